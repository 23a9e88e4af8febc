package ui.savesearch.callbacks;

import v0.h_2;

public interface LoadingStateListener {

    /**
     * ResultStateObserver sets this true while the hash link loads and false afterwards.
     */
    void setLoading(boolean loading);

    void onAction(String actionLabel, v0.l.a.a<h_2> callback);
}

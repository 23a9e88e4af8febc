/*
 * Callbacks a host uses to show or hide loading and receive labelled actions with a callback.
 */
package ui.savesearch.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LoadingStateListener {

    void setLoading(boolean loading);

    void onAction(String actionLabel, Function0<Unit> callback);
}

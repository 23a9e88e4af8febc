/*
 * Observer that turns each LoadResult for the WhatsApp hash link into effects on the fragment. A
 * loading state switches the parent's loading indicator on. A success registers with the link when
 * one is present and then switches the indicator off. An error switches it off and shows the error
 * as a toast. Every call to parentCallback is skipped when it is null, but registration and the
 * toast still happen.
 */
package app.savesearch.confirm;

import app.analytics.FormatUtils;
import app.core.common.LoadResult;
import app.domain.model2.WhatsAppHashLinkModel;

import androidx.lifecycle.Observer;

import ui.savesearch.callbacks.LoadingStateListener;

public final class ResultStateObserver<T> implements Observer<T> {

    public final SaveSearchConfirmFragment fragment;

    public ResultStateObserver(SaveSearchConfirmFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // State ordinal 0 shows loading, 1 delivers the link, 2 reports an error.
    @Override
    public final void onChanged(T object) {
        // Any value that is not a LoadResult throws ClassCastException here.
        LoadResult loadResult = (LoadResult) object;
        int ordinal = loadResult.state.ordinal();
        // Ordinals above 2 fall through every branch and change nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LoadingStateListener listener = fragment.parentCallback;
                    if (listener != null) {
                        listener.setLoading(false);
                    }
                    String error = loadResult.error;
                    // A null error message hides the indicator without a toast.
                    if (error != null) {
                        FormatUtils.instance.showToast(error);
                    }
                }
            }
            else {
                WhatsAppHashLinkModel hashLinkModel = (WhatsAppHashLinkModel) loadResult.data;
                // A success with no data or a null link still turns loading off but registers
                // nothing.
                if (hashLinkModel != null) {
                    String hashLink = hashLinkModel.hashLink;
                    if (hashLink != null) {
                        SaveSearchConfirmFragment.registerNotify(fragment, hashLink);
                    }
                }
                LoadingStateListener listener = fragment.parentCallback;
                if (listener != null) {
                    listener.setLoading(false);
                }
            }
        }
        else {
            LoadingStateListener listener = fragment.parentCallback;
            if (listener != null) {
                listener.setLoading(true);
            }
        }
    }

}

/*
 * LiveData observer that, for one load state, shows a snackbar on the activity's content view with
 * the result's error text and a retry action handled by ErrorSnackbarRetryListener. Nothing is
 * shown while some view in the activity has focus.
 */
package app.wishlist.sync;

import android.view.View;
import android.view.ViewGroup;

import app.core.common.LoadResult;
import app.core.common.LoadState;

import com.google.android.material.snackbar.Snackbar;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;

import androidx.lifecycle.Observer;

public final class ErrorSnackbarObserver<T> implements Observer {
    public final MainActivity activity;

    public ErrorSnackbarObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Object value) {
        LoadResult res = (LoadResult) value;
        LoadState state = res.state;
        // The check compares the enum position, so reordering LoadState's constants changes which
        // state triggers the snackbar.
        if (state.ordinal() == 2 && this.activity.getCurrentFocus() == null) {
            // android.R.id.content
            View content = this.activity.findViewById(16908290);
            ViewGroup group = null;
            if (content instanceof ViewGroup) {
                group = (ViewGroup) content;
            }

            View child;
            if (group != null) {
                child = group.getChildAt(0);
            } else {
                child = null;
            }

            // The snackbar is anchored on the content view's first child; if the content view is
            // not a ViewGroup or has no children, the update is dropped without showing anything.
            if (child != null) {
                String message;
                // A null error falls back to the generic error_response string.
                if (res.error != null) {
                    message = res.error;
                } else {
                    message = this.activity.getString(R.string.error_response);
                }

                Snackbar snackbar = Snackbar.make(child, message, -2);
                snackbar.setAction(R.string.retry, (View.OnClickListener)(new ErrorSnackbarRetryListener(this, res)));
                snackbar.show();
            }
        }

    }
}

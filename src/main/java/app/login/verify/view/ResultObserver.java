/*
 * Observes LoadResult values for VerifyOtpFragment and shows progress or an error depending on the
 * load state.
 */
package app.login.verify.view;

import app.core.common.LoadResult;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer {
    public final VerifyOtpFragment fragment;

    @Override
    public void onChanged(Object value) {
        LoadResult result = (LoadResult) value;
        // Dispatches on the position of the load state constant.
        int ordinal = result.state.ordinal();
        // Ordinal 0 shows progress, ordinal 2 passes result.error to showError, and every other
        // ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal == 2) {
                VerifyOtpFragment.showError(this.fragment, result.error);
            }
        } else {
            VerifyOtpFragment.showProgress(this.fragment);
        }

    }

    public ResultObserver(VerifyOtpFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * A callback with a single no-argument onRetry method and no result.
 */
package app.presentation.ui.base.callback;

public interface OnRetryListener {
    void onRetry();
}

/*
 * Two-outcome listener, told whether a load succeeded or failed.
 */
package app.ui.callback;

public interface LoadCallback {
    void onLoaded();
    void onFailed();
}

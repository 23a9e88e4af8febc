/*
 * Declares onFinished, a callback with no arguments and no result.
 */
package h.a.a.a.a.d.b.splash.callback;

public interface ClickCallback {
    void onFinished();
}

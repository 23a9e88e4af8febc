/*
 * Delivers one error message string to whoever implements onMessage.
 */
package app.commission.callback;

public interface ErrorMessageCallback {
    void onMessage(String message);
}

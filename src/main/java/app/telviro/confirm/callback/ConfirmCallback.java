/*
 * Declares the three callbacks a confirm dialog uses to report back; two of them receive the
 * dialog itself.
 */
package app.telviro.confirm.callback;

import app.telviro.confirm.TelviroConfirmDialog;

public interface ConfirmCallback {
    void onConfirmed(TelviroConfirmDialog dialog);

    void onConfirmFailed(TelviroConfirmDialog dialog);

    void onDismiss3();
}

package app.di.sheet.api;

/**
 * Called when the user confirms the action a sheet asks about.
 */
public interface ConfirmCallback {
    void onConfirm();
}

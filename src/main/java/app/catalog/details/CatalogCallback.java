/*
 * Callback that receives the SuccessDialogFragment once details are ready.
 */
package app.catalog.details;

public interface CatalogCallback {
    void onDetailsReady(SuccessDialogFragment successDialogFragment);
}

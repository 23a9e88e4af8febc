/*
 * Single-method callback that receives a ConfirmDialogFragment on tab selection.
 */
package app.core.ui.base;

public interface OnTabSelectedListener {
    void onTabSelected(ConfirmDialogFragment confirmDialogFragment);
}

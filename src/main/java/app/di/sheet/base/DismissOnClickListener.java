package app.di.sheet.base;

import android.view.View;

/**
 * Click handler that dismisses the given WebViewDialogFragment.
 */
public final class DismissOnClickListener implements View.OnClickListener {
    public final WebViewDialogFragment dialogFragment;

    public DismissOnClickListener(WebViewDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialogFragment.dismiss();
    }
}

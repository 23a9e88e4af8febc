/*
 * Click listener for a placeholder layout that runs the layout's tryAgainListener, if one is set,
 * when the view is clicked.
 */
package app.core.ui.base;

import android.view.View;

import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final HichPlaceholderFrameLayout placeholderLayout;

    public PlaceholderClickListener(HichPlaceholderFrameLayout placeholderLayout) {
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after construction is still used.
        kotlin.jvm.functions.Function0<kotlin.Unit> listener = this.placeholderLayout.tryAgainListener;
        if (listener != null) {
            kotlin.Unit unit = listener.invoke();
        }
    }
}

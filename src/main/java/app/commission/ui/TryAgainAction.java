/*
 * Zero-argument Kotlin function used as the placeholder's retry action; it asks the fragment's
 * shared view model to fetch the commission details again.
 */
package app.commission.ui;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TryAgainAction extends Lambda implements Function0 {

    public final PlaceholderObserver listener;

    public TryAgainAction(PlaceholderObserver placeholderObserver) {
        // Arity 0 matches Function0.
        super(0);
        this.listener = placeholderObserver;
    }

    @Override
    public Object invoke() {
        SharedViewModel viewModel = listener.fragment.getSharedViewModel();
        viewModel.getCommissionDetails();
        return Unit.INSTANCE;
    }
}

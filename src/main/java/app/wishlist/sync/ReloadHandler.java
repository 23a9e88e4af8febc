/*
 * One-argument callback that ignores its argument and asks the MainActivity's shared view model to
 * reload the visits status, returning Unit for the Kotlin function contract.
 */
package app.wishlist.sync;

import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ReloadHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public ReloadHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object event) {
        SharedViewModel sharedViewModel = MainActivity.getSharedViewModel(this.activity);
        sharedViewModel.loadVisitsStatus();
        return Unit.INSTANCE;
    }
}

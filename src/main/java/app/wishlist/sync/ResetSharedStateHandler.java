/*
 * One-argument callback that ignores its argument and clears the user-specific data held by the
 * MainActivity's shared view model.
 */
package app.wishlist.sync;

import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResetSharedStateHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public ResetSharedStateHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object item) {
        SharedViewModel sharedViewModel = MainActivity.getSharedViewModel(this.activity);

        // The two list holders are reset to empty lists, not null, while profile, visits data and
        // notify path are reset to null.
        sharedViewModel.bookmarks.setValue(CollectionsKt.emptyList());
        sharedViewModel.seenCatalogs.setValue(CollectionsKt.emptyList());
        sharedViewModel.profile.setValue(null);
        sharedViewModel.visitsData.setValue(null);
        sharedViewModel.notifyPath.setValue(null);
        return Unit.INSTANCE;
    }
}

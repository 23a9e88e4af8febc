/*
 * Click handler for the snackbar's retry action: it reads five status values from the shared view
 * model and re-triggers the matching load for each one currently in the ERROR state. The checks
 * are independent, so one click may restart several loads, and a status with no value yet or in
 * any other state is left alone.
 */
package app.wishlist.sync;

import android.view.View;

import app.core.common.LoadResult;
import app.core.common.LoadState;

import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

public final class ErrorSnackbarRetryListener implements View.OnClickListener {
    public final ErrorSnackbarObserver observer;

    public ErrorSnackbarRetryListener(ErrorSnackbarObserver observer, LoadResult loadResult) {
        this.observer = observer;
    }

    @Override
    public final void onClick(View it) {
        // The view model is fetched on each click through the observer's activity rather than held
        // by the listener.
        SharedViewModel sharedViewModel = MainActivity.getSharedViewModel(this.observer.activity);

        // Example: if bookmarksStatus is ERROR and profileStatus is SUCCESS, only loadBookmarks
        // runs.
        LoadResult bookmarksStatus = sharedViewModel.bookmarksStatus.getValue();
        LoadState state = bookmarksStatus != null ? bookmarksStatus.state : null;
        LoadState errorState = LoadState.ERROR;
        if (state == errorState) {
            sharedViewModel.loadBookmarks();
        }

        LoadResult seenStatus = sharedViewModel.seenStatus.getValue();
        state = seenStatus != null ? seenStatus.state : null;
        if (state == errorState) {
            sharedViewModel.loadSeenCatalogs();
        }

        LoadResult profileStatusResult = sharedViewModel.profileStatus.getValue();
        state = profileStatusResult != null ? profileStatusResult.state : null;
        if (state == errorState) {
            sharedViewModel.loadProfile();
        }

        LoadResult visitStatusResult = sharedViewModel.visitsStatus.getValue();
        state = visitStatusResult != null ? visitStatusResult.state : null;
        if (state == errorState) {
            sharedViewModel.loadVisitsStatus();
        }

        LoadResult notifyStatusResult = sharedViewModel.notifyStatus.getValue();
        state = notifyStatusResult != null ? notifyStatusResult.state : null;
        if (state == errorState) {
            sharedViewModel.loadNotifyPath();
        }
    }
}

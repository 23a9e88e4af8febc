/*
 * Re-runs the confirm dialog's failed loads. It reads the current value of five view-model live
 * data in a fixed order and calls the matching reload for each one holding ERROR. A live data with
 * no value yet counts as not failed and is skipped.
 */
package app.telviro.confirm;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClearErrorsAction extends Lambda implements Function0 {
    public final TelviroConfirmDialog fragment;

    public ClearErrorsAction(TelviroConfirmDialog fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Retries every request whose last result was an error.
    @Override
    public Object invoke() {
        String lastChannel;
        TelviroConfirmViewModel viewModel = this.fragment.getViewModel();
        LoadResult result = viewModel.getCatalog().getValue();
        // state starts as null so an empty notification-status live data fails the ERROR test
        // below and nothing is resent.
        LoadState state = null;
        LoadState currentState;
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        // Each check stands alone. For example, if catalog and verified both failed, loadCatalog
        // and then loadVerifiedStatus run while the other loads are not touched.
        if (currentState == LoadState.ERROR) {
            viewModel.loadCatalog();
        }
        result = viewModel.getWhatsAppHashLink().getValue();
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        if (currentState == LoadState.ERROR) {
            viewModel.loadWhatsAppLink();
        }
        result = viewModel.getNotifyPath().getValue();
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        if (currentState == LoadState.ERROR) {
            viewModel.loadNotifyPath();
        }
        result = viewModel.getVerified().getValue();
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        if (currentState == LoadState.ERROR) {
            viewModel.loadVerifiedStatus();
        }
        // A failed channel change is retried by selecting the last channel again. With no channel
        // chosen yet, nothing is resent.
        result = viewModel.getNotificationStatus().getValue();
        if (result != null) {
            state = result.state;
        }
        if (state == LoadState.ERROR && (lastChannel = viewModel.getSelectedNotifyPath()) != null) {
            viewModel.setNotifyPath(lastChannel);
        }
        return Unit.INSTANCE;
    }
}

package app.telviro.confirm;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that checks each result in turn. A null result or null state counts as not
 * failed.
 */
public final class ClearErrorsAction extends Lambda implements v0.l.a.a {
    public final TelviroConfirmDialog fragment;

    public ClearErrorsAction(TelviroConfirmDialog fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Retries every request whose last result was an error.
    @Override
    public Object b() {
        String lastChannel;
        TelviroConfirmViewModel viewModel = this.fragment.getViewModel();
        LoadResult result = viewModel.registerResult.d();
        LoadState state = null;
        LoadState currentState;
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        if (currentState == LoadState.ERROR) {
            viewModel.retryRegister();
        }
        // The checks are independent, so several requests can be retried in one call, in this
        // order.
        result = viewModel.whatsAppHashLinkResult.d();
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        if (currentState == LoadState.ERROR) {
            viewModel.retryWhatsAppHashLink();
        }
        result = viewModel.notifyPathResult.d();
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        if (currentState == LoadState.ERROR) {
            viewModel.retryNotifyPath();
        }
        result = viewModel.statusResult.d();
        if (result != null) {
            currentState = result.state;
        } else {
            currentState = null;
        }
        if (currentState == LoadState.ERROR) {
            viewModel.retryStatus();
        }
        // A failed catalog load is retried by selecting the last channel again. With no channel
        // chosen yet, nothing is resent.
        result = viewModel.catalogResult.d();
        if (result != null) {
            state = result.state;
        }
        if (state == LoadState.ERROR && (lastChannel = viewModel.lastChannel) != null) {
            viewModel.selectChannel(lastChannel);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Observes load results and drives the fragment's screen. Loading shows the loading view. Success
 * shows content, may open the time-change dialog and reloads visits. Failure shows content plus
 * any error message.
 */
package app.visit.catalog.adapter;

import android.os.Bundle;
import androidx.core.os.BundleKt;

import androidx.fragment.app.Fragment;

import app.analytics.FormatUtils;
import app.core.common.LoadResult;

import ir.elrara.app.presentation.ui.ixvoNex.main.viewModel.IxvoNexViewModel;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class VisitEventObserver<T> implements Observer {
    public final IxvoNexFragment fragment;

    public VisitEventObserver(IxvoNexFragment ixvoNexFragment) {
        this.fragment = ixvoNexFragment;
    }

    @Override
    public void onChanged(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        // Ordinal 0 shows loading, 1 is treated as success and 2 as failure; any other ordinal
        // changes nothing.
        int ordinal = loadResult.state.ordinal();
        if (ordinal == 0) {
            IxvoNexFragment.showLoading(this.fragment);
        } else if (ordinal == 1) {
            IxvoNexFragment.showContent(this.fragment);
            // On success with status CHANGE_VISIT_TIME, a new ChangeVisitTimeDialog with empty
            // arguments opens in the child fragment manager.
            if (this.fragment.getViewModel().getVisitStatus() == IxvoNexViewModel.VisitStatus.CHANGE_VISIT_TIME) {
                Fragment ixvoNexFragment = this.fragment;
                Bundle bundle = BundleKt.bundleOf();
                ChangeVisitTimeDialog dialog = new ChangeVisitTimeDialog();
                dialog.setArguments(bundle);
                dialog.show(ixvoNexFragment.getChildFragmentManager(), null);
            } else if (this.fragment.getViewModel().getVisitStatus() == IxvoNexViewModel.VisitStatus.REVISIT) {
                Objects.requireNonNull(this.fragment.getViewModel());
            }
            // Runs on every success, whatever the status, and reloads visits with both flags true.
            this.fragment.getViewModel().loadVisits(true, true);
        } else if (ordinal == 2) {
            IxvoNexFragment.showContent(this.fragment);
            String str = loadResult.error;
            // A failure whose error is null only restores the content view.
            if (str != null) {
                FormatUtils.INSTANCE.showMessage(str);
            }
        }
    }
}

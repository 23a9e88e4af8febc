/*
 * On each visit event, reloads whichever list the view model's showNewVisits flag selects. It
 * passes false, where the button handlers pass true.
 */
package app.visit.catalog.adapter;

import app.analytics.events.VisitEvent;
import ir.elrara.app.presentation.ui.ixvoNex.main.viewModel.IxvoNexViewModel;

public final class VisitsToggleListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IxvoNexFragment fragment;

    public VisitsToggleListener(IxvoNexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        v0.l.b.k.e((VisitEvent) o, "it");
        IxvoNexViewModel viewModel = this.fragment.getViewModel();
        // The flag is written by VisitTypeSelectedListener, so this reloads the tab last chosen
        // there.
        if (viewModel.showNewVisits) {
            viewModel.loadNewVisits(false);
        } else {
            viewModel.loadOldVisits(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}

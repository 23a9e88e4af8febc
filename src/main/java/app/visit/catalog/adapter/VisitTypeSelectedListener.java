/*
 * Switches between past and upcoming visits by comparing the clicked button's id with the two
 * cached radio views. It updates the view model's showNewVisits flag and loads the matching list.
 */
package app.visit.catalog.adapter;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

public final class VisitTypeSelectedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IxvoNexFragment fragment;

    public VisitTypeSelectedListener(IxvoNexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        HichButton hichButton2 = (HichButton) o;
        v0.l.b.k.e(hichButton2, "it");
        int id = hichButton2.getId();
        HichButton hichButton3 = (HichButton) this.fragment.findCachedViewById(R.id.pastVisitsRadio);
        v0.l.b.k.d(hichButton3, "pastVisitsRadio");
        if (id == hichButton3.getId()) {
            // The flag is set before loading so that later refreshes, such as in
            // VisitsToggleListener, reload this same tab.
            this.fragment.getViewModel().showNewVisits = false;
            this.fragment.getViewModel().loadOldVisits(true);
        } else {
            HichButton hichButton4 = (HichButton) this.fragment.findCachedViewById(R.id.upcomingVisitsRadio);
            v0.l.b.k.d(hichButton4, "upcomingVisitsRadio");
            // An id matching neither button leaves the flag and both lists untouched.
            if (id == hichButton4.getId()) {
                this.fragment.getViewModel().showNewVisits = true;
                this.fragment.getViewModel().loadNewVisits(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

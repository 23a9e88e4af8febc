/*
 * Opens a VisitFollowUpDialog for the first CustomerCatalogModel of each non-empty list it
 * observes, using the fragment's child FragmentManager and the dialog's TAG.
 */
package app.main.fragment;

import app.domain.model2.CustomerCatalogModel;
import app.visit.followup.VisitFollowUpDialog;

import java.util.List;

import androidx.lifecycle.Observer;

import v0.l.b.k;

public final class ShowDialogObserver<T> implements Observer {
    public final MainFragment fragment;

    public ShowDialogObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        k.d(list, "it");
        // An empty list shows nothing, and only the first entry is ever used.
        if (!list.isEmpty()) {
            VisitFollowUpDialog.newInstance((CustomerCatalogModel) list.get(0)).show(this.fragment.getChildFragmentManager(), VisitFollowUpDialog.TAG);
        }
    }
}

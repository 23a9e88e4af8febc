/*
 * Filters a list of catalog entries down to those still awaiting a visit, building a new list in
 * the input's order and leaving the input untouched. The single shared INSTANCE is the mapping
 * function behind MainViewModel's oldVisits.
 */
package ir.elrara.app.presentation.ui.main.fragment.viewmodel;

import app.catalog.details2.CatalogHelpers;
import app.domain.model2.ActivityType;
import app.domain.model2.CustomerCatalogModel;
import app.domain.model2.CustomerCatalogState;
import app.domain.model2.RequestStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.arch.core.util.Function;

import v0.l.b.k;

/* Keeps the visits that are still open: not rented or negotiating, and waiting for a visit. */
public final class VisitFilter<I, O> implements Function<List<? extends CustomerCatalogModel>, List<? extends CustomerCatalogModel>> {
    public static final VisitFilter INSTANCE = new VisitFilter<>();

    @Override
    public final List<CustomerCatalogModel> apply(List<? extends CustomerCatalogModel> list) {
        k.d(list, "it");
        Iterable<? extends CustomerCatalogModel> iterable = list;
        Collection arrayList = new ArrayList();
        // Each entry is checked in two stages. First its badge from
        // CatalogHelpers.getCustomerBadgeType drops RENTED or NEGOTIATING entries outright. Then
        // its own status and state are checked.
        for (Object obj : iterable) {
            boolean z;
            CustomerCatalogModel customerCatalogModel = (CustomerCatalogModel) obj;
            // Used as a keep flag: it starts non-null and is set to null when the status or state
            // check fails, so only entries passing both checks are added.
            Object obj2 = 1;
            RequestStatus customerBadgeType = CatalogHelpers.getCustomerBadgeType(customerCatalogModel, false, null);
            if (customerBadgeType == RequestStatus.RENTED) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                z = customerBadgeType == RequestStatus.NEGOTIATING ? true : false;
            }
            if (!z) {
                if (customerCatalogModel.status != ActivityType.VISIT) {
                    obj2 = null;
                } else {
                    CustomerCatalogState customerCatalogState = customerCatalogModel.state;
                    // Only PENDING_TENANT, PENDING and NEW count as waiting; any other state drops
                    // a VISIT entry.
                    if (!(customerCatalogState == CustomerCatalogState.PENDING_TENANT || customerCatalogState == CustomerCatalogState.PENDING || customerCatalogState == CustomerCatalogState.NEW)) {
                        obj2 = null;
                    }
                }
                if (obj2 != null) {
                    arrayList.add(obj);
                }
            }
        }
        // An empty input yields an empty list.
        return (List) arrayList;
    }
}

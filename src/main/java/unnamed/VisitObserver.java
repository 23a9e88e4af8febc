/*
 * Renders the loading states of two visit lists in an IxvoNexFragment, one per kind. Each
 * LoadResult state ordinal maps to a screen: 0 loading, 1 content with the catalogs passed to the
 * shared visitAdapter, 2 a retry message followed by onRequestFailed, 3 the empty view. Kind 1
 * passes true to updateCatalogs and retries with TriggerNewVisitsRequest; kind 0 passes false and
 * retries with TriggerOldVisitsRequest.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import app.core.common.LoadResult;
import app.visit.catalog.adapter.TriggerNewVisitsRequest;
import app.visit.catalog.adapter.TriggerOldVisitsRequest;
import app.visit.catalog.adapter.VisitCatalogAdapter;
import app.visit.catalog.adapter.IxvoNexFragment;

public final class VisitObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    public VisitObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // Fallback retry text when the result has no error message.
        String str = "";
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            LoadResult loadResult = (LoadResult) t;
            int ordinal = loadResult.state.ordinal();
            if (ordinal == 0) {
                IxvoNexFragment.showLoading((IxvoNexFragment) this.target);
            } else if (ordinal == 1) {
                IxvoNexFragment.showContent((IxvoNexFragment) this.target);
                VisitCatalogAdapter visitCatalogAdapter = ((IxvoNexFragment) this.target).visitAdapter;
                Object obj = loadResult.data;
                // Success must carry data: a null list throws here after showContent has already
                // run, before the adapter is touched.
                Objects.requireNonNull(obj);
                visitCatalogAdapter.updateCatalogs((List) obj, true);
            } else if (ordinal == 2) {
                IxvoNexFragment ixvoNexFragment = (IxvoNexFragment) this.target;
                // A fresh retry action bound to the same fragment is built for each error.
                TriggerNewVisitsRequest triggerNewVisitsRequest = new TriggerNewVisitsRequest((IxvoNexFragment) this.target);
                String str2 = loadResult.error;
                IxvoNexFragment.showRetryMessage(ixvoNexFragment, triggerNewVisitsRequest, str2 != null ? str2 : str);
                // Called after the retry message is shown, in both kinds.
                IxvoNexFragment.onRequestFailed((IxvoNexFragment) this.target);
            } else if (ordinal == 3) {
                IxvoNexFragment.showEmpty((IxvoNexFragment) this.target);
            }
        } else {
            LoadResult loadResult2 = (LoadResult) t;
            int ordinal2 = loadResult2.state.ordinal();
            if (ordinal2 == 0) {
                IxvoNexFragment.showLoading((IxvoNexFragment) this.target);
            } else if (ordinal2 == 1) {
                IxvoNexFragment.showContent((IxvoNexFragment) this.target);
                List list = (List) loadResult2.data;
                // Unlike kind 1, a null list is skipped, leaving the adapter's previous catalogs
                // on screen.
                if (list != null) {
                    VisitCatalogAdapter visitCatalogAdapter2 = ((IxvoNexFragment) this.target).visitAdapter;
                    visitCatalogAdapter2.updateCatalogs(list, false);
                }
            } else if (ordinal2 == 2) {
                IxvoNexFragment ixvoNexFragment2 = (IxvoNexFragment) this.target;
                TriggerOldVisitsRequest triggerOldVisitsRequest = new TriggerOldVisitsRequest((IxvoNexFragment) this.target);
                String str3 = loadResult2.error;
                IxvoNexFragment.showRetryMessage(ixvoNexFragment2, triggerOldVisitsRequest, str3 != null ? str3 : str);
                IxvoNexFragment.onRequestFailed((IxvoNexFragment) this.target);
            } else if (ordinal2 == 3) {
                IxvoNexFragment.showEmpty((IxvoNexFragment) this.target);
            }
        }
    }
}

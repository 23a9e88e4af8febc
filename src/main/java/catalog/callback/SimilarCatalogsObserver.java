/*
 * Handles each LoadResult for the similar-catalogs section by its state ordinal. On 0 it sets the
 * placeholder container to status 1. On 1 it copies the data into the adapter, hides the section
 * card if the data is null or empty, and sets status 2. On 2 it shows the error with a retry
 * action and sets status 3. On 3 it hides the section card, and any other ordinal is ignored.
 */
package catalog.callback;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

import app.catalog.adapter2.CatalogAdapter;
import app.catalog.details.CatalogDetailsFragment;
import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimilarCatalogsObserver<T> implements Observer<T> {
    public final CatalogAdapter adapter;
    public final CatalogDetailsFragment host;

    public SimilarCatalogsObserver(CatalogDetailsFragment catalogDetailsFragment, CatalogAdapter catalogAdapter) {
        this.host = catalogDetailsFragment;
        this.adapter = catalogAdapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Each value must be a LoadResult; any other type fails here with a ClassCastException.
        LoadResult loadResult = (LoadResult) t;
        switch (loadResult.state.ordinal()) {
            case 0:
                ((HichPlaceholderFrameLayout) this.host.findCachedViewById(R.id.similarCatalogsFrameContainer)).setStatus(1);
                return;
            case 1:
                List list = (List) loadResult.data;
                if (list != null) {
                    CatalogAdapter catalogAdapter = this.adapter;
                    // The adapter's list is replaced whole rather than merged, and a full refresh
                    // follows; null data leaves the old list in place.
                    catalogAdapter.catalogList.clear();
                    catalogAdapter.catalogList.addAll(list);
                    catalogAdapter.notifyDataSetChanged();
                }
                Collection collection = (Collection) loadResult.data;
                if (collection == null || collection.isEmpty()) {
                    // GONE (8) makes the card take no space; the placeholder still moves to status
                    // 2 afterward.
                    this.host.findCachedViewById(R.id.similarCatalogsSectionCard).setVisibility(8);
                }
                ((HichPlaceholderFrameLayout) this.host.findCachedViewById(R.id.similarCatalogsFrameContainer)).setStatus(2);
                return;
            case 2:
                ((HichPlaceholderFrameLayout) this.host.findCachedViewById(R.id.similarCatalogsFrameContainer)).setErrorMessage(loadResult.error);
                // A new retry action is made on every error and asks CatalogHelpers to reload
                // similar catalogs for the host; the message and this action are set before the
                // status changes.
                final class TryAgainAction extends Lambda implements Function0 {
                    TryAgainAction() {
                        super(0);
                    }

                    @Override // Function0
                    public final Object invoke() {
                        CatalogHelpers.loadSimilarCatalogs(SimilarCatalogsObserver.this.host);
                        return Unit.INSTANCE;
                    }
                }
                ((HichPlaceholderFrameLayout) this.host.findCachedViewById(R.id.similarCatalogsFrameContainer)).setOnTryAgainClickListener(new TryAgainAction());
                ((HichPlaceholderFrameLayout) this.host.findCachedViewById(R.id.similarCatalogsFrameContainer)).setStatus(3);
                return;
            // Unlike an empty success, this leaves the placeholder status untouched.
            case 3:
                // hide the whole section
                this.host.findCachedViewById(R.id.similarCatalogsSectionCard).setVisibility(8);
                return;
            default:
                return;
        }
    }
}

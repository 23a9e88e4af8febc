/*
 * Drives the similar-catalogs area of the visit details fragment from LoadResult updates, with the
 * load state's ordinal choosing the branch. Ordinal 0 sets placeholder status 1, and ordinal 1
 * fills the adapter and sets status 2. Ordinal 2 shows the error text with a try-again action at
 * status 3, and ordinal 3 hides the container. After each of these the fragment's scroll listener
 * is set again, while any other ordinal returns before that.
 */
package app.visit.details.observers;

import android.widget.FrameLayout;

import app.catalog.adapter2.CatalogAdapter;
import app.core.common.LoadResult;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderStateObserver<T> implements Observer<T> {
    public final VisitDetailsDialogFragment this$0;

    public PlaceholderStateObserver(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        this.this$0 = visitDetailsDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        LoadResult loadResult = (LoadResult) t;
        int ordinal = loadResult.state.ordinal();
        // status starts at 1 for the ordinal 0 case and is overwritten with 3 for the error
        // branch.
        int status = 1;
        if (ordinal != 0) {
            if (ordinal == 1) {
                List list = (List) loadResult.data;
                if (list != null) {
                    CatalogAdapter similarCatalogsAdapter = VisitDetailsDialogFragment.access$getSimilarCatalogsAdapter(this.this$0);
                    Objects.requireNonNull(similarCatalogsAdapter);
                    k.e(list, "catalogList");
                    // The adapter's list is replaced, not appended to, so each successful load
                    // shows only the latest catalogs.
                    similarCatalogsAdapter.catalogList.clear();
                    similarCatalogsAdapter.catalogList.addAll(list);
                    similarCatalogsAdapter.notifyDataSetChanged();
                }
                Collection collection = (Collection) loadResult.data;
                // Null or empty data hides the whole container with View.GONE (8), yet the
                // placeholder is still set to status 2 below.
                if (collection == null || collection.isEmpty()) {
                    FrameLayout frameLayout = (FrameLayout) this.this$0.findViewByIdCached(R.id.similarCatalogsContainer);
                    k.d(frameLayout, "similarCatalogsContainer");
                    frameLayout.setVisibility(8);
                }
                ((HichPlaceholderFrameLayout) this.this$0.findViewByIdCached(R.id.similarCatalogsFrameContainer)).setStatus(2);
            } else {
                status = 3;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Unknown ordinals exit here and skip the scroll listener call at the end.
                        return;
                    }
                    // Ordinal 3 hides the container but leaves the placeholder status as it was.
                    FrameLayout frameLayout2 = (FrameLayout) this.this$0.findViewByIdCached(R.id.similarCatalogsContainer);
                    k.d(frameLayout2, "similarCatalogsContainer");
                    frameLayout2.setVisibility(8);
                } else {
                    ((HichPlaceholderFrameLayout) this.this$0.findViewByIdCached(R.id.similarCatalogsFrameContainer)).setErrorMessage(loadResult.error);
                    ((HichPlaceholderFrameLayout) this.this$0.findViewByIdCached(R.id.similarCatalogsFrameContainer)).setOnTryAgainClickListener(new TryAgainAction());
                    ((HichPlaceholderFrameLayout) this.this$0.findViewByIdCached(R.id.similarCatalogsFrameContainer)).setStatus(status);
                }
            }
        } else {
            ((HichPlaceholderFrameLayout) this.this$0.findViewByIdCached(R.id.similarCatalogsFrameContainer)).setStatus(status);
        }
        // Reached for ordinals 0 through 3, after the area's layout may have changed.
        VisitDetailsDialogFragment.setScrollListener(this.this$0);
    }

    // Reloads the similar catalogs when the placeholder's try-again button is clicked.
    final class TryAgainAction extends Lambda implements Function0 {
        TryAgainAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            VisitDetailsDialogFragment.loadSimilarCatalogs(PlaceholderStateObserver.this.this$0);
            return Unit.INSTANCE;
        }
    }
}

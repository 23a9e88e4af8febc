/*
 * Applies observed lists of ids to the similar-houses adapter of a catalog details fragment. In
 * the bookmark path the adapter's set is replaced and redrawn first. Then the view model's
 * bookmarked flag is recomputed from the shared view model's isBookmarked for the current catalog
 * id. That flag alone then picks the on or off drawable for the screen's own bookmark icons. The
 * seen-ids path only touches the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import app.catalog.details.CatalogDetailsFragment;
import app.catalog.adapter2.CatalogAdapter;

import ir.elrara.app.R;

import java.util.List;
import java.util.Objects;

import v0.l.b.k;
import kotlin.collections.CollectionsKt;

/**
 * The target must be a CatalogDetailsFragment. Kind 0 replaces the adapter's bookmarked ids and then
 * redraws the bookmark icons. Kind 1 replaces the adapter's seen ids.
 */
public final class BookmarkStyleObserver<T> implements Observer {
    /** Selects which list update this observer applies. */
    public final int kind;
    /**
     * Cast to CatalogDetailsFragment in both branches.
     */
    public final Object target;

    public BookmarkStyleObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i == 0) {
            List list = (List) o;
            CatalogAdapter similarHousesAdapter = CatalogDetailsFragment.getSimilarHousesAdapter((CatalogDetailsFragment) this.target);
            // Clearing before adding makes each update a full replacement, so ids missing from the
            // new list lose their bookmarked state instead of lingering.
            similarHousesAdapter.bookmarkedIds.clear();
            // A null list is swapped for CollectionsKt.emptyList(), because passing null to Collection.addAll
            // throws NullPointerException.
            similarHousesAdapter.bookmarkedIds.addAll(list == null ? CollectionsKt.emptyList() : list);
            // Redraws every row after the set changes, since any of them may have switched state.
            similarHousesAdapter.notifyDataSetChanged();
            ((CatalogDetailsFragment) this.target).getCatalogDetailsViewModel().bookmarked = ((CatalogDetailsFragment) this.target).getSharedViewModel().isBookmarked(((CatalogDetailsFragment) this.target).getCatalogDetailsViewModel().getCatalogId());
            // Reads back the flag that was just set from the shared view model, so the icons
            // follow isBookmarked for this catalog id rather than the list received here.
            CatalogDetailsFragment catalogDetailsFragment = (CatalogDetailsFragment) this.target;
            boolean bookmarked = catalogDetailsFragment.getCatalogDetailsViewModel().bookmarked;
            k.e(catalogDetailsFragment, "$this$setBookmarkStyle");
            // Both branches set the dark and the plain bookmark icon together, so after this call
            // the two show the same state.
            if (bookmarked) {
                ((AppCompatImageView) catalogDetailsFragment.getCachedView(R.id.darkBookmarkIv)).setImageResource(R.drawable.ic_bookmark_catalog_on);
                ((AppCompatImageView) catalogDetailsFragment.getCachedView(R.id.bookmarkIv)).setImageResource(R.drawable.ic_bookmark_catalog_on);
                // Any exception while reaching the subscribe card or its icon is caught and
                // dropped, so the two main icons set above stay in place even if that lookup
                // fails.
                try {
                    CardView cardView = (CardView) catalogDetailsFragment.getCachedView(R.id.subscribeCatalogCardView);
                    k.d(cardView, "subscribeCatalogCardView");
                    // The subscribe icon only follows the bookmark state while its card is shown.
                    if (cardView.getVisibility() == View.VISIBLE) {
                        ((ImageView) catalogDetailsFragment.getCachedView(R.id.subscribeCatalogIv)).setImageResource(R.drawable.ic_bookmark_catalog_on);
                    }
                } catch (Exception unused) {
                }
            } else {
                ((AppCompatImageView) catalogDetailsFragment.getCachedView(R.id.darkBookmarkIv)).setImageResource(R.drawable.ic_bookmark_catalog_off);
                ((AppCompatImageView) catalogDetailsFragment.getCachedView(R.id.bookmarkIv)).setImageResource(R.drawable.ic_bookmark_catalog_off);
                try {
                    CardView cardView = (CardView) catalogDetailsFragment.getCachedView(R.id.subscribeCatalogCardView);
                    k.d(cardView, "subscribeCatalogCardView");
                    if (cardView.getVisibility() == View.VISIBLE) {
                        ((ImageView) catalogDetailsFragment.getCachedView(R.id.subscribeCatalogIv)).setImageResource(R.drawable.ic_bookmark_catalog_off);
                    }
                } catch (Exception unused2) {
                }
            }
        } else if (i == 1) {
            // Unlike kind 0, no empty list is put in for null here, so this path expects a
            // non-null list.
            List list = (List) o;
            CatalogAdapter similarHousesAdapter2 = CatalogDetailsFragment.getSimilarHousesAdapter((CatalogDetailsFragment) this.target);
            k.d(list, "it");
            Objects.requireNonNull(similarHousesAdapter2);
            k.e(list, "seenIds");
            // Clear and then addAll replace the seen ids wholesale, and a single
            // notifyDataSetChanged redraws the list after both steps.
            similarHousesAdapter2.catalogIds.clear();
            similarHousesAdapter2.catalogIds.addAll(list);
            similarHousesAdapter2.notifyDataSetChanged();
        } else {
            throw null;
        }
    }
}

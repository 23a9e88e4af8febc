/*
 * Reacts to each LoadResult of the explore catalog by updating the fragment's CatalogListAdapter
 * and its placeholder container. The branch depends on the ordinal of the result's state. Ordinal
 * 0 sets a container status or appends a trailing progress row. Ordinal 2 shows the error with a
 * retry action. Ordinals 1 and 3 remove the progress row and merge the data. Page 0 replaces the
 * whole list and rewinds the adapter's scroll listener, while later pages are appended through a
 * DiffUtil pass. After a merge, the container status depends on whether the adapter holds any row.
 */
package app.catalog.adapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.LoadResult;
import app.domain.model2.BannerModel;
import app.list.paging.EndlessScrollListener;
import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreStatusObserver<T> implements Observer {
    /**
     * The fragment whose adapter and views every branch updates; RetryListener also reads it
     * through this field to reload.
     */
    public final ExploreFragment fragment;

    public ExploreStatusObserver(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        int ordinal = loadResult.state.ordinal();
        if (ordinal == 0) {
            // On the first page, status 1 is set on the whole container and no row is added.
            if (loadResult.page == 0) {
                ((HichPlaceholderFrameLayout) this.fragment.findViewCached(R.id.exploreFrameContainer)).setStatus(1);
                return;
            }
            CatalogListAdapter catalogListAdapter = this.fragment.catalogAdapter;
            // An empty adapter gets no progress row, which also keeps the lookup at getItemCount()
            // - 1 from reading position -1.
            if (catalogListAdapter.getItemCount() != 0) {
                List<Object> arrayList = catalogListAdapter.catalogList;
                // Append a single "progress" row unless one is already at the end.
                if (!(arrayList.get(catalogListAdapter.getItemCount() - 1) instanceof String) || !Intrinsics.areEqual(catalogListAdapter.catalogList.get(catalogListAdapter.getItemCount() - 1), "progress")) {
                    // The marker is added at the old size, so with 10 rows it lands at index 10
                    // and notifyItemRangeInserted(10, 1) announces only that row.
                    catalogListAdapter.catalogList.add("progress");
                    int itemCount = catalogListAdapter.getItemCount();
                    catalogListAdapter.notifyItemRangeInserted(itemCount - 1, 1);
                    return;
                }
                return;
            }
            return;
        } else if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
            // Every result from ordinals 1, 2 and 3 drops the trailing progress row first, so it
            // never stays behind data or the error view.
            this.fragment.catalogAdapter.removeProgress();
            if (ordinal != 1) {
                // The error branch shows loadResult.error and wires a RetryListener so a tap
                // reloads through the view model. It returns before any data is merged, so
                // existing rows stay in place.
                if (ordinal == 2) {
                    ((HichPlaceholderFrameLayout) this.fragment.findViewCached(R.id.exploreFrameContainer)).setErrorMessage(loadResult.error);
                    ((HichPlaceholderFrameLayout) this.fragment.findViewCached(R.id.exploreFrameContainer)).setOnTryAgainClickListener(new RetryListener(this));
                    ((HichPlaceholderFrameLayout) this.fragment.findViewCached(R.id.exploreFrameContainer)).setStatus(3);
                    return;
                } else if (ordinal != 3) {
                    return;
                }
            }
            // Page 0 is a full refresh: the scroll listener fields are reset to their starting
            // values, the list is replaced, and banners are reinserted.
            if (loadResult.page == 0) {
                CatalogListAdapter catalogListAdapter2 = this.fragment.catalogAdapter;
                List list = (List) loadResult.data;
                EndlessScrollListener endlessScrollListener = catalogListAdapter2.scrollListener;
                if (endlessScrollListener != null) {
                    // Restart paging from the first page.
                    endlessScrollListener.currentPage = endlessScrollListener.startingPageIndex;
                    endlessScrollListener.previousTotalItemCount = 0;
                    endlessScrollListener.loading = true;
                }
                catalogListAdapter2.catalogList.clear();
                if (list != null) {
                    catalogListAdapter2.catalogList.addAll(list);
                }
                // Banners are reinserted only into a non-empty list. Each banners map key is
                // passed to addBanner as the position for its BannerModel, and null entries are
                // skipped.
                if (list != null && (list.isEmpty() ^ true)) {
                    Iterator<Integer> it = catalogListAdapter2.banners.keySet().iterator();
                    while (it.hasNext()) {
                        int intValue = it.next().intValue();
                        BannerModel bannerModel = catalogListAdapter2.banners.get(intValue);
                        if (bannerModel != null) {
                            catalogListAdapter2.addBanner(bannerModel, intValue);
                        }
                    }
                }
                // The whole list was swapped rather than a range, so the adapter is told that
                // everything changed.
                catalogListAdapter2.notifyDataSetChanged();
                List data = (List) loadResult.data;
                // The list scrolls to the top only when this page brought rows; null or empty data
                // leaves the scroll position as it is.
                if ((data != null ? data.size() : 0) > 0) {
                    ((RecyclerView) this.fragment.findViewCached(R.id.exploreRecyclerView)).scrollToPosition(0);
                }
            } else {
                CatalogListAdapter catalogListAdapter3 = this.fragment.catalogAdapter;
                List list2 = (List) loadResult.data;
                Objects.requireNonNull(catalogListAdapter3);
                // A later page with null or empty data changes nothing. Otherwise a new list of
                // the old rows plus the new rows is diffed against the current one, so the adapter
                // receives only the insertions.
                if (list2 != null && (list2.isEmpty() ^ true)) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(catalogListAdapter3.catalogList);
                    arrayList2.addAll(list2);
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CatalogListAdapter.DiffCallback(catalogListAdapter3.catalogList, arrayList2));
                    Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(diffCallback)");
                    // The list is swapped before dispatchUpdatesTo so the counts reported to the
                    // adapter match what it holds.
                    catalogListAdapter3.catalogList = arrayList2;
                    diffResult.dispatchUpdatesTo(catalogListAdapter3);
                }
            }
            // The container status follows the final row count: 2 when rows exist and 0 when the
            // list ended up empty, such as after a first page with no data.
            if (this.fragment.catalogAdapter.getItemCount() != 0) {
                ((HichPlaceholderFrameLayout) this.fragment.findViewCached(R.id.exploreFrameContainer)).setStatus(2);
                return;
            } else {
                ((HichPlaceholderFrameLayout) this.fragment.findViewCached(R.id.exploreFrameContainer)).setStatus(0);
                return;
            }
        } else {
            return;
        }
    }
}

/*
 * Sets the catalog list's top padding from a Boolean emission: 36 dp when true and 8 dp when
 * false, converted by FormatUtils.dpToPx. The same converted value becomes the placeholder
 * container's loading padding, so the two stay aligned.
 */
package app.catalog.adapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

import app.analytics.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PaddingObserver<T> implements Observer {
    public PaddingObserver(RecyclerView recyclerView, ExploreFragment exploreFragment) {
        this.recyclerView = recyclerView;
        this.fragment = exploreFragment;
    }

    public final RecyclerView recyclerView;
    public final ExploreFragment fragment;

    @Override
    public final void onChanged(Object t) {
        Boolean bool = (Boolean) t;
        FormatUtils formatUtils = FormatUtils.instance;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        int dpToPx = formatUtils.dpToPx(bool.booleanValue() ? 36 : 8);
        // Only the top side changes; left, right and bottom are copied from the current padding.
        this.recyclerView.setPadding(this.recyclerView.getPaddingLeft(), dpToPx, this.recyclerView.getPaddingRight(), this.recyclerView.getPaddingBottom());
        ((HichPlaceholderFrameLayout) this.fragment.findViewCached(R.id.exploreFrameContainer)).setLoadingPaddingTop(dpToPx);
    }
}

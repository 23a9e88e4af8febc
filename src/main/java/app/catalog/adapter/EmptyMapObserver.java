/*
 * Shows or hides the empty-map message whenever the observed value changes. The value is cast to
 * Boolean, so true makes the text visible (0) and false makes it gone (8).
 */
package app.catalog.adapter;

import android.widget.TextView;
import androidx.lifecycle.Observer;

import ir.elrara.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyMapObserver<T> implements Observer<T> {
    public EmptyMapObserver(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    public final ExploreFragment fragment;

    @Override
    public final void onChanged(T t) {
        TextView textView = (TextView) this.fragment.findViewCached(R.id.emptyMapTv);
        Intrinsics.checkNotNullExpressionValue(textView, "emptyMapTv");
        textView.setVisibility(((Boolean) t).booleanValue() ? 0 : 8);
    }
}

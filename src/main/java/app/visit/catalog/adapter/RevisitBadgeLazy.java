/*
 * Deferred lookup passed to CatalogHelpers.lazyValue: invoke searches the held view for
 * visitBadgeTv and returns it as a TextView, for RevisitViewHolder's status badge.
 */
package app.visit.catalog.adapter;

import android.view.View;
import android.widget.TextView;

import ir.elrara.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevisitBadgeLazy extends Lambda implements Function0 {
    public final View $this_lazyValue;

    public RevisitBadgeLazy(View view) {
        super(0);
        this.$this_lazyValue = view;
    }

    @Override
    public Object invoke() {
        return (TextView) this.$this_lazyValue.findViewById(R.id.visitBadgeTv);
    }
}

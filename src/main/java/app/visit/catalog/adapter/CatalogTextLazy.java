/*
 * Deferred TextView lookup passed to CatalogHelpers.lazyValue: invoke casts the stored object to a
 * View and finds one child chosen by $id, so one class serves six fields of a catalog row.
 */
package app.visit.catalog.adapter;

import android.view.View;
import android.widget.TextView;

import ir.elrara.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CatalogTextLazy extends Lambda implements Function0 {
    public final int $id;
    public final Object $this_lazyValue;

    public CatalogTextLazy(int i, Object view) {
        super(0);
        this.$id = i;
        this.$this_lazyValue = view;
    }

    @Override
    public final Object invoke() {
        // Ids map 0 to address, 1 to area, 2 to mortgage, 3 to rent, 4 to rooms and 5 to
        // timestamp; CatalogViewHolder's constructor must pass matching ids, and any other id
        // throws a NullPointerException.
        switch (this.$id) {
            case 0:
                return (TextView) ((View) this.$this_lazyValue).findViewById(R.id.addressTv);
            case 1:
                return (TextView) ((View) this.$this_lazyValue).findViewById(R.id.areaTv);
            case 2:
                return (TextView) ((View) this.$this_lazyValue).findViewById(R.id.mortgageTv);
            case 3:
                return (TextView) ((View) this.$this_lazyValue).findViewById(R.id.rentTv);
            case 4:
                return (TextView) ((View) this.$this_lazyValue).findViewById(R.id.roomsTv);
            case 5:
                return (TextView) ((View) this.$this_lazyValue).findViewById(R.id.timestampTv);
            default:
                throw null;
        }
    }
}

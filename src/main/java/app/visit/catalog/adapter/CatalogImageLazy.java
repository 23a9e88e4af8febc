/*
 * Deferred ImageView lookup passed to CatalogHelpers.lazyValue: invoke searches the stored view by
 * $id, 0 for catalogIv and 1 for placeholderIv.
 */
package app.visit.catalog.adapter;

import android.view.View;
import android.widget.ImageView;

import ir.elrara.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CatalogImageLazy extends Lambda implements Function0 {
    public final int $id;
    public final Object $this_lazyValue;

    public CatalogImageLazy(int i, Object view) {
        super(0);
        this.$id = i;
        this.$this_lazyValue = view;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        if (i != 0) {
            if (i == 1) {
                return (ImageView) ((View) this.$this_lazyValue).findViewById(R.id.placeholderIv);
            }
            // Any other $id throws a NullPointerException through throw null.
            throw null;
        }
        return (ImageView) ((View) this.$this_lazyValue).findViewById(R.id.catalogIv);
    }
}

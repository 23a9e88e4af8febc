/*
 * Supplies the deferred placeholder lookup for CatalogViewHolder: invoke searches the card view
 * captured at construction for placeholderIv and returns it as an ImageView.
 */
package app.bookmark.fragment;

import android.view.View;
import android.widget.ImageView;

import ir.elrara.app.R;

public final class PlaceholderViewLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final View $itemView;

    public PlaceholderViewLoader(View view) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$itemView = view;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.$itemView.findViewById(R.id.placeholderIv);
    }
}

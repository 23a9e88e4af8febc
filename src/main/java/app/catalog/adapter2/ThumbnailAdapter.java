/*
 * Shows a strip of catalog thumbnails in which only the row at selectedPosition shows a selection
 * border. A tap sends an analytics event with the row's position and title, passes the item to
 * onItemSelected if one is set, records that row as selected and rebinds every row.
 * setSelectedPosition makes the same selection from code but rebinds only the old and new rows.
 * onBindViewHolder reads selectedPosition to decide the border, so that field must never change
 * without a matching notify call.
 */
package app.catalog.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.analytics.ImageLoader;
import app.catalog.model.CatalogThumbnailModel;
import app.domain.model2.ImageModel;

import ir.elrara.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
    /**
     * Replaced by the constructor's list, which is kept by reference, so positions from
     * RecyclerView index straight into it.
     */
    public ArrayList<CatalogThumbnailModel> items = new ArrayList<>();
    /**
     * Optional callback; when it is null, a selection still moves the border but nothing is
     * reported.
     */
    public Function1<? super CatalogThumbnailModel, Unit> onItemSelected;
    /**
     * Starts at 0 by Java default, so the first row shows the border until another is selected; a
     * negative value highlights no row.
     */
    public int selectedPosition;

    public ThumbnailAdapter(ArrayList<CatalogThumbnailModel> catalogThumbnails) {
        this.items = catalogThumbnails;
    }

    /**
     * Inner rather than static, so each holder can reach its adapter's items, listener and
     * selection.
     */
    public final class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ThumbnailHolder(final View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    Analytics analytics = Analytics.INSTANCE;
                    Analytics.ScreenName screenName = Analytics.ScreenName.CATALOG_DETAILS;
                    Analytics.EventName eventName = Analytics.EventName.SELECT_GALLERY_CATEGORY;
                    Pair[] params = new Pair[2];
                    Analytics.EventParam eventParam = Analytics.EventParam.POSITION;
                    String positionText = String.valueOf(ThumbnailHolder.this.getAdapterPosition());
                    params[0] = new Pair<>(eventParam, positionText);
                    Analytics.EventParam eventParam2 = Analytics.EventParam.LABEL;
                    CatalogThumbnailModel catalogThumbnailModel = ThumbnailHolder.this.outerAdapter().items.get(ThumbnailHolder.this.getAdapterPosition());
                    String str = catalogThumbnailModel.title;
                    params[1] = new Pair<>(eventParam2, str);
                    Analytics.sendEvent$default(analytics, screenName, eventName, MapsKt.hashMapOf(params), null, 8);
                    ThumbnailAdapter outerAdapter = ThumbnailHolder.this.outerAdapter();
                    Function1 listener = outerAdapter.onItemSelected;
                    if (listener != null) {
                        // The listener gets the tapped item before selectedPosition is updated, so
                        // during the callback the adapter still reports the previous selection.
                        CatalogThumbnailModel catalogThumbnailModel2 = outerAdapter.items.get(ThumbnailHolder.this.getAdapterPosition());
                        listener.invoke(catalogThumbnailModel2);
                    }
                    ThumbnailHolder.this.outerAdapter().selectedPosition = ThumbnailHolder.this.getAdapterPosition();
                    // refresh every item so the selection border moves
                    ThumbnailAdapter.this.notifyDataSetChanged();
                }
            });
        }

        final ThumbnailAdapter outerAdapter() {
            return ThumbnailAdapter.this;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final long getItemId(int i) {
        // The id is the item's hashCode widened to long, so items that are equal by equals get the
        // same id.
        return this.items.get(i).hashCode();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final ThumbnailHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.catalog_thumbnail_item, viewGroup, false);
        return new ThumbnailHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void onBindViewHolder(ThumbnailHolder thumbnailHolder, int i) {
        boolean z;
        ThumbnailHolder thumbnailHolder2 = thumbnailHolder;
        CatalogThumbnailModel catalogThumbnailModel = this.items.get(i);
        CatalogThumbnailModel catalogThumbnailModel2 = catalogThumbnailModel;
        ImageModel imageModel = catalogThumbnailModel2.thumbnail;
        ImageLoader imageLoader = ImageLoader.companion;
        String str = imageModel.urlMedium;
        View view2 = thumbnailHolder2.itemView;
        ImageLoader.loadCenterCrop(str, (AppCompatImageView) view2.findViewById(R.id.thumbnailImageIv), 0);
        View view3 = thumbnailHolder2.itemView;
        TextView textView = (TextView) view3.findViewById(R.id.thumbnailTitleTv);
        textView.setText(catalogThumbnailModel2.title);
        View view4 = thumbnailHolder2.itemView;
        ((ImageView) view4.findViewById(R.id.thumbnailIconIv)).setImageResource(catalogThumbnailModel2.isVideoThumbnail ? R.drawable.ic_thumbnail_video : R.drawable.ic_thumbnail_image);
        View view5 = thumbnailHolder2.itemView;
        FrameLayout frameLayout = (FrameLayout) view5.findViewById(R.id.selectedBorderView);
        // Only the row whose index equals selectedPosition shows the border (0 is VISIBLE, 8 is
        // GONE). With selectedPosition 2, row 2 shows it and every other row hides it, so rows
        // must be rebound whenever the selection moves.
        if (i == thumbnailHolder2.outerAdapter().selectedPosition) {
            z = true;
        } else {
            z = false;
        }
        frameLayout.setVisibility(z ? 0 : 8);
    }

    /**
     * Rebinds the new row and the old row so one gains the border and the other loses it. Each is
     * rebound only if it is not negative, so -1 clears the border without an index error. Moving
     * from 1 to 3 rebinds rows 3 and 1, then passes items[3] to the listener; setting -1 rebinds
     * only the old row and calls no listener.
     */
    public final void setSelectedPosition(int i) {
        int i2 = this.selectedPosition;
        this.selectedPosition = i;
        if (i >= 0) {
            notifyItemChanged(i);
        }
        if (i2 >= 0) {
            notifyItemChanged(i2);
        }
        Function1<? super CatalogThumbnailModel, Unit> listener = this.onItemSelected;
        if (listener != null && this.selectedPosition >= 0) {
            CatalogThumbnailModel catalogThumbnailModel = this.items.get(this.selectedPosition);
            listener.invoke(catalogThumbnailModel);
        }
    }
}

/*
 * Relays a tap on an image item to the adapter's optional onImagesSelected callback, passing the
 * holder's position together with the adapter's current image list.
 */
package app.catalog.adapter2;

import android.view.View;

import app.domain.model2.ImageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;

    public final ImageAdapter.ImageViewHolder viewHolder;

    public ImageClickListener(ImageAdapter.ImageViewHolder imageViewHolder, ImageAdapter imageAdapter) {
        this.viewHolder = imageViewHolder;
        this.adapter = imageAdapter;
    }

    @Override
    public final void onClick(View view) {
        Function2<? super Integer, ? super List<ImageModel>, Unit> listener = this.adapter.onImagesSelected;
        if (listener != null) {
            // In loop mode this raw adapter position can be far larger than the list size, so the
            // receiver has to reduce it modulo the list size. It is -1 when the holder has no
            // position.
            int position = this.viewHolder.getAdapterPosition();
            List<ImageModel> list = this.adapter.imageList;
            listener.invoke(Integer.valueOf(position), list);
        }
    }
}

/*
 * Shows a list of images in zoomable views, one image per row, each loaded from its largest URL.
 * RecyclerView takes the size from getItemCount and inflates a row from the gallery zoom layout in
 * onCreateViewHolder. onBindViewHolder then reads the item at that position and passes its urlMax
 * to ImageLoader with a fit-center transform.
 */
package app.catalog.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;

import app.analytics.ImageLoader;
import app.domain.model2.ImageModel;

import ir.elrara.app.R;

import java.util.List;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

public final class ImageAdapter2 extends RecyclerView.Adapter<ImageAdapter2.ImageHolder> {
    /**
     * The constructor keeps the caller's list as given rather than copying it, so later changes to
     * that list show only after the adapter is notified.
     */
    public final List<ImageModel> items;

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(View view) {
            super(view);
        }
    }

    public ImageAdapter2(List<ImageModel> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row's layout params resolve, and attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_zoom_image_item, viewGroup, false);
        return new ImageHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void onBindViewHolder(ImageHolder imageHolder, int i) {
        ImageHolder imageHolder2 = imageHolder;
        ImageModel imageModel = this.items.get(i);
        ImageLoader imageLoader = ImageLoader.companion;
        String str = imageModel.urlMax;
        View view = imageHolder2.itemView;
        // FitCenter scales the whole image to fit inside the view and keeps its aspect ratio, so
        // none of it is cropped before zooming.
        ImageLoader.load(str, (ZoomageView) view.findViewById(R.id.imageIv), RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter())));
    }
}

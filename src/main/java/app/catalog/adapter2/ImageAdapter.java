/*
 * Shows a list of images in a RecyclerView, loading each image's urlMax into a single image view.
 * In loop mode with two or more images, the adapter reports a nearly endless count and maps every
 * position back onto the list with a modulo. That lets the pager scroll on past the last image.
 * Each holder gets an ImageClickListener that reports clicks through onImagesSelected.
 */
package app.catalog.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ImageLoader;
import app.domain.model2.ImageModel;

import ir.elrara.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.util.strings.ResourceHelper;

public final class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; because it is public, a caller can replace it with a new list.
     */
    public List<ImageModel> imageList = CollectionsKt.emptyList();

    /**
     * When true and there are at least two images, the item count becomes Integer.MAX_VALUE.
     */
    public final boolean loopEnabled;

    /**
     * An optional click callback taking (position, whole list); while it is null, clicks do
     * nothing.
     */
    public Function2<? super Integer, ? super List<ImageModel>, Unit> onImagesSelected;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = (AppCompatImageView) view.findViewById(R.id.imageIv);
        }
    }

    public ImageAdapter(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    @Override
    public int getItemCount() {
        // A list of 0 or 1 images, or loop mode off, reports the real size. For example, three
        // images with loop mode on report Integer.MAX_VALUE. An empty list reports 0, so the
        // modulo in onBindViewHolder never divides by zero.
        return (!this.loopEnabled || this.imageList.size() <= 1) ? this.imageList.size() : Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ResourceHelper.inflate(viewGroup, "parent", R.layout.catalog_image_item, viewGroup, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        ((AppCompatImageView) view.findViewById(R.id.imageIv)).setOnClickListener(new ImageClickListener(imageViewHolder, this));
        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // In loop mode the item count exceeds the list size, so wrap the position
        ImageModel imageModel = this.imageList.get(position % this.imageList.size());
        // urlMax is loaded with placeholder argument 0.
        ImageLoader.loadWithPlaceholder(imageModel.urlMax, imageViewHolder.imageView, 0);
    }
}

/*
 * Shows a fixed set of three promotional pages, built in the constructor, each made of a title
 * string, a description string and an image drawable. Because there is more than one page,
 * getItemCount reports Integer.MAX_VALUE and every position wraps onto the list by modulo, so the
 * pages repeat as the user scrolls. MarketingModel is a small value type holding the three
 * resource ids, and MarketingViewHolder caches the image and text views.
 */
package app.catalog.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.elrara.app.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.strings.ResourceHelper;

public final class MarketingAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; list order is display order, so position 0 shows page 1.
     */
    public final List<MarketingModel> marketingPages;

    /**
     * Holds the real number of pages, 3, whereas getItemCount reports Integer.MAX_VALUE.
     */
    public final int pageCount;

    /**
     * Value type over three resource ids; it keeps the ids rather than resolved strings or images,
     * which are resolved when a page is bound.
     */
    public static final class MarketingModel {
        public final int descResId;

        public final int imageResId;

        public final int titleResId;

        public MarketingModel(int titleResId, int descResId, int imageResId) {
            this.titleResId = titleResId;
            this.descResId = descResId;
            this.imageResId = imageResId;
        }

        /**
         * Two models are equal only when all three ids match; identity returns true first.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MarketingModel) {
                    MarketingModel marketingModel = (MarketingModel) obj;
                    if (this.titleResId == marketingModel.titleResId && this.descResId == marketingModel.descResId && this.imageResId == marketingModel.imageResId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the ids in field order with multiplier 31. For example, ids 1, 2 and 3 give
            // (1*31+2)*31+3 = 1026. It agrees with equals, which compares the same three fields.
            return (((this.titleResId * 31) + this.descResId) * 31) + this.imageResId;
        }

        @Override
        public String toString() {
            // Appends the ids in the order title, desc, imageRes after the opening label.
            StringBuilder builder = ResourceHelper.newBuilder("MarketingModel(title=");
            builder.append(this.titleResId);
            builder.append(", desc=");
            builder.append(this.descResId);
            builder.append(", imageRes=");
            return ResourceHelper.finishString(builder, this.imageResId, ")");
        }
    }

    public static final class MarketingViewHolder extends RecyclerView.ViewHolder {
        public final TextView descTextView;

        public final ImageView imageView;

        public final TextView titleTextView;

        public MarketingViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.marketingPageIv);
            this.titleTextView = (TextView) view.findViewById(R.id.marketingPageTitleTv);
            this.descTextView = (TextView) view.findViewById(R.id.marketingPageDescTv);
        }
    }

    public MarketingAdapter() {
        // Every page uses its own numbered title, description and image resource.
        List<MarketingModel> pages = CollectionsKt.listOf(new MarketingModel(R.string.marketing_page1_title, R.string.marketing_page1_desc, R.drawable.img_marketing_page1), new MarketingModel(R.string.marketing_page2_title, R.string.marketing_page2_desc, R.drawable.img_marketing_page2), new MarketingModel(R.string.marketing_page3_title, R.string.marketing_page3_desc, R.drawable.img_marketing_page3));
        this.marketingPages = pages;
        this.pageCount = pages.size();
    }

    @Override
    public int getItemCount() {
        // With the three pages built in the constructor, this always returns Integer.MAX_VALUE;
        // one page or none would report the real size.
        return this.marketingPages.size() > 1 ? Integer.MAX_VALUE : this.marketingPages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ResourceHelper.inflate(viewGroup, "parent", R.layout.catalog_marketing_item, viewGroup, false);
        return new MarketingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MarketingViewHolder marketingViewHolder = (MarketingViewHolder) viewHolder;
        // Maps the large position back onto the page list; for example, position 4 with three
        // pages gives index 1, the second page.
        MarketingModel marketingModel = this.marketingPages.get(position % this.marketingPages.size());
        marketingViewHolder.imageView.setImageResource(marketingModel.imageResId);
        TextView textView = marketingViewHolder.titleTextView;
        View view = marketingViewHolder.itemView;
        // The strings are resolved through the item view's context each time a page is bound.
        textView.setText(view.getContext().getString(marketingModel.titleResId));
        TextView textView2 = marketingViewHolder.descTextView;
        View view2 = marketingViewHolder.itemView;
        textView2.setText(view2.getContext().getString(marketingModel.descResId));
    }
}

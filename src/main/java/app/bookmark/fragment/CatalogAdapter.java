/*
 * Shows catalog entries as RecyclerView cards and reports taps on them to a BookmarkItemListener.
 * setList is how new data arrives: when the bookmark mode flips it swaps the list wholesale,
 * otherwise it diffs old against new through DiffCallback. onCreateViewHolder inflates a card
 * whose CatalogViewHolder caches its child views and wires four ClickListener instances.
 * onBindViewHolder fills those views from the CatalogModel at the position, reading the shared
 * mode flag, bookmarkedIds and configuration. Clicks look their entry up in catalogList at tap
 * time, so the list and the holder positions must stay in step.
 */
package app.bookmark.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

import app.analytics.FormatUtils;
import app.catalog.adapter.ImageStripAdapter;
import app.catalog.details2.CatalogHelpers;
import app.domain.model2.CatalogModel;
import app.domain.model2.VisitsStatusModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.App;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.common.view.LoopingViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder> {
    /**
     * Receives every tap from the cards; ClickListener reaches it through the holder's adapter
     * field.
     */
    public final BookmarkItemListener onBookmarkClickListener;
    /**
     * Set on attach and cleared on detach; setList uses it only to scroll back to the top after a
     * mode change, and skips that while it is null.
     */
    public RecyclerView recyclerView;
    /**
     * Consulted only when isBookmarkMode is false, to pick the filled or outline icon; changing it
     * does not notify the adapter, so rows show the new icon only on their next bind.
     */
    public ArrayList<String> bookmarkedIds = new ArrayList<>();
    /**
     * Starts empty and is replaced only by setList, which stores the caller's list object itself;
     * getItemCount, binding and click handling all index into it.
     */
    public List<CatalogModel> catalogList = kotlin.collections.CollectionsKt.emptyList();
    /**
     * Passed unchanged to CatalogHelpers.getBadgeTypeForList on every bind; the adapter never
     * assigns it itself.
     */
    public VisitsStatusModel configuration;
    /**
     * Starts true, so a first setList(list, false) counts as a mode change and does a full
     * refresh, while a first setList(list, true) diffs against the empty list and dispatches plain
     * insertions.
     */
    public boolean isBookmarkMode = true;

    /**
     * Compares entries by id in areItemsTheSame and by the whole model in areContentsTheSame. Two entries with equal ids count as
     * the same row even if their contents changed.
     */
    public static final class DiffCallback extends DiffUtil.Callback {
        public final List<CatalogModel> newList;
        public final List<CatalogModel> oldList;

        /**
         * Takes the list currently shown first and the incoming one second; setList builds it
         * before catalogList is replaced, so oldList is the data the existing rows were bound
         * from.
         */
        public DiffCallback(List<CatalogModel> oldCatalogList, List<CatalogModel> newCatalogList) {
            this.oldList = oldCatalogList;
            this.newList = newCatalogList;
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return v0.l.b.k.a(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return v0.l.b.k.a(this.oldList.get(oldItemPosition).id, this.newList.get(newItemPosition).id);
        }
    }

    @Override
    public int getItemCount() {
        return this.catalogList.size();
    }

    /**
     * Caches the child views of one inflated card so binding never searches the view tree, and
     * wires the click handlers once per holder rather than once per bind.
     */
    public final class CatalogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so ClickListener, which only receives the holder, can reach the adapter's list,
         * mode flag and listener.
         */
        final CatalogAdapter adapter;
        public final FloatingActionButton bookmarkFab;
        public final HichButton visitButton;
        public final LoopingViewPager imageSlider;
        public final TextView mainZoneText;
        public final TextView monthlyRentPrefixText;
        public final TextView monthlyRentPriceText;
        public final TextView monthlyRentUnitText;
        public final TextView mortgagesPrefixText;
        public final TextView mortgagesPriceText;
        public final TextView mortgagesUnitText;
        public final PageIndicatorView pageIndicator;
        /**
         * Resolves the placeholder ImageView on first use; binds that show a multi-page slider
         * never call getPlaceholderImage.
         */
        public final kotlin.Lazy placeholderImageLazy;
        public final AppCompatImageView roomQuantityImage;
        public final AppCompatTextView roomQuantityPostfixText;
        public final AppCompatTextView roomQuantityText;
        public final ImageView shareButton;
        public final TextView timestampText;
        public final AppCompatImageView unitAreaImage;
        public final AppCompatTextView unitAreaPostfixText;
        public final AppCompatTextView unitAreaText;
        /**
         * The page-change listener added by the latest bind; onBindViewHolder removes it before
         * adding a fresh one, so a recycled holder carries only the current entry's listener.
         */
        SwipeImageListener swipeImageListener;

        public CatalogViewHolder(View itemView) {
            super(itemView);
            this.adapter = CatalogAdapter.this;
            View findViewById = itemView.findViewById(R.id.shareBtn);
            this.shareButton = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.bookmarkFab);
            this.bookmarkFab = (FloatingActionButton) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.telviRoBtn);
            this.visitButton = (HichButton) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.imageSlider);
            this.imageSlider = (LoopingViewPager) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.pageIndicatorView);
            this.pageIndicator = (PageIndicatorView) findViewById5;
            // PlaceholderViewLoader is only wrapped here; its lookup runs through
            // placeholderImageLazy when getPlaceholderImage is called.
            this.placeholderImageLazy = CatalogHelpers.lazyValue(new PlaceholderViewLoader(itemView));
            View findViewById6 = itemView.findViewById(R.id.mainZoneTv);
            this.mainZoneText = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.timeStampTv);
            this.timestampText = (TextView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.catalogMonthlyRentPriceTextView);
            this.monthlyRentPriceText = (TextView) findViewById8;
            View findViewById9 = itemView.findViewById(R.id.catalogMonthlyRentUnitTextView);
            this.monthlyRentUnitText = (TextView) findViewById9;
            View findViewById10 = itemView.findViewById(R.id.catalogMonthlyRentPrefixTextView);
            this.monthlyRentPrefixText = (TextView) findViewById10;
            View findViewById11 = itemView.findViewById(R.id.catalogMortgagesAmountPriceTextView);
            this.mortgagesPriceText = (TextView) findViewById11;
            View findViewById12 = itemView.findViewById(R.id.catalogMortgagesAmountPrefixTextView);
            this.mortgagesPrefixText = (TextView) findViewById12;
            View findViewById13 = itemView.findViewById(R.id.catalogMortgagesAmountUnitTextView);
            this.mortgagesUnitText = (TextView) findViewById13;
            View findViewById14 = itemView.findViewById(R.id.unitAreaExtentTextView);
            this.unitAreaText = (AppCompatTextView) findViewById14;
            View findViewById15 = itemView.findViewById(R.id.unitAreaExtentImageView);
            this.unitAreaImage = (AppCompatImageView) findViewById15;
            View findViewById16 = itemView.findViewById(R.id.unitAreaExtentPostfixTextView);
            this.unitAreaPostfixText = (AppCompatTextView) findViewById16;
            View findViewById17 = itemView.findViewById(R.id.roomQuantityImageView);
            this.roomQuantityImage = (AppCompatImageView) findViewById17;
            View findViewById18 = itemView.findViewById(R.id.roomQuantityTextView);
            this.roomQuantityText = (AppCompatTextView) findViewById18;
            View findViewById19 = itemView.findViewById(R.id.roomQuantityPostfixTextView);
            this.roomQuantityPostfixText = (AppCompatTextView) findViewById19;
            // Each ClickListener keeps only the holder and a type, so the set made here stays
            // valid across rebinds: the entry is read from catalogList by adapter position when
            // the tap happens.
            itemView.setOnClickListener(new ClickListener(0, this));
            this.shareButton.setOnClickListener(new ClickListener(1, this));
            this.bookmarkFab.setOnClickListener(new ClickListener(2, this));
            this.visitButton.setOnClickListener(new ClickListener(3, this));
        }

        public final ImageView getPlaceholderImage() {
            return (ImageView) this.placeholderImageLazy.getValue();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView2) {
        this.recyclerView = null;
    }

    @Override
    public void onBindViewHolder(CatalogViewHolder holder, int position) {
        ImageView imageView;
        int placeholderResId;
        int bookmarkIconResId;
        CharSequence postfixText;
        TextView textView;
        CatalogModel catalogModel = this.catalogList.get(position);
        // The badge type's ordinal sets the visit button: 3 shows the sold text disabled, 4 and 5
        // show the visit text disabled, any other ordinal shows the visit text enabled. Text and
        // enabled state are both set in every branch because a recycled holder keeps whatever the
        // previous entry left.
        int ordinal = CatalogHelpers.getBadgeTypeForList(catalogModel, false, CatalogAdapter.this.configuration).ordinal();
        if (ordinal == 3) {
            holder.visitButton.setText(R.string.sold);
            HichButton hichButton = holder.visitButton;
            hichButton.setEnabled(false);
        } else if (ordinal != 4 && ordinal != 5) {
            holder.visitButton.setText(R.string.all_catalog_visit);
            HichButton hichButton2 = holder.visitButton;
            hichButton2.setEnabled(true);
        } else {
            holder.visitButton.setText(R.string.all_catalog_visit);
            HichButton hichButton3 = holder.visitButton;
            hichButton3.setEnabled(false);
        }
        // In bookmark mode the icon is always filled; otherwise it is filled only when the entry's
        // id is in bookmarkedIds, and an entry without an id gets the outline. Example: with
        // bookmarkedIds ["a"], id "a" is filled and id "b" outlined.
        if (CatalogAdapter.this.isBookmarkMode) {
            holder.bookmarkFab.setImageResource(R.drawable.ic_bookmark_filled);
        } else if (catalogModel.id != null) {
            FloatingActionButton floatingActionButton = holder.bookmarkFab;
            if (CatalogAdapter.this.bookmarkedIds.contains(catalogModel.id)) {
                bookmarkIconResId = R.drawable.ic_bookmark_filled;
            } else {
                bookmarkIconResId = R.drawable.ic_bookmark_outline;
            }
            floatingActionButton.setImageResource(bookmarkIconResId);
        } else {
            holder.bookmarkFab.setImageResource(R.drawable.ic_bookmark_outline);
        }
        // Collects up to three image strings in a fixed order, saloon, rooms, kitchen, skipping
        // nulls; an entry with none gives an empty list.
        ArrayList<String> arrayList = new ArrayList<>();
        if (catalogModel.saloonsImg != null) {
            arrayList.add(catalogModel.saloonsImg);
        }
        if (catalogModel.roomsImg != null) {
            arrayList.add(catalogModel.roomsImg);
        }
        if (catalogModel.kitchensImg != null) {
            arrayList.add(catalogModel.kitchensImg);
        }
        View view = holder.itemView;
        Context context = view.getContext();
        // A new strip adapter is built on every bind so the slider never shows pages of the
        // holder's previous entry; CatalogCardCallback hands the strip's listener this entry and
        // holder.
        ImageStripAdapter imageStripAdapter = new ImageStripAdapter(context, arrayList, true);
        CatalogCardCallback catalogCardCallback = new CatalogCardCallback(catalogModel, holder);
        imageStripAdapter.listener = catalogCardCallback;
        LoopingViewPager loopingViewPager = holder.imageSlider;
        loopingViewPager.setAdapter(imageStripAdapter);
        androidx.viewpager.widget.ViewPager bVar = holder.imageSlider;
        // With more than one indicator page the dots are shown with that count and follow paging
        // through IndicatorPageListener; otherwise the dots are hidden and the placeholder image
        // is chosen by checking the badge against "drafting_catalog". The placeholder is left
        // untouched when there are several pages.
        if (!(bVar == null || bVar.getAdapter() == null)) {
            if (holder.imageSlider.getIndicatorCount() > 1) {
                PageIndicatorView pageIndicatorView = holder.pageIndicator;
                pageIndicatorView.setVisibility(0);
                PageIndicatorView pageIndicatorView2 = holder.pageIndicator;
                pageIndicatorView2.setCount(holder.imageSlider.getIndicatorCount());
                holder.imageSlider.setIndicatorPageChangeListener(new IndicatorPageListener(catalogModel, holder));
            } else {
                PageIndicatorView pageIndicatorView3 = holder.pageIndicator;
                pageIndicatorView3.setVisibility(8);
                String str3 = catalogModel.badge;
                if (str3 != null && v0.l.b.k.a(str3, "drafting_catalog")) {
                    imageView = holder.getPlaceholderImage();
                    placeholderResId = R.drawable.img_is_drafting_catalog_placeholder;
                } else {
                    imageView = holder.getPlaceholderImage();
                    placeholderResId = R.drawable.placeholder;
                }
                imageView.setImageResource(placeholderResId);
            }
        }
        // A new random id is made on each bind and handed to that bind's swipe listener, so no two
        // binds share one.
        String uuid = UUID.randomUUID().toString();
        // addOnPageChangeListener adds to the slider's listeners, so the previous bind's listener
        // must go first; without this a recycled holder would fire one callback per past bind.
        if (holder.swipeImageListener != null) {
            holder.imageSlider.removeOnPageChangeListener(holder.swipeImageListener);
        }
        holder.swipeImageListener = new SwipeImageListener(uuid, holder);
        holder.imageSlider.addOnPageChangeListener(holder.swipeImageListener);
        // Falls back to the district name when the main zone name is null and hides the label when
        // both are null; the text is trimmed, so "  abc " shows as "abc".
        String str4 = catalogModel.zoneMainName;
        if (str4 == null) {
            str4 = catalogModel.districtName;
        }
        if (str4 != null) {
            TextView textView2 = holder.mainZoneText;
            textView2.setVisibility(0);
            TextView textView3 = holder.mainZoneText;
            textView3.setText(kotlin.text.StringsKt.trim(str4).toString());
        } else {
            TextView textView4 = holder.mainZoneText;
            textView4.setVisibility(8);
        }
        // A missing timestamp hides the label and clears its text, so no earlier entry's relative
        // time stays behind in a recycled holder.
        String str5 = catalogModel.modifyTimestamp;
        if (str5 != null) {
            TextView textView5 = holder.timestampText;
            textView5.setVisibility(0);
            TextView textView6 = holder.timestampText;
            textView6.setText(kotlin.text.StringsKt.trim(FormatUtils.instance.getTimeAgoLabel(str5, null)).toString());
        } else {
            TextView textView7 = holder.timestampText;
            textView7.setVisibility(8);
            TextView textView8 = holder.timestampText;
            textView8.setText("");
        }
        // amounts below 100000 show a label instead of a price
        Number number = catalogModel.monthlyRent;
        // Null counts as a small amount. Example: 99999 shows the label at 16 sp with prefix and
        // unit gone; 150000 shows formatPriceWithDecimals output at 24 sp, the rials prefix and
        // the getPriceUnitLabel unit. The size is set in both branches because the holder is
        // reused.
        if (number == null || number.longValue() < 100000) {
            holder.monthlyRentPriceText.setTextSize(2, 16.0f);
            holder.monthlyRentPriceText.setText(R.string.property_list_fragment_catalog_monthly_rent_deposited_label);
            TextView textView9 = holder.monthlyRentUnitText;
            textView9.setVisibility(8);
            TextView textView10 = holder.monthlyRentPrefixText;
            textView10.setVisibility(8);
        } else {
            holder.monthlyRentPriceText.setTextSize(2, 24.0f);
            TextView textView11 = holder.monthlyRentPriceText;
            textView11.setVisibility(0);
            TextView textView12 = holder.monthlyRentPriceText;
            textView12.setText(FormatUtils.instance.formatPriceWithDecimals(number.longValue()));
            TextView textView13 = holder.monthlyRentPrefixText;
            textView13.setVisibility(0);
            holder.monthlyRentPrefixText.setText(R.string.rials);
            TextView textView14 = holder.monthlyRentUnitText;
            textView14.setVisibility(0);
            holder.monthlyRentUnitText.setText(FormatUtils.instance.getPriceUnitLabel(number.longValue()));
        }
        Number number2 = catalogModel.mortgageAmount;
        // Same null rule, threshold and sizes as monthly rent, but the price goes through
        // formatPriceShort and the prefix uses R.string.rial instead of R.string.rials.
        if (number2 == null || number2.longValue() < 100000) {
            holder.mortgagesPriceText.setTextSize(2, 16.0f);
            holder.mortgagesPriceText.setText(R.string.property_list_fragment_catalog_mortgage_rent_deposited_label);
            TextView textView15 = holder.mortgagesPrefixText;
            textView15.setVisibility(8);
            TextView textView16 = holder.mortgagesUnitText;
            textView16.setVisibility(8);
        } else {
            holder.mortgagesPriceText.setTextSize(2, 24.0f);
            TextView textView17 = holder.mortgagesPriceText;
            textView17.setVisibility(0);
            TextView textView18 = holder.mortgagesPriceText;
            textView18.setText(FormatUtils.instance.formatPriceShort(number2.longValue()));
            TextView textView19 = holder.mortgagesPrefixText;
            textView19.setVisibility(0);
            holder.mortgagesPrefixText.setText(R.string.rial);
            TextView textView20 = holder.mortgagesUnitText;
            textView20.setVisibility(0);
            holder.mortgagesUnitText.setText(FormatUtils.instance.getPriceUnitLabel(number2.longValue()));
        }
        // The area is truncated to an int for display, so 85.7 shows as 85; the postfix string is
        // read through the application context, not the card's context.
        Number number3 = catalogModel.unitAreaExtent;
        if (number3 != null) {
            int intValue = number3.intValue();
            TextView textView21 = holder.unitAreaText;
            textView21.setVisibility(0);
            ImageView imageView2 = holder.unitAreaImage;
            imageView2.setVisibility(0);
            TextView textView22 = holder.unitAreaPostfixText;
            textView22.setVisibility(0);
            AppCompatTextView appCompatTextView = holder.unitAreaText;
            appCompatTextView.setText(String.valueOf(intValue));
            String unitAreaPostfix = App.getAppContext().getResources().getString(R.string.property_list_fragment_catalog_unit_ariea_extend_postfix);
            TextView textView23 = holder.unitAreaPostfixText;
            textView23.setText(unitAreaPostfix);
        } else {
            TextView textView24 = holder.unitAreaText;
            textView24.setVisibility(8);
            ImageView imageView3 = holder.unitAreaImage;
            imageView3.setVisibility(8);
            TextView textView25 = holder.unitAreaPostfixText;
            textView25.setVisibility(8);
        }
        // A count of zero shows no number and the no-room postfix; any other count shows the
        // number with the regular postfix. The zero branch reads with getText, keeping any styling
        // in that resource, while the other uses getString. The return skips the hiding code
        // below, which runs only for a null count.
        Number number4 = catalogModel.roomQuantity;
        if (number4 != null) {
            int intValue2 = number4.intValue();
            ImageView imageView4 = holder.roomQuantityImage;
            imageView4.setVisibility(0);
            TextView textView26 = holder.roomQuantityText;
            textView26.setVisibility(0);
            TextView textView27 = holder.roomQuantityPostfixText;
            textView27.setVisibility(0);
            if (intValue2 == 0) {
                TextView textView28 = holder.roomQuantityText;
                textView28.setText("");
                textView = holder.roomQuantityPostfixText;
                postfixText = App.getAppContext().getResources().getText(R.string.property_list_fragment_catalog_unit_room_no_room_extend_postfix);
            } else {
                AppCompatTextView appCompatTextView2 = holder.roomQuantityText;
                appCompatTextView2.setText(String.valueOf(intValue2));
                postfixText = App.getAppContext().getResources().getString(R.string.room_quantity_postfix);
                textView = holder.roomQuantityPostfixText;
            }
            textView.setText(postfixText);
            return;
        }
        TextView textView30 = holder.roomQuantityText;
        textView30.setVisibility(8);
        ImageView imageView5 = holder.roomQuantityImage;
        imageView5.setVisibility(8);
        TextView textView31 = holder.roomQuantityPostfixText;
        textView31.setVisibility(8);
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_item_catalog, parent, false);
        return new CatalogViewHolder(view);
    }

    /**
     * Example: switching from bookmark mode to seen mode with any list sends one full change and
     * scrolls to position 0; calling again in the same mode computes the diff on the calling
     * thread and notifies only the changed rows.
     */
    public final void setList(List<CatalogModel> bookmarkOrSeenList, boolean isBookmarkMode2) {
        boolean modeChanged = this.isBookmarkMode != isBookmarkMode2;
        this.isBookmarkMode = isBookmarkMode2;
        // a mode switch replaces the whole list and scrolls to the top; otherwise only the differences are dispatched
        if (modeChanged) {
            this.catalogList = bookmarkOrSeenList;
            notifyDataSetChanged();
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.scrollToPosition(0);
            }
        } else {
            DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new DiffCallback(this.catalogList, bookmarkOrSeenList));
            // catalogList must hold the new list before dispatchUpdatesTo, because the
            // notifications it sends can trigger getItemCount and rebinds that read catalogList.
            this.catalogList = bookmarkOrSeenList;
            calculateDiff.dispatchUpdatesTo(this);
        }
    }

    public CatalogAdapter(BookmarkItemListener onBookmarkClickListener2) {
        this.onBookmarkClickListener = onBookmarkClickListener2;
    }
}

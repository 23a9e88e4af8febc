/*
 * Shows catalog listings as RecyclerView rows. onCreateViewHolder makes a CatalogViewHolder that
 * looks up the row's child views once, and onBindViewHolder fills them from the CatalogModel at
 * that position in catalogList. Each bind reads bookmarkedIds, selectedIds and stateResolver as
 * they are at that moment. From these it picks a state badge, bookmark icon, image or colored
 * placeholder, location, age label, rent and mortgage prices, area and room count. Holders are
 * reused across positions, so each optional value hides its views when absent and shows them again
 * when present. Row taps and bookmark taps find the item by adapter position and pass it to the
 * SavedSearchItemListener.
 */
package app.savesearch.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.FormatUtils;
import app.analytics.ImageLoader;
import app.domain.model2.CatalogModel;
import app.domain.model2.VisitsStatusModel;
import savesearch.result.listener.SavedSearchItemListener;

import ir.elrara.app.R;
import ir.elrara.app.presentation.App;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.IndexedValue;

import app.catalog.details2.CatalogHelpers;
import app.catalog.details2.m2;

/**
 * Connect the [CatalogModel], [SavedSearchItemListener] and [CatalogViewHolder] classes together
 */
public final class CatalogAdapter extends RecyclerView.Adapter {
    /**
     * Final and set only by the constructor. Both click listeners in CatalogViewHolder reach it
     * through the enclosing adapter, so every holder reports to this one listener.
     */
    public final SavedSearchItemListener callback;
    /**
     * Backing data for the rows: getItemCount returns its size, onBindViewHolder reads the model
     * at the bound position, and both click listeners index it with the holder's adapter position.
     * These reads happen at bind and click time, so after any change RecyclerView must be told
     * through the adapter's notify methods; otherwise a click can index past the end of the list.
     */
    public ArrayList<CatalogModel> catalogList = new ArrayList<>();
    /**
     * Ids whose bookmark button shows the filled icon. Membership is checked with contains on each
     * bind, so adding an id twice changes nothing, and a change appears only when the row is bound
     * again.
     */
    public ArrayList<String> bookmarkedIds = new ArrayList<>();
    /**
     * Only consulted through the selection argument given to getBadgeTypeForList.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Passed as is to getBadgeTypeForList for the visit state; may be null until assigned.
     */
    public VisitsStatusModel stateResolver;

    /**
     * @param catalogItemCallback receives item and bookmark clicks
     */
    public CatalogAdapter(SavedSearchItemListener catalogItemCallback) {
        this.callback = catalogItemCallback;
    }

    @Override
    public int getItemCount() {
        // The count follows catalogList directly, so an empty list shows no rows and binds
        // nothing.
        return this.catalogList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument i is never read, so every row uses the recyclerview_result_catalog
        // layout and the same holder class. The view that GeneratedOutlineSupport.H returns is
        // checked non-null before CatalogViewHolder looks up its children, once per holder rather
        // than once per bind.
        View inflate = GeneratedOutlineSupport.H(viewGroup, "parent", R.layout.recyclerview_result_catalog, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new CatalogViewHolder(inflate);
    }

    /**
     * Calling each value and set it to view present data
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // This cast always holds because onCreateViewHolder creates nothing but CatalogViewHolder
        // instances.
        CatalogViewHolder catalogViewHolder = (CatalogViewHolder) viewHolder;
        // Position i indexes catalogList directly and must lie between 0 and size minus 1, which
        // RecyclerView keeps as long as getItemCount matches the list.
        Object obj = this.catalogList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "catalogList[position]");
        CatalogModel catalogModel = (CatalogModel) obj;
        Intrinsics.checkNotNullParameter(catalogModel, "catalogModel");
        // getBadgeTypeForList gets the model, a selectedIds lookup by id, and stateResolver; ordinal 0 hides the
        // state badge, 1 to 5 choose text, icon and tint, and any other ordinal leaves the
        // container as the recycled holder had it.
        int ordinal = CatalogHelpers.getBadgeTypeForList(catalogModel, CollectionsKt.contains(this.selectedIds, catalogModel.id), this.stateResolver).ordinal();
        if (ordinal == 0) {
            LinearLayout linearLayout = catalogViewHolder.stateContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "catalogStateContainer");
            linearLayout.setVisibility(8);
        } else if (ordinal == 1) {
            catalogViewHolder.stateTextView.setText(R.string.for_rent);
            catalogViewHolder.stateIconImageView.setImageResource(R.drawable.ic_green_check);
            m2.setBackgroundTintColor(catalogViewHolder.stateContainer, R.color.visit_catalog_success);
            LinearLayout linearLayout2 = catalogViewHolder.stateContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "catalogStateContainer");
            linearLayout2.setVisibility(0);
        } else if (ordinal == 2) {
            catalogViewHolder.stateTextView.setText(R.string.for_sale);
            catalogViewHolder.stateIconImageView.setImageResource(R.drawable.ic_sale_check);
            m2.setBackgroundTintColor(catalogViewHolder.stateContainer, R.color.visit_catalog_success);
            LinearLayout linearLayout3 = catalogViewHolder.stateContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "catalogStateContainer");
            linearLayout3.setVisibility(0);
        } else if (ordinal == 3) {
            catalogViewHolder.stateTextView.setText(R.string.passed);
            catalogViewHolder.stateIconImageView.setImageResource(R.drawable.ic_red_x);
            m2.setBackgroundTintColor(catalogViewHolder.stateContainer, R.color.visit_catalog_warning);
            LinearLayout linearLayout4 = catalogViewHolder.stateContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "catalogStateContainer");
            linearLayout4.setVisibility(0);
        } else if (ordinal == 4) {
            catalogViewHolder.stateTextView.setText(R.string.selected);
            catalogViewHolder.stateIconImageView.setImageResource(R.drawable.ic_blue_check);
            m2.setBackgroundTintColor(catalogViewHolder.stateContainer, R.color.visit_catalog_blue);
            LinearLayout linearLayout5 = catalogViewHolder.stateContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "catalogStateContainer");
            linearLayout5.setVisibility(0);
        } else if (ordinal == 5) {
            catalogViewHolder.stateTextView.setText(R.string.new_added);
            catalogViewHolder.stateIconImageView.setImageResource(R.drawable.ic_silver_arrow_right);
            m2.setBackgroundTintColor(catalogViewHolder.stateContainer, R.color.visit_catalog_pink);
            LinearLayout linearLayout6 = catalogViewHolder.stateContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout6, "catalogStateContainer");
            linearLayout6.setVisibility(0);
        }
        // With an id, the filled icon is chosen when bookmarkedIds contains it and the outline
        // icon otherwise. A null id always gets the outline icon, so a filled icon from an earlier
        // item never stays on a reused holder.
        String id = catalogModel.id;
        if (id != null) {
            FloatingActionButton floatingActionButton = catalogViewHolder.bookmarkFab;
            floatingActionButton.setImageDrawable(GeneratedOutlineSupport.G(catalogViewHolder.itemView, "itemView", this.bookmarkedIds.contains(id) ? R.drawable.bookmark_fill_white : R.drawable.bookmark_white));
        } else {
            catalogViewHolder.bookmarkFab.setImageResource(R.drawable.bookmark_white);
        }
        // When firstImage returns a value, ImageLoader.load draws it into itemImageView. Otherwise
        // the image is cleared and the placeholder layout and icon are styled instead.
        String firstImage = catalogModel.firstImage();
        if (firstImage != null) {
            ImageLoader.load(firstImage, catalogViewHolder.itemImageView, null);
        } else {
            // Resource id 0 clears any image that an earlier binding of this holder left in
            // itemImageView.
            catalogViewHolder.itemImageView.setImageResource(0);
            String id2 = catalogModel.id;
            // The color index comes from getCatalogIdColorResId and goes to
            // FormatUtils.getColorByIndex. With a null id no color is set, so the background stays
            // as the layout or an earlier binding left it.
            if (id2 != null) {
                catalogViewHolder.placeholderLayout.setBackgroundColor(FormatUtils.instance.getColorByIndex(getCatalogIdColorResId(id2)));
            }
            String badge = catalogModel.badge;
            if (badge != null) {
                // "drafting_catalog" selects the contractors image and any other badge the
                // broken-image icon; a null badge gets the layout's placeholder.
                catalogViewHolder.placeholderImageView.setImageResource(Intrinsics.areEqual(badge, "drafting_catalog") ? R.drawable.contractors : R.drawable.ic_broken_image_white_24dp);
            } else {
                catalogViewHolder.placeholderImageView.setImageResource(R.drawable.placeholder);
            }
        }
        // zoneMainName is preferred and districtName is the fallback. The view is hidden (GONE)
        // only when both are null.
        String zoneMainName = catalogModel.zoneMainName;
        if (zoneMainName == null) {
            zoneMainName = catalogModel.districtName;
        }
        if (zoneMainName == null) {
            TextView textView2 = catalogViewHolder.zoneMainNameTextView;
            Intrinsics.checkNotNullExpressionValue(textView2, "catalogZoneMainNameTextView");
            textView2.setVisibility(8);
        } else {
            TextView textView3 = catalogViewHolder.zoneMainNameTextView;
            Intrinsics.checkNotNullExpressionValue(textView3, "catalogZoneMainNameTextView");
            textView3.setVisibility(0);
            // The text is shown trimmed, so ' North ' displays as 'North'. A string of spaces
            // alone still leaves the view visible, with no text.
            textView3.setText(StringsKt.trim(zoneMainName).toString());
        }
        // A non-null modifyTimestamp goes to FormatUtils.getTimeAgoLabel with null as the second
        // argument, and the trimmed label is shown. A null timestamp hides the view.
        String modifyTimestamp = catalogModel.modifyTimestamp;
        if (modifyTimestamp != null) {
            TextView textView4 = catalogViewHolder.modifyTimestampTextView;
            Intrinsics.checkNotNullExpressionValue(textView4, "modifyTimestampTextView");
            textView4.setVisibility(0);
            textView4.setText(StringsKt.trim(FormatUtils.instance.getTimeAgoLabel(modifyTimestamp, null)).toString());
        } else {
            TextView textView5 = catalogViewHolder.modifyTimestampTextView;
            Intrinsics.checkNotNullExpressionValue(textView5, "modifyTimestampTextView");
            textView5.setVisibility(8);
            // The text is also cleared so the hidden view keeps no label from the item this holder
            // showed before.
            textView5.setText("");
        }
        Number monthlyRent = catalogModel.monthlyRent;
        // A missing amount or one below 100000 counts as free: 99999 shows the free_of_charge text
        // at 16sp with unit and prefix hidden, while 100000 is formatted at 24sp with prefix and
        // unit shown. The test uses longValue, so a fractional amount such as 99999.9 is first
        // truncated to 99999.
        if (monthlyRent == null || monthlyRent.longValue() < 100000) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scale-independent pixels and
            // follows the user's font scale.
            catalogViewHolder.monthlyRentPriceTextView.setTextSize(2, 16.0f);
            GeneratedOutlineSupport.A(catalogViewHolder.monthlyRentPriceTextView, "catalogMonthlyRentPriceTextView", R.string.free_of_charge);
            TextView textView6 = catalogViewHolder.monthlyRentUnitTextView;
            Intrinsics.checkNotNullExpressionValue(textView6, "catalogMonthlyRentUnitTextView");
            textView6.setVisibility(8);
            TextView textView7 = catalogViewHolder.monthlyRentPrefixTextView;
            Intrinsics.checkNotNullExpressionValue(textView7, "catalogMonthlyRentPrefixTextView");
            textView7.setVisibility(8);
        } else {
            long longValue = monthlyRent.longValue();
            catalogViewHolder.monthlyRentPriceTextView.setTextSize(2, 24.0f);
            TextView textView8 = catalogViewHolder.monthlyRentPriceTextView;
            Intrinsics.checkNotNullExpressionValue(textView8, "catalogMonthlyRentPriceTextView");
            textView8.setVisibility(0);
            // Rent is formatted with formatPriceWithDecimals, while the mortgage below uses
            // formatPriceShort, so the two prices in one row can be formatted differently.
            textView8.setText(FormatUtils.instance.formatPriceWithDecimals(longValue));
            TextView textView9 = catalogViewHolder.monthlyRentPrefixTextView;
            Intrinsics.checkNotNullExpressionValue(textView9, "catalogMonthlyRentPrefixTextView");
            textView9.setVisibility(0);
            GeneratedOutlineSupport.A(catalogViewHolder.monthlyRentPrefixTextView, "catalogMonthlyRentPrefixTextView", R.string.prefix_ejareh_makan);
            TextView textView10 = catalogViewHolder.monthlyRentUnitTextView;
            Intrinsics.checkNotNullExpressionValue(textView10, "catalogMonthlyRentUnitTextView");
            textView10.setVisibility(0);
            GeneratedOutlineSupport.B(catalogViewHolder.monthlyRentUnitTextView, "catalogMonthlyRentUnitTextView", FormatUtils.instance, longValue);
        }
        Number mortgageAmount = catalogModel.mortgageAmount;
        // The mortgage uses the same 100000 threshold and 16sp/24sp switch as rent, showing the
        // mortgage_free text when the amount is null or smaller.
        if (mortgageAmount == null || mortgageAmount.longValue() < 100000) {
            catalogViewHolder.mortgagesAmountPriceTextView.setTextSize(2, 16.0f);
            GeneratedOutlineSupport.A(catalogViewHolder.mortgagesAmountPriceTextView, "catalogMortgagesAmountPriceTextView", R.string.mortgage_free);
            TextView textView11 = catalogViewHolder.mortgagesAmountPrefixTextView;
            Intrinsics.checkNotNullExpressionValue(textView11, "catalogMortgagesAmountPrefixTextView");
            textView11.setVisibility(8);
            TextView textView12 = catalogViewHolder.mortgagesAmountUnitTextView;
            Intrinsics.checkNotNullExpressionValue(textView12, "catalogMortgagesAmountUnitTextView");
            textView12.setVisibility(8);
        } else {
            long longValue2 = mortgageAmount.longValue();
            catalogViewHolder.mortgagesAmountPriceTextView.setTextSize(2, 24.0f);
            TextView textView13 = catalogViewHolder.mortgagesAmountPriceTextView;
            Intrinsics.checkNotNullExpressionValue(textView13, "catalogMortgagesAmountPriceTextView");
            textView13.setVisibility(0);
            textView13.setText(FormatUtils.instance.formatPriceShort(longValue2));
            TextView textView14 = catalogViewHolder.mortgagesAmountPrefixTextView;
            Intrinsics.checkNotNullExpressionValue(textView14, "catalogMortgagesAmountPrefixTextView");
            textView14.setVisibility(0);
            GeneratedOutlineSupport.A(catalogViewHolder.mortgagesAmountPrefixTextView, "catalogMortgagesAmountPrefixTextView", R.string.prefix_mortgage);
            TextView textView15 = catalogViewHolder.mortgagesAmountUnitTextView;
            Intrinsics.checkNotNullExpressionValue(textView15, "catalogMortgagesAmountUnitTextView");
            textView15.setVisibility(0);
            GeneratedOutlineSupport.B(catalogViewHolder.mortgagesAmountUnitTextView, "catalogMortgagesAmountUnitTextView", FormatUtils.instance, longValue2);
        }
        // The area is reduced with intValue, so 85.7 stored as a Double shows as 85. A null area
        // hides the value, its icon and its postfix together.
        Number unitAreaExtent = catalogModel.unitAreaExtent;
        if (unitAreaExtent != null) {
            int intValue = unitAreaExtent.intValue();
            TextView textView16 = catalogViewHolder.unitAreaExtentTextView;
            Intrinsics.checkNotNullExpressionValue(textView16, "unitAreaExtentTextView");
            textView16.setVisibility(0);
            ImageView imageView = catalogViewHolder.unitAreaExtentImageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "unitAreaExtentImageView");
            imageView.setVisibility(0);
            TextView textView17 = catalogViewHolder.unitAreaExtentPostfixTextView;
            Intrinsics.checkNotNullExpressionValue(textView17, "unitAreaExtentPostfixTextView");
            textView17.setVisibility(0);
            // GeneratedOutlineSupport.J receives the area view, the whole-number area and the
            // unit_ariea_extend_postfix resource; the text it returns goes on the separate postfix
            // view.
            CharSequence postfix = GeneratedOutlineSupport.J(catalogViewHolder.unitAreaExtentTextView, "unitAreaExtentTextView", intValue, R.string.unit_ariea_extend_postfix, "App.appContext.resources\u2026nit_ariea_extend_postfix)");
            TextView textView18 = catalogViewHolder.unitAreaExtentPostfixTextView;
            Intrinsics.checkNotNullExpressionValue(textView18, "unitAreaExtentPostfixTextView");
            textView18.setText(postfix);
        } else {
            TextView textView19 = catalogViewHolder.unitAreaExtentTextView;
            Intrinsics.checkNotNullExpressionValue(textView19, "unitAreaExtentTextView");
            textView19.setVisibility(8);
            ImageView imageView2 = catalogViewHolder.unitAreaExtentImageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "unitAreaExtentImageView");
            imageView2.setVisibility(8);
            TextView textView20 = catalogViewHolder.unitAreaExtentPostfixTextView;
            Intrinsics.checkNotNullExpressionValue(textView20, "unitAreaExtentPostfixTextView");
            textView20.setVisibility(8);
        }
        // Room count is the last block, and both non-null branches return early. Any binding step
        // added to this method must come before this block, or every row that has a room count
        // will skip it.
        Number roomQuantity = catalogModel.roomQuantity;
        if (roomQuantity != null) {
            int intValue2 = roomQuantity.intValue();
            ImageView imageView3 = catalogViewHolder.roomQuantityImageView;
            Intrinsics.checkNotNullExpressionValue(imageView3, "roomQuantityImageView");
            imageView3.setVisibility(0);
            TextView textView21 = catalogViewHolder.roomQuantityTextView;
            Intrinsics.checkNotNullExpressionValue(textView21, "roomQuantityTextView");
            textView21.setVisibility(0);
            TextView textView22 = catalogViewHolder.roomQuantityPostfixTextView;
            Intrinsics.checkNotNullExpressionValue(textView22, "roomQuantityPostfixTextView");
            textView22.setVisibility(0);
            // Zero rooms get an empty count and the room_quantity_postfix_zero text read from the
            // application context's resources, instead of a count built with
            // room_quantity_postfix.
            if (intValue2 == 0) {
                TextView textView23 = catalogViewHolder.roomQuantityTextView;
                Intrinsics.checkNotNullExpressionValue(textView23, "roomQuantityTextView");
                textView23.setText("");
                TextView textView24 = catalogViewHolder.roomQuantityPostfixTextView;
                Intrinsics.checkNotNullExpressionValue(textView24, "roomQuantityPostfixTextView");
                textView24.setText(App.getAppContext().getResources().getText(R.string.room_quantity_postfix_zero));
                return;
            }
            CharSequence text = GeneratedOutlineSupport.J(catalogViewHolder.roomQuantityTextView, "roomQuantityTextView", intValue2, R.string.room_quantity_postfix, "App.appContext.resources\u2026ng.room_quantity_postfix)");
            TextView textView25 = catalogViewHolder.roomQuantityPostfixTextView;
            Intrinsics.checkNotNullExpressionValue(textView25, "roomQuantityPostfixTextView");
            textView25.setText(text);
            return;
        }
        // Reached only when roomQuantity is null; the icon, count and postfix are all hidden.
        TextView textView27 = catalogViewHolder.roomQuantityTextView;
        Intrinsics.checkNotNullExpressionValue(textView27, "roomQuantityTextView");
        textView27.setVisibility(8);
        ImageView imageView4 = catalogViewHolder.roomQuantityImageView;
        Intrinsics.checkNotNullExpressionValue(imageView4, "roomQuantityImageView");
        imageView4.setVisibility(8);
        TextView textView28 = catalogViewHolder.roomQuantityPostfixTextView;
        Intrinsics.checkNotNullExpressionValue(textView28, "roomQuantityPostfixTextView");
        textView28.setVisibility(8);
    }

    /**
     * Derives the placeholder color index from the first digit found in the catalog id; 0 when the id is blank or has no digit.
     */
    private int getCatalogIdColorResId(String catalogId) {
        // A blank id, such as one made only of spaces, returns 0 before any scan.
        if (StringsKt.isBlank(catalogId) || catalogId.length() == 0) {
            return 0;
        }
        // The id is scanned one character at a time, keeping each digit with its index. For
        // 'ab7c3' the list holds '7' at index 2 and '3' at index 4.
        char[] chars = catalogId.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "(this as java.lang.String).toCharArray()");
        ArrayList<IndexedValue<Character>> digits = new ArrayList<>();
        for (IndexedValue<Character> indexedChar : ArraysKt.withIndex(chars)) {
            if (Character.isDigit(((Character) indexedChar.getValue()).charValue())) {
                digits.add(indexedChar);
            }
        }
        // Only the first digit found is used, so 'ab7c3' passes '7' to GeneratedOutlineSupport.m
        // and ignores the later '3'. An id with no digit, such as 'abc', returns 0.
        if (!digits.isEmpty()) {
            return GeneratedOutlineSupport.m((Character) digits.get(0).getValue());
        }
        return 0;
    }

    /**
     * Holds the row's child views, looked up once by id in the constructor so binding reuses them.
     * As an inner class, its click listeners reach the enclosing adapter's callback and
     * catalogList.
     */
    public final class CatalogViewHolder extends RecyclerView.ViewHolder {
        public final FloatingActionButton bookmarkFab;
        public final ImageView itemImageView;
        public final TextView modifyTimestampTextView;
        public final TextView monthlyRentPriceTextView;
        public final TextView monthlyRentUnitTextView;
        public final TextView monthlyRentPrefixTextView;
        public final TextView mortgagesAmountPriceTextView;
        public final TextView mortgagesAmountPrefixTextView;
        public final TextView mortgagesAmountUnitTextView;
        public final ImageView placeholderImageView;
        public final FrameLayout placeholderLayout;
        public final AppCompatImageView roomQuantityImageView;
        public final AppCompatTextView roomQuantityPostfixTextView;
        public final AppCompatTextView roomQuantityTextView;
        public final TextView stateTextView;
        public final ImageView stateIconImageView;
        public final LinearLayout stateContainer;
        public final AppCompatTextView unitAreaExtentPostfixTextView;
        public final AppCompatImageView unitAreaExtentImageView;
        public final AppCompatTextView unitAreaExtentTextView;
        public final TextView zoneMainNameTextView;

        /**
         * Initialize the view components
         */
        public CatalogViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Each lookup is cast to the view type the bind code uses. A view id missing from the
            // layout leaves the field null, and a view of another type throws ClassCastException
            // here.
            TextView textView = (TextView) itemView.findViewById(R.id.catalogStateTv);
            this.stateTextView = textView;
            ImageView imageView = (ImageView) itemView.findViewById(R.id.catalogStateIconIv);
            this.stateIconImageView = imageView;
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.catalogStateContainer);
            this.stateContainer = linearLayout;
            FloatingActionButton floatingActionButton = (FloatingActionButton) itemView.findViewById(R.id.bookmarkFab);
            this.bookmarkFab = floatingActionButton;

            ImageView imageView2 = (ImageView) itemView.findViewById(R.id.catalogItemIv);
            this.itemImageView = imageView2;
            ImageView imageView3 = (ImageView) itemView.findViewById(R.id.placeholderIv);
            this.placeholderImageView = imageView3;
            FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.placeholderLl);
            this.placeholderLayout = frameLayout;
            TextView textView2 = (TextView) itemView.findViewById(R.id.catalogZoneMainNameTextView);
            this.zoneMainNameTextView = textView2;
            TextView textView3 = (TextView) itemView.findViewById(R.id.modifyTimestampTextView);
            this.modifyTimestampTextView = textView3;
            TextView textView4 = (TextView) itemView.findViewById(R.id.catalogMonthlyRentPriceTextView);
            this.monthlyRentPriceTextView = textView4;
            TextView textView5 = (TextView) itemView.findViewById(R.id.catalogMonthlyRentUnitTextView);
            this.monthlyRentUnitTextView = textView5;
            TextView textView6 = (TextView) itemView.findViewById(R.id.catalogMonthlyRentPrefixTextView);
            this.monthlyRentPrefixTextView = textView6;
            TextView textView7 = (TextView) itemView.findViewById(R.id.catalogMortgagesAmountPriceTextView);
            this.mortgagesAmountPriceTextView = textView7;
            TextView textView8 = (TextView) itemView.findViewById(R.id.catalogMortgagesAmountPrefixTextView);
            this.mortgagesAmountPrefixTextView = textView8;
            TextView textView9 = (TextView) itemView.findViewById(R.id.catalogMortgagesAmountUnitTextView);
            this.mortgagesAmountUnitTextView = textView9;
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(R.id.unitAreaExtentTextView);
            this.unitAreaExtentTextView = appCompatTextView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemView.findViewById(R.id.unitAreaExtentImageView);
            this.unitAreaExtentImageView = appCompatImageView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemView.findViewById(R.id.unitAreaExtentPostfixTextView);
            this.unitAreaExtentPostfixTextView = appCompatTextView2;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) itemView.findViewById(R.id.roomQuantityImageView);
            this.roomQuantityImageView = appCompatImageView2;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemView.findViewById(R.id.roomQuantityTextView);
            this.roomQuantityTextView = appCompatTextView3;
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) itemView.findViewById(R.id.roomQuantityPostfixTextView);
            this.roomQuantityPostfixTextView = appCompatTextView4;
            ((FloatingActionButton) itemView.findViewById(R.id.bookmarkFab)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION (-1) means the holder has no current position, for instance
                    // while its item is being removed. Returning avoids calling
                    // catalogList.get(-1), which would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CatalogAdapter adapter = CatalogAdapter.this;
                    adapter.callback.onItemLongClick(adapter.catalogList.get(position));
                }
            });
            // Taps elsewhere on the row report the model and its adapter position, read at click
            // time so that moves since the last bind are reflected.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CatalogAdapter adapter = CatalogAdapter.this;
                    adapter.callback.onItemClick(adapter.catalogList.get(position), position);
                }
            });
        }
    }
}

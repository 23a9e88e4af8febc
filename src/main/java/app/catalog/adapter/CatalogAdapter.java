/*
 * Binds a list of catalog listings to slider cards in a RecyclerView. Each card shows a state
 * badge, a bookmark icon, a photo or a coloured placeholder, the location, the edit age, rent,
 * deposit, an exchange flag, area and room count. Callers assign the public lists and the filter
 * field directly. The adapter itself never calls a notify method, so each change must be followed
 * by one. onBindViewHolder looks up the listing's id in the bookmark and zone lists, and the view
 * holder sends card and bookmark taps to the listener with the listing at the holder's current
 * position.
 */
package app.catalog.adapter;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import h.a.a.a.a.a.a.explorelisteners.ExploreListener;
import app.catalog.details2.CatalogHelpers;
import app.analytics.FormatUtils;
import app.analytics.ImageLoader;
import app.domain.model2.CatalogModel;
import app.domain.model2.VisitsStatusModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.App;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.text.StringsKt;

import app.util.strings.ResourceHelper;

public final class CatalogAdapter extends RecyclerView.Adapter {
    /**
     * Receives both card taps and bookmark taps from every view holder.
     */
    public final ExploreListener catalogItemCallback;
    /**
     * Searched for each listing's id during binding, and the result feeds the state resolution.
     * Entries are matched with equals, so a null id matches only a null entry.
     */
    public ArrayList<String> zoneCodes;
    /**
     * Listing ids that get the filled bookmark icon. A listing with a null id is never looked up
     * here.
     */
    public ArrayList<String> bookmarkedIds;
    /**
     * Backing data for counts, binding and click lookups. Positions from getAdapterPosition index
     * into it, so it must only change together with a matching notify call.
     */
    public ArrayList<CatalogModel> catalogList;
    /**
     * Null until a caller assigns it. It is passed to resolveState unchanged on every bind.
     */
    public VisitsStatusModel catalogFilter;

    /**
     * All three lists start empty, so getItemCount returns 0 and the contains checks work before
     * any data is assigned.
     */
    public CatalogAdapter(ExploreListener catalogItemCallback) {
        super();
        this.catalogItemCallback = catalogItemCallback;
        this.catalogList = new ArrayList<>();
        this.bookmarkedIds = new ArrayList<>();
        this.zoneCodes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.catalogList.size();
    }

    /**
     * Each new card gets a holder that looks up its child views once, instead of on every bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ResourceHelper.inflate(parent, "parent", R.layout.view_slider_catalog, parent, false);
        return new CatalogViewHolder(view);
    }

    /**
     * Each part of the card is set on both branches of its check, because holders are recycled and
     * would otherwise keep the badge, text, size or visibility of the listing they showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        CatalogViewHolder holder = (CatalogViewHolder) viewHolder;
        CatalogModel catalogModel = this.catalogList.get(index);
        // True only when zoneCodes holds an entry equal to this listing's own id.
        boolean isInSelectedZone = CollectionsKt.contains(this.zoneCodes, catalogModel.id);
        // Starts at 1 and drops to 0 only for an id that is not blank. Only at 0 does the digit
        // scan below run.
        int m_list_value = 1;
        // The badge depends on the ordinal of the resolved state. Ordinal 0 hides the container,
        // and 1 to 5 each set text, icon and tint and show it. Visibility 0 is View.VISIBLE and 8
        // is View.GONE. Seen and canceled use blue, booked green, rented gray and negotiating
        // orange.
        switch (CatalogHelpers.resolveState(catalogModel, isInSelectedZone, this.catalogFilter).ordinal()) {
            case 0:
                LinearLayout hiddenStateContainer = holder.stateContainer;
                hiddenStateContainer.setVisibility(8);
                break;
            case 1:
                holder.stateText.setText(R.string.badge_seen);
                holder.stateIcon.setImageResource(R.drawable.ic_state_seen);
                CatalogHelpers.setBackgroundTint(holder.stateContainer, R.color.state_badge_blue);
                LinearLayout firstStateContainer = holder.stateContainer;
                firstStateContainer.setVisibility(0);
                break;
            // Differs from the seen badge only in text and icon; the blue tint is the same.
            case 2:
                holder.stateText.setText(R.string.badge_canceled);
                holder.stateIcon.setImageResource(R.drawable.ic_state_canceled);
                CatalogHelpers.setBackgroundTint(holder.stateContainer, R.color.state_badge_blue);
                LinearLayout secondStateContainer = holder.stateContainer;
                secondStateContainer.setVisibility(0);
                break;
            case 3:
                holder.stateText.setText(R.string.badge_booked);
                holder.stateIcon.setImageResource(R.drawable.ic_state_booked);
                CatalogHelpers.setBackgroundTint(holder.stateContainer, R.color.state_badge_green);
                LinearLayout thirdStateContainer = holder.stateContainer;
                thirdStateContainer.setVisibility(0);
                break;
            case 4:
                holder.stateText.setText(R.string.badge_rented);
                holder.stateIcon.setImageResource(R.drawable.ic_state_rented);
                CatalogHelpers.setBackgroundTint(holder.stateContainer, R.color.state_badge_gray);
                LinearLayout fourthStateContainer = holder.stateContainer;
                fourthStateContainer.setVisibility(0);
                break;
            case 5:
                holder.stateText.setText(R.string.badge_negotiating);
                holder.stateIcon.setImageResource(R.drawable.ic_state_negotiating);
                CatalogHelpers.setBackgroundTint(holder.stateContainer, R.color.state_badge_orange);
                LinearLayout fifthStateContainer = holder.stateContainer;
                fifthStateContainer.setVisibility(0);
                break;
        }
        // The filled icon needs a non-null id that bookmarkedIds contains. Every other case,
        // including a null id, gets the empty icon, so a recycled holder never keeps a stale
        // filled one.
        String catalogId = catalogModel.id;
        if (catalogId != null) {
            if (bookmarkedIds.contains(catalogId)) {
                FloatingActionButton floatingActionButton = holder.bookmarkButton;
                Drawable drawable = ResourceHelper.getDrawable(holder.itemView, "itemView", R.drawable.ic_bookmark_catalog_on);
                floatingActionButton.setImageDrawable(drawable);
            } else {
                FloatingActionButton floatingActionButton2 = holder.bookmarkButton;
                Drawable drawable2 = ResourceHelper.getDrawable(holder.itemView, "itemView", R.drawable.ic_bookmark_catalog_off);
                floatingActionButton2.setImageDrawable(drawable2);
            }
        } else {
            holder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_catalog_off);
        }
        // With a first image, the loader fills the photo view. Without one, the photo is cleared
        // and the placeholder is styled instead: a background colour taken from the id (only when
        // the id is not null) and an icon chosen by the badge.
        String imageUrl = catalogModel.firstImage();
        ImageLoader imageLoader;
        if (imageUrl != null) {
            imageLoader = ImageLoader.companion;
            ImageLoader.load(imageUrl, holder.itemImage, null);
        } else {
            // Resource id 0 clears any photo left behind by a recycled holder, so it does not show
            // through the placeholder.
            holder.itemImage.setImageResource(0);
            String id = catalogModel.id;
            if (id != null) {
                // the placeholder colour is picked by the first digit of the id
                int index_color = 0;
                // A blank or empty id fails this test and keeps index_color at 0. Because an empty
                // string is also blank, the length check never changes the outcome.
                if (!StringsKt.isBlank(id) && id.length() != 0) {
                    m_list_value = 0;
                }
                if (m_list_value == 0) {
                    // Every character is paired with its index and only the digits are kept; the
                    // first one picks the colour. For id "ab7c3" the scan keeps (2,'7') and
                    // (4,'3'), and '7' goes to digitValue. An id without digits, such as "abc",
                    // keeps index 0. Character.isDigit also accepts non-ASCII decimal digits, so
                    // those reach digitValue too.
                    char[] charArray = id.toCharArray();
                    Iterable<IndexedValue<Character>> iterable = ArraysKt.withIndex(charArray);
                    ArrayList<IndexedValue<Character>> digitList = new ArrayList<>();
                    Iterator<IndexedValue<Character>> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        IndexedValue<Character> element = iterator.next();
                        if (Character.isDigit(element.getValue().charValue())) {
                            digitList.add(element);
                        }
                    }
                    if (!digitList.isEmpty()) {
                        index_color = ResourceHelper.digitValue(digitList.get(0).getValue());
                    }
                }
                View view = holder.itemView;
                // Looked up on every bind, because the holder keeps no field for this view.
                FrameLayout placeholderLl = ((FrameLayout) view.findViewById(R.id.placeholderLl));
                FormatUtils formatUtils = FormatUtils.instance;
                int color = formatUtils.getColorByIndex(index_color);
                placeholderLl.setBackgroundColor(color);
            }
            // A "drafting_catalog" badge picks one placeholder image and any other non-null badge
            // picks the other. A null badge gets the layout's no-image icon.
            String imageStatus = catalogModel.badge;
            if (imageStatus != null) {
                if ("drafting_catalog".equals(imageStatus)) {
                    ImageView imageView = holder.placeholderImage;
                    imageView.setImageResource(R.drawable.img_drafting_placeholder);
                } else {
                    ImageView imageView_1 = holder.placeholderImage;
                    imageView_1.setImageResource(R.drawable.ic_catalog_image_placeholder);
                }
            } else {
                holder.placeholderImage.setImageResource(R.drawable.ic_monocle_no_image);
            }
        }
        // The location prefers zoneMainName and falls back to districtName. It is hidden only when
        // both are null. The chosen text is trimmed, so a name that is only spaces still shows the
        // view, with empty text.
        String zoneName = catalogModel.zoneMainName;
        CharSequence spaceTrimmed;
        boolean isZoneVisible = false;
        if (zoneName != null) {
            isZoneVisible = true;
        } else {
            zoneName = catalogModel.districtName;
            if (zoneName != null) {
                isZoneVisible = true;
            }
        }
        if (isZoneVisible) {
            TextView zoneNameTextView = holder.zoneNameText;
            zoneNameTextView.setVisibility(0);
            TextView zoneNameTextView_1 = holder.zoneNameText;
            spaceTrimmed = StringsKt.trim((CharSequence) zoneName);
            zoneNameTextView_1.setText(spaceTrimmed.toString());
        } else {
            TextView textView = holder.zoneNameText;
            textView.setVisibility(8);
        }
        // A non-null timestamp goes through getTimeAgoLabel with a null second argument, and the
        // result is trimmed. A null timestamp hides the view and also clears its text.
        String modifyTimestamp = catalogModel.modifyTimestamp;
        CharSequence timeAgoLabel_spaceTrimmed;
        if (modifyTimestamp != null) {
            TextView modifyTimestampText = holder.modifyTimestampText;
            modifyTimestampText.setVisibility(0);
            TextView modifyTimestampText_1 = holder.modifyTimestampText;
            FormatUtils formatUtils = FormatUtils.instance;
            String timeAgoLabel = formatUtils.getTimeAgoLabel(modifyTimestamp, null);
            timeAgoLabel_spaceTrimmed = StringsKt.trim((CharSequence) timeAgoLabel);
            modifyTimestampText_1.setText(timeAgoLabel_spaceTrimmed.toString());
        } else {
            TextView modifyTimestampText_2 = holder.modifyTimestampText;
            modifyTimestampText_2.setVisibility(8);
            TextView modifyTimestampText_3 = holder.modifyTimestampText;
            modifyTimestampText_3.setText("");
        }
        // Rent is shown as a figure only from 100000 upward, at 18sp with its prefix and unit. A
        // null or smaller amount, including 0 and negatives, shows the agreement-rent text at 16sp
        // and hides the prefix and unit. So 99999 takes the fallback and 100000 is formatted.
        Number monthlyRent = catalogModel.monthlyRent;
        long monthlyRentLong;
        // longValue drops any fraction before the threshold test, so 99999.9 becomes 99999 and
        // takes the fallback.
        if (monthlyRent != null && (monthlyRentLong = monthlyRent.longValue()) >= 100000L) {
            holder.monthlyRentPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            TextView monthlyRentPriceText = holder.monthlyRentPriceText;
            monthlyRentPriceText.setVisibility(0);
            TextView monthlyRentPriceText_1 = holder.monthlyRentPriceText;
            FormatUtils formatUtils = FormatUtils.instance;
            monthlyRentPriceText_1.setText(formatUtils.formatPriceWithDecimals(monthlyRentLong));
            TextView monthlyRentPrefixText = holder.monthlyRentPrefixText;
            monthlyRentPrefixText.setVisibility(0);
            TextView monthlyRentPrefixText_1 = holder.monthlyRentPrefixText;
            ResourceHelper.setTextResource(monthlyRentPrefixText_1, "catalogMonthlyRentPrefixTextView", R.string.monthly_rent_prefix);
            TextView monthlyRentUnitText = holder.monthlyRentUnitText;
            monthlyRentUnitText.setVisibility(0);
            TextView monthlyRentUnitText_1 = holder.monthlyRentUnitText;
            FormatUtils.setPriceUnit(monthlyRentUnitText_1, "catalogMonthlyRentUnitTextView", formatUtils, monthlyRentLong);
        } else {
            // The text size is reset on this branch too; otherwise a recycled card would keep the
            // 18sp set for a formatted amount.
            holder.monthlyRentPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            TextView monthlyRentPriceText_2 = holder.monthlyRentPriceText;
            ResourceHelper.setTextResource(monthlyRentPriceText_2, "catalogMonthlyRentPriceTextView", R.string.agreement_rent);
            TextView monthlyRentUnitText_2 = holder.monthlyRentUnitText;
            monthlyRentUnitText_2.setVisibility(8);
            TextView monthlyRentPrefixText_2 = holder.monthlyRentPrefixText;
            monthlyRentPrefixText_2.setVisibility(8);
        }
        // The deposit follows the same 100000 threshold and the same size rules as rent. A null or
        // smaller amount shows the no-deposit text and hides both the prefix and the unit.
        Number mortgageAmount = catalogModel.mortgageAmount;
        long mortgageLong;
        if (mortgageAmount != null && (mortgageLong = mortgageAmount.longValue()) >= 100000L) {
            holder.mortgagesPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            TextView mortgagesPriceText = holder.mortgagesPriceText;
            mortgagesPriceText.setVisibility(0);
            TextView mortgagesPriceText_1 = holder.mortgagesPriceText;
            FormatUtils formatUtils = FormatUtils.instance;
            // Uses formatPriceShort, while rent uses formatPriceWithDecimals.
            mortgagesPriceText_1.setText(formatUtils.formatPriceShort(mortgageLong));
            TextView mortgagesPrefixText = holder.mortgagesPrefixText;
            mortgagesPrefixText.setVisibility(0);
            TextView mortgagesPrefixText_1 = holder.mortgagesPrefixText;
            ResourceHelper.setTextResource(mortgagesPrefixText_1, "catalogMortgagesAmountPrefixTextView", R.string.mortgage_prefix);
            TextView mortgagesUnitText = holder.mortgagesUnitText;
            mortgagesUnitText.setVisibility(0);
            TextView mortgagesUnitText_1 = holder.mortgagesUnitText;
            FormatUtils.setPriceUnit(mortgagesUnitText_1, "catalogMortgagesAmountUnitTextView", formatUtils, mortgageLong);
        } else {
            holder.mortgagesPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            TextView mortgagesPriceText_2 = holder.mortgagesPriceText;
            ResourceHelper.setTextResource(mortgagesPriceText_2, "catalogMortgagesAmountPriceTextView", R.string.no_deposit);
            TextView mortgagesPrefixText_2 = holder.mortgagesPrefixText;
            mortgagesPrefixText_2.setVisibility(8);
            TextView mortgagesUnitText_2 = holder.mortgagesUnitText;
            mortgagesUnitText_2.setVisibility(8);
        }
        // Only a non-null true shows the icon; null and false both hide it. The null check must
        // come first, because unboxing a null Boolean throws NullPointerException.
        boolean exchangeable = catalogModel.exchangeableRent != null && catalogModel.exchangeableRent;
        AppCompatImageView budgetExchangeableIcon = holder.exchangeableIcon;
        int visibility = exchangeable ? 0 : 8;
        budgetExchangeableIcon.setVisibility(visibility);
        // The area is cut to an int before display, so 75.6 shows as 75. A null area hides the
        // value, the icon and the postfix together.
        Number unitAreaExtent = catalogModel.unitAreaExtent;
        if (unitAreaExtent != null) {
            int unitAreaExtentInt = unitAreaExtent.intValue();
            TextView areaExtentText = holder.areaExtentText;
            areaExtentText.setVisibility(0);
            AppCompatImageView areaExtentIcon = holder.areaExtentIcon;
            areaExtentIcon.setVisibility(0);
            TextView areaExtentPostfixText = holder.areaExtentPostfixText;
            areaExtentPostfixText.setVisibility(0);
            CatalogViewHolder catalogViewHolder = holder;
            // The helper gets the number view and the value, and the text it returns becomes the
            // postfix.
            CharSequence areaPostfixText = ResourceHelper.setNumberAndGetText(catalogViewHolder.areaExtentText, "unitAreaExtentTextView", unitAreaExtentInt, R.string.unit_ariea_extend_postfix, "App.appContext.resources\u2026nit_ariea_extend_postfix)");
            TextView areaExtentPostfixTextView = holder.areaExtentPostfixText;
            areaExtentPostfixTextView.setText(areaPostfixText);
        } else {
            TextView textView2 = holder.areaExtentText;
            textView2.setVisibility(8);
            AppCompatImageView appCompatImageView = holder.areaExtentIcon;
            appCompatImageView.setVisibility(8);
            TextView textView3 = holder.areaExtentPostfixText;
            textView3.setVisibility(8);
        }
        // A null room count hides the icon, number and postfix together. A count with a fraction
        // is cut to an int first, so 2.9 is treated as 2.
        Number roomQuantity = catalogModel.roomQuantity;
        if (roomQuantity != null) {
            int roomQuantityInt = roomQuantity.intValue();
            AppCompatImageView roomQuantityImage = holder.roomIcon;
            roomQuantityImage.setVisibility(0);
            TextView roomQuantityText = holder.roomQuantityText;
            roomQuantityText.setVisibility(0);
            TextView roomPostfixText = holder.roomPostfixText;
            roomPostfixText.setVisibility(0);
            TextView roomQuantityPostfixText;
            CharSequence roomPostfixText_text;
            // Zero rooms leaves the number empty and takes the postfix from the zero-room string
            // via the app context. Any other count, negatives included, goes through the same
            // helper as the area.
            if (roomQuantityInt == 0) {
                TextView roomQuantityTextView_1 = holder.roomQuantityText;
                roomQuantityTextView_1.setText("");
                roomQuantityPostfixText = holder.roomPostfixText;
                roomPostfixText_text = App.getAppContext().getResources().getText(R.string.room_quantity_postfix_zero);
            } else {
                roomPostfixText_text = ResourceHelper.setNumberAndGetText(holder.roomQuantityText, "roomQuantityTextView", roomQuantityInt, R.string.room_quantity_postfix, "App.appContext.resources\u2026ng.room_quantity_postfix)");
                roomQuantityPostfixText = holder.roomPostfixText;
            }
            roomQuantityPostfixText.setText(roomPostfixText_text);
        } else {
            TextView roomQuantity_stub = holder.roomQuantityText;
            roomQuantity_stub.setVisibility(8);
            AppCompatImageView roomQuantityImageView_1 = holder.roomIcon;
            roomQuantityImageView_1.setVisibility(8);
            TextView roomPostfixTextView = holder.roomPostfixText;
            roomPostfixTextView.setVisibility(8);
        }
    }

    /**
     * Finds the card's child views once, when it is created. It is an inner class so its click
     * listeners can read the adapter's current catalogList and callback at the moment of the tap.
     */
    public final class CatalogViewHolder extends RecyclerView.ViewHolder {
        public final TextView stateText;
        public final ImageView stateIcon;
        public final LinearLayout stateContainer;
        public final FloatingActionButton bookmarkButton;
        public final ImageView itemImage;
        public final ImageView placeholderImage;
        public final TextView zoneNameText;
        public final TextView modifyTimestampText;
        public final TextView monthlyRentPriceText;
        public final TextView monthlyRentUnitText;
        public final TextView monthlyRentPrefixText;
        public final TextView mortgagesPriceText;
        public final TextView mortgagesPrefixText;
        public final TextView mortgagesUnitText;
        public final AppCompatImageView exchangeableIcon;
        public final AppCompatTextView areaExtentText;
        public final AppCompatImageView areaExtentIcon;
        public final AppCompatTextView areaExtentPostfixText;
        public final AppCompatImageView roomIcon;
        public final AppCompatTextView roomQuantityText;
        public final AppCompatTextView roomPostfixText;

        public CatalogViewHolder(View itemView) {
            super(itemView);
            stateText = (TextView) itemView.findViewById(R.id.catalogStateTv);
            stateIcon = (ImageView) itemView.findViewById(R.id.catalogStateIconIv);
            stateContainer = (LinearLayout) itemView.findViewById(R.id.catalogStateContainer);
            // Kept in a local because the same id is looked up twice: once for the field and once
            // when attaching the bookmark listener.
            int bookmarkFab = R.id.bookmarkFab;
            bookmarkButton = (FloatingActionButton) itemView.findViewById(bookmarkFab);
            itemImage = (ImageView) itemView.findViewById(R.id.catalogItemIv);
            placeholderImage = (ImageView) itemView.findViewById(R.id.placeholderIv);
            zoneNameText = (TextView) itemView.findViewById(R.id.catalogZoneMainNameTextView);
            modifyTimestampText = (TextView) itemView.findViewById(R.id.modifyTimestampTextView);
            monthlyRentPriceText = (TextView) itemView.findViewById(R.id.catalogMonthlyRentPriceTextView);
            monthlyRentUnitText = (TextView) itemView.findViewById(R.id.catalogMonthlyRentUnitTextView);
            monthlyRentPrefixText = (TextView) itemView.findViewById(R.id.catalogMonthlyRentPrefixTextView);
            mortgagesPriceText = (TextView) itemView.findViewById(R.id.catalogMortgagesAmountPriceTextView);
            mortgagesPrefixText = (TextView) itemView.findViewById(R.id.catalogMortgagesAmountPrefixTextView);
            mortgagesUnitText = (TextView) itemView.findViewById(R.id.catalogMortgagesAmountUnitTextView);
            exchangeableIcon = (AppCompatImageView) itemView.findViewById(R.id.budgetExchangeableIconIv);
            areaExtentText = (AppCompatTextView) itemView.findViewById(R.id.unitAreaExtentTextView);
            areaExtentIcon = (AppCompatImageView) itemView.findViewById(R.id.unitAreaExtentImageView);
            areaExtentPostfixText = (AppCompatTextView) itemView.findViewById(R.id.unitAreaExtentPostfixTextView);
            roomIcon = (AppCompatImageView) itemView.findViewById(R.id.roomQuantityImageView);
            roomQuantityText = (AppCompatTextView) itemView.findViewById(R.id.roomQuantityTextView);
            roomPostfixText = (AppCompatTextView) itemView.findViewById(R.id.roomQuantityPostfixTextView);
            // A holder with no current adapter position ignores the tap. Otherwise the listing at
            // that position is sent to onItemSelected, together with the position.
            itemView.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ExploreListener callback = catalogItemCallback;
                CatalogModel catalogModel = catalogList.get(getAdapterPosition());
                callback.onItemSelected(catalogModel, getAdapterPosition());
            });
            ((FloatingActionButton) itemView.findViewById(bookmarkFab)).setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ExploreListener callback = catalogItemCallback;
                CatalogModel catalogModel = catalogList.get(getAdapterPosition());
                callback.onItemClicked(catalogModel);
            });
        }
    }
}

/*
 * Binds a list of catalog entries to slider cards in a RecyclerView, one card per entry in
 * catalogList. On each bind, the row gets several parts from the model: a state badge chosen by
 * CatalogHelpers from the model, whether its id is in catalogIds, and sortOrder; a bookmark icon
 * taken from bookmarkedIds; the first image or a coloured placeholder; and zone, time-ago, rent,
 * deposit, exchangeable, area and room fields. The lists and sortOrder are public and are read
 * only at bind time, so they must hold current data before rows bind. Each CatalogViewHolder wires
 * its row and bookmark button to CatalogItemClickListener, which reads catalogList and reports to
 * callback.
 */
package app.catalog.adapter2;

import android.graphics.drawable.Drawable;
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

import app.analytics.FormatUtils;
import app.analytics.ImageLoader;
import app.catalog.listeners.ItemActionListener;
import app.domain.model2.CatalogModel;
import app.domain.model2.VisitsStatusModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.App;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.catalog.details2.CatalogHelpers;
import app.util.strings.ResourceHelper;

public final class CatalogAdapter extends RecyclerView.Adapter {

    /**
     * Backing data for the cards: adapter position N shows element N, getItemCount returns its
     * size, and the click listener indexes into it with the holder's adapter position.
     */
    public ArrayList<CatalogModel> catalogList = new ArrayList();

    /**
     * Ids tested per row with contains(); the true/false result is passed to
     * CatalogHelpers.getBadgeTypeForList and so affects only which badge is shown.
     */
    public ArrayList<String> catalogIds = new ArrayList();

    /**
     * Ids whose bookmark button shows the "on" drawable; an entry whose id is absent, or null,
     * gets the "off" drawable.
     */
    public ArrayList<String> bookmarkedIds = new ArrayList();

    /**
     * Passed unchanged to the badge helper on every bind; it starts as null until something
     * assigns it.
     */
    public VisitsStatusModel sortOrder;

    /**
     * Receives both click kinds from CatalogItemClickListener: row clicks go to onItemUpdated and
     * bookmark clicks to onItemSelected.
     */
    public final ItemActionListener callback;

    public CatalogAdapter(ItemActionListener itemActionListener) {
        this.callback = itemActionListener;
    }

    @Override
    public int getItemCount() {
        return this.catalogList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the view itself;
        // attaching here as well would add it twice.
        View view = ResourceHelper.inflate(viewGroup, "parent", R.layout.view_slider_catalog, viewGroup, false);
        return new CatalogViewHolder(view);
    }

    /**
     * Fills every part of a possibly recycled card, so each branch must either set or hide its
     * views; otherwise values from an earlier row stay visible. The method ends early inside the
     * room section, which is safe only because that section is the last one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CatalogViewHolder catalogViewHolder = (CatalogViewHolder) viewHolder;
        CatalogModel catalogModel = (CatalogModel) this.catalogList.get(position);
        // holder.adapter is this same adapter, so this reads the adapter's own catalogIds and
        // sortOrder.
        boolean containsId = catalogViewHolder.adapter.catalogIds.contains(catalogModel.id);
        VisitsStatusModel visitsStatusModel = catalogViewHolder.adapter.sortOrder;
        // The badge kind is handled by ordinal: 0 hides the badge, 1 is seen, 2 canceled, 3
        // booked, 4 rented and 5 negotiating. An ordinal above 5 matches no branch, so the badge
        // views are left as they were.
        int ordinal = CatalogHelpers.getBadgeTypeForList(catalogModel, containsId, visitsStatusModel).ordinal();
        if (ordinal == 0) {
            LinearLayout linearLayout = catalogViewHolder.stateContainer;
            // 8 is View.GONE and 0 is View.VISIBLE; GONE also frees the space the badge would
            // take.
            linearLayout.setVisibility(8);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                catalogViewHolder.stateTextView.setText(R.string.badge_canceled);
                catalogViewHolder.stateIconView.setImageResource(R.drawable.ic_state_canceled);
                LinearLayout linearLayout2 = catalogViewHolder.stateContainer;
                // The tint is applied to the container background before the container is shown,
                // so it never appears with the previous row's colour. Canceled and seen share the
                // blue colour.
                CatalogHelpers.setBackgroundColorFilter(linearLayout2, R.color.state_badge_blue);
                linearLayout2.setVisibility(0);
            } else if (ordinal == 3) {
                catalogViewHolder.stateTextView.setText(R.string.badge_booked);
                catalogViewHolder.stateIconView.setImageResource(R.drawable.ic_state_booked);
                LinearLayout linearLayout3 = catalogViewHolder.stateContainer;
                CatalogHelpers.setBackgroundColorFilter(linearLayout3, R.color.state_badge_green);
                linearLayout3.setVisibility(0);
            } else if (ordinal == 4) {
                catalogViewHolder.stateTextView.setText(R.string.badge_rented);
                catalogViewHolder.stateIconView.setImageResource(R.drawable.ic_state_rented);
                LinearLayout linearLayout4 = catalogViewHolder.stateContainer;
                CatalogHelpers.setBackgroundColorFilter(linearLayout4, R.color.state_badge_gray);
                linearLayout4.setVisibility(0);
            } else if (ordinal == 5) {
                catalogViewHolder.stateTextView.setText(R.string.badge_negotiating);
                catalogViewHolder.stateIconView.setImageResource(R.drawable.ic_state_negotiating);
                LinearLayout linearLayout5 = catalogViewHolder.stateContainer;
                CatalogHelpers.setBackgroundColorFilter(linearLayout5, R.color.state_badge_orange);
                linearLayout5.setVisibility(0);
            }
        } else {
            catalogViewHolder.stateTextView.setText(R.string.badge_seen);
            catalogViewHolder.stateIconView.setImageResource(R.drawable.ic_state_seen);
            LinearLayout linearLayout6 = catalogViewHolder.stateContainer;
            CatalogHelpers.setBackgroundColorFilter(linearLayout6, R.color.state_badge_blue);
            linearLayout6.setVisibility(0);
        }
        // For the bookmark icon, a null id cannot be looked up in bookmarkedIds and always shows
        // the "off" icon.
        String str = catalogModel.id;
        if (str != null) {
            FloatingActionButton floatingActionButton = catalogViewHolder.bookmarkButton;
            Drawable drawable;
            if (catalogViewHolder.adapter.bookmarkedIds.contains(str)) {
                View view = catalogViewHolder.itemView;
                // The drawable is resolved through the item view; the "itemView" string is only a
                // name handed to the helper.
                drawable = ResourceHelper.getDrawable(view, "itemView", R.drawable.ic_bookmark_catalog_on);
            } else {
                View view2 = catalogViewHolder.itemView;
                drawable = ResourceHelper.getDrawable(view2, "itemView", R.drawable.ic_bookmark_catalog_off);
            }
            floatingActionButton.setImageDrawable(drawable);
        } else {
            catalogViewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_catalog_off);
        }
        // With an image, the loader fills itemImageView; without one, the image is cleared and the
        // placeholder frame and icon are set up instead.
        String firstImage = catalogModel.firstImage();
        if (firstImage != null) {
            ImageLoader.load(firstImage, catalogViewHolder.itemImageView, null);
        } else {
            // Resource 0 clears any bitmap left from the row this holder showed before.
            catalogViewHolder.itemImageView.setImageResource(0);
            String str2 = catalogModel.id;
            if (str2 != null) {
                int colorIndex;
                // A blank or empty id gives colour index 0. For example, for id "ab73" the digits
                // collected are '7' and '3', and only '7' is passed to digitValue; an id with no
                // digits also gives 0.
                if (!StringsKt.isBlank(str2) && str2.length() != 0) {
                    // The placeholder color is picked by the first digit of the id
                    ArrayList<Character> digits = new ArrayList<>();
                    for (char ch : str2.toCharArray()) {
                        if (Character.isDigit(ch)) {
                            digits.add(ch);
                        }
                    }
                    colorIndex = !digits.isEmpty() ? ResourceHelper.digitValue(digits.get(0)) : 0;
                } else {
                    colorIndex = 0;
                }
                // The placeholder frame has no holder field, so it is looked up on every bind. A
                // null id leaves its background colour unchanged.
                FrameLayout frameLayout = (FrameLayout) catalogViewHolder.itemView.findViewById(R.id.placeholderLl);
                frameLayout.setBackgroundColor(FormatUtils.instance.getColorByIndex(colorIndex));
            }
            // Only the badge "drafting_catalog" gets its own placeholder icon. Any other non-null
            // badge gets the default one, and a null badge the layout's no-image icon.
            String str3 = catalogModel.badge;
            if (str3 != null) {
                if (str3.equals("drafting_catalog")) {
                    catalogViewHolder.placeholderImageView.setImageResource(R.drawable.img_drafting_placeholder);
                } else {
                    catalogViewHolder.placeholderImageView.setImageResource(R.drawable.ic_catalog_image_placeholder);
                }
            } else {
                catalogViewHolder.placeholderImageView.setImageResource(R.drawable.ic_monocle_no_image);
            }
        }
        // The zone label prefers zoneMainName and falls back to districtName. It is shown trimmed,
        // and it is hidden only when both names are null.
        String str4 = catalogModel.zoneMainName;
        if (str4 == null) {
            str4 = catalogModel.districtName;
        }
        if (str4 != null) {
            TextView textView = catalogViewHolder.zoneNameTextView;
            textView.setVisibility(0);
            TextView textView2 = catalogViewHolder.zoneNameTextView;
            textView2.setText(StringsKt.trim(str4).toString());
        } else {
            TextView textView3 = catalogViewHolder.zoneNameTextView;
            textView3.setVisibility(8);
        }
        // The modify time shows the time-ago label built from the raw timestamp, trimmed. A null
        // timestamp hides the view and also empties its text.
        String str5 = catalogModel.modifyTimestamp;
        if (str5 != null) {
            TextView textView4 = catalogViewHolder.modifyTimeTextView;
            textView4.setVisibility(0);
            TextView textView5 = catalogViewHolder.modifyTimeTextView;
            FormatUtils formatUtils = FormatUtils.instance;
            textView5.setText(StringsKt.trim(formatUtils.getTimeAgoLabel(str5, null)).toString());
        } else {
            TextView textView6 = catalogViewHolder.modifyTimeTextView;
            textView6.setVisibility(8);
            TextView textView7 = catalogViewHolder.modifyTimeTextView;
            textView7.setText("");
        }
        // A rent of 100000 or more is shown as a formatted price at 18sp, with its prefix and
        // currency unit. A null rent, or one below that, such as 99999, shows the agreement_rent
        // text at 16sp and hides the prefix and unit.
        Long l = catalogModel.monthlyRent;
        long monthlyRent;
        if (l != null && (monthlyRent = l.longValue()) >= 100000L) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP. The size is set in both branches, because a
            // recycled view may carry the other size.
            catalogViewHolder.monthlyRentPriceTextView.setTextSize(2, 18.0f);
            TextView textView8 = catalogViewHolder.monthlyRentPriceTextView;
            textView8.setVisibility(0);
            TextView textView9 = catalogViewHolder.monthlyRentPriceTextView;
            FormatUtils formatUtils2 = FormatUtils.instance;
            textView9.setText(formatUtils2.formatPriceWithDecimals(monthlyRent));
            TextView textView10 = catalogViewHolder.monthlyRentPrefixTextView;
            textView10.setVisibility(0);
            ResourceHelper.setTextRes(catalogViewHolder.monthlyRentPrefixTextView, "catalogMonthlyRentPrefixTextView", R.string.monthly_rent_prefix);
            TextView textView11 = catalogViewHolder.monthlyRentUnitTextView;
            textView11.setVisibility(0);
            // The unit text is chosen by FormatUtils from the same amount that was formatted
            // above.
            FormatUtils.setCurrencyUnit(catalogViewHolder.monthlyRentUnitTextView, "catalogMonthlyRentUnitTextView", formatUtils2, monthlyRent);
        } else {
            catalogViewHolder.monthlyRentPriceTextView.setTextSize(2, 16.0f);
            ResourceHelper.setTextRes(catalogViewHolder.monthlyRentPriceTextView, "catalogMonthlyRentPriceTextView", R.string.agreement_rent);
            TextView textView13 = catalogViewHolder.monthlyRentUnitTextView;
            textView13.setVisibility(8);
            TextView textView14 = catalogViewHolder.monthlyRentPrefixTextView;
            textView14.setVisibility(8);
        }
        Long l2 = catalogModel.mortgageAmount;
        long mortgageAmount;
        // The deposit follows the same 100000 threshold as the rent, but uses formatPriceShort,
        // and a null or smaller amount shows the no_deposit text.
        if (l2 != null && (mortgageAmount = l2.longValue()) >= 100000L) {
            catalogViewHolder.mortgagesPriceTextView.setTextSize(2, 18.0f);
            TextView textView15 = catalogViewHolder.mortgagesPriceTextView;
            textView15.setVisibility(0);
            TextView textView16 = catalogViewHolder.mortgagesPriceTextView;
            FormatUtils formatUtils4 = FormatUtils.instance;
            textView16.setText(formatUtils4.formatPriceShort(mortgageAmount));
            TextView textView17 = catalogViewHolder.mortgagesPrefixTextView;
            textView17.setVisibility(0);
            ResourceHelper.setTextRes(catalogViewHolder.mortgagesPrefixTextView, "catalogMortgagesAmountPrefixTextView", R.string.mortgage_prefix);
            TextView textView18 = catalogViewHolder.mortgagesUnitTextView;
            textView18.setVisibility(0);
            FormatUtils.setCurrencyUnit(catalogViewHolder.mortgagesUnitTextView, "catalogMortgagesAmountUnitTextView", formatUtils4, mortgageAmount);
        } else {
            catalogViewHolder.mortgagesPriceTextView.setTextSize(2, 16.0f);
            ResourceHelper.setTextRes(catalogViewHolder.mortgagesPriceTextView, "catalogMortgagesAmountPriceTextView", R.string.no_deposit);
            TextView textView20 = catalogViewHolder.mortgagesPrefixTextView;
            textView20.setVisibility(8);
            TextView textView21 = catalogViewHolder.mortgagesUnitTextView;
            textView21.setVisibility(8);
        }
        Boolean bool = catalogModel.exchangeableRent;
        // A null exchangeableRent counts as false and hides the icon.
        if (bool != null ? bool.booleanValue() : false) {
            AppCompatImageView appCompatImageView = catalogViewHolder.budgetExchangeableIconView;
            appCompatImageView.setVisibility(0);
        } else {
            AppCompatImageView appCompatImageView2 = catalogViewHolder.budgetExchangeableIconView;
            appCompatImageView2.setVisibility(8);
        }
        // A null area hides the number, icon and postfix together. Otherwise the helper writes the
        // number into unitAreaTextView and returns the postfix text, which is set separately.
        Integer num = catalogModel.unitAreaExtent;
        if (num != null) {
            int areaExtent = num.intValue();
            AppCompatTextView appCompatTextView = catalogViewHolder.unitAreaTextView;
            appCompatTextView.setVisibility(0);
            AppCompatImageView appCompatImageView3 = catalogViewHolder.unitAreaIconView;
            appCompatImageView3.setVisibility(0);
            AppCompatTextView appCompatTextView2 = catalogViewHolder.unitAreaPostfixTextView;
            appCompatTextView2.setVisibility(0);
            CharSequence postfix = ResourceHelper.setNumberAndGetPostfix(catalogViewHolder.unitAreaTextView, "unitAreaExtentTextView", areaExtent, R.string.unit_ariea_extend_postfix,
                    "App.appContext.resources\u2026nit_ariea_extend_postfix)");
            AppCompatTextView appCompatTextView4 = catalogViewHolder.unitAreaPostfixTextView;
            appCompatTextView4.setText(postfix);
        } else {
            AppCompatTextView appCompatTextView5 = catalogViewHolder.unitAreaTextView;
            appCompatTextView5.setVisibility(8);
            AppCompatImageView appCompatImageView4 = catalogViewHolder.unitAreaIconView;
            appCompatImageView4.setVisibility(8);
            AppCompatTextView appCompatTextView6 = catalogViewHolder.unitAreaPostfixTextView;
            appCompatTextView6.setVisibility(8);
        }
        Integer num2 = catalogModel.roomQuantity;
        if (num2 != null) {
            int roomCount = num2.intValue();
            AppCompatImageView appCompatImageView5 = catalogViewHolder.roomQuantityIconView;
            appCompatImageView5.setVisibility(0);
            AppCompatTextView appCompatTextView7 = catalogViewHolder.roomQuantityTextView;
            appCompatTextView7.setVisibility(0);
            AppCompatTextView appCompatTextView8 = catalogViewHolder.roomQuantityPostfixTextView;
            appCompatTextView8.setVisibility(0);
            // Zero rooms shows no number and a dedicated zero postfix string in place of "0"
            // followed by the normal postfix.
            if (roomCount == 0) {
                AppCompatTextView appCompatTextView9 = catalogViewHolder.roomQuantityTextView;
                appCompatTextView9.setText("");
                catalogViewHolder.roomQuantityPostfixTextView.setText(App.getAppContext().getResources().getText(R.string.room_quantity_postfix_zero));
                // This returns from onBindViewHolder; it is safe only while the room section is
                // the last thing bound.
                return;
            }
            // For a positive count, the helper writes the number and returns the room postfix, in
            // the same way as the area section.
            CharSequence roomPostfix = ResourceHelper.setNumberAndGetPostfix(catalogViewHolder.roomQuantityTextView, "roomQuantityTextView", roomCount, R.string.room_quantity_postfix,
                    "App.appContext.resources\u2026ng.room_quantity_postfix)");
            catalogViewHolder.roomQuantityPostfixTextView.setText(roomPostfix);
            return;
        }
        // This is reached only when roomQuantity is null, because both non-null paths return
        // above.
        AppCompatTextView appCompatTextView11 = catalogViewHolder.roomQuantityTextView;
        appCompatTextView11.setVisibility(8);
        AppCompatImageView appCompatImageView6 = catalogViewHolder.roomQuantityIconView;
        appCompatImageView6.setVisibility(8);
        AppCompatTextView appCompatTextView12 = catalogViewHolder.roomQuantityPostfixTextView;
        appCompatTextView12.setVisibility(8);
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter that created it; the click
     * listener reaches catalogList and callback through that reference.
     */
    public final class CatalogViewHolder extends RecyclerView.ViewHolder {
        // The adapter that owns this holder, read by the click listener
        final CatalogAdapter adapter = CatalogAdapter.this;

        public final AppCompatImageView budgetExchangeableIconView;
        public final FloatingActionButton bookmarkButton;
        public final ImageView itemImageView;
        public final TextView modifyTimeTextView;
        public final TextView monthlyRentPriceTextView;
        public final TextView monthlyRentPrefixTextView;
        public final TextView monthlyRentUnitTextView;
        public final TextView mortgagesPriceTextView;
        public final TextView mortgagesPrefixTextView;
        public final TextView mortgagesUnitTextView;
        public final ImageView placeholderImageView;
        public final AppCompatTextView roomQuantityTextView;
        public final AppCompatImageView roomQuantityIconView;
        public final AppCompatTextView roomQuantityPostfixTextView;
        public final LinearLayout stateContainer;
        public final ImageView stateIconView;
        public final TextView stateTextView;
        public final AppCompatTextView unitAreaTextView;
        public final AppCompatImageView unitAreaIconView;
        public final AppCompatTextView unitAreaPostfixTextView;
        public final TextView zoneNameTextView;

        /**
         * Looks up every child view once per holder, so binds reuse the references. A layout
         * missing any of these ids would leave that field null and make binding fail.
         */
        public CatalogViewHolder(View view) {
            super(view);
            this.unitAreaPostfixTextView = (AppCompatTextView) view.findViewById(R.id.unitAreaExtentPostfixTextView);
            this.stateTextView = (TextView) view.findViewById(R.id.catalogStateTv);
            this.stateIconView = (ImageView) view.findViewById(R.id.catalogStateIconIv);
            this.stateContainer = (LinearLayout) view.findViewById(R.id.catalogStateContainer);
            this.bookmarkButton = (FloatingActionButton) view.findViewById(R.id.bookmarkFab);
            this.itemImageView = (ImageView) view.findViewById(R.id.catalogItemIv);
            this.placeholderImageView = (ImageView) view.findViewById(R.id.placeholderIv);
            this.zoneNameTextView = (TextView) view.findViewById(R.id.catalogZoneMainNameTextView);
            this.modifyTimeTextView = (TextView) view.findViewById(R.id.modifyTimestampTextView);
            this.monthlyRentPriceTextView = (TextView) view.findViewById(R.id.catalogMonthlyRentPriceTextView);
            this.monthlyRentUnitTextView = (TextView) view.findViewById(R.id.catalogMonthlyRentUnitTextView);
            this.monthlyRentPrefixTextView = (TextView) view.findViewById(R.id.catalogMonthlyRentPrefixTextView);
            this.mortgagesPriceTextView = (TextView) view.findViewById(R.id.catalogMortgagesAmountPriceTextView);
            this.mortgagesPrefixTextView = (TextView) view.findViewById(R.id.catalogMortgagesAmountPrefixTextView);
            this.mortgagesUnitTextView = (TextView) view.findViewById(R.id.catalogMortgagesAmountUnitTextView);
            this.budgetExchangeableIconView = (AppCompatImageView) view.findViewById(R.id.budgetExchangeableIconIv);
            this.unitAreaTextView = (AppCompatTextView) view.findViewById(R.id.unitAreaExtentTextView);
            this.unitAreaIconView = (AppCompatImageView) view.findViewById(R.id.unitAreaExtentImageView);
            this.roomQuantityIconView = (AppCompatImageView) view.findViewById(R.id.roomQuantityImageView);
            this.roomQuantityTextView = (AppCompatTextView) view.findViewById(R.id.roomQuantityTextView);
            this.roomQuantityPostfixTextView = (AppCompatTextView) view.findViewById(R.id.roomQuantityPostfixTextView);
            // Clicks on the whole card are type 0 and are reported to onItemUpdated together with
            // the position.
            view.setOnClickListener(new CatalogItemClickListener(0, this));
            // Clicks on the bookmark button are type 1 and are reported to onItemSelected with the
            // model only.
            view.findViewById(R.id.bookmarkFab).setOnClickListener(new CatalogItemClickListener(1, this));
        }
    }
}

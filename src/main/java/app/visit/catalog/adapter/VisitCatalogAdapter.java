/*
 * Displays a list of CustomerCatalogModel visits in a RecyclerView. getItemViewType picks a row
 * kind from revisitMode and each item's state. Every holder extends CatalogViewHolder, whose bind
 * fills the shared date, image, area, rooms, mortgage, rent and address views before the subclass
 * sets its own badge and buttons. Button clicks look up the item by the holder's adapter position
 * in the current catalogs list and forward it to the VisitActionsListener. updateCatalogs replaces
 * the list: a mode switch refreshes everything and scrolls to the top, otherwise DiffUtil
 * dispatches only the differences.
 */
package app.visit.catalog.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FormatUtils;
import app.analytics.ImageLoader;
import app.calendar.persian.PersianCalendar;
import app.catalog.details2.CatalogHelpers;
import app.domain.model2.CustomerCatalogModel;
import app.domain.model2.CustomerCatalogState;
import ixvoNex.main.listener.VisitActionsListener;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows catalog items with one of five view types; getItemViewType() picks the type and onCreateViewHolder() builds the matching
 * holder, so the two mappings must stay in step.
 */
public final class VisitCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every button action; holders call it with the item found at their current position.
     */
    public final VisitActionsListener callback;
    /**
     * Kept by reference as passed to updateCatalogs; changing that list afterward without calling
     * updateCatalogs again leaves the notified positions out of step with it.
     */
    public List<CustomerCatalogModel> catalogs;
    /**
     * Decides view types; true makes every row a buttons row (type 5).
     */
    public boolean revisitMode;

    /**
     * Only the last attached RecyclerView is tracked, and it is used only to scroll to the top on
     * a mode switch.
     */
    public RecyclerView recyclerView;

    public VisitCatalogAdapter(VisitActionsListener callback) {
        this.callback = callback;
        // Starts empty, so getItemCount is 0 before the first updateCatalogs.
        this.catalogs = EmptyList.INSTANCE;
        // Starting true means a first updateCatalogs with false takes the full-refresh path. A
        // first call with true is diffed against the empty list and dispatched as insertions.
        this.revisitMode = true;
    }

    @Override
    public int getItemCount() {
        return this.catalogs.size();
    }

    @Override
    public int getItemViewType(int i) {
        CustomerCatalogModel customerCatalogModel = this.catalogs.get(i);
        int viewType = 4;
        // revisitMode true gives 5 for every item. Otherwise state ordinal 0, 1 or 3 gives 4;
        // ordinal 4 or 6 gives 2; ordinal 5 gives 3; any other ordinal gives 1. For example,
        // ordinal 6 skips the return of 1 and falls through to viewType = 2.
        if (!this.revisitMode) {
            int ordinal = customerCatalogModel.state.ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return 3;
                    }
                    if (ordinal != 6) {
                        return 1;
                    }
                }
                viewType = 2;
            }
        } else {
            viewType = 5;
        }
        return viewType;
    }

    /**
     * Every holder from onCreateViewHolder extends CatalogViewHolder, so the cast holds; bind
     * dispatches to the subclass, which calls the shared bind first.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((CatalogViewHolder) holder).bind(this.catalogs.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        CatalogViewHolder catalogViewHolder;
        // Types 1, 2, 3 and 4 get their own layouts; every other value, including 5 from revisit
        // mode, falls into the buttons layout.
        if (i == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_catalog_badge_item, parent, false);
            catalogViewHolder = new VisitBadgeViewHolder(view);
        } else if (i == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_catalog_comment_item, parent, false);
            catalogViewHolder = new CommentViewHolder(view);
        } else if (i == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_catalog_revisit_item, parent, false);
            catalogViewHolder = new RevisitViewHolder(view);
        } else if (i != 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_catalog_buttons_item, parent, false);
            catalogViewHolder = new VisitButtonsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_catalog_submit_comment_item, parent, false);
            catalogViewHolder = new SubmitCommentViewHolder(view);
        }
        // Each row's root view also gets a VisitActionClickListener holding this adapter and the
        // holder, separate from the button listeners set in the holder constructors.
        catalogViewHolder.itemView.setOnClickListener(new VisitActionClickListener(this, catalogViewHolder));
        return catalogViewHolder;
    }

    /**
     * revisitMode is stored before any notification, so getItemViewType sees the new mode during
     * the refresh.
     */
    public final void updateCatalogs(List<CustomerCatalogModel> customerCatalogs, boolean revisitMode) {
        boolean modeChanged = this.revisitMode != revisitMode;
        this.revisitMode = revisitMode;
        // A mode switch can change the view type of every row, so the adapter rebinds everything
        // instead of diffing.
        if (modeChanged) {
            this.catalogs = customerCatalogs;
            // notify the observers that the whole data set changed
            notifyDataSetChanged();
            // recyclerView is set by onAttachedToRecyclerView and cleared by onDetachedFromRecyclerView, so it may be null here.
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        } else {
            // The diff is computed synchronously on the calling thread from the old list, before
            // the field is replaced; for example, old ids [1, 2] and new ids [2] dispatch one
            // removal at position 0.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CatalogDiffCallback(this.catalogs, customerCatalogs));
            // Replaced before dispatch so that any rebind triggered by the updates reads the new
            // list.
            this.catalogs = customerCatalogs;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared on detach so the adapter keeps no reference to a RecyclerView it no longer
        // serves.
        this.recyclerView = null;
    }

    /**
     * Row for revisit mode (type 5) with cancel and change-time buttons; their listeners are
     * created once here and find their item at click time.
     */
    public final class VisitButtonsViewHolder extends CatalogViewHolder {
        public final HichButton cancelButton;
        public final HichButton changeVisitTimeButton;

        // adapter owning this holder, read by the button listeners
        public final VisitCatalogAdapter outerAdapter;

        public VisitButtonsViewHolder(View itemView) {
            super(itemView);
            this.outerAdapter = VisitCatalogAdapter.this;
            this.cancelButton = (HichButton) itemView.findViewById(R.id.cancelVisitBtn);
            this.changeVisitTimeButton = (HichButton) itemView.findViewById(R.id.changeVisitTimeBtn);
            // Id 0 routes to onCancelVisitClicked and id 1 to onChangeVisitTimeClicked in
            // VisitButtonClickListener.
            this.cancelButton.setOnClickListener(new VisitButtonClickListener(0, this));
            this.changeVisitTimeButton.setOnClickListener(new VisitButtonClickListener(1, this));
        }

        @Override
        public void bind(CustomerCatalogModel customerCatalogModel) {
            super.bind(customerCatalogModel);
            HichButton hichButton = this.changeVisitTimeButton;
            // Enabled state is recomputed on every bind because a recycled holder keeps the
            // previous item's setting; the cancel button's state is never changed here.
            hichButton.setEnabled(CatalogHelpers.isChangeVisitTimeAvailable(customerCatalogModel));
        }
    }

    /**
     * Row for type 1; it adds only a visited badge, found through a lazy on first use.
     */
    public final class VisitBadgeViewHolder extends CatalogViewHolder {
        public final Lazy visitBadge$delegate;

        public VisitBadgeViewHolder(View itemView) {
            super(itemView);
            this.visitBadge$delegate = CatalogHelpers.lazyValue(new VisitBadgeLazy(itemView));
        }

        public final TextView getVisitBadge() {
            return (TextView) this.visitBadge$delegate.getValue();
        }

        @Override
        public void bind(CustomerCatalogModel customerCatalogModel) {
            super.bind(customerCatalogModel);
            // 0 is View.VISIBLE; visibility, text and tint are all reset on each bind.
            getVisitBadge().setVisibility(0);
            getVisitBadge().setText(this.itemView.getContext().getString(R.string.visit_badge_visited));
            CatalogHelpers.setBackgroundColorFilter2(getVisitBadge(), R.color.state_badge_green);
        }
    }

    /**
     * Row for type 2, showing a comment text and emoji chosen by state, plus a button that reports
     * onRateVisitClicked; its views are found eagerly in the constructor.
     */
    public final class CommentViewHolder extends CatalogViewHolder {
        public final HichButton changeCommentButton;
        public final EmojiTextView commentEmoji;
        public final TextView commentText;
        public final TextView visitBadge;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.visitBadge = (TextView) itemView.findViewById(R.id.visitBadgeTv);
            this.commentText = (TextView) itemView.findViewById(R.id.commentTv);
            this.commentEmoji = (EmojiTextView) itemView.findViewById(R.id.commentEmoji);
            HichButton hichButton = (HichButton) itemView.findViewById(R.id.changeCommentBtn);
            this.changeCommentButton = hichButton;

            // The item is looked up by getAdapterPosition() in the adapter's list at click time, not captured at
            // bind time.
            hichButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    callback.onRateVisitClicked(catalogs.get(position));
                }
            });
        }

        @Override
        public void bind(CustomerCatalogModel customerCatalogModel) {
            super.bind(customerCatalogModel);
            // Badge type ordinals 4 and 5 disable the button and every other type enables it; both
            // branches set it, so a recycled row never carries the old value.
            int ordinal = CatalogHelpers.getCustomerBadgeType(customerCatalogModel, false, null).ordinal();
            if (ordinal == 4 || ordinal == 5) {
                this.changeCommentButton.setEnabled(false);
            } else {
                this.changeCommentButton.setEnabled(true);
            }
            // Only UNSUCCESS selects the unsuccess texts; every other state shows the pending
            // texts.
            if (customerCatalogModel.state == CustomerCatalogState.UNSUCCESS) {
                this.commentText.setText(this.itemView.getContext().getString(R.string.comment_unsuccess_text));
                this.commentEmoji.setText(this.itemView.getContext().getString(R.string.emoji_unsuccess));
            } else {
                this.commentText.setText(this.itemView.getContext().getString(R.string.comment_pending_text));
                this.commentEmoji.setText(this.itemView.getContext().getString(R.string.emoji_pending));
            }
            this.visitBadge.setVisibility(0);
            this.visitBadge.setText(this.itemView.getContext().getString(R.string.visit_badge_visited));
            CatalogHelpers.setBackgroundColorFilter2(this.visitBadge, R.color.state_badge_green);
        }
    }

    /**
     * Row for type 4, with a visited badge and a button that reports onFollowUpClicked for the
     * item at its current position.
     */
    public final class SubmitCommentViewHolder extends CatalogViewHolder {
        public final HichButton submitCommentButton;
        public final TextView visitBadge;

        public SubmitCommentViewHolder(View itemView) {
            super(itemView);
            this.visitBadge = (TextView) itemView.findViewById(R.id.visitBadgeTv);
            HichButton hichButton = (HichButton) itemView.findViewById(R.id.submitCommentBtn);
            this.submitCommentButton = hichButton;

            hichButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    callback.onFollowUpClicked(catalogs.get(position));
                }
            });
        }

        @Override
        public void bind(CustomerCatalogModel customerCatalogModel) {
            super.bind(customerCatalogModel);
            // Same badge-type rule as CommentViewHolder: ordinals 4 and 5 disable the button.
            int ordinal = CatalogHelpers.getCustomerBadgeType(customerCatalogModel, false, null).ordinal();
            if (ordinal == 4 || ordinal == 5) {
                this.submitCommentButton.setEnabled(false);
            } else {
                this.submitCommentButton.setEnabled(true);
            }
            this.visitBadge.setVisibility(0);
            this.visitBadge.setText(this.itemView.getContext().getString(R.string.visit_badge_visited));
            CatalogHelpers.setBackgroundColorFilter2(this.visitBadge, R.color.state_badge_green);
        }
    }

    /**
     * Row for type 3, with a blue canceled badge and a button that reports onRebookClicked.
     */
    public final class RevisitViewHolder extends CatalogViewHolder {
        public final Lazy revisitButton$delegate;
        public final Lazy visitBadge$delegate;

        public RevisitViewHolder(View itemView) {
            super(itemView);
            this.visitBadge$delegate = CatalogHelpers.lazyValue(new RevisitBadgeLazy(itemView));
            this.revisitButton$delegate = CatalogHelpers.lazyValue(new RevisitButtonLazy(itemView));
            // Calling getRevisitButton here resolves the button's lazy during construction, so
            // only the badge lookup waits until bind.
            getRevisitButton().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    callback.onRebookClicked(catalogs.get(position));
                }
            });
        }

        public final HichButton getRevisitButton() {
            return (HichButton) this.revisitButton$delegate.getValue();
        }

        public final TextView getVisitBadge() {
            return (TextView) this.visitBadge$delegate.getValue();
        }

        @Override
        public void bind(CustomerCatalogModel customerCatalogModel) {
            super.bind(customerCatalogModel);
            int ordinal = CatalogHelpers.getCustomerBadgeType(customerCatalogModel, false, null).ordinal();
            // Badge type ordinals 4 and 5 disable rebooking; any other type enables it.
            if (ordinal == 4 || ordinal == 5) {
                getRevisitButton().setEnabled(false);
            } else {
                getRevisitButton().setEnabled(true);
            }
            getVisitBadge().setVisibility(0);
            getVisitBadge().setText(this.itemView.getContext().getString(R.string.visit_badge_canceled));
            CatalogHelpers.setBackgroundColorFilter2(getVisitBadge(), R.color.state_badge_blue);
        }
    }

    /**
     * DiffUtil callback comparing two snapshots. The constructor takes the old list first and the
     * new list second, so swapping the arguments would turn insertions into removals.
     */
    public static final class CatalogDiffCallback extends DiffUtil.Callback {
        public final List<CustomerCatalogModel> newCatalogs;
        public final List<CustomerCatalogModel> oldCatalogs;

        public CatalogDiffCallback(List<CustomerCatalogModel> oldCatalogList, List<CustomerCatalogModel> newCatalogList) {
            this.oldCatalogs = oldCatalogList;
            this.newCatalogs = newCatalogList;
        }

        @Override
        public boolean areContentsTheSame(int i, int i1) {
            // DiffUtil asks this only for pairs already matched by areItemsTheSame; equality of
            // the whole model decides whether the row is rebound.
            return Intrinsics.areEqual(this.oldCatalogs.get(i), this.newCatalogs.get(i1));
        }

        @Override
        public boolean areItemsTheSame(int i, int i1) {
            // Identity is customerCatalogId alone; Intrinsics.areEqual is null-safe, so two items
            // with null ids count as the same item.
            return Intrinsics.areEqual(this.oldCatalogs.get(i).customerCatalogId, this.newCatalogs.get(i1).customerCatalogId);
        }

        @Override
        public int getNewListSize() {
            return this.newCatalogs.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldCatalogs.size();
        }
    }

    /**
     * Base holder for all five row kinds. The shared views are wrapped through
     * CatalogHelpers.lazyValue, with CatalogTextLazy and CatalogImageLazy ids choosing which child
     * each one finds.
     */
    public abstract class CatalogViewHolder extends RecyclerView.ViewHolder {
        public final Lazy areaText$delegate;
        public final Lazy catalogImage$delegate;
        public final Lazy mortgageText$delegate;
        public final Lazy addressText$delegate;
        public final Lazy placeholderImage$delegate;
        public final Lazy rentText$delegate;
        public final Lazy roomsText$delegate;
        public final Lazy timestampText$delegate;

        public CatalogViewHolder(View itemView) {
            super(itemView);
            // These ids must stay matched to the lookup tables in CatalogTextLazy and
            // CatalogImageLazy; a wrong id binds data into the wrong view.
            this.timestampText$delegate = CatalogHelpers.lazyValue(new CatalogTextLazy(5, itemView));
            this.catalogImage$delegate = CatalogHelpers.lazyValue(new CatalogImageLazy(0, itemView));
            this.placeholderImage$delegate = CatalogHelpers.lazyValue(new CatalogImageLazy(1, itemView));
            this.areaText$delegate = CatalogHelpers.lazyValue(new CatalogTextLazy(1, itemView));
            this.roomsText$delegate = CatalogHelpers.lazyValue(new CatalogTextLazy(4, itemView));
            this.mortgageText$delegate = CatalogHelpers.lazyValue(new CatalogTextLazy(2, itemView));
            this.rentText$delegate = CatalogHelpers.lazyValue(new CatalogTextLazy(3, itemView));
            this.addressText$delegate = CatalogHelpers.lazyValue(new CatalogTextLazy(0, itemView));
        }

        /**
         * Formats stringRes with value as its argument, then passes the value's range and the
         * visit_highlight_text color to makeColoredLargeSpan. For example, formatted text 'X 120
         * Y' with value '120' gives start 2 and end 5.
         */
        public final SpannableStringBuilder formatHighlighted(String value, int stringRes) {
            String string = this.itemView.getContext().getString(stringRes, value);
            // position of the value inside the formatted text
            int start = StringsKt.indexOf(string, value, 0, false);
            FormatUtils formatUtils = FormatUtils.instance;
            int end = value.length() + start;
            return formatUtils.makeColoredLargeSpan(string, start, end, ContextCompat.getColor(this.itemView.getContext(), R.color.visit_highlight_text));
        }

        /**
         * Fills the views shared by every row kind. The timestamp, image, area, rooms, mortgage
         * and rent fields each set a fallback when their data is null.
         */
        public void bind(CustomerCatalogModel customerCatalogModel) {
            // When the date is null the timestamp view is cleared, as a recycled view may show another visit's time.
            Date date = customerCatalogModel.eventTakingPlaceTimestamp;
            if (date != null) {
                // The text combines the weekday name, the Persian day of month, the month name and
                // the time of day through visit_time_format.
                PersianCalendar persianCalendar = CatalogHelpers.toPersianCalendar(date);
                TextView textView = (TextView) this.timestampText$delegate.getValue();
                textView.setText(this.itemView.getContext().getString(R.string.visit_time_format, CatalogHelpers.getPersianFriendlyWeekDay(date), Integer.valueOf(persianCalendar.day), persianCalendar.getMonthName(), CatalogHelpers.toTimeString(date)));
            } else {
                ((TextView) this.timestampText$delegate.getValue()).setText("");
            }
            String thumbnailImg = customerCatalogModel.thumbnailImg;
            // With no thumbnail the image is cleared and the placeholder drawable is shown in its
            // own ImageView.
            if (thumbnailImg != null) {
                ImageLoader imageLoader = ImageLoader.instance;
                ImageLoader.loadRounded(thumbnailImg, (ImageView) this.catalogImage$delegate.getValue(), 0, 4);
            } else {
                ((ImageView) this.catalogImage$delegate.getValue()).setImageDrawable(null);
                ((ImageView) this.placeholderImage$delegate.getValue()).setImageResource(R.drawable.ic_catalog_image_placeholder);
            }
            Integer area = customerCatalogModel.unitAreaExtent;
            if (area != null) {
                int intValue = area.intValue();
                TextView areaText = (TextView) this.areaText$delegate.getValue();
                // For example, area 85 formats visit_area_format with '85' and highlights those
                // digits.
                areaText.setText(formatHighlighted(String.valueOf(intValue), R.string.visit_area_format));
            } else {
                ((TextView) this.areaText$delegate.getValue()).setText("");
            }
            TextView roomsText = (TextView) this.roomsText$delegate.getValue();
            Integer roomQty = customerCatalogModel.roomQty;
            CharSequence roomsValue;
            if (roomQty != null) {
                int intValue = roomQty.intValue();
                // Both 0 and null show the without_bedroom text; for example, 3 rooms is shown
                // through visit_rooms_format with '3' highlighted.
                if (intValue == 0) {
                    roomsValue = this.itemView.getContext().getString(R.string.without_bedroom);
                } else {
                    roomsValue = formatHighlighted(String.valueOf(intValue), R.string.visit_rooms_format);
                }
            } else {
                roomsValue = this.itemView.getContext().getString(R.string.without_bedroom);
            }
            roomsText.setText(roomsValue);
            TextView mortgageText = (TextView) this.mortgageText$delegate.getValue();
            Long mortgageAmount = customerCatalogModel.mortgageAmount;
            CharSequence mortgageValue;
            if (mortgageAmount != null) {
                long longValue = mortgageAmount.longValue();
                // Amounts below 100000, and null, show the ejareh_kamel text; 99999 takes this
                // branch, while 100000 is formatted with formatPriceShort and highlighted.
                if (longValue < 100000) {
                    mortgageValue = this.itemView.getContext().getString(R.string.ejareh_kamel);
                } else {
                    mortgageValue = formatHighlighted(FormatUtils.instance.formatPriceShort(longValue), R.string.visit_mortgage_format);
                }
            } else {
                mortgageValue = this.itemView.getContext().getString(R.string.ejareh_kamel);
            }
            mortgageText.setText(mortgageValue);
            TextView rentText = (TextView) this.rentText$delegate.getValue();
            Long monthlyRent = customerCatalogModel.monthlyRent;
            CharSequence rentValue;
            if (monthlyRent != null) {
                long longValue = monthlyRent.longValue();
                // Same 100000 threshold as the mortgage, but the fallback text is full_mortgage
                // and larger values use formatPriceWithDecimals.
                if (longValue < 100000) {
                    rentValue = this.itemView.getContext().getString(R.string.full_mortgage);
                } else {
                    rentValue = formatHighlighted(FormatUtils.instance.formatPriceWithDecimals(longValue), R.string.visit_rent_format);
                }
            } else {
                rentValue = this.itemView.getContext().getString(R.string.full_mortgage);
            }
            rentText.setText(rentValue);
            String address = customerCatalogModel.address;
            if (address != null) {
                TextView addressText = (TextView) this.addressText$delegate.getValue();
                addressText.setText(address);
            }
        }
    }
}

/*
 * Lays out the bottom action area of the catalog details screen according to the button state
 * emitted by the view model. Each state picks which of five views is shown: the telviRo button,
 * the telviro details container, the similar-catalogs card, the follow-up container and the
 * followed container. One state also fills in the visit time from the customer catalog's event
 * timestamp. The branches depend on the declaration order of ButtonState, because they switch on
 * ordinal.
 */
package app.catalog.details;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.calendar.persian.PersianCalendar;
import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.domain.model2.CustomerCatalogModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

import java.util.Date;

import androidx.lifecycle.Observer;

import app.util.strings.ResourceHelper;

import v0.l.b.k;

public final class CatalogStateObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public CatalogStateObserver(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        CatalogDetailsViewModel.ButtonState bookingState2 = (CatalogDetailsViewModel.ButtonState) obj;
        FrameLayout frameLayout = (FrameLayout) this.fragment._$_findCachedViewById(R.id.bottomActionBar);
        k.d(frameLayout, "bottomActionBar");
        // The bottom bar is shown on every emission, even a null one, before any state is checked.
        // The values 0 and 8 are View.VISIBLE and View.GONE.
        frameLayout.setVisibility(0);
        if (bookingState2 != null) {
            // Matching on ordinal ties each branch to the enum's declaration order; reordering the
            // ButtonState constants would change which layout each state gets.
            int ordinal = bookingState2.ordinal();
            // State 0 shows only the telviRo button among these views; it falls through to the
            // shared tail below, which hides the two follow containers.
            if (ordinal == 0) {
                HichButton frameLayout2 = (HichButton) this.fragment._$_findCachedViewById(R.id.telviRoBtn);
                k.d(frameLayout2, "telviRoBtn");
                frameLayout2.setVisibility(0);
                ResourceHelper.setViewVisibility(this.fragment, R.id.telviroDetailsContainer, "telviroDetailsContainer", 8);
                FrameLayout frameLayout3 = (CardView) this.fragment._$_findCachedViewById(R.id.showSimilarCatalogsCard);
                k.d(frameLayout3, "showSimilarCatalogsCard");
                frameLayout3.setVisibility(8);
            } else if (ordinal == 1) {
                HichButton frameLayout4 = (HichButton) this.fragment._$_findCachedViewById(R.id.telviRoBtn);
                k.d(frameLayout4, "telviRoBtn");
                frameLayout4.setVisibility(8);
                ResourceHelper.setViewVisibility(this.fragment, R.id.telviroDetailsContainer, "telviroDetailsContainer", 0);
                FrameLayout frameLayout5 = (CardView) this.fragment._$_findCachedViewById(R.id.showSimilarCatalogsCard);
                k.d(frameLayout5, "showSimilarCatalogsCard");
                frameLayout5.setVisibility(8);
                FrameLayout frameLayout6 = (CardView) this.fragment._$_findCachedViewById(R.id.followUpContainer);
                k.d(frameLayout6, "followUpContainer");
                frameLayout6.setVisibility(8);
                FrameLayout frameLayout7 = (CardView) this.fragment._$_findCachedViewById(R.id.followedContainer);
                k.d(frameLayout7, "followedContainer");
                frameLayout7.setVisibility(8);
                CatalogDetailsFragment catalogDetailsFragment = this.fragment;
                // Reads the current value of the customerCatalog LiveData directly. A missing
                // result, missing data or missing timestamp all leave date null, and the time text
                // is then left as it was.
                LoadResult d = catalogDetailsFragment.getCatalogDetailsViewModel().customerCatalog.getValue();
                CustomerCatalogModel customerCatalogModel;
                Date date;
                if (d != null && (customerCatalogModel = (CustomerCatalogModel) d.data) != null) {
                    date = customerCatalogModel.eventTakingPlaceTimestamp;
                } else {
                    date = null;
                }
                if (date != null) {
                    PersianCalendar persianCalendar = CatalogHelpers.toPersianCalendar2(date);
                    TextView textView = (TextView) catalogDetailsFragment._$_findCachedViewById(R.id.telviroTimeTv);
                    k.d(textView, "telviroTimeTv");
                    // The visit_time_format arguments are, in order: the weekday from
                    // getPersianFriendlyWeekDay, the Persian day of month, the month name and the
                    // time string, all from the same timestamp.
                    textView.setText(catalogDetailsFragment.getString(R.string.visit_time_format, CatalogHelpers.getPersianFriendlyWeekDay(date), Integer.valueOf(persianCalendar.day), persianCalendar.getMonthName(), CatalogHelpers.toTimeString(date)));
                }
                return;
            } else if (ordinal == 2) {
                // State 2 leaves its layout to showFollowUpState and skips the shared tail.
                CatalogDetailsFragment.showFollowUpState(this.fragment);
                return;
            } else if (ordinal == 3) {
                HichButton frameLayout8 = (HichButton) this.fragment._$_findCachedViewById(R.id.telviRoBtn);
                k.d(frameLayout8, "telviRoBtn");
                frameLayout8.setVisibility(8);
                ResourceHelper.setViewVisibility(this.fragment, R.id.telviroDetailsContainer, "telviroDetailsContainer", 8);
                FrameLayout frameLayout9 = (CardView) this.fragment._$_findCachedViewById(R.id.showSimilarCatalogsCard);
                k.d(frameLayout9, "showSimilarCatalogsCard");
                frameLayout9.setVisibility(8);
                FrameLayout frameLayout10 = (CardView) this.fragment._$_findCachedViewById(R.id.followUpContainer);
                k.d(frameLayout10, "followUpContainer");
                frameLayout10.setVisibility(8);
                FrameLayout frameLayout11 = (CardView) this.fragment._$_findCachedViewById(R.id.followedContainer);
                k.d(frameLayout11, "followedContainer");
                frameLayout11.setVisibility(0);
                return;
            } else if (ordinal == 4) {
                HichButton frameLayout12 = (HichButton) this.fragment._$_findCachedViewById(R.id.telviRoBtn);
                k.d(frameLayout12, "telviRoBtn");
                frameLayout12.setVisibility(8);
                ResourceHelper.setViewVisibility(this.fragment, R.id.telviroDetailsContainer, "telviroDetailsContainer", 8);
                FrameLayout frameLayout13 = (CardView) this.fragment._$_findCachedViewById(R.id.showSimilarCatalogsCard);
                k.d(frameLayout13, "showSimilarCatalogsCard");
                frameLayout13.setVisibility(0);
            } else {
                // Any other ordinal leaves everything as it was except the bottom bar, which was
                // already made visible.
                return;
            }
            // Shared tail, reached only from states 0 and 4: it hides both follow containers.
            FrameLayout frameLayout14 = (CardView) this.fragment._$_findCachedViewById(R.id.followUpContainer);
            k.d(frameLayout14, "followUpContainer");
            frameLayout14.setVisibility(8);
            FrameLayout frameLayout15 = (CardView) this.fragment._$_findCachedViewById(R.id.followedContainer);
            k.d(frameLayout15, "followedContainer");
            frameLayout15.setVisibility(8);
        }
    }
}

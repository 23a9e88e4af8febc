/*
 * Reacts to the chosen date and time. For a date, it labels the submit button with a day word and
 * the time and shows the button card. For null, it clears the time adapter's selection and hides
 * the card.
 */
package app.telviro.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import app.calendar.persian.PersianCalendar;
import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import java.util.Date;

public final class SubmitDateObserver<T> implements Observer {
    public final TelviroDialog fragment;

    @Override
    public void onChanged(Object value) {
        // Update the view with the latest data
        Date date = (Date) value;
        if (date != null) {
            int progressDays = CatalogHelpers.offsetDays(date);
            PersianCalendar jalali = CatalogHelpers.toPersianCalendar(date);
            // For example, an offset of 0 gives the today string, 1 gives tomorrow, and 3 gives
            // the Jalali weekday name; any offset below 0 also takes the first branch and shows
            // tomorrow.
            String showingDay = progressDays <= 1
                    ? fragment.getString(progressDays == 0 ? R.string.today : R.string.tomorrow)
                    : jalali.getWeekdayName();
            ((HichButton) fragment._$_findCachedViewById(R.id.btnSubmit)).setText(fragment.getString(
                    R.string.telviro_submit_text,
                    showingDay,
                    CatalogHelpers.toTimeString(date)
            ));
            // The CardView is held as a FrameLayout, its superclass, because only its visibility
            // is changed.
            FrameLayout container = (CardView) fragment._$_findCachedViewById(R.id.submitButtonContainer);
            container.setVisibility(View.VISIBLE);
        } else {
            // -1 marks that no time row is selected.
            fragment.timeAdapter.selectedPosition = -1;
            FrameLayout container = (CardView) fragment._$_findCachedViewById(R.id.submitButtonContainer);
            container.setVisibility(View.GONE);
        }
    }

    public SubmitDateObserver(TelviroDialog fragment) {
        this.fragment = fragment;
    }
}

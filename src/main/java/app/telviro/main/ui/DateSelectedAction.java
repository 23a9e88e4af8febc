/*
 * Runs when a day in the date strip is tapped, receiving the date and its adapter position from
 * TelviroAdapter's onDateSelected. It stores the date in the view model and clears the chosen
 * time, so a slot picked for the previous day does not remain selected. It shows the earliest-time
 * notice only for days more than one day ahead, then logs the tapped position.
 */
package app.telviro.main.ui;

import android.view.View;
import android.widget.TextView;

import app.analytics.Analytics;
import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.telviro.main.viewmodel.TelviroViewModel;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class DateSelectedAction extends Lambda implements Function2 {
    public final TelviroDialog fragment;

    @Override
    public Object invoke(Object dateArg, Object positionArg) {
        Date date = (Date) dateArg;
        int position = ((Number) positionArg).intValue();

        TelviroViewModel viewModel = fragment.getViewModel();
        viewModel.selectedDate.setValue(date);
        // The time is cleared after the date is set, so any observer of the pair sees the new day
        // with no time.
        viewModel.selectedTime.setValue(null);
        // offsetDays gives 0 for today and 1 for tomorrow, as SubmitDateObserver reads it; for
        // example, an offset of 2 shows the notice, and 0 or 1 hides it.
        boolean noticeShow = CatalogHelpers.offsetDays(date) > 1;
        TextView noticeTv = (TextView) fragment._$_findCachedViewById(R.id.selectEarliestTimeNoticeTv);
        noticeTv.setVisibility(noticeShow ? View.VISIBLE : View.GONE);
        Analytics.sendEvent$default(
                Analytics.INSTANCE,
                Analytics.ScreenName.TELVIRO_SELECT_TIME,
                Analytics.EventName.SELECT_DAY,
                MapsKt.hashMapOf(new Pair[]{
                        new Pair<>(Analytics.EventParam.POSITION, String.valueOf(position))
                }),
                null,
                8
        );
        return Unit.INSTANCE;
    }

    public DateSelectedAction(TelviroDialog fragment) {
        // The 2 passed to super is the lambda's arity, matching the two arguments that invoke
        // takes.
        super(2);
        this.fragment = fragment;
    }
}

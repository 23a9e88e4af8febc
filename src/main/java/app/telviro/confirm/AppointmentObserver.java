/*
 * On each SUCCESS result, fills the confirm dialog's time and address text views from a
 * CustomerCatalogModel. The event timestamp is converted to a Persian calendar date and formatted
 * with weekday, day, month name and clock time. Results in any other state leave both views as
 * they were.
 */
package app.telviro.confirm;

import android.widget.TextView;
import androidx.lifecycle.Observer;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.calendar.persian.PersianCalendar;
import app.domain.model2.CustomerCatalogModel;
import ir.elrara.app.R;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.details2.CatalogHelpers;

public final class AppointmentObserver<T> implements Observer {
    public final TelviroConfirmDialog fragment;

    public AppointmentObserver(TelviroConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadResult loadResult = (LoadResult) o;
        CustomerCatalogModel data;
        if (loadResult.state == LoadState.SUCCESS) {
            CustomerCatalogModel data2 = (CustomerCatalogModel) loadResult.data;
            // A null model or a null eventTakingPlaceTimestamp skips only the time text; the
            // address below is still written.
            if (data2 != null) {
                Date date = data2.eventTakingPlaceTimestamp;
                if (date != null) {
                    PersianCalendar persianCalendar = CatalogHelpers.toPersianCalendar(date);
                    TextView textView = (TextView) this.fragment.findViewByIdCached(R.id.timeTv);
                    Intrinsics.checkNotNullExpressionValue(textView, "timeTv");
                    // The argument order must match the resource's placeholders: getPersianFriendlyWeekDay(date),
                    // Persian day of month, Persian month name, then toTimeString(date).
                    textView.setText(this.fragment.getString(R.string.visit_time_format, new Object[]{CatalogHelpers.getPersianFriendlyWeekDay(date), Integer.valueOf(persianCalendar.day), persianCalendar.getMonthName(), CatalogHelpers.toTimeString(date)}));
                }
            }
            TextView textView2 = (TextView) this.fragment.findViewByIdCached(R.id.addressTv);
            Intrinsics.checkNotNullExpressionValue(textView2, "addressTv");
            data = (CustomerCatalogModel) loadResult.data;
            // With null data the address view is set to null text, which clears whatever it showed
            // before.
            textView2.setText(data != null ? data.address : null);
        }
    }
}

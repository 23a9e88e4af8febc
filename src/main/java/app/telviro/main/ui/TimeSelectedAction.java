/*
 * Runs when a time slot is picked: it writes the time to the view model's selectedTime. For a
 * non-null time, it logs SELECT_TIME with the time string converted to ASCII digits, along with a
 * Delayer that carries the given event name and 2000 ms.
 */
package app.telviro.main.ui;

import app.analytics.Analytics;
import app.catalog.details2.CatalogHelpers;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class TimeSelectedAction extends Lambda implements Function1 {
    public final TelviroDialog fragment;
    public final String eventName;

    @Override
    public Object invoke(Object value) {
        Date date = (Date) value;
        fragment.getViewModel().selectedTime.setValue(date);
        // A null time still clears selectedTime but logs nothing.
        if (date != null) {
            String time = CatalogHelpers.toTimeString(date);
            // Convert Persian and Arabic-Indic digits to ASCII digits
            if (time.length() != 0) {
                StringBuffer buffer = new StringBuffer();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    int ch = time.charAt(index);
                    // 1776 to 1785 are U+06F0 to U+06F9, the Extended Arabic-Indic (Persian)
                    // digits, and 1632 to 1641 are U+0660 to U+0669, the Arabic-Indic digits.
                    if (1776 > ch || 1785 < ch) {
                        if (1632 > ch || 1641 < ch) {
                            // Any other character, such as ':', is copied unchanged.
                            buffer.append((char) ch);
                            continue;
                        }
                        // Subtracting the block start gives the digit value from 0 to 9; for
                        // example, 1637 becomes 5.
                        ch -= 1632;
                    } else {
                        ch -= 1776;
                    }
                    // append(int) writes the number's decimal text, so 5 becomes the character '5'
                    // rather than code point 5.
                    buffer.append(ch);
                }
                time = buffer.toString();
            }
            Analytics.INSTANCE.sendEvent(
                    Analytics.ScreenName.TELVIRO_SELECT_TIME,
                    Analytics.EventName.SELECT_TIME,
                    MapsKt.hashMapOf(new Pair[]{
                            new Pair<>(Analytics.EventParam.TIME, time)
                    }),
                    new Analytics.Delayer(eventName, 2000L)
            );
        }
        return Unit.INSTANCE;
    }

    public TimeSelectedAction(TelviroDialog fragment, String eventName) {
        // The 1 passed to super is the lambda's arity, matching the single argument that invoke
        // takes.
        super(1);
        this.fragment = fragment;
        this.eventName = eventName;
    }
}

/*
 * Shows or hides an ID-card reminder from a verified-status result, handling only the state whose
 * ordinal is 1. A hasVisit of TRUE hides the reminder container. Otherwise the notice is formatted
 * around the ID-card title, the title is drawn bold in red, and the container is shown.
 */
package app.telviro.confirm;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import app.core.common.LoadResult;
import app.visit.details.model.VerifiedModel;
import ir.elrara.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IdCardNoticeObserver<T> implements Observer {
    public final TelviroConfirmDialog fragment;

    public IdCardNoticeObserver(TelviroConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadResult loadResult = (LoadResult) o;
        VerifiedModel data;
        if (loadResult.state.ordinal() == 1) {
            data = (VerifiedModel) loadResult.data;
            // areEqual against TRUE treats null data or a null hasVisit as false, so in those
            // cases the notice is shown.
            if (Intrinsics.areEqual(data != null ? data.hasVisit : null, Boolean.TRUE)) {
                LinearLayout linearLayout = (LinearLayout) this.fragment.findViewByIdCached(R.id.idCardNoticeContainer);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "idCardNoticeContainer");
                // 8 is View.GONE, which removes the container from layout instead of only hiding
                // it.
                linearLayout.setVisibility(8);
                return;
            }
            String idCardTitle = this.fragment.getString(R.string.id_card);
            Intrinsics.checkNotNullExpressionValue(idCardTitle, "getString(R.string.id_card)");
            String notice = this.fragment.getString(R.string.notice_bringing_sth_to_visit, new Object[]{idCardTitle});
            Intrinsics.checkNotNullExpressionValue(notice, "getString(R.string.notic\u2026ing_sth_to_visit, idCard)");
            // Precondition: the formatted notice contains the title verbatim. The spans then cover
            // exactly that word; for example, a 7-character title starting at index 10 gives the
            // range 10 to 17.
            int js = StringsKt.indexOf(notice, idCardTitle, 0, false);
            int jp = idCardTitle.length() + js;
            SpannableString sb = new SpannableString(notice);
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take on the
            // color.
            sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorRedError50)), js, jp, 33);
            // StyleSpan(1) is Typeface.BOLD over the same range as the color.
            sb.setSpan(new StyleSpan(1), js, jp, 33);
            TextView textView = (TextView) this.fragment.findViewByIdCached(R.id.idCardNoticeTv);
            Intrinsics.checkNotNullExpressionValue(textView, "idCardNoticeTv");
            textView.setText(sb);
            LinearLayout container = (LinearLayout) this.fragment.findViewByIdCached(R.id.idCardNoticeContainer);
            Intrinsics.checkNotNullExpressionValue(container, "idCardNoticeContainer");
            container.setVisibility(0);
        }
    }
}

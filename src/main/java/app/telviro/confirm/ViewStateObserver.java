/*
 * Switches the confirm dialog's layout by SwitchState ordinal. Ordinal 0 shows the connection-type
 * chooser and the home notice while hiding the WhatsApp switch and the confirm button. Ordinals 1
 * and 2 reverse this for those three views and differ only in hiding (1) or showing (2) the
 * WhatsApp switch. A null state or any other ordinal leaves every view alone.
 */
package app.telviro.confirm;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.Observer;
import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserver<T> implements Observer {
    public final TelviroConfirmDialog fragment;

    public ViewStateObserver(TelviroConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        TelviroConfirmViewModel.SwitchState viewState = (TelviroConfirmViewModel.SwitchState) o;
        // The null test must come before ordinal(), which would throw on a null state.
        if (viewState != null) {
            switch (viewState.ordinal()) {
                case 0:
                    LinearLayout linearLayout = (LinearLayout) this.fragment.findViewByIdCached(R.id.ConnectWithWhatsAppSwitchContainer);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "ConnectWithWhatsAppSwitchContainer");
                    // 8 is View.GONE and 0 is View.VISIBLE in every setVisibility call here.
                    linearLayout.setVisibility(8);
                    HichButton hichButton = (HichButton) this.fragment.findViewByIdCached(R.id.realizedBtn);
                    Intrinsics.checkNotNullExpressionValue(hichButton, "realizedBtn");
                    hichButton.setVisibility(8);
                    LinearLayout linearLayout2 = (LinearLayout) this.fragment.findViewByIdCached(R.id.connectionTypesContainer);
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "connectionTypesContainer");
                    linearLayout2.setVisibility(0);
                    TextView textView = (EmojiTextView) this.fragment.findViewByIdCached(R.id.noticeEnterToHomeTv);
                    Intrinsics.checkNotNullExpressionValue(textView, "noticeEnterToHomeTv");
                    textView.setVisibility(0);
                    // return skips the shared tail below, which would otherwise undo these four
                    // visibility changes.
                    return;
                case 1:
                    LinearLayout linearLayout3 = (LinearLayout) this.fragment.findViewByIdCached(R.id.ConnectWithWhatsAppSwitchContainer);
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "ConnectWithWhatsAppSwitchContainer");
                    linearLayout3.setVisibility(8);
                    // break falls through to the shared tail after setting only the switch
                    // container.
                    break;
                case 2:
                    LinearLayout linearLayout4 = (LinearLayout) this.fragment.findViewByIdCached(R.id.ConnectWithWhatsAppSwitchContainer);
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "ConnectWithWhatsAppSwitchContainer");
                    linearLayout4.setVisibility(0);
                    break;
                default:
                    return;
            }
            // Shared by ordinals 1 and 2. For example, moving from state 0 to 2 flips all four
            // views: switch shown, button shown, chooser and notice gone.
            HichButton hichButton2 = (HichButton) this.fragment.findViewByIdCached(R.id.realizedBtn);
            Intrinsics.checkNotNullExpressionValue(hichButton2, "realizedBtn");
            hichButton2.setVisibility(0);
            LinearLayout linearLayout5 = (LinearLayout) this.fragment.findViewByIdCached(R.id.connectionTypesContainer);
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "connectionTypesContainer");
            linearLayout5.setVisibility(8);
            TextView textView2 = (EmojiTextView) this.fragment.findViewByIdCached(R.id.noticeEnterToHomeTv);
            Intrinsics.checkNotNullExpressionValue(textView2, "noticeEnterToHomeTv");
            textView2.setVisibility(8);
        }
    }
}

/*
 * Handles a click on one button inside a radio-button layout. It restyles that button, marks the
 * clicked view's id as the layout's selection, and then notifies the layout's radioChangedListener
 * with the button.
 */
package app.core.ui.base;

import android.view.View;

import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout;
import v0.l.b.k;

public final class RadioButtonClickListener implements View.OnClickListener {

    public final HichRadioButtonLayout radioButtonLayout;
    public final HichButton button;

    public RadioButtonClickListener(HichRadioButtonLayout radioButtonLayout, HichButton button) {
        this.radioButtonLayout = radioButtonLayout;
        this.button = button;
    }

    @Override
    public final void onClick(View it) {

        // The style is applied before the selection changes and the listener runs.
        this.button.setStyle(this.radioButtonLayout.getButtonStyle());
        HichRadioButtonLayout radioButtonLayout = this.radioButtonLayout;
        k.d(it, "it");
        // The selection is the id of the clicked view, which may not be the stored button.
        radioButtonLayout.setSelectedButton(it.getId());
        kotlin.jvm.functions.Function1<? super HichButton, kotlin.Unit> radioChangedListener = radioButtonLayout.radioChangedListener;
        if (radioChangedListener != null) {
            kotlin.Unit unit = radioChangedListener.invoke(this.button);
        }
    }

}

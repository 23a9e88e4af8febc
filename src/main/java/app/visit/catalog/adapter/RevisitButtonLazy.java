/*
 * Deferred lookup passed to CatalogHelpers.lazyValue: invoke searches the held view for revisitBtn
 * and returns it as a HichButton, which RevisitViewHolder wires to the rebook callback.
 */
package app.visit.catalog.adapter;

import android.view.View;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevisitButtonLazy extends Lambda implements Function0 {
    public final View $this_lazyValue;

    public RevisitButtonLazy(View view) {
        super(0);
        this.$this_lazyValue = view;
    }

    @Override
    public Object invoke() {
        return (HichButton) this.$this_lazyValue.findViewById(R.id.revisitBtn);
    }
}

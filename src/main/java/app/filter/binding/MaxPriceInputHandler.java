/*
 * After storing the typed maximum, re-syncs the adapter's selected position from the view model's
 * toValueIndex.
 */
package app.filter.binding;

import presentation.common.adapter.FilteredArrayAdapter;

/**
 * Mirror of MinPriceInputHandler for the maximum. Text that kotlin.text.StringsKt.isBlank accepts clears it to null;
 * other text is parsed.
 */
public final class MaxPriceInputHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilteredArrayAdapter holder;
    public final FilterFragment fragment;

    public MaxPriceInputHandler(final FilteredArrayAdapter holder, final FilterFragment filterFragment) {
        super(1);
        this.holder = holder;
        this.fragment = filterFragment;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((String)o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(final String s) {
        v0.l.b.k.e(s, "number");
        if (kotlin.text.StringsKt.isBlank(s)) {
            this.fragment.getViewModel().setMaxValue(null);
        }
        else {
            // Long.parseLong accepts only an optional sign and digits. Text such as 1,000, a
            // padded number like " 5", or anything beyond the long range throws
            // NumberFormatException.
            this.fragment.getViewModel().setMaxValue(Long.parseLong(s));
        }
        // Runs after the value is stored, so the highlighted position reflects toValueIndex as it
        // stands after setMaxValue.
        this.holder.setSelectedPosition(this.fragment.getViewModel().toValueIndex);
    }
}

/*
 * After storing the typed minimum, re-syncs the adapter's selected position from the view model's
 * fromValueIndex.
 */
package app.filter.binding;

import presentation.common.adapter.FilteredArrayAdapter;

/**
 * Turns typed text into the view model's minimum value. Text that kotlin.text.StringsKt.isBlank accepts clears the
 * minimum to null.
 */
public final class MinPriceInputHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilteredArrayAdapter holder;
    public final FilterFragment fragment;

    public MinPriceInputHandler(final FilteredArrayAdapter holder, final FilterFragment filterFragment) {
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
            this.fragment.getViewModel().setMinValue(null);
        }
        else {
            // Non-blank text must be a plain signed integer within the long range. Text such as
            // 12a or 1,000 throws NumberFormatException before anything is stored.
            this.fragment.getViewModel().setMinValue(Long.parseLong(s));
        }
        // Read after setMinValue, so the position shown matches fromValueIndex after the update.
        this.holder.setSelectedPosition(this.fragment.getViewModel().fromValueIndex);
    }
}

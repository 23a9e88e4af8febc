/*
 * Holds an index and a spinner view, and on invoke casts that view to HichFilterSpinnerView and
 * returns the label the index selects, using the view's findCachedView cache.
 */
package ir.elrara.app.presentation.common.view;

import android.widget.TextView;

import ir.elrara.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the primary (0) or secondary (1) text view of a {@link HichFilterSpinnerView}.
 */
public final class TextViewInitializer extends Lambda implements Function0 {

    public final int viewIndex;

    /**
     * Typed as Object and cast on each invoke, so passing anything other than a
     * HichFilterSpinnerView fails there with a ClassCastException.
     */
    public final Object spinnerView;

    public TextViewInitializer(int i, Object obj) {
        // An arity of 0 matches Function0.
        super(0);
        this.viewIndex = i;
        this.spinnerView = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.viewIndex;
        if (i != 0) {
            if (i != 1) {
                // Any index other than 0 or 1 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
            }
            return (TextView) ((HichFilterSpinnerView) this.spinnerView).findCachedView(R.id.spinnerSecondaryTextView);
        }
        return (TextView) ((HichFilterSpinnerView) this.spinnerView).findCachedView(R.id.spinnerPrimaryTextView);
    }
}

/*
 * Compound view that inflates a filter-spinner layout with primary and secondary labels, an icon
 * and an AppCompatSpinner, then fills the labels and icon from styled attributes. Children are
 * resolved lazily and cached by id through findCachedView. The two labels use TextViewInitializer,
 * which picks a view by index, while the root and the icon use inline lambdas. Unlike the edit
 * spinner, it attaches no listeners; callers reach the spinner through
 * getSpinner$Address_2_0_9_release.
 */
package ir.elrara.app.presentation.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class HichFilterSpinnerView extends FrameLayout {

    /**
     * Maps id to view and is created on the first lookup.
     */
    public HashMap<Integer, View> viewCache;

    public final Lazy myRootView;

    public final Lazy primaryTv;

    public final Lazy secondaryTv;

    public final Lazy icon;

    public HichFilterSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myRootView = CatalogHelpers.lazyValue(new Function0<ConstraintLayout>() {
            @Override
            public ConstraintLayout invoke() {
                return (ConstraintLayout) findCachedView(R.id.spinnerRootView);
            }
        });
        // Index 0 resolves the primary label and index 1 the secondary label.
        primaryTv = CatalogHelpers.lazyValue(new TextViewInitializer(0, this));
        secondaryTv = CatalogHelpers.lazyValue(new TextViewInitializer(1, this));
        icon = CatalogHelpers.lazyValue(new Function0<ImageView>() {
            @Override
            public ImageView invoke() {
                return (ImageView) findCachedView(R.id.spinnerIconIv);
            }
        });

        // Inflation comes before the setters below, because the lazies resolve children only after
        // the layout exists.
        inflate(context, R.layout.lay_uikit_view_filter_spinner, this);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HichFilterSpinnerView);

            // The indices follow the order of the HichFilterSpinnerView styleable.
            setPrimaryText$Address_2_0_9_release(a.getString(2));
            setSecondaryText$Address_2_0_9_release(a.getString(1));
            setIcon$Address_2_0_9_release(a.getDrawable(0));
            a.recycle();
        }
    }

    private final ConstraintLayout getMyRootView() {
        return (ConstraintLayout) myRootView.getValue();
    }

    private final TextView getPrimaryTv() {
        return (TextView) primaryTv.getValue();
    }

    private final TextView getSecondaryTv() {
        return (TextView) secondaryTv.getValue();
    }

    private final ImageView getIcon() {
        return (ImageView) icon.getValue();
    }

    // Looks a child view up once and caches it by id
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup is cached as null, so a missing id is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final AppCompatSpinner getSpinner$Address_2_0_9_release() {
        // Goes straight to the cache rather than through a lazy, so the spinner is looked up on
        // the first call.
        return (AppCompatSpinner) findCachedView(R.id.spinner);
    }

    public final void setIcon$Address_2_0_9_release(Drawable image) {
        if (image != null) {
            getIcon().setImageDrawable(image);
        }
    }

    public final void setPrimaryText$Address_2_0_9_release(String text) {
        TextView primaryTv = getPrimaryTv();
        // Null text goes straight to setText here, whereas the secondary label is hidden for null.
        primaryTv.setText(text);
    }

    public final void setSecondaryText$Address_2_0_9_release(String str) {
        // Null or blank text hides the label with GONE; non-blank text only sets the text and
        // leaves visibility as it is.
        if (str == null || StringsKt.isBlank(str)) {
            TextView secondaryTv = getSecondaryTv();
            secondaryTv.setVisibility(8);
            return;
        }
        TextView secondaryTv2 = getSecondaryTv();
        secondaryTv2.setText(str);
    }
}

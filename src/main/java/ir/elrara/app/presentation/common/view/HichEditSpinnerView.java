/*
 * Compound view that inflates an editable autocomplete field, a secondary label and an icon into
 * itself, and behaves like a spinner: a touch anywhere on it opens the suggestion list. Child
 * views are resolved lazily through findCachedView, so each id normally costs a single
 * findViewById. The constructor inflates the layout, applies the styled attributes, then attaches
 * click, focus, item-click and text-change helpers that are each given this view. The static
 * accessors rootViewOf and primaryEditTextOf expose two private views to code outside the class.
 */
package ir.elrara.app.presentation.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalog.details2.CatalogHelpers;
import app.core.ui.base.DropDownItemClickListener;
import app.core.ui.base.DropDownWidthRunnable;
import app.core.ui.base.SpinnerClickListener;
import app.core.ui.base.SpinnerFocusListener;
import app.core.ui.base.ThousandsSeparatorWatcher;

import ir.elrara.app.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class HichEditSpinnerView extends FrameLayout {

    public static final int INITIAL_VALUE = 0;

    public View anchorView;

    public WindowManager windowManager;

    /**
     * These lazy holders are created before the layout is inflated, but each resolves its child
     * only on its first getValue, which happens after inflate.
     */
    public final Lazy myRootView;

    public final Lazy primaryEditText;

    public final Lazy secondaryTv;

    public final Lazy icon;

    /**
     * Stays null until setOnDropDownItemClickListener is called.
     */
    public Function1<? super Integer, Unit> onDropDownItemClickListener;

    public Function1<? super String, Unit> onFocusClearedListener;

    /**
     * Maps id to view and is created on the first lookup.
     */
    public HashMap<Integer, View> viewCache;

    public HichEditSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myRootView = CatalogHelpers.lazyValue(new Function0<ConstraintLayout>() {
            @Override
            public ConstraintLayout invoke() {
                return (ConstraintLayout) findCachedView(R.id.spinnerRootView);
            }
        });
        primaryEditText = CatalogHelpers.lazyValue(new Function0<HichAutoCompleteTextView>() {
            @Override
            public HichAutoCompleteTextView invoke() {
                return (HichAutoCompleteTextView) findCachedView(R.id.spinnerPrimaryTextView);
            }
        });
        secondaryTv = CatalogHelpers.lazyValue(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                return (TextView) findCachedView(R.id.spinnerSecondaryTextView);
            }
        });
        icon = CatalogHelpers.lazyValue(new Function0<ImageView>() {
            @Override
            public ImageView invoke() {
                return (ImageView) findCachedView(R.id.spinnerIconIv);
            }
        });

        // Inflation has to come before the attribute setters below, because they reach the
        // children through the lazies.
        inflate(context, R.layout.lay_uikit_edittext_spinner, this);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HichEditSpinnerView);

            // The indices follow the order of the HichEditSpinnerView styleable; an absent string
            // passes null, and setSecondaryText hides the label for null.
            setPrimaryText$Address_2_0_9_release(a.getString(3));
            setSecondaryText$Address_2_0_9_release(a.getString(2));
            setHint$Address_2_0_9_release(a.getString(0));
            setIcon$Address_2_0_9_release(a.getDrawable(1));
            a.recycle();
        }

        setOnClickListener(new SpinnerClickListener(this));

        // setClipToOutline exists only from API 21, so on older devices the root does not clip its
        // children to its outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConstraintLayout myRootView = getMyRootView();
            myRootView.setClipToOutline(true);
        }

        HichAutoCompleteTextView spinnerPrimaryTextView = getPrimaryEditText();
        // Posting defers the runnable to a later turn of the UI thread, after the constructor has
        // returned.
        spinnerPrimaryTextView.post(new DropDownWidthRunnable(spinnerPrimaryTextView, this));
        spinnerPrimaryTextView.setOnFocusChangeListener(new SpinnerFocusListener(spinnerPrimaryTextView, this));
        spinnerPrimaryTextView.setOnItemClickListener(new DropDownItemClickListener(spinnerPrimaryTextView, this));
        spinnerPrimaryTextView.addTextChangedListener(new ThousandsSeparatorWatcher(spinnerPrimaryTextView, this));
    }

    /**
     * Static accessor that lets code outside the class reach the private lazy root view.
     */
    public static final ConstraintLayout rootViewOf(HichEditSpinnerView $this) {
        return $this.getMyRootView();
    }

    public static final HichAutoCompleteTextView primaryEditTextOf(HichEditSpinnerView $this) {
        return $this.getPrimaryEditText();
    }

    private final ConstraintLayout getMyRootView() {
        return (ConstraintLayout) myRootView.getValue();
    }

    private final HichAutoCompleteTextView getPrimaryEditText() {
        return (HichAutoCompleteTextView) primaryEditText.getValue();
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
        // A null result from findViewById is stored too, but because get then returns null, the
        // lookup is repeated on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true intercepts every touch that reaches this container, so children, the
        // field included, stop receiving the gesture and the drop-down opens instead.
        getPrimaryEditText().showDropDown();
        return true;
    }

    public final <T> void setAdapter$Address_2_0_9_release(ArrayAdapter<T> arrayAdapter) {
        getPrimaryEditText().setAdapter(arrayAdapter);
    }

    public final void setHint$Address_2_0_9_release(String hint) {
        AutoCompleteTextView primaryEditText = getPrimaryEditText();
        primaryEditText.setHint(hint);
        // Sets the hint size back to 12 on every call, overwriting any value set earlier through
        // setHintTextSize.
        getPrimaryEditText().setHintTextSize(12.0f);
    }

    public final void setIcon$Address_2_0_9_release(Drawable image) {
        // A null drawable leaves the current icon in place rather than clearing it.
        if (image != null) {
            getIcon().setImageDrawable(image);
        }
    }

    public final void setOnDropDownItemClickListener(Function1<? super Integer, Unit> onDropDownItemClicked) {
        onDropDownItemClickListener = onDropDownItemClicked;
    }

    public final void setOnFocusClearedListener(Function1<? super String, Unit> onFocusCleared) {
        onFocusClearedListener = onFocusCleared;
    }

    public final void setPrimaryText$Address_2_0_9_release(String text) {
        getPrimaryEditText().setText(text);
    }

    public final void setSecondaryText$Address_2_0_9_release(String str) {
        // Null or blank text hides the label with GONE. Non-blank text sets the label but does not
        // change its visibility, so a label hidden earlier stays hidden.
        if (str == null || StringsKt.isBlank(str)) {
            TextView secondaryTv = getSecondaryTv();
            secondaryTv.setVisibility(8);
            return;
        }
        TextView secondaryTv2 = getSecondaryTv();
        secondaryTv2.setText(str);
    }
}

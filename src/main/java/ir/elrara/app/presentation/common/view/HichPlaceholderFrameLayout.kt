/*
 * Swaps a content area between four states (empty, loading, error and success) by toggling the
 * containers inflated from view_hich_placeholder and the children recorded through addView. A
 * child is recorded when it is added unless its tag equals IGNORE_VIEW, and the status setter
 * shows recorded children only on STATUS_SUCCESS. When a child layout is given in XML, init
 * inflates it childRepeat times into a LinearLayout. It wraps that layout in a
 * NonTouchableScrollView and puts it in the loading container as a skeleton in place of the
 * progress bar. The placeholder layout must be inflated before any setter here runs, because each
 * setter finds its views by id.
 */
package ir.elrara.app.presentation.common.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.isVisible

import ir.elrara.app.R
import app.core.ui.base.NonTouchableScrollView
import app.core.ui.base.PlaceholderClickListener

class HichPlaceholderFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Views shown only in STATUS_SUCCESS; views inflated from the placeholder layout in init also
     * pass through addView, so they land here too unless tagged IGNORE_VIEW.
     */
    private val childViews = mutableListOf<View>()
    /**
     * Holds the repeated skeleton rows and is attached to the view tree only when childLayout is
     * non-zero.
     */
    private val contentLayout = LinearLayout(context)
    @JvmField
    var tryAgainListener: (() -> Unit)? = null

    /**
     * Becomes the top padding of the skeleton container, keeping its other three paddings.
     */
    var loadingPaddingTop = 0
        set(value) {
            field = value
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                value,
                contentLayout.paddingRight,
                contentLayout.paddingBottom
            )
        }
    /**
     * Read only once in init, so changing it afterwards does not rebuild the skeleton.
     */
    var childLayout = 0
    /**
     * Number of skeleton copies; assigning a value below 1 throws IllegalArgumentException.
     */
    var childRepeat = 1
        set(value) {
            require(value >= 1){ "childRepeat must be larger than 0"}
            field = value
        }
    /**
     * The initializer bypasses the setter, so the containers keep their layout-defined visibility
     * until status is assigned, and init assigns it only when attrs is non-null.
     */
    var status: Int = STATUS_LOADING
        set(value) {
            field = value
            findViewById<FrameLayout>(R.id.placeholderEmptyViewContainer).visibility =
                if (value == STATUS_EMPTY) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            findViewById<ConstraintLayout>(R.id.placeholderTryAgainContainer).visibility =
                if (value == STATUS_ERROR) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            findViewById<FrameLayout>(R.id.placeholderLoadingContainer).visibility =
                if (value == STATUS_LOADING) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            // Hidden states use INVISIBLE rather than GONE, so recorded children keep their layout
            // space.
            childViews.forEach {
                it.visibility = if (value == STATUS_SUCCESS) View.VISIBLE else View.INVISIBLE
            }
        }
    /**
     * Delegates to the skeleton LinearLayout, so it decides whether repeated rows stack vertically
     * or horizontally.
     */
    var orientation: Int
        get() = contentLayout.orientation
        set(value) {
            contentLayout.orientation = value
        }

    override fun removeView(view: View?) {
        childViews.remove(view)
        super.removeView(view)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child != null && child.tag != IGNORE_VIEW) {
            childViews.add(child)
        }
    }

    init {
        // Must come first, because every setter called below finds its views by id in this
        // inflated layout.
        inflate(getContext(), R.layout.view_hich_placeholder, this)
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.HichPlaceholderFrameLayout
            )
            // Read only when present, so childLayout stays 0 and the spinner is used if the
            // attribute is missing.
            if (a.hasValue(0)) {
                childLayout = a.getResourceIdOrThrow(0)
            }
            childRepeat =
                a.getInt(1, childRepeat)
            orientation =
                a.getInt(5, orientation)
            loadingPaddingTop = a.getDimensionPixelSize(
                6,
                loadingPaddingTop
            )
            // Missing drawable or string attributes come back null, which hides the empty image
            // and message through the nullable overloads.
            setEmptyDrawable(a.getDrawable(2))
            setEmptyMessage(a.getString(3))
            setErrorMessage(a.getString(4))
            // The raw integer is assigned directly, so attribute values must match the STATUS_
            // constants.
            status = a.getInt(7, status)
            a.recycle()
        }
        contentLayout.removeAllViews()
        if (childLayout == 0) {
            findViewById<ProgressBar>(R.id.placeholderLoadingProgressView).visibility =
                View.VISIBLE
            contentLayout.isVisible = false
        } else {
            findViewById<ProgressBar>(R.id.placeholderLoadingProgressView).visibility = View.GONE
            contentLayout.isVisible = true
            // Example: childRepeat 3 inflates three copies of childLayout into contentLayout, laid
            // out along its orientation.
            var i = 1
            while (i <= childRepeat) {
                LayoutInflater.from(context).inflate(childLayout, contentLayout)
                i++
            }
            val scrollView = NonTouchableScrollView(this, getContext()).apply {
                addView(contentLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            }
            findViewById<FrameLayout>(R.id.placeholderLoadingContainer).addView(scrollView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ))
        }
        findViewById<HichButton>(R.id.placeholderTryAgainBtn).setOnClickListener(
            PlaceholderClickListener(
                this
            )
        )
        // Attached last, so the view changes made during init happen before this transition
        // exists.
        layoutTransition = LayoutTransition()
    }

    fun setOnTryAgainClickListener(listener: () -> Unit) {
        tryAgainListener = listener
    }

    /**
     * A resource id of 0 hides the image view instead of leaving an empty one visible.
     */
    fun setEmptyDrawable(@DrawableRes drawableId: Int) {
        findViewById<AppCompatImageView>(R.id.placeholderEmptyIv).apply {
            setImageResource(drawableId)
            visibility = if (drawableId == 0) GONE else VISIBLE
        }
    }

    fun setEmptyDrawable(drawable: Drawable?) {
        findViewById<AppCompatImageView>(R.id.placeholderEmptyIv).apply {
            setImageDrawable(drawable)
            visibility = if (drawable == null) GONE else VISIBLE
        }
    }

    fun setEmptyMessage(@StringRes resId: Int) {
        findViewById<TextView>(R.id.placeholderEmptyTv).apply {
            setText(resId)
            visibility = if (resId == 0) GONE else VISIBLE
        }
    }

    /**
     * Only null hides the text view; an empty string keeps it visible.
     */
    fun setEmptyMessage(message: String?) {
        findViewById<TextView>(R.id.placeholderEmptyTv).apply {
            setText(message)
            visibility = if (message == null) GONE else VISIBLE
        }
    }

    /**
     * Unlike the empty-message setters, the error setters never change the text view's visibility.
     */
    fun setErrorMessage(@StringRes resId: Int) {
        findViewById<TextView>(R.id.placeholderTryAgainErrorTv).setText(resId)
    }

    fun setErrorMessage(message: String?) {
        findViewById<TextView>(R.id.placeholderTryAgainErrorTv).text = message
    }

    companion object {
        /**
         * A child tagged with this value is never recorded, so status changes leave its visibility
         * alone.
         */
        const val IGNORE_VIEW = "ignore"

        const val STATUS_EMPTY = 0
        const val STATUS_LOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_ERROR = 3
    }
}

/*
 * Extends ViewPager with an optional looping mode, timed advancing and custom height measuring. In
 * looping mode with an InfinitePagerAdapter, pages 0 and realCount + 1 map to the last and first
 * indicators. The real items sit at pages 1 to realCount, and indicator positions are found by
 * shifting or wrapping currentPage. autoScrollRunnable advances currentPage each time it runs.
 * onMeasure either fixes the height from aspectRatio or sizes the pager to its tallest child.
 */
package ir.elrara.app.presentation.common.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import ir.elrara.app.R
import app.presentation.widget.pager.InfinitePagerAdapter as LoopingPagerAdapter
import app.core.ui.base.LoopingPageChangeListener

import kotlin.math.roundToInt

open class LoopingViewPager : ViewPager {
    var aspectRatio: Float = 0.0f
    @JvmField
    val handler = Handler()
    @JvmField
    var currentPage: Int = 0
    @JvmField
    var keepRunning = true
    @JvmField
    var lastScrollState = 0
    @JvmField
    var autoScrollInterval: Int = 5000
    var autoScroll: Boolean = false
    @JvmField
    var indicatorSmart = false
    @JvmField
    var indicatorPageChangeListener: PageChangeCallback? = null
    var wrapContent: Boolean = true
    @JvmField
    var infinite: Boolean = true
    @JvmField
    var savedPosition = 0
    @JvmField
    var scrollState = 0
    /**
     * Moves one page per run and does not reschedule itself; with fewer than two pages, or
     * autoScroll off, it does nothing.
     */
    @JvmField
    val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            if (adapter != null && autoScroll && adapter!!.count >= 2) {
                // Example: not infinite, count 3, currentPage 2 wraps to 0; in infinite mode it
                // always adds 1.
                currentPage = if (infinite || adapter!!.count - 1 != currentPage) {
                    currentPage + 1
                } else {
                    0
                }
                setCurrentItem(currentPage, true)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.LoopingViewPager, 0, 0)
        try {
            // These overwrite the field defaults, so infinite is false unless the attribute sets
            // it.
            infinite = a.getBoolean(1, false)
            autoScroll = a.getBoolean(0, false)
            wrapContent = a.getBoolean(4, true)
            autoScrollInterval = a.getInt(2, 5000)
            aspectRatio = a.getFloat(3, 0.0f)
        } finally {
            a.recycle()
        }
        addOnPageChangeListener(LoopingPageChangeListener(this))
        // Page 1 is the first real item in looping mode; setAdapter repeats this so that a newly
        // attached adapter also starts there.
        if (infinite) {
            setCurrentItem(1, false)
        }
    }

    fun getIndicatorCount(): Int {
        // Counts the real items of a looping adapter rather than its padded count; with no adapter
        // the !! throws.
        val indicatorCount: Int = if (adapter is LoopingPagerAdapter<*>) {
            (adapter as LoopingPagerAdapter<*>).items.size
        } else {
            adapter!!.count
        }
        return indicatorCount
    }

    val indicatorPosition: Int
        get() {
            var indicatorPosition = 0
            if (!infinite) {
                return currentPage
            } else if (adapter !is LoopingPagerAdapter<*>) {
                return currentPage
            }
            // Example with three items and realCount 3 (pages 0 to 4): page 0 gives 2, page 4
            // gives 0, page 2 gives 1.
            if (currentPage == 0) {
                indicatorPosition = (adapter as LoopingPagerAdapter<*>).items.size - 1
            } else if (currentPage == (adapter as LoopingPagerAdapter<*>).realCount + 1) {
                indicatorPosition = 0
            } else {
                indicatorPosition = currentPage - 1
            }
            return indicatorPosition
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive aspectRatio takes priority over wrapContent: a width of 1080 with ratio 1.5
        // gives an exact height of 720.
        if (aspectRatio > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height: Int = (width / aspectRatio).roundToInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            var heightMeasureSpec_ = heightMeasureSpec
            if (wrapContent) {
                val mode = MeasureSpec.getMode(heightMeasureSpec)
                // Only a non-exact height is replaced. After the pager's own pass, each child is
                // measured with unbounded height, and the tallest result becomes an EXACTLY
                // height.
                if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                    var height = 0
                    val childCount = childCount
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        child.measure(
                            widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        val h = child.measuredHeight
                        if (h > height) {
                            height = h
                        }
                    }
                    heightMeasureSpec_ = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec_)
        }
    }

    fun setIndicatorPageChangeListener(callback: PageChangeCallback) {
        indicatorPageChangeListener = callback
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if (infinite) {
            setCurrentItem(1, false)
        }
    }

    interface PageChangeCallback {
        fun onPageSelected(position: Int)
        fun onPageScrolled(position: Int, positionOffset: Float)
    }

    fun computeNextPosition(next: Boolean): Int {
        val step = if (next) 1 else -1
        // While idle, while settling, or when dragging directly out of a settle, the current
        // indicator position is returned unchanged.
        if (scrollState == SCROLL_STATE_SETTLING || scrollState == SCROLL_STATE_IDLE || (lastScrollState == SCROLL_STATE_SETTLING && scrollState == SCROLL_STATE_DRAGGING)) {
            return indicatorPosition
        }
        if (infinite && adapter is LoopingPagerAdapter<*>) {
            // The final minus 1 turns a page into an indicator index. Example with realCount 3:
            // page 1 going back yields 2, page 3 going forward yields 0, and page 2 going forward
            // yields 2.
            return (if (currentPage == 1 && !next) {
                (adapter as LoopingPagerAdapter<*>).realCount
            } else if (currentPage == (adapter as LoopingPagerAdapter<*>).realCount && next) {
                1
            } else {
                currentPage + step
            }) - 1
        }
        // Without looping, pages and indicator positions coincide, so only the step is applied.
        return currentPage + step
    }

}

/*
 * Hosts a map view supplied by a MapManager and overlays a picker image whose anchor point stays
 * at the center of this view. The constructor reads the XML attributes and stores camera and
 * animation settings in nullable fields. setMapManager later pushes the non-null ones to the
 * manager, then adds the manager's view and the picker as children. Background color and padding
 * changes are forwarded to the manager once one is attached.
 */
package ir.elrara.app.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import androidx.core.content.res.getFloatOrThrow
import androidx.core.content.res.getIntOrThrow
import ir.elrara.app.R

open class MapView : FrameLayout {
    @JvmField
    var pickerEnable = false

    @JvmField
    var mapManager: MapManager<*>? = null

    @JvmField
    var pickerWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    @JvmField
    var pickerHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    @JvmField
    val pickerView: PickerView

    /**
     * Left null when the attribute is absent, so setMapManager skips the matching setter and the
     * manager keeps its own value. The same holds for the fields below.
     */
    @JvmField
    var loadWithAnimation: Boolean? = null

    @JvmField
    var loadAnimationDuration: Long? = null

    @JvmField
    var animationEnable: Boolean? = null

    @JvmField
    var animationDuration: Int? = null

    @JvmField
    var zoomLevel: Float? = null

    @JvmField
    var tilt: Float? = null

    @JvmField
    var bearing: Float? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        pickerView = PickerView(context)
        // pickerWidth and pickerHeight are still WRAP_CONTENT here. Any pickerWidth or
        // pickerHeight attributes overwrite these layout params further down.
        pickerView.layoutParams = LayoutParams(pickerWidth, pickerHeight)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MapView)
            if (typedArray.hasValue(R.styleable.MapView_loadWithAnimation)) {
                loadWithAnimation = typedArray.getBooleanOrThrow(R.styleable.MapView_loadWithAnimation)
            }
            if (typedArray.hasValue(R.styleable.MapView_loadAnimationDuration)) {
                loadAnimationDuration = typedArray.getIntOrThrow(R.styleable.MapView_loadAnimationDuration).toLong()
            }
            if (typedArray.hasValue(R.styleable.MapView_animationEnable)) {
                animationEnable = typedArray.getBooleanOrThrow(R.styleable.MapView_animationEnable)
            }
            if (typedArray.hasValue(R.styleable.MapView_animationDuration)) {
                animationDuration = typedArray.getIntOrThrow(R.styleable.MapView_animationDuration)
            }
            if (typedArray.hasValue(R.styleable.MapView_zoomLevel)) {
                zoomLevel = typedArray.getFloatOrThrow(R.styleable.MapView_zoomLevel)
            }
            if (typedArray.hasValue(R.styleable.MapView_tilt)) {
                tilt = typedArray.getFloatOrThrow(R.styleable.MapView_tilt)
            }
            if (typedArray.hasValue(R.styleable.MapView_bearing)) {
                bearing = typedArray.getFloatOrThrow(R.styleable.MapView_bearing)
            }
            // Without the attribute, the current pickerEnable value (false) is used, so the picker
            // starts GONE.
            setPickerEnable(typedArray.getBoolean(R.styleable.MapView_pickerEnable, pickerEnable))
            pickerView.setImageDrawable(typedArray.getDrawable(R.styleable.MapView_pickerSrc))
            // The anchor is a fraction of the picker's own size. The defaults (0.5, 1.0) mean
            // bottom-center.
            val anchorX = typedArray.getFloat(R.styleable.MapView_pickerAnchorX, pickerView.anchor[0])
            val anchorY = typedArray.getFloat(R.styleable.MapView_pickerAnchorY, pickerView.anchor[1])
            pickerView.anchor[0] = anchorX
            pickerView.anchor[1] = anchorY
            if (typedArray.hasValue(R.styleable.MapView_pickerHeight)) {
                pickerView.layoutParams.height = typedArray.getDimensionPixelSizeOrThrow(R.styleable.MapView_pickerHeight)
            }
            if (typedArray.hasValue(R.styleable.MapView_pickerWidth)) {
                pickerView.layoutParams.width = typedArray.getDimensionPixelSizeOrThrow(R.styleable.MapView_pickerWidth)
            }
            if (typedArray.hasValue(R.styleable.MapView_pickerTint)) {
                pickerView.setColorFilter(typedArray.getColorOrThrow(R.styleable.MapView_pickerTint))
            } else {
                pickerView.clearColorFilter()
            }
            // The TypedArray must be recycled after use. No attribute can be read from it after
            // this line.
            typedArray.recycle()
        }
    }

    private fun setPickerHeight(height: Int) {
        pickerHeight = height
        if (pickerView.layoutParams != null) {
            pickerView.layoutParams.height = pickerHeight
            pickerView.requestLayout()
        }
    }

    private fun setPickerWidth(width: Int) {
        pickerWidth = width
        if (pickerView.layoutParams != null) {
            pickerView.layoutParams.width = pickerWidth
            pickerView.requestLayout()
        }
    }

    fun getMapManager(): MapManager<*>? = mapManager

    fun getPickerEnable(): Boolean = pickerEnable

    fun getPickerView(): PickerView = pickerView

    /**
     * Passing null only clears the field; the existing child views stay in place.
     */
    fun setMapManager(mapManager: MapManager<*>?) {
        this.mapManager = mapManager
        if (mapManager != null) {
            // Clears any previously attached map view and picker, so calling this again does not
            // stack duplicate children.
            removeAllViews()
            if (this.mapManager != null) {
                if (loadWithAnimation != null) {
                    this.mapManager!!.setFadeInEnabled(loadWithAnimation!!)
                }
                if (loadAnimationDuration != null) {
                    this.mapManager!!.setFadeDuration(loadAnimationDuration!!)
                }
                if (animationEnable != null) {
                    this.mapManager!!.setMyLocationEnabled(animationEnable!!)
                }
                if (animationDuration != null) {
                    this.mapManager!!.setAnimationDuration(animationDuration!!)
                }
                if (zoomLevel != null) {
                    this.mapManager!!.setZoom(zoomLevel!!)
                }
                if (tilt != null) {
                    this.mapManager!!.setTilt(tilt!!)
                }
                if (bearing != null) {
                    this.mapManager!!.setBearing(bearing!!)
                }
                // The map fills this view, and the picker is added after it so FrameLayout draws
                // it on top.
                addView(this.mapManager!!.mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                addView(pickerView)
            }
        }
    }

    /**
     * Besides setting the background, the color value is also passed to the manager's setMapType
     * when a manager is attached.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        if (mapManager != null) {
            mapManager!!.setMapType(color)
        }
    }

    /**
     * The same padding is applied to this view and passed to the manager through setPadding2.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        if (mapManager != null) {
            mapManager!!.setPadding2(left, top, right, bottom)
        }
    }

    fun setPickerEnable(p: Boolean) {
        pickerEnable = p
        // GONE rather than INVISIBLE, so a disabled picker takes no layout space.
        pickerView.visibility = if (p) View.VISIBLE else View.GONE
    }

    class PickerView(context: Context) : AppCompatImageView(context, null) {
        internal val anchor: MutableList<Float> = mutableListOf(0.5f, 1.0f)

        // Places the picker so that its anchor point sits at the center of the parent.
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            var parentWidth = (parent as View).measuredWidth
            var parentHeight = (parent as View).measuredHeight
            // If the parent has not been measured yet, the sum of this view's own bounds is used
            // in its place.
            if (parentHeight == 0) {
                parentHeight = top + bottom
            }
            if (parentWidth == 0) {
                parentWidth = left + right
            }
            // For example, a 1080x1920 parent with a 100x150 picker and anchor (0.5, 1.0) gives x
            // = 540 - 50 = 490 and y = 960 - 150 = 810. The picker's bottom-center then sits at
            // (540, 960).
            val x: Float = 0.5f * parentWidth - anchor[0] * measuredWidth
            val y: Float = 0.5f * parentHeight - anchor[1] * measuredHeight
            val anchoredLeft = x.toInt()
            val anchoredTop = y.toInt()
            var leftn = anchoredLeft
            // Negative offsets are clamped to 0, so a picker larger than half the parent stays
            // inside the top-left edge instead of being centered.
            if (leftn < 0) {
                leftn = 0
            }
            var topn = anchoredTop
            if (topn < 0) {
                topn = 0
            }
            val rightn = measuredWidth + leftn
            val bottomn = measuredHeight + topn
            // Re-layout only when the bounds differ, because calling layout here runs onLayout
            // again. With equal bounds this check stops that recursion.
            if (left != leftn || right != rightn || top != topn || bottom != bottomn) {
                this.layout(leftn, topn, rightn, bottomn)
            }
        }
    }
}

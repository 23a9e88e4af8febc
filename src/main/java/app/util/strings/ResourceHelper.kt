/*
 * Builds toString() text and shortens common view calls for Java callers through @JvmStatic
 * functions. Many functions are aliases that forward to a few cores: newBuilder, appendAndBuild,
 * inflate, setTextResource, setNumberAndGetText, dimTextAndGetString and setVisibilityById. A text
 * chain starts with one of the builder functions and ends with one of the append-and-build ones,
 * passing a plain StringBuilder between them.
 */
package app.util.strings

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Small text and view shortcuts shared by the models' toString() and the adapters.
 * The `name` arguments name the view for the null check.
 */
object ResourceHelper {

    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun startBuilder(start: String): StringBuilder = newBuilder(start)

    @JvmStatic
    fun newStringBuilder(start: String): StringBuilder = newBuilder(start)

    /** Appends the last field and the closing text, and returns the whole string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: String): String =
        builder.append(value).append(end).toString()

    /**
     * This and every finish or close variant below forward to appendAndBuild. There, append(Any?)
     * writes a null value as "null".
     */
    @JvmStatic
    fun appendObjectAndBuild(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    @JvmStatic
    fun finishWithString(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    @JvmStatic
    fun finishWithObject(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    @JvmStatic
    fun finishWithList(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    @JvmStatic
    fun finishWithValue(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    @JvmStatic
    fun finishWithText(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    @JvmStatic
    fun finishString(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    @JvmStatic
    fun appendStringAndClose(builder: StringBuilder, value: Any?, end: String) = appendAndBuild(builder, value, end)

    /**
     * The Int is boxed and appended in decimal; for example, 42 followed by ")" ends the text with
     * "42)".
     */
    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Int, end: String) = appendAndBuild(builder, value, end)

    /**
     * Kotlin's nullable plus turns a null operand into "null", so concat(null, "a") gives "nulla".
     */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun concatWithSeparator(first: String?, separator: String?, second: String?): String = first + separator + second

    /** Numeric value of a digit character, e.g. '7' gives 7. */
    @JvmStatic
    fun digitValue(digit: Char): Int = digit.toString().toInt()

    /**
     * Inflates with the parent's context into root. With attach true, the returned view is root
     * itself, as LayoutInflater does.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, name: String, layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)

    @JvmStatic
    fun inflateLayout(parent: ViewGroup, name: String, layout: Int, root: ViewGroup?, attach: Boolean) =
        inflate(parent, name, layout, root, attach)

    /**
     * Resolves the drawable with the view's context, so that context's theme applies.
     */
    @JvmStatic
    fun getDrawable(view: View, name: String, drawable: Int): Drawable? = ContextCompat.getDrawable(view.context, drawable)

    /**
     * The Int is a string resource id, not a number to show; setTextRes forwards here.
     */
    @JvmStatic
    fun setTextResource(textView: TextView, name: String, text: Int) = textView.setText(text)

    @JvmStatic
    fun setTextRes(textView: TextView, name: String, text: Int) = setTextResource(textView, name, text)

    /** Shows the number and returns the postfix text to show next to it. */
    @JvmStatic
    fun setNumberAndGetText(textView: TextView, name: String, number: Int, postfix: Int, message: String): CharSequence {
        // Example: number 12 sets the text to "12". The postfix resource comes back as a
        // CharSequence, keeping any styling.
        textView.text = number.toString()
        return textView.resources.getText(postfix)
    }

    @JvmStatic
    fun setNumberAndGetPostfix(textView: TextView, name: String, number: Int, postfix: Int, message: String) =
        setNumberAndGetText(textView, name, number, postfix, message)

    /** Dims the view and returns the text for it. */
    @JvmStatic
    fun dimTextAndGetString(textView: TextView, name: String, alpha: Float, fragment: Fragment, text: Int): String {
        // Alpha is the view's opacity, from 0 (invisible) to 1. getString needs the fragment
        // attached to a context, or it throws.
        textView.alpha = alpha
        return fragment.getString(text)
    }

    @JvmStatic
    fun setVisibilityById(fragment: Fragment, id: Int, name: String, visibility: Int) {
        // requireView throws before the fragment has a view. visibility takes View.VISIBLE,
        // INVISIBLE or GONE.
        fragment.requireView().findViewById<View>(id).visibility = visibility
    }

    @JvmStatic
    fun setViewVisibility(fragment: Fragment, id: Int, name: String, visibility: Int) =
        setVisibilityById(fragment, id, name, visibility)

    /**
     * Sets only visibility, exactly as setVisibilityById and setViewVisibility do.
     */
    @JvmStatic
    fun setupButtonText(fragment: Fragment, id: Int, name: String, visibility: Int) =
        setVisibilityById(fragment, id, name, visibility)
}

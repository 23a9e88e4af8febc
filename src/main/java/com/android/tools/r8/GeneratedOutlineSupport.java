/*
 * Gives static one-letter names to helper calls and passes each call's arguments through
 * unchanged, returning whatever the helper returns. Seven of the eight methods forward to
 * ResourceHelper, but B forwards to FormatUtils.setPriceUnit instead.
 */
package com.android.tools.r8;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.FormatUtils;
import app.util.strings.ResourceHelper;

/** Short names some adapters and models call; each forwards to ResourceHelper. */
public final class GeneratedOutlineSupport {
    public static void A(TextView textView, String name, int text) {
        ResourceHelper.setTextResource(textView, name, text);
    }

    public static void B(TextView textView, String name, FormatUtils formatUtils, long amount) {
        FormatUtils.setPriceUnit(textView, name, formatUtils, amount);
    }

    public static Drawable G(View view, String name, int drawable) {
        return ResourceHelper.getDrawable(view, name, drawable);
    }

    public static View H(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        return ResourceHelper.inflate(parent, name, layout, root, attach);
    }

    public static CharSequence J(TextView textView, String name, int number, int postfix, String message) {
        return ResourceHelper.setNumberAndGetText(textView, name, number, postfix, message);
    }

    /**
     * The boxed Character is passed on as is, so a null reaches digitValue, and what happens then
     * depends on ResourceHelper.
     */
    public static int m(Character digit) {
        return ResourceHelper.digitValue(digit);
    }

    /**
     * u and r forward to the same newBuilder and appendAndBuild calls that q0.a.a.a exposes under
     * its own names.
     */
    public static String r(StringBuilder builder, Object value, String end) {
        return ResourceHelper.appendAndBuild(builder, value, end);
    }

    public static StringBuilder u(String start) {
        return ResourceHelper.newBuilder(start);
    }
}

/*
 * Text view that draws its text twice on each frame: first as a black stroke about one
 * density-independent pixel wide, then filled in its own default color on top, which gives
 * outlined text.
 */
package ir.elrara.app.presentation.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.R;

public final class OutlineTextView extends AppCompatTextView {
    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws a stroked outline first, then the text fill in its own color on top
        ColorStateList textColors = getTextColors();
        // Saved because setTextColor below replaces the color list; only the default color is
        // restored, so the view keeps that single color afterwards.
        int defaultColor = textColors.getDefaultColor();
        setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        TextPaint paint1 = getPaint();
        Context context = getContext();
        Resources resources = context.getResources();
        // Example: on a screen with density 2.0 the stroke width is 1 * 2.0 = 2 pixels, rounded by
        // CatalogHelpers.roundFloatToInt.
        paint1.setStrokeWidth(CatalogHelpers.roundFloatToInt(1 * resources.getDisplayMetrics().density));
        TextPaint paint2 = getPaint();
        paint2.setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        setTextColor(defaultColor);
        TextPaint paint3 = getPaint();
        // The width and style are reset so that the fill pass is not thickened by the stroke
        // settings.
        paint3.setStrokeWidth(0.0F);
        TextPaint paint4 = getPaint();
        paint4.setStyle(Paint.Style.FILL);
        super.onDraw(canvas);

    }
}

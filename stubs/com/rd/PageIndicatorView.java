// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not on Maven Central):
// a row of dots, count and selection as the app sets them, the selected dot drawn darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * Indicator attributes set in XML, such as count, radius and colours, are ignored in this
     * stub, unlike the library's view, which reads them from attrs.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        if (selection >= this.count) {
            selection = Math.max(this.count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        if (position >= 0 && position < count) {
            selection = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {  // wrap_content: a row of small dots
        int r = Math.round(4 * getResources().getDisplayMetrics().density);
        int width = count == 0 ? 0 : 2 * r + (count - 1) * 3 * r;
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(2 * r, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? 0xFF424242 : 0xFFBDBDBD);
            canvas.drawCircle(radius + i * radius * 3, radius, radius, paint);
        }
    }
}

/*
 * Draws a drawable inline in text, aligned within its line, and widens the span by a padding
 * amount. The drawable is cached through a weak reference and fetched again from getDrawable once
 * it has been collected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class PaddedImageSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;
    /**
     * Added to the width in getSize; it starts at 0.
     */
    private int padding = 0;

    public PaddedImageSpan(Context context, int drawableRes) {
        // 2: centered vertical alignment
        super(context, drawableRes, 2);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                    Paint paint) {
        Drawable isDrawable;
        if (this.drawableRef != null) {
            isDrawable = (Drawable) this.drawableRef.get();
        } else {
            isDrawable = null;
        }

        if (isDrawable == null) {
            isDrawable = getDrawable();
            this.drawableRef = new WeakReference<>(isDrawable);
        }

        // save and restore keep the translate from affecting later drawing on the canvas.
        canvas.save();
        // Starts with the drawable's bottom on the line's bottom.
        int transY = bottom - isDrawable.getBounds().bottom;
        switch(this.mVerticalAlignment) {
            case 1:
                // Case 1 lifts the drawable by the font descent so that it sits on the baseline.
                transY -= paint.getFontMetricsInt().descent;
                break;
            case 2:
                // Case 2 shifts by half the gap between drawable and text height; a 40 px drawable
                // with 30 px text moves down by 5.
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                int textHeight = fm.bottom - fm.top;
                transY += (isDrawable.getBounds().height() - textHeight) / 2;
                break;
        }

        canvas.translate(x, (float)transY);
        isDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + this.padding;
    }
}

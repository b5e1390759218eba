/*
 * Draws a wrapped drawable and paints a short char array centered over it, taking its intrinsic
 * size from the wrapped drawable. Text size and position are computed in onBoundsChange and reused
 * by draw, so bounds must be set before drawing for the text to land in place.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class CenteredTextDrawable extends Drawable {
    private final Drawable drawable;
    private final char[] text;
    private final Paint textPaint;
    private int textSize;

    private int textX;
    private int textY;

    public CenteredTextDrawable(Drawable drawable, char[] text, int textColor, int textSize) {
        // Cloning keeps later edits to the caller's array from changing the drawn text; null
        // becomes an empty array, which turns off all text handling.
        this.text = text != null ? text.clone() : new char[0];
        this.textSize = textSize;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        // Center alignment makes textX the horizontal midpoint of the text rather than its left
        // edge.
        textPaint.setTextAlign(Paint.Align.CENTER);

        this.drawable = drawable;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (text.length > 0) {
            // A textSize of 0 means auto-size: for a height of 100 the text size is 50 * 0.9 = 45
            // and the baseline sits at top + 66.
            if (textSize == 0) {
                textPaint.setTextSize((bounds.height() >> 1) * .9f);
                textX = bounds.centerX();
                textY = bounds.top + (int) (bounds.height() / 3f * 2);
            } else {
                textPaint.setTextSize(textSize);
                textX = bounds.centerX();
                // Centers the glyphs vertically; ascent is negative, so height 100 with ascent -40
                // and descent 10 puts the baseline at top + 50 + 15 = 65.
                textY = bounds.top + (int) (bounds.height() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f);
            }
        }
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // The wrapped drawable is painted first so the text lies on top of it.
        drawable.draw(canvas);
        if (text.length > 0) {
            canvas.drawText(text, 0, text.length, textX, textY, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

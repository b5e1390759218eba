/*
 * Drawable that stacks several drawables, each centered in the bounds at its own minimum size, and
 * passes alpha and color filter to every layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class StackedDrawable extends Drawable {
    private final Drawable[] layers;
    private final int intrinsicWidth;
    private final int intrinsicHeight;

    public StackedDrawable(Drawable[] drawables) {
        // The array is cloned so the caller cannot swap layers afterwards; later entries are
        // painted over earlier ones.
        layers = drawables.clone();

        int intrinsicWidth = -1, intrinsicHeight = -1;
        // Intrinsic size is the larger of the first two layers' sizes, starting from -1, which
        // means no intrinsic size; an array with fewer than two entries throws here.
        for (int i = 0; i < 2; i++) {
            Drawable drawable = drawables[i];
            intrinsicWidth = Math.max(intrinsicWidth, drawable.getIntrinsicWidth());
            intrinsicHeight = Math.max(intrinsicHeight, drawable.getIntrinsicHeight());
        }

        this.intrinsicWidth = intrinsicWidth;
        this.intrinsicHeight = intrinsicHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        for (Drawable layer : layers) {
            // Each layer keeps its minimum size and is centered: bounds 100x100 and a 40x30 layer
            // give left 30 and top 35. The offsets are measured from 0, not from bounds.left or
            // bounds.top.
            int top = (bounds.height() - layer.getMinimumHeight()) / 2;
            int left = (bounds.width() - layer.getMinimumWidth()) / 2;
            layer.setBounds(left, top, left + layer.getMinimumWidth(), top + layer.getMinimumHeight());
            layer.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable layer : layers) {
            layer.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable layer : layers) {
            layer.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

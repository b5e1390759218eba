/*
 * Card view base implementation whose static setup installs a global helper that draws rounded
 * rectangles with the same radius on both axes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.cardview.widget.CardViewBaseImpl;

public final class RoundRectStyle extends CardViewBaseImpl {

    @Override
    public final void initStatic() {
        // Because this helper is static, replacing it affects every later use of
        // RoundRectDrawing.sRoundRectHelper, not just this instance.
        RoundRectDrawing.sRoundRectHelper = new RoundRectDrawing.RoundRectHelper() {
            @Override
            public final void drawRoundRect(Canvas canvas,
                             RectF rect,
                             float rx,
                             Paint paint) {
                canvas.drawRoundRect(rect, rx, rx, paint);
            }
        };
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectStyle extends dk {

    @Override
    public final void cN() {
        do_.tQ = new do_.a() {
            @Override
            public final void a(Canvas canvas,
                             RectF rect,
                             float rx,
                             Paint paint) {
                // The same rx is used for both radii, so corners are circular arcs.
                canvas.drawRoundRect(rect, rx, rx, paint);
            }
        };
    }
}

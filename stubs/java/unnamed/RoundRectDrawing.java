// Stand-in for androidx.cardview:cardview's RoundRectDrawableWithShadow (AAR only), which the tree's
// copies name RoundRectDrawing (RoundRectDrawable) and do_ (RoundRectStyle): the room that a card's
// shadow and rounded corners need inside its bounds, and the drawer of rounded rectangles that
// RoundRectStyle installs. The stand-in CardView draws its own background and uses neither.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectDrawing {
    // How far a rounded corner's arc stands in from the square corner, per unit of radius: 1 - cos 45°.
    private static final double CORNER_INSET = 1 - Math.cos(Math.PI / 4);

    public static RoundRectHelper sRoundRectHelper;

    public interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }

    private RoundRectDrawing() {
    }

    public static float calculateVerticalPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return padding(shadowSize, cornerRadius, addPaddingForCorners);
    }

    public static float calculateHorizontalPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return padding(shadowSize, cornerRadius, addPaddingForCorners);
    }

    private static float padding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (shadowSize + CORNER_INSET * cornerRadius) : shadowSize;
    }
}

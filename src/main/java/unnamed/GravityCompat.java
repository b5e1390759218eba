/*
 * Uses the layout-direction-aware Gravity calls on API 17 and newer and the older overloads below
 * that.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            // Below API 17 the layoutDirection argument is not passed on and has no effect.
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        // Strip the relative layout direction bit
        return gravity & -8388609;
    }
}

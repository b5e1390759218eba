// Stand-in for androidx.appcompat:appcompat's AppCompatDrawableManager (AAR only), which the tree calls
// DrawableManager (ViewBackgroundHelper) and bn (cq, ImageViewHelper): one shared manager, and the
// tinting of appcompat's own drawables by resource id. This build carries none of appcompat's
// drawables, so no id is one that it tints.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static DrawableManager sInstance;

    public static synchronized DrawableManager get() {
        if (sInstance == null) {
            sInstance = new DrawableManager();
        }
        return sInstance;
    }

    /** Tints the drawable of resource id with a colour filter if id is one of appcompat's tinted drawables; true if it did. */
    public static boolean tintDrawableUsingColorFilter(Context context, int id, Drawable drawable) {
        return false;
    }
}

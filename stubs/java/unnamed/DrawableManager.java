// Stand-in for androidx.appcompat:appcompat's AppCompatDrawableManager (AAR only), which the tree calls
// DrawableManager (ViewBackgroundHelper, TiledWatermarkDrawable) and bn (TintResources, ImageViewHelper): one shared manager, loading a drawable, the
// tinting of appcompat's own drawables by resource id, and applying a TintInfo to a drawable. This build carries none of appcompat's
// drawables, so no id is one that it tints.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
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

    /** The drawable of resource id; none is one that appcompat tints, as above, so it comes as loaded. */
    public Drawable getDrawable(Context context, int resId) {
        return DrawableUtils.getDrawable(context, resId);
    }

    /** The tint list that appcompat gives the drawable of resource id; none here, as above. */
    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }

    /** Tints the drawable with the tint's colour for state (SRC_IN when no mode is set), or clears its filter when the tint has neither. */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null || mode == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}

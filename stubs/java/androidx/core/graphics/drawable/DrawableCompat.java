// Stand-in for androidx.core:core's DrawableCompat (AAR only): the platform Drawable tint calls.
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }

    /** The platform call from API 23 on; below that a drawable has no layout direction, and false. */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return Build.VERSION.SDK_INT >= 23 && drawable.setLayoutDirection(layoutDirection);
    }
}

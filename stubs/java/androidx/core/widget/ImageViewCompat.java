// Stand-in for androidx.core:core's ImageViewCompat (AAR only), which the tree calls in (ImageViewHelper):
// the platform ImageView tint calls it wraps.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageViewCompat {
    private ImageViewCompat() {
    }

    public static ColorStateList getImageTintList(ImageView view) {
        return view.getImageTintList();
    }

    public static void setImageTintList(ImageView view, ColorStateList tintList) {
        view.setImageTintList(tintList);
    }

    public static PorterDuff.Mode getImageTintMode(ImageView view) {
        return view.getImageTintMode();
    }

    public static void setImageTintMode(ImageView view, PorterDuff.Mode mode) {
        view.setImageTintMode(mode);
    }
}

// Stand-in for androidx.core:core's CompoundButtonCompat (AAR only): the platform CompoundButton
// calls it wraps (CompoundButtonHelper).
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {
    private CompoundButtonCompat() {
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
        button.setButtonTintMode(tintMode);
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}

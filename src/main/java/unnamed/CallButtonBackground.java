/*
 * Loads the call button's background drawable from resources and, only below API 21, scales its
 * gradient radius to the requested size.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class CallButtonBackground {
    private final Context applicationContext;

    public CallButtonBackground(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public final GradientDrawable createBackground(int size) {
        // The cast assumes the resource inflates to a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) loadDrawable();
        // A size of 0 keeps the drawable's own radius; for example, size 40 gives a radius of 60.
        if (drawable != null && size != 0 && Build.VERSION.SDK_INT < 21) {
            drawable.setGradientRadius(((float) size) * 1.5f);
        }
        return drawable;
    }

    private Drawable loadDrawable() {
        // background drawable resource
        return ContextCompat.getDrawable(this.applicationContext, 2131231432);
    }
}

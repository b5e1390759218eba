/*
 * Contract for objects that hold a Drawable and let callers read or replace it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DrawableWrapper {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}

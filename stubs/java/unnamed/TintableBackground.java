// Stand-in for androidx.core:core's TintableBackgroundView, which the tree calls TintableBackground
// (ThemedMultiAutoCompleteTextView): a view whose background takes a tint list and mode.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableBackground {
    void setSupportBackgroundTintList(ColorStateList tint);

    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportBackgroundTintMode();
}

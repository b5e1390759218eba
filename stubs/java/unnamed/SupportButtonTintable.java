// Stand-in for androidx.core:core's TintableCompoundButton, which the tree calls SupportButtonTintable
// (AppCompatCheckBox): a compound button whose button drawable takes a tint list and mode.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
    void setSupportButtonTintList(ColorStateList tint);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportButtonTintMode();
}

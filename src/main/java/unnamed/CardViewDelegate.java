/*
 * Callbacks through which card code reads the host view's corner-overlap and compat-padding flags
 * and sets its background, minimum size and shadow padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardViewDelegate {
    Drawable getCardBackground();

    View getCardView();

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setCardBackground(Drawable drawable);

    void setMinWidthHeightInternal(int width, int height);

    void setShadowPadding(int left, int top, int right, int bottom);
}

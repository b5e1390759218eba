/*
 * Extends the platform popup so that an overlapAnchor XML attribute and a popupBackground are read
 * when it is built. Before Lollipop it emulates overlap by shifting the vertical offset. All three
 * placement overrides apply the same rule: when the stored flag is set on such a device, the popup
 * moves up by the anchor's height.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * Popup window anchored to other component.
 */
public final class AnchoredPopupWindow extends PopupWindow {

  private static final boolean PRE_LOLLIPOP = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
  /**
   * Read only on pre-Lollipop devices, and stays false unless the XML sets the attribute.
   */
  private boolean overlapAnchor;

  public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    StyledAttributes attr = StyledAttributes.obtain(context, attrs, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
    // Applied only when the XML sets the attribute. Before Lollipop it is stored here and emulated
    // by the overrides below; otherwise it goes to PopupWindowCompat.
    if (attr.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
      boolean overlapAnchor = attr.getBoolean(R.styleable.PopupWindow_overlapAnchor, false);
      if (PRE_LOLLIPOP) {
        this.overlapAnchor = overlapAnchor;
      } else {
        PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
      }
    }

    Drawable bg = attr.getDrawable(R.styleable.PopupWindow_android_popupBackground);
    setBackgroundDrawable(bg);
    // Recycled after both reads, so the typed array must not be read after this line.
    attr.typedArray.recycle();
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    // A drop-down sits below its anchor, so subtracting the anchor's height puts the popup's top
    // at the anchor's top: with yoff 0 and a 48px anchor, yoff becomes -48.
    super.showAsDropDown(anchor, xoff, PRE_LOLLIPOP && overlapAnchor ? yoff - anchor.getHeight() : yoff);
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
    super.showAsDropDown(anchor, xoff, PRE_LOLLIPOP && overlapAnchor ? yoff - anchor.getHeight() : yoff, gravity);
  }

  @Override
  public void update(View anchor, int xoff, int yoff, int width, int height) {
    // Applies the same shift as showAsDropDown, so a later reposition keeps the overlap.
    super.update(anchor, xoff, PRE_LOLLIPOP && overlapAnchor ? yoff - anchor.getHeight() : yoff, width, height);
  }
}

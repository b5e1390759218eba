/*
 * A CheckBox that routes its button drawable, left compound padding and button tint through a
 * CompoundButtonHelper created in its constructor. The superclass constructor can call the
 * overridden setters before the helper field is assigned, so each override that touches the helper
 * checks it for null and falls back to plain CheckBox behaviour. The public constructor supplies
 * the default style attribute, and the private one wraps the context before passing it to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.annotation.RestrictTo;

/**
 * A {@link CheckBox} whose button drawable can be tinted through a
 * {@link CompoundButtonHelper}.
 */
public class AppCompatCheckBox extends CheckBox implements SupportButtonTintable {

  /**
   * Null only while the superclass constructor runs; assigned once afterwards.
   */
  private final CompoundButtonHelper compoundButtonHelper;

  public AppCompatCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.checkboxStyle);
  }

  private AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(ThemeWrapperContext.wrap(context), attrs, defStyleAttr);

    this.compoundButtonHelper = new CompoundButtonHelper(this);
    // Reads styled attributes using the same default style attribute that was given to the
    // superclass.
    this.compoundButtonHelper.loadFromAttributes(attrs, defStyleAttr);
  }

  @Override public void setButtonDrawable(Drawable d) {
    super.setButtonDrawable(d);

    // The helper is still null while the super constructor runs.
    if (compoundButtonHelper != null) {
      // Runs after the superclass has stored the drawable, so the helper sees the new one.
      compoundButtonHelper.handleSkipChange();
    }
  }

  @Override public void setButtonDrawable(int resid) {
    // Resolves the resource and goes through the Drawable overload, so the helper is told about
    // the change on both paths.
    setButtonDrawable(DrawableUtils.getDrawable(getContext(), resid));
  }

  @Override public int getCompoundPaddingLeft() {
    final int superValue = super.getCompoundPaddingLeft();
    // The helper adds the button drawable's width to the superclass padding; during superclass
    // construction the raw value is returned.
    return compoundButtonHelper != null
        ? compoundButtonHelper.addDrawableWidth(superValue)
        : superValue;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX) @Override public void setSupportButtonTintList(ColorStateList tint) {
    if (compoundButtonHelper != null) {
      compoundButtonHelper.setSupportButtonTintList(tint);
    }
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX) public ColorStateList getSupportButtonTintList() {
    // Returns null before the helper exists, otherwise the tint list the helper holds.
    return compoundButtonHelper != null ? compoundButtonHelper.buttonTintList : null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX) @Override public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
    if (compoundButtonHelper != null) {
      compoundButtonHelper.setSupportButtonTintMode(tintMode);
    }
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX) public PorterDuff.Mode getSupportButtonTintMode() {
    return compoundButtonHelper != null
        ? compoundButtonHelper.buttonTintMode
        : null;
  }
}

/*
 * Keeps the tint state of a CompoundButton's button drawable and reapplies it to that drawable.
 * loadFromAttributes reads the drawable and tint from XML, passing the tint through
 * CompoundButtonCompat. The setters record a value, mark it as set, and apply it at once.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

final class CompoundButtonHelper {
    private final CompoundButton compoundButton;
    /**
     * Package-private so they can be read directly; null is a legal value once the matching
     * has-flag is set.
     */
    ColorStateList buttonTintList = null;
    PorterDuff.Mode buttonTintMode = null;
    /**
     * These flags tell "never set" apart from "set to null": setSupportButtonTintList(null) still
     * marks the list as set and applies a null tint.
     */
    private boolean hasButtonTintList = false;
    private boolean hasButtonTintMode = false;
    private boolean skipNextChange;

    CompoundButtonHelper(CompoundButton compoundButton) {
        this.compoundButton = compoundButton;
    }

    final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = this.compoundButton.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);

        try {
            if (array.hasValue(R.styleable.CompoundButton_android_button)) {
                // A resource id of 0 means the attribute holds no drawable reference, so the
                // current button drawable is kept.
                int resourceId = array.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    Drawable buttonDrawable = DrawableUtils.getDrawable(this.compoundButton.getContext(), resourceId);
                    this.compoundButton.setButtonDrawable(buttonDrawable);
                }
            }

            if (array.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.compoundButton, array.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }

            if (array.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(this.compoundButton, DrawableUtils.parseTintMode(array.getInt(R.styleable.CompoundButton_buttonTintMode, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            array.recycle();
        }

    }

    final void setSupportButtonTintList(ColorStateList tint) {
        this.buttonTintList = tint;
        this.hasButtonTintList = true;
        this.applyButtonTint();
    }

    final void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        this.buttonTintMode = tintMode;
        this.hasButtonTintMode = true;
        this.applyButtonTint();
    }

    /**
     * Calls alternate: the first applies the tint and arms the flag, the next only clears it, the
     * third applies again, and so on.
     */
    final void handleSkipChange() {
        if (this.skipNextChange) {
            this.skipNextChange = false;
        } else {
            this.skipNextChange = true;
            this.applyButtonTint();
        }
    }

    private void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.compoundButton);
        if (buttonDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                // Mutating the wrapped drawable keeps the tint from changing other drawables that
                // share its constant state.
                buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
                if (this.hasButtonTintList) {
                    DrawableCompat.setTintList(buttonDrawable, this.buttonTintList);
                }

                if (this.hasButtonTintMode) {
                    DrawableCompat.setTintMode(buttonDrawable, this.buttonTintMode);
                }

                if (buttonDrawable.isStateful()) {
                    // Copying the button's drawable state makes a stateful tint list show the
                    // colour for the current state straight away.
                    buttonDrawable.setState(this.compoundButton.getDrawableState());
                }

                this.compoundButton.setButtonDrawable(buttonDrawable);
            }
        }
    }

    final int addDrawableWidth(int compoundPaddingLeft) {
        // Only below API 17 is the drawable's intrinsic width added. For example, padding 10 with
        // a 32-wide drawable returns 42; on later versions the padding is returned unchanged.
        if (Build.VERSION.SDK_INT < 17) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.compoundButton);
            if (buttonDrawable != null) {
                compoundPaddingLeft += buttonDrawable.getIntrinsicWidth();
            }
        }

        return compoundPaddingLeft;
    }
}

/*
 * MultiAutoCompleteTextView that wraps its Context with ThemeWrapperContext and reads a drop-down
 * background from its style. Background tinting goes to ViewBackgroundHelper, and text appearance
 * and compound drawable tints go to TextHelper. The helpers are created only after the superclass
 * constructor returns. Every override the superclass can call during construction therefore checks
 * its helper for null first. Input connections are wrapped by InputConnectionHelper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.RestrictTo;

public final class ThemedMultiAutoCompleteTextView extends MultiAutoCompleteTextView implements TintableBackground {
    /**
     * One attribute, read at index 0 in the constructor as the drop-down background.
     */
    private static final int[] popupBackgroundAttrs = {16843126};
    private final ViewBackgroundHelper backgroundHelper;
    private final TextHelper textHelper;

    public ThemedMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        // Uses autoCompleteTextViewStyle as the default style attribute.
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    private ThemedMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeWrapperContext.wrap(context), attrs, defStyleAttr);
        // Reads from the wrapped context that getContext returns, with no default style resource
        // (0).
        StyledAttributes a = StyledAttributes.obtain(getContext(), attrs, popupBackgroundAttrs, defStyleAttr, 0);
        // The drop-down background is set only when the attrs or style supply a value.
        if (a.hasValue(0)) {
            setDropDownBackgroundDrawable(a.getDrawable(0));
        }
        // Recycled right after use, once the drawable has been read out.
        a.typedArray.recycle();
        this.backgroundHelper = new ViewBackgroundHelper(this);
        // Reads background and tint settings from the same attrs and default style.
        this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        this.textHelper = new TextHelper(this);
        this.textHelper.loadFromAttributes(attrs, defStyleAttr);
        // Tints are applied once here; drawableStateChanged applies them again on each state
        // change.
        this.textHelper.applyCompoundDrawablesTints();
    }

    @Override // android.widget.AutoCompleteTextView
    public final void setDropDownBackgroundResource(int id) {
        // Resolved through DrawableUtils rather than the framework's resource lookup.
        setDropDownBackgroundDrawable(DrawableUtils.getDrawable(getContext(), id));
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // The helper is null while the superclass constructor runs, and that constructor can
        // already set a background.
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setBackgroundResource(resId);
        }
    }

    @Override // android.view.View
    public final void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (this.backgroundHelper != null) {
            // A drawable replaces any resource background, so the helper drops the resource it
            // stored.
            this.backgroundHelper.clearBackgroundResource();
        }
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public final void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public final ColorStateList getSupportBackgroundTintList() {
        if (this.backgroundHelper != null) {
            // When there is no helper yet, this returns null instead.
            return this.backgroundHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        if (this.backgroundHelper != null) {
            return this.backgroundHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    @Override // android.view.View
    protected final void drawableStateChanged() {
        // Reapplies the background and compound drawable tints so they follow the new drawable
        // state.
        super.drawableStateChanged();
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applyBackgroundTint();
        }
        if (this.textHelper != null) {
            this.textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override // android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (this.textHelper != null) {
            // After the framework applies the appearance, the helper reads further settings from
            // the same resource.
            this.textHelper.onSetTextAppearance(context, resId);
        }
    }

    @Override // android.widget.TextView
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The framework's connection is wrapped together with outAttrs and this view.
        return InputConnectionHelper.wrap(super.onCreateInputConnection(outAttrs), outAttrs, this);
    }
}

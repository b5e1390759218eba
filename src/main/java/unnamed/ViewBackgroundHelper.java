/*
 * Keeps a view's background tint in step with its background resource, its XML attributes and any
 * tint set in code. Three tint records live side by side: internal, derived from the background
 * resource through DrawableManager; support, set through the setters; and tmp, a scratch record
 * for the view's framework tint. Each public setter ends in applyBackgroundTint, which uses the
 * framework tint first when allowed and present, then the support tint, then the internal one.
 * loadFromAttributes reads the starting resource and tint values from the styled attributes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewBackgroundHelper {

    private final View mView;
    private final DrawableManager drawableManager;

    /**
     * -1 means no background resource is known; clearBackgroundResource sets it back to that
     * state.
     */
    private int backgroundResId = -1;

    private TintInfo tmpBackgroundTint;
    private TintInfo supportBackgroundTint;
    private TintInfo internalBackgroundTint;

    public ViewBackgroundHelper(View mView) {
        this.mView = mView;
        drawableManager = DrawableManager.get();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes attributes =
                StyledAttributes.obtain(mView.getContext(), attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        // The finally block recycles the typed array even if reading an attribute throws.
        try {
            if (attributes.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                backgroundResId = attributes.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tintList = drawableManager.getTintList(mView.getContext(), backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (attributes.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(mView, attributes.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (attributes.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewCompat.setBackgroundTintMode(mView, DrawableUtils.parseTintMode(attributes.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1),
                        null));
            }
        } finally {
            attributes.typedArray.recycle();
        }
    }

    public void setBackgroundResource(int resid) {
        backgroundResId = resid;
        // Update the default background tint
        setInternalBackgroundTint(drawableManager != null
                ? drawableManager.getTintList(mView.getContext(), resid) : null);
        applyBackgroundTint();
    }

    public void clearBackgroundResource() {
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        // Created lazily on first use, so the getters return null until a setter has run;
        // hasTintList is marked true even when tint is null.
        if (supportBackgroundTint == null) {
            supportBackgroundTint = new TintInfo();
        }
        supportBackgroundTint.tintList = tint;
        supportBackgroundTint.hasTintList = true;

        applyBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return supportBackgroundTint != null ? supportBackgroundTint.tintList : null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (supportBackgroundTint == null) {
            supportBackgroundTint = new TintInfo();
        }
        supportBackgroundTint.tintMode = tintMode;
        supportBackgroundTint.hasTintMode = true;

        applyBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return supportBackgroundTint != null ? supportBackgroundTint.tintMode : null;
    }

    /**
     * With a background present, the framework tint wins when shouldUseFrameworkTint allows it and
     * the view has a tint list or mode; otherwise the support tint is drawn, and the internal tint
     * only when there is no support tint, each with the current drawable state.
     */
    public void applyBackgroundTint() {
        final Drawable background = mView.getBackground();
        if (background != null) {
            if (shouldUseFrameworkTint()
                    && applyFrameworkTint(background)) {
                // Framework tinting was used
                return;
            }

            if (supportBackgroundTint != null) {
                DrawableManager.applyTint(background, supportBackgroundTint, mView.getDrawableState());
            } else if (internalBackgroundTint != null) {
                DrawableManager.applyTint(background, internalBackgroundTint, mView.getDrawableState());
            }
        }
    }

    /**
     * A null tint drops the internal record entirely instead of clearing it, which also changes
     * what shouldUseFrameworkTint returns on SDK levels above 21.
     */
    private void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (internalBackgroundTint == null) {
                internalBackgroundTint = new TintInfo();
            }
            internalBackgroundTint.tintList = tint;
            internalBackgroundTint.hasTintList = true;
        } else {
            internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * SDK 21 always tries the framework tint; above 21 only when an internal tint exists, so SDK
     * 23 with no background-derived tint returns false; below 21 never.
     */
    private boolean shouldUseFrameworkTint() {
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk > 21) {
            return internalBackgroundTint != null;
        } else if (sdk == 21) {
            return true;
        }
        return false;
    }

    private boolean applyFrameworkTint(Drawable background) {
        if (tmpBackgroundTint == null) {
            tmpBackgroundTint = new TintInfo();
        }
        final TintInfo info = tmpBackgroundTint;
        // Clearing the reused record keeps values from an earlier call from leaking into this one.
        info.clear();

        final ColorStateList tintList = ViewCompat.getBackgroundTintList(mView);
        if (tintList != null) {
            info.hasTintList = true;
            info.tintList = tintList;
        }
        final PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(mView);
        if (mode != null) {
            info.hasTintMode = true;
            info.tintMode = mode;
        }

        if (info.hasTintList || info.hasTintMode) {
            DrawableManager.applyTint(background, info, mView.getDrawableState());
            return true;
        }

        // Returning false lets applyBackgroundTint fall through to the support or internal tint.
        return false;
    }

}

/*
 * Adds tint and drawable support to a plain ImageView. It loads a source drawable and tint
 * settings from XML attributes, and keeps tints set in code in TintInfo records. Every change ends
 * in applyImageTint. When usesNativeTint allows it, that method applies the tint the view itself
 * reports through ImageViewCompat; otherwise it uses the tint set in code, then internalTint.
 * Drawables pass through DrawableUtils.fixDrawable before use.
 */
package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.core.widget.ImageViewCompat;

/**
 * Helper for accessing features in {@link ImageView}.
 */
@RestrictTo(LIBRARY_GROUP)
public final class ImageViewHelper {
    private final ImageView imageView;
    /**
     * Lowest-priority tint, used only when supportTint is null.
     */
    private TintInfo internalTint;
    /**
     * Tint set through the setSupportImageTint methods; null until the first such call creates it.
     */
    private TintInfo supportTint;
    /**
     * Scratch record reused by applyImplicitTint on every call.
     */
    private TintInfo implicitTint;

    public ImageViewHelper(ImageView view) {
        imageView = view;
    }

    /**
     * Loads tint styles from {@link AttributeSet}.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Resolves AppCompatImageView attributes with the given default style attribute and no
        // default style resource.
        StyledAttributes attributes = StyledAttributes.obtain(imageView.getContext(), attrs,
                R.styleable.AppCompatImageView, defStyleAttr, 0);
        try {
            Drawable imageDrawable = imageView.getDrawable();
            // srcCompat is read only when the view has no drawable yet, so a drawable already set
            // wins; -1 marks the attribute as absent.
            if (imageDrawable == null) {
                int imageResId = attributes.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (imageResId != -1) {
                    imageDrawable = DrawableUtils.getDrawable(imageView.getContext(), imageResId);
                    if (imageDrawable != null) {
                        imageView.setImageDrawable(imageDrawable);
                    }
                }
            }
            if (imageDrawable != null) {
                DrawableUtils.fixDrawable(imageDrawable);
            }

            if (attributes.hasValue(R.styleable.AppCompatImageView_tint)) {
                ImageViewCompat.setImageTintList(imageView,
                        attributes.getColorStateList(R.styleable.AppCompatImageView_tint));
            }

            if (attributes.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                ImageViewCompat.setImageTintMode(imageView, DrawableUtils.parseTintMode(attributes.getInt(
                        R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even when loading throws;
            // attributes must not be used after this.
            attributes.typedArray.recycle();
        }
    }

    public void setImageResource(int resId) {
        // A resource id of 0 clears the image; otherwise the drawable is loaded and fixed first.
        // Either way the tint is applied again to the new drawable.
        if (resId != 0) {
            Drawable d = DrawableUtils.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableUtils.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }

    /**
     * Returns false only on API 21 and above when the background is a {@link RippleDrawable}.
     */
    public boolean hasOverlappingRendering() {
        final Drawable background = imageView.getBackground();
        return Build.VERSION.SDK_INT < 21 || !(background instanceof RippleDrawable);
    }

    public void setSupportImageTintList(ColorStateList tint) {
        if (supportTint == null) {
            supportTint = new TintInfo();
        }
        supportTint.tintList = tint;
        // hasTintList is set even for a null list, so a null passed here is kept as an explicit
        // value.
        supportTint.hasTintList = true;

        applyImageTint();
    }

    public ColorStateList getSupportImageTintList() {
        // Returns null both when no tint was ever set and when null was set.
        return supportTint != null ? supportTint.tintList : null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (supportTint == null) {
            supportTint = new TintInfo();
        }
        supportTint.tintMode = tintMode;
        supportTint.hasTintMode = true;

        applyImageTint();
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return supportTint != null ? supportTint.tintMode : null;
    }

    /**
     * Does nothing without a drawable. A tint the view itself reports wins and ends the call;
     * otherwise supportTint is applied, and internalTint only when supportTint is null.
     */
    public void applyImageTint() {
        final Drawable d = imageView.getDrawable();
        if (d != null) {
            DrawableUtils.fixDrawable(d);
        }

        if (d != null) {
            if (usesNativeTint() && applyImplicitTint(d)) {
                return;
            }

            if (supportTint != null) {
                DrawableManager.applyTint(d, supportTint, imageView.getDrawableState());
            } else if (internalTint != null) {
                DrawableManager.applyTint(d, internalTint, imageView.getDrawableState());
            }
        }
    }

    /**
     * API 21 always gives true, API 22 and up only when internalTint exists, and anything below 21
     * false; so on API 19 the implicit tint is never tried.
     */
    private boolean usesNativeTint() {
        if (Build.VERSION.SDK_INT > 21) {
            return internalTint != null;
        } else {
            return Build.VERSION.SDK_INT == 21;
        }
    }

    /**
     * Returns true only when the view reports a tint list or a tint mode through ImageViewCompat,
     * in which case that tint is applied to d.
     */
    private boolean applyImplicitTint(final Drawable d) {
        // If we don't have a pending implicit tint, create it
        if (implicitTint == null) {
            implicitTint = new TintInfo();
        }

        final TintInfo tintInfo = implicitTint;
        // One TintInfo is reused across calls, so it is cleared to drop the previous tint list and mode.
        tintInfo.clear();

        // Check the view for its ImageView tint
        final ColorStateList tintList = ImageViewCompat.getImageTintList(imageView);
        if (tintList != null) {
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
        }

        // Check the view for its ImageView tint mode
        final PorterDuff.Mode mode = ImageViewCompat.getImageTintMode(imageView);
        if (mode != null) {
            tintInfo.hasTintMode = true;
            tintInfo.tintMode = mode;
        }

        // If neither of the above fields were set, return false
        if (!tintInfo.hasTintList && !tintInfo.hasTintMode) {
            return false;
        }

        // Otherwise, apply the info to the drawable and return true
        DrawableManager.applyTint(d, tintInfo, imageView.getDrawableState());
        return true;
    }
}

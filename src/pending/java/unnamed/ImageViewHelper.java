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

/**
 * Helper for accessing features in {@link ImageView}.
 */
@RestrictTo(LIBRARY_GROUP)
public final class ImageViewHelper {
    private final ImageView imageView;
    private cp internalTint;
    private cp supportTint;
    private cp implicitTint;

    public ImageViewHelper(ImageView view) {
        imageView = view;
    }

    /**
     * Loads tint styles from {@link AttributeSet}.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Attributes are read with default style resource 0. Every read must happen before the
        // recycle in finally.
        cr attributes = cr.a(imageView.getContext(), attrs,
                R.styleable.AppCompatImageView, defStyleAttr, 0);
        try {
            Drawable imageDrawable = imageView.getDrawable();
            // srcCompat is used only when the view has no drawable yet. A value of -1 means the
            // attribute is absent.
            if (imageDrawable == null) {
                int imageResId = attributes.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (imageResId != -1) {
                    imageDrawable = x.c(imageView.getContext(), imageResId);
                    if (imageDrawable != null) {
                        imageView.setImageDrawable(imageDrawable);
                    }
                }
            }
            if (imageDrawable != null) {
                ce.g(imageDrawable);
            }

            if (attributes.hasValue(R.styleable.AppCompatImageView_tint)) {
                in.a(imageView,
                        attributes.getColorStateList(R.styleable.AppCompatImageView_tint));
            }

            if (attributes.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                in.a(imageView, ce.c(attributes.getInt(
                        R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            // Runs even when a lookup throws, so the attributes are always released.
            attributes.rs.recycle();
        }
    }

    public void setImageResource(int resId) {
        // A resource id of 0 clears the image. Either way, the tint is applied again to whatever
        // drawable is now shown.
        if (resId != 0) {
            Drawable d = x.c(imageView.getContext(), resId);
            if (d != null) {
                ce.g(d);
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
        // Created on first use. The getters return null until a tint list or mode has been set.
        if (supportTint == null) {
            supportTint = new cp();
        }
        supportTint.fK = tint;
        supportTint.fM = true;

        applyImageTint();
    }

    public ColorStateList getSupportImageTintList() {
        return supportTint != null ? supportTint.fK : null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (supportTint == null) {
            supportTint = new cp();
        }
        supportTint.fL = tintMode;
        supportTint.fN = true;

        applyImageTint();
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return supportTint != null ? supportTint.fL : null;
    }

    /**
     * Native tint is tried first, and when it applies, the support tint is skipped. Otherwise the
     * support tint takes precedence over internalTint.
     */
    public void applyImageTint() {
        final Drawable d = imageView.getDrawable();
        if (d != null) {
            ce.g(d);
        }

        if (d != null) {
            if (usesNativeTint() && applyImplicitTint(d)) {
                return;
            }

            if (supportTint != null) {
                bn.a(d, supportTint, imageView.getDrawableState());
            } else if (internalTint != null) {
                bn.a(d, internalTint, imageView.getDrawableState());
            }
        }
    }

    private boolean usesNativeTint() {
        // True always on API 21, above 21 only when internalTint is set, and never below 21.
        if (Build.VERSION.SDK_INT > 21) {
            return internalTint != null;
        } else {
            return Build.VERSION.SDK_INT == 21;
        }
    }

    private boolean applyImplicitTint(final Drawable d) {
        // If we don't have a pending implicit tint, create it
        if (implicitTint == null) {
            implicitTint = new cp();
        }

        final cp tintInfo = implicitTint;
        // One cp is reused across calls, so it is cleared to drop the previous tint list and mode.
        tintInfo.clear();

        // Check the view for its ImageView tint
        final ColorStateList tintList = in.a(imageView);
        if (tintList != null) {
            tintInfo.fM = true;
            tintInfo.fK = tintList;
        }

        // Check the view for its ImageView tint mode
        final PorterDuff.Mode mode = in.b(imageView);
        if (mode != null) {
            tintInfo.fN = true;
            tintInfo.fL = mode;
        }

        // If neither of the above fields were set, return false
        if (!tintInfo.fM && !tintInfo.fN) {
            return false;
        }

        // Otherwise, apply the info to the drawable and return true
        bn.a(d, tintInfo, imageView.getDrawableState());
        return true;
    }
}

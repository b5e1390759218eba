/*
 * Drawable that fills a rounded rectangle with a state-dependent background colour and an optional
 * tint. Bounds reach updateBounds from onBoundsChange or setShadowParams. updateBounds keeps a
 * float rect for drawing and an int rect for the outline, and can shrink both by padding that
 * RoundRectDrawing derives from shadow size and corner radius. On a state change the new colour is
 * taken from the ColorStateList and the tint filter is rebuilt. draw applies that tint only when
 * no other colour filter is set on the paint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class RoundRectDrawable extends Drawable {

  /**
   * Corner radius in pixels, used both for drawing and for the outline; writing the field directly
   * does not recompute the padded bounds.
   */
  float cornerRadius;
  /**
   * Shadow size last given to setShadowParams; it only feeds the corner padding calculation.
   */
  float shadowSize;
  
  /**
   * Integer bounds used for the outline, kept in step with boundsF by updateBounds.
   */
  private final Rect boundsRect;
  private final RectF boundsF;
  private final Paint paint;
  private boolean addPaddingForCorners = false;
  private boolean shadowEnabled = true;
  private ColorStateList backgroundColor;
  private ColorStateList tint;
  private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  /**
   * Cached filter built from tint and tintMode; it is null whenever either of them is null.
   */
  private PorterDuffColorFilter tintFilter;

  RoundRectDrawable(ColorStateList backgroundColor, float radius) {
    this.cornerRadius = radius;
    // The paint must exist before updateColor runs, because updateColor sets its colour; the rects
    // are created afterwards.
    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    updateColor(backgroundColor);
    boundsF = new RectF();
    boundsRect = new Rect();
  }

  final void updateColor(ColorStateList colorStateList) {
    // A null list becomes a single colour 0, which is fully transparent, so later calls on
    // backgroundColor never see null.
    backgroundColor = colorStateList == null ? ColorStateList.valueOf(0) : colorStateList;
    paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
  }

  final void setShadowParams(float shadowSize, boolean addPaddingForCorners, boolean useCompatPadding) {
    // Returns early when nothing changed, avoiding a bounds recompute and a redraw.
    if (shadowSize == this.shadowSize
        && this.addPaddingForCorners == addPaddingForCorners
        && this.shadowEnabled == useCompatPadding) {
      return;
    }
    this.shadowSize = shadowSize;
    this.addPaddingForCorners = addPaddingForCorners;
    shadowEnabled = useCompatPadding;
    // Passing null makes updateBounds reuse the current getBounds().
    updateBounds(null);
    invalidateSelf();
  }

  @Override
  public final void draw(Canvas canvas) {
    final Paint paint = this.paint;
    boolean clearColorFilter = false;
    // The tint is applied only if no colour filter is already set, so a filter given through
    // setColorFilter wins. The temporary filter is removed after drawing so it does not stay on
    // the paint.
    if (tintFilter != null && paint.getColorFilter() == null) {
      paint.setColorFilter(tintFilter);
      clearColorFilter = true;
    }

    canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint);

    if (clearColorFilter) {
      paint.setColorFilter(null);
    }
  }

  final void updateBounds(Rect bounds) {
    if (bounds == null) {
      bounds = getBounds();
    }
    boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    boundsRect.set(bounds);
    // Example: with hOffset 3.2 and vOffset 5.1, the int rect is inset by 4 and 6 pixels on each
    // side. boundsF is then copied from it, so the drawn shape matches the outline.
    if (addPaddingForCorners) {
      float vOffset = RoundRectDrawing.calculateVerticalPadding(shadowSize, cornerRadius,
          shadowEnabled);
      float hOffset = RoundRectDrawing.calculateHorizontalPadding(shadowSize, cornerRadius,
          shadowEnabled);
      boundsRect.inset((int) Math.ceil(hOffset), (int) Math.ceil(vOffset));
      boundsF.set(boundsRect);
    }
  }

  @Override
  protected final void onBoundsChange(Rect bounds) {
    // Keeps both rects in step whenever the framework resizes the drawable.
    super.onBoundsChange(bounds);
    updateBounds(bounds);
  }

  @Override
  public final void getOutline(Outline outline) {
    // Uses the integer rect, which includes any corner padding inset.
    outline.setRoundRect(boundsRect, cornerRadius);
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
  }

  @Override
  public final int getOpacity() {
    // Reported as translucent whatever the colour or alpha.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public final void setTintList(ColorStateList tintList) {
    tint = tintList;
    // The filter is resolved against the current state, then a redraw is requested; the same
    // happens in setTintMode.
    tintFilter = createTintFilter(tint, tintMode);
    invalidateSelf();
  }

  @Override
  public final void setTintMode(PorterDuff.Mode tintMode) {
    this.tintMode = tintMode;
    tintFilter = createTintFilter(tint, this.tintMode);
    invalidateSelf();
  }

  @Override
  protected final boolean onStateChange(int[] stateSet) {
    // Picks the colour for the new state, falling back to the list's default colour.
    final int newColor = backgroundColor.getColorForState(stateSet,
        backgroundColor.getDefaultColor());
    final boolean colorChanged = newColor != paint.getColor();
    if (colorChanged) {
      paint.setColor(newColor);
    }
    // When a tint is present, the filter is rebuilt for the new state and true is returned even if
    // the tint colour did not change.
    if (tint != null && tintMode != null) {
      tintFilter = createTintFilter(tint, tintMode);
      return true;
    }
    return colorChanged;
  }

  @Override
  public final boolean isStateful() {
    // Stateful if either colour list varies by state, or if the base class says so.
    return (tint != null && tint.isStateful())
        || (backgroundColor != null && backgroundColor.isStateful())
        || super.isStateful();
  }

  private PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
    if (tint == null || tintMode == null) {
      return null;
    }
    // Resolves the tint for the current state; a state with no match yields transparent.
    final int color = tint.getColorForState(getState(), Color.TRANSPARENT);
    return new PorterDuffColorFilter(color, tintMode);
  }
}

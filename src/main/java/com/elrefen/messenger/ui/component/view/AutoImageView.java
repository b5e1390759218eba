/*
 * An image view that loads images by URL through a shared image request builder and applies
 * placeholder, transformation, sizing and crop options to each request. loadImageWithOptions
 * stores the scale types it receives: imageScaleType takes effect at once, and drawableScaleType
 * is applied by setImageDrawable whenever a drawable is set. onTouchEvent records where each press
 * went down, so click actions set through setAction can receive a relative tap position.
 */
package com.elrefen.messenger.ui.component.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrefen.messenger.ui.component.view.actions.Action;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.component.view.actions.MultiActionCommand;

import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTransformation;
import unnamed.SharedHolder;

public class AutoImageView extends AppCompatImageView {
  /**
   * Coordinates of the last ACTION_DOWN in view pixels, read by the MultiActionCommand click
   * handler.
   */
  private float lastClickX;
  private float lastClickY;

  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override public final void onClick(View view) {
      if (action != null) {
        Action currentAction = action;
        view.getContext();
      }
    }
  };

  /**
   * 0 means no fixed placeholder sizing.
   */
  protected int placeholderSize = 0;
  /**
   * Scale types are stored as indexes into ImageView.ScaleType.values(), so an out-of-range value
   * makes that array lookup throw.
   */
  protected int imageScaleType = ImageView.ScaleType.FIT_CENTER.ordinal();
  protected int drawableScaleType = ImageView.ScaleType.FIT_CENTER.ordinal();
  private Action action = null;
  /**
   * Empty by default; each transformation is added to every request in list order.
   */
  private List<ImageTransformation> transformations = Collections.emptyList();

  public AutoImageView(Context context) {
    this(context, null);
  }

  public AutoImageView(Context context, AttributeSet set) {
    this(context, set, 0);
  }

  public AutoImageView(Context context, AttributeSet set, int defStyle) {
    super(context, set, defStyle);
  }

  public final void loadImage(String url, int placeholderResId, int imageScaleType,
      int drawableScaleType) {
    loadImageSimple(url, placeholderResId, imageScaleType, drawableScaleType);
  }

  public final void loadImageWithOptions(String url, int placeholderResId, int placeholderSize,
      int imageScaleType, int drawableScaleType, boolean preserveSize) {
    this.placeholderSize = placeholderSize;
    this.imageScaleType = imageScaleType;
    this.drawableScaleType = drawableScaleType;

    ImageRequestBuilder builder = SharedHolder.instance.load(url);
    // Both 0 and -1 mean no placeholder.
    if (placeholderResId != 0 && placeholderResId != -1) {
      builder.placeholderResId(placeholderResId);
    }
    if (transformations != null) {
      for (ImageTransformation transformation : transformations) {
        builder.transform(transformation);
      }
    }

    setScaleType(ImageView.ScaleType.values()[imageScaleType]);

    // A nonzero placeholderSize turns on center cropping. Unless preserveSize is set, it also
    // resizes the layout and the requested image to the density-based square.
    if (placeholderSize != 0) {
      if (!preserveSize) {
        setSizePlaceHolder(placeholderSize);
        builder.overrideSize(getWidthByDensity(), getHeightByDensity());
      }
      builder.centerCrop();
    }

    // With preserveSize, center crop is still chosen when the final drawable scale type is
    // CENTER_CROP.
    if (preserveSize && drawableScaleType == ImageView.ScaleType.CENTER_CROP.ordinal()) {
      builder.centerCrop();
    }

    // An OutOfMemoryError from clearImage is caught and the image is loaded without clearing first.
    try {
      builder.clearImage(this);
    } catch (OutOfMemoryError e) {
      builder.into(this);
    }
  }

  private void loadImageSimple(String url, int placeholderResId, int imageScaleType,
      int drawableScaleType) {
    // Delegates with placeholder size 0 and preserveSize false, so only the placeholder,
    // transformations and scale types apply.
    loadImageWithOptions(url, placeholderResId, 0, imageScaleType, drawableScaleType, false);
  }

  /**
   * Each setAction overload installs its own click listener, which replaces whatever an earlier
   * call set.
   */
  public void setAction(Action action) {
    this.action = action;
    setOnClickListener(clickListener);
  }

  public void setAction(final ActionCommand action) {
    setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        if (action != null) {
          action.execute();
        }
      }
    });
  }

  public void setAction(final MultiActionCommand action) {
    setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        if (action != null) {
          // The tap position is given as a fraction of the view size; for example, a press at
          // x=150 on a 300 px wide view gives 0.5.
          float lastRelativeX = AutoImageView.this.getLastClickPositionX() / (float)
              AutoImageView.this.getWidth();
          float lastRelativeY = AutoImageView.this.getLastClickPositionY() / (float)
              AutoImageView.this.getHeight();
          action.withOffset(lastRelativeX, lastRelativeY).execute();
        }
      }
    });
  }

  protected void setSizePlaceHolder(int placeholderSize) {
    // Layout params must already exist on the view. The argument is not read here, since the size
    // comes from the density helpers.
    getLayoutParams().width = getWidthByDensity();
    getLayoutParams().height = getHeightByDensity();
  }

  @Override public void setImageDrawable(Drawable drawable) {
    // Every drawable set on the view, however it arrives, switches the view to drawableScaleType.
    setScaleType(ImageView.ScaleType.values()[drawableScaleType]);
    super.setImageDrawable(drawable);
  }

  @SuppressLint("ClickableViewAccessibility") @Override public boolean onTouchEvent(
      MotionEvent event) {

    // Only the press position is recorded, so the click handler sees where the gesture started.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      lastClickX = event.getX();
      lastClickY = event.getY();
    }

    return super.onTouchEvent(event);
  }

  public float getLastClickPositionX() {
    return lastClickX;
  }

  public float getLastClickPositionY() {
    return lastClickY;
  }

  protected int getWidthByDensity() {
    return DensityUtils.getWidthByDensity(getContext());
  }

  protected int getHeightByDensity() {
    // Height equals width, so sized layouts and requests are square.
    return getWidthByDensity();
  }
}

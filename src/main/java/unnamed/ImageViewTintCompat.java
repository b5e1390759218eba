/*
 * Reads and writes an ImageView's image tint list and tint mode across API levels. From API 21 it
 * uses the platform ImageView methods; below that it works only on views implementing
 * SupportImageTintable, returning null or doing nothing for any other view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public final class ImageViewTintCompat {
  public static ColorStateList getTintList(ImageView view) {
    if (Build.VERSION.SDK_INT >= 21) {
      return view.getImageTintList();
    } else {
      return view instanceof SupportImageTintable ? ((SupportImageTintable)view)
          .getSupportImageTintList() : null;
    }
  }

  public static void setTintList(ImageView view, ColorStateList tintList) {
    if (Build.VERSION.SDK_INT >= 21) {
      view.setImageTintList(tintList);
      // On API 21 exactly, the current drawable is put back after the tint changes, with its state
      // refreshed first if stateful, so the view applies the new tint to it; this runs only when a
      // drawable exists and both tint list and mode are set.
      if (Build.VERSION.SDK_INT == 21) {
        Drawable drawable = view.getDrawable();
        boolean hasTint =
            view.getImageTintList() != null && view.getImageTintMode() != null;
        if (drawable != null && hasTint) {
          if (drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
          }
          view.setImageDrawable(drawable);
        }
      }
    } else if (view instanceof SupportImageTintable) {
      ((SupportImageTintable)view).setSupportImageTintList(tintList);
    }
  }

  public static PorterDuff.Mode getTintMode(ImageView view) {
    if (Build.VERSION.SDK_INT >= 21) {
      return view.getImageTintMode();
    } else {
      return view instanceof SupportImageTintable ? ((SupportImageTintable)view)
          .getSupportImageTintMode() : null;
    }
  }

  public static void setTintMode(ImageView view, PorterDuff.Mode mode) {
    if (Build.VERSION.SDK_INT >= 21) {
      view.setImageTintMode(mode);
      // Same API 21 step as in setTintList.
      if (Build.VERSION.SDK_INT == 21) {
        Drawable drawable = view.getDrawable();
        boolean hasTint =
            view.getImageTintList() != null && view.getImageTintMode() != null;
        if (drawable != null && hasTint) {
          if (drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
          }
          view.setImageDrawable(drawable);
        }
      }
    } else if (view instanceof SupportImageTintable) {
      ((SupportImageTintable)view).setSupportImageTintMode(mode);
    }
  }
}

/*
 * Decides whether a view is shown enough to count, by comparing the area of its global visible
 * rectangle with its full width times height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class IsViewVisible {

  public static final class Companion {
    private Companion() {
    }
  }

  public static final Companion companion = new Companion();

  // A view counts as visible when at least a quarter of its area is on screen; RecyclerViews always count
  public static boolean isVisible(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    if(!(view instanceof RecyclerView)) {
      Intrinsics.checkParameterIsNotNull(view, "receiver$0");
      boolean isVisible;
      // Hidden or detached views fail here, before any geometry is read.
      if(view.getVisibility() == View.VISIBLE && view.getParent() != null) {
        Rect rect = new Rect();
        if(view.getGlobalVisibleRect(rect)) {
          float visibleViewArea = Math.abs((float) (rect.height() * rect.width()));
          float totalViewArea = Math.abs((float) (view.getHeight() * view.getWidth()));
          // Example: a 100x200 view whose visible rect is 100x50 gives 5000/20000 = 0.25 and
          // counts as visible, while a 100x40 rect gives 0.2 and does not. A zero-size view fails
          // the zero check rather than being divided by.
          isVisible = visibleViewArea != 0.0F && totalViewArea != 0.0F && visibleViewArea / totalViewArea >= 0.25F;
        } else {
          isVisible = false;
        }
      } else {
        isVisible = false;
      }
      if(!isVisible) {
        return false;
      }
    }

    return true;
  }
}

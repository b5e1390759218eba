/*
 * Adapts a ListView to ScrollableTouchListener. canScrollInDirection reports whether content lies
 * past the visible edge in the sign of the direction, and scrollBy moves the list by a pixel
 * delta.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScrollHelper extends ScrollableTouchListener {
   private final ListView listView;

   public ListViewScrollHelper(ListView view) {
      super((View)view);
      this.listView = view;
   }

   @Override
   public final boolean canScrollInDirection(int direction) {
      ListView view = this.listView;
      int count = view.getCount();
      boolean canScroll;
      int childCount = view.getChildCount();
      // An empty adapter or a list with no laid-out children cannot scroll either way.
      if (count == 0 || childCount == 0) {
         canScroll = false;
      } else {
         int firstVisiblePosition = view.getFirstVisiblePosition();
         int visibleEnd = firstVisiblePosition + childCount;
         if (direction > 0) {
            // Downward scrolling is blocked only when the last item is on screen and fits.
            // Example: with 20 items, first visible 15 and 5 children, visibleEnd is 20, and a
            // last-row bottom of 800 within a height of 800 returns false.
            if (visibleEnd >= count && view.getChildAt(childCount - 1).getBottom() <= view.getHeight()) {
               return false;
            }
         } else {
            // A direction of zero counts as not scrollable.
            if (direction >= 0) {
               return false;
            }

            // Upward scrolling is blocked only when row 0 is the first child and its top is not
            // above the view.
            if (firstVisiblePosition <= 0 && view.getChildAt(0).getTop() >= 0) {
               return false;
            }
         }

         canScroll = true;
      }

      return canScroll;
   }

   @Override
   public final void scrollBy(int delta) {
      ListView view = this.listView;
      if (Build.VERSION.SDK_INT >= 19) {
         view.scrollListBy(delta);
      } else {
         // Without scrollListBy, move the first visible row by the requested amount instead.
         int firstVisiblePosition;
         View firstChild;
         firstChildFound: {
            firstVisiblePosition = view.getFirstVisiblePosition();
            if (firstVisiblePosition != -1) {
               firstChild = view.getChildAt(0);
               if (firstChild != null) {
                  break firstChildFound;
               }
            }

            return;
         }

         // Example: a first-row top of -10 with a delta of 30 places the row at -40, shifting the
         // content up by 30 pixels.
         view.setSelectionFromTop(firstVisiblePosition, firstChild.getTop() - delta);
      }
   }
}

/*
 * Declares nested-scroll callbacks that each take an extra int type argument besides the target
 * view and the scroll amounts or axes.
 */
package unnamed;

import android.view.View;

public interface ViewScrollCallback extends ScrollParent {
   boolean onStartNestedScroll(View child, View target, int axes, int type);

   void onNestedScrollAccepted(View target, int axes, int type);

   void onStopNestedScroll(View target, int type);

   void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

   void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}

/*
 * Finds the RecyclerView items that are currently shown enough to count as visible. invoke walks
 * the positions from RecyclerViews.indices and turns each into a (position, view) pair through
 * getViewAt. It drops positions that have no view, then keeps only the pairs whose view passes
 * IsViewVisible.isVisible. The result keeps the order in which the positions were visited.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class GetVisibleViews {
  private final IsViewVisible isViewVisible;

  public GetVisibleViews(IsViewVisible isViewVisible) {
    Intrinsics.checkParameterIsNotNull(isViewVisible, "isViewVisible");
    this.isViewVisible = isViewVisible;
  }

  // Pairs every laid-out adapter position with its view and keeps only the visible ones
  public static List<Pair<Integer, View>> invoke(RecyclerView recyclerView) {
    Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    Iterable indices = (Iterable)RecyclerViews.indices(recyclerView);
    Collection<Pair<Integer, View>> viewsAtPositions = new ArrayList<Pair<Integer, View>>();
    Iterator positionIterator = indices.iterator();

    while(positionIterator.hasNext()) {
      int position = ((IntIterator)positionIterator).nextInt();
      Pair<Integer, View> pair = getViewAt(recyclerView, position);

      // getViewAt returns null when there is no layout manager or no view at that position, so
      // those positions are skipped; with no layout manager at all the result is empty.
      if(pair != null) {
        viewsAtPositions.add(pair);
      }
    }

    Iterable<Pair<Integer, View>> candidates = (List<Pair<Integer, View>>)viewsAtPositions;

    Collection<Pair<Integer, View>> visibleViews = new ArrayList<Pair<Integer, View>>();
    Iterator<Pair<Integer, View>> candidateIterator = candidates.iterator();

    while(candidateIterator.hasNext()) {
      Pair<Integer, View> element = candidateIterator.next();

      // In this second pass, a view that is laid out but shows too little of its area on screen is
      // dropped.
      boolean visible = IsViewVisible.isVisible((View)element.getSecond());

      if(visible) {
        visibleViews.add(element);
      }
    }

    return (List<Pair<Integer, View>>)visibleViews;
  }

  private static Pair<Integer, View> getViewAt(RecyclerView recyclerView, int index) {
    Intrinsics.checkParameterIsNotNull(recyclerView, "receiver$0");

    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

    if(layoutManager != null) {
      // findViewByPosition returns null for positions that this layout manager does not currently
      // have laid out.
      View view = layoutManager.findViewByPosition(index);

      if(view != null) {
        return TuplesKt.to(Integer.valueOf(index), view);
      }
    }
    return null;
  }
}

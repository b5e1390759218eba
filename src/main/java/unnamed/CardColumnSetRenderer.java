/*
 * Lays out a column set's columns side by side in one full-width RelativeLayout, with divider
 * views between them. CardColumnRenderer builds each column; this class then fixes the column's
 * width to its widest child, gives it an id and adds rules that tie it to a parent edge, to
 * another column or to a divider made by CardComponentViewFactory. The column count picks the
 * strategy: none, one, two, or three and more. With three or more, the last column is laid out
 * first so the others can be placed to its left. Rules may name ids of views added later, because
 * RelativeLayout resolves anchors when it lays out its children.
 */
package unnamed;

import com.annimon.stream.function.IndexedBiFunction;
import com.annimon.stream.Objects;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.elrefen.assistant.data.model.cards.CardColumn;
import com.elrefen.assistant.data.model.cards.CardColumnSet;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class CardColumnSetRenderer {

  private final Context context;

  private final CardColumnRenderer columnRenderer;

  private final CardComponentViewFactory viewFactory;

  CardColumnSetRenderer(Context context,
          CardColumnRenderer columnRenderer, CardComponentViewFactory viewFactory) {
    this.context = context;
    this.columnRenderer = columnRenderer;
    this.viewFactory = viewFactory;
  }

  /**
   * Renders each of the columns in the column set. It adapts them depending on the number of
   * columns to be rendered
   *
   * @param columnSet the column set to render
   * @return the rendered view
   */
  public View renderColumnSet(CardColumnSet columnSet) {
    RelativeLayout layout = new RelativeLayout(context);
    // Width fills the parent so an ALIGN_PARENT_RIGHT rule on a column reaches the far edge;
    // height wraps the columns.
    layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT));
    List<CardColumn> columns = columnSet.columns;
    switch (columns.size()) {
      // An empty set returns the bare layout, so no column or divider is created.
      case 0:
        return layout;

      case 1:
        // A single column keeps the params renderColumn gave it, with no width fix, id or divider;
        // the reduce result is discarded because adding is a side effect.
        Stream.of(columns)
            .<View>reduceIndexed(null, (index, previous, element) -> addFirstColumn(layout, index, previous, element));
        break;

      case 2:
        Stream.of(columns)
            .<View>reduceIndexed(null, (index, previous, element) -> layoutColumn(layout, index, previous, element));
        break;

      default:
        // ids[i] is the view id of the column at position i of the reordered stream, so the final
        // column can anchor to ids[0].
        int[] ids = new int[columns.size()];
        // One-slot array so the lambda can update it: the id of the most recent divider, -1 before
        // any exists.
        int[] lastComponentIds = new int[1];
        lastComponentIds[0] = -1;
        Stream columnStream = Stream.of(columns);
        // Moves the last column to the front, e.g. [A, B, C, D] becomes [D, A, B, C]; the indices
        // seen by layoutIndexedColumn follow this order.
        Function splitter = new ColumnSplitter();
        Objects.requireNonNull(splitter);
        ((Stream) splitter.apply(columnStream))
            .reduceIndexed(null, (IndexedBiFunction<View, CardColumn, ViewGroup>) (index, previous, element) -> layoutIndexedColumn(
                ids, columns, layout, lastComponentIds, index, previous, element));
        break;
    }
    return layout;
  }

  /**
   * Adds the column as rendered; index and previous are unused and only fit the reducer's shape.
   */
  private ViewGroup addFirstColumn(RelativeLayout layout, int index, View previous, CardColumn element) {
    ViewGroup currentColumn = columnRenderer.renderColumn(element);
    layout.addView(currentColumn);
    return currentColumn;
  }

  /**
   * Lays out one of exactly two columns and returns it, so the next call receives it as previous.
   */
  private ViewGroup layoutColumn(RelativeLayout layout, int index, View previous, CardColumn element) {
    ViewGroup currentColumn = columnRenderer.renderColumn(element);
    // Replaces WRAP_CONTENT with an exact width: the widest child, measured with no size limit.
    currentColumn.getLayoutParams().width = measureMaxWidth(currentColumn);
    // The id must exist before any rule can anchor to this column.
    currentColumn.setId(ViewIdGenerator.getIds().getAndIncrement());
    LayoutParams params = (LayoutParams) currentColumn.getLayoutParams();
    if (index == 0) {
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    } else {
      // If this column's first component is right-aligned text, it goes to the right edge, a
      // divider is placed left of it, and the first column (previous, already added) is
      // re-anchored left of that divider.
      if (isRightAligned((RelativeLayout) currentColumn)) {
        LayoutParams dividerParams = (LayoutParams) previous.getLayoutParams();
        dividerParams.addRule(RelativeLayout.LEFT_OF,
                addDividerBefore(layout, currentColumn.getId(), element).getId());
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // previous is already in the layout, so its params are set again to apply the new LEFT_OF
        // rule.
        previous.setLayoutParams(dividerParams);
      } else {
        // Otherwise the chain runs left to right: first column, divider, this column.
        View divider = addDividerAfter(layout, previous, element);
        params.addRule(RelativeLayout.RIGHT_OF, divider.getId());
      }
    }
    layout.addView(currentColumn, params);
    return currentColumn;
  }

  /**
   * Lays out one column of three or more by its reordered index. With [D, A, B, C]: D takes an
   * edge; A goes left with divider d1 after it; B sits right of d1 with d2 after it; C sits right
   * of d2 and left of d3, a divider placed left of D.
   */
  private ViewGroup layoutIndexedColumn(int[] ids, List<CardColumn> columns,
          RelativeLayout layout, int[] lastComponentIds, int index, View previous,
          CardColumn element) {
    ViewGroup currentColumn = columnRenderer.renderColumn(element);
    currentColumn.getLayoutParams().width = measureMaxWidth(currentColumn);
    ids[index] = ViewIdGenerator.getIds().getAndIncrement();
    currentColumn.setId(ids[index]);
    // columns is the original list, the same size as the reordered stream, so this marks the final
    // reordered entry, the originally second-to-last column.
    boolean isLastColumn = index == columns.size() - 1;
    LayoutParams currentColumnParams = (LayoutParams) currentColumn.getLayoutParams();
    if (index == 0) {
      // The originally last column takes the right edge when its first component is right-aligned
      // text, and the left edge otherwise.
      if (isRightAligned((RelativeLayout) currentColumn)) {
        currentColumnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      } else {
        currentColumnParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      }
    } else if (index == 1) {
      currentColumnParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      // The divider after the originally first column becomes the anchor for the next column.
      lastComponentIds[0] = addDividerAfter(layout, currentColumn, element).getId();
    } else if (isLastColumn) {
      // Squeezes the column between the last divider and the column at ids[0].
      currentColumnParams.addRule(RelativeLayout.LEFT_OF, ids[0]);
      currentColumnParams.addRule(RelativeLayout.RIGHT_OF, lastComponentIds[0]);
      // From four columns on, a divider goes left of ids[0] and addRule replaces the earlier
      // LEFT_OF so it points at that divider; with exactly three, index 2 sits directly left of
      // ids[0].
      if (index >= 3) {
        currentColumnParams.addRule(RelativeLayout.LEFT_OF,
                addDividerBefore(layout, ids[0], element).getId());
      }
      currentColumn.setLayoutParams(currentColumnParams);
    } else {
      // A middle column follows the last divider, then adds its own and advances
      // lastComponentIds[0].
      currentColumnParams.addRule(RelativeLayout.RIGHT_OF, lastComponentIds[0]);
      lastComponentIds[0] = addDividerAfter(layout, currentColumn, element).getId();
    }
    layout.addView(currentColumn, currentColumnParams);
    return currentColumn;
  }

  /**
   * Measures each child with UNSPECIFIED specs so it reports its natural width, and returns the
   * largest; with no children the loop never runs and Integer.MIN_VALUE is returned.
   */
  private static int measureMaxWidth(ViewGroup viewGroup) {
    int maxWidth = Integer.MIN_VALUE;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View current = viewGroup.getChildAt(i);
      current.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      int currentWidth = current.getMeasuredWidth();
      if (maxWidth < currentWidth) {
        maxWidth = currentWidth;
      }
    }
    return maxWidth;
  }

  /**
   * The cast expects the factory's view to carry RelativeLayout.LayoutParams already.
   */
  private View addDividerAfter(RelativeLayout layout, View previous,
          CardColumn column) {
    View divider = viewFactory.createColumnView(column);
    divider.setId(ViewIdGenerator.getIds().getAndIncrement());
    RelativeLayout.LayoutParams dividerParams = (LayoutParams) divider
            .getLayoutParams();
    dividerParams.addRule(RelativeLayout.RIGHT_OF, previous.getId());
    layout.addView(divider, dividerParams);
    return divider;
  }

  /**
   * Mirrors addDividerAfter, but anchors left of the given id, whose view may not be added yet.
   */
  private View addDividerBefore(RelativeLayout layout, int id,
          CardColumn column) {
    View divider = viewFactory.createColumnView(column);
    divider.setId(ViewIdGenerator.getIds().getAndIncrement());
    RelativeLayout.LayoutParams dividerParams = (LayoutParams) divider
            .getLayoutParams();
    dividerParams.addRule(RelativeLayout.LEFT_OF, id);
    layout.addView(divider, dividerParams);
    return divider;
  }

  /**
   * True when the column's own params hold ALIGN_PARENT_RIGHT, which renderColumn sets when the
   * first component is right-aligned text. addRule without an anchor stores a non-zero value, so
   * zero means the rule is absent.
   */
  private static boolean isRightAligned(RelativeLayout column) {
    LayoutParams params = (LayoutParams) column.getLayoutParams();
    return params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] != 0;
  }

  /**
   * Moves the last column of the stream to the front.
   */
  static final class ColumnSplitter implements Function {

    @Override
    public Object apply(Object o) {
      Stream stream = (Stream) o;
      // Collects the whole input stream into a list before reordering.
      LinkedList<CardColumn> total = new LinkedList<>(stream.toList());
      List<CardColumn> first = Collections.emptyList();
      if (total.iterator().hasNext()) {
        // descendingIterator().next() reads the last element. An empty input gives an empty
        // result, and a single column comes back unchanged.
        first = Collections.singletonList(total.descendingIterator().next());
      }
      if (total.iterator().hasNext()) {
        total.removeLast();
      }
      return Stream.concat(Stream.of(first), Stream.of(total));
    }
  }
}

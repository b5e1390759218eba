/*
 * Draws group headers over a RecyclerView on every frame. The public constructor wires a default
 * layout info and margins into a HeaderDrawer, a DefaultHeaderViewProvider and a
 * PushingHeaderDecoration. All three share the same item count source, layout info and header view
 * provider. onDrawOver asks the pushing decoration which visible children need a header, fetches
 * each header view, and lets the pushing decoration place it. It then passes the view and its
 * rectangle to the drawer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Produces "sticky" group headers and pushes them based on input from an adapter.
 */
public final class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final ItemCountProvider itemCountSource;
    private final HeaderViewProvider headerViews;
    /**
     * Rectangles of the headers drawn in the latest pass, keyed by adapter position; cleared at
     * the start of every onDrawOver.
     */
    private final SparseArray<Rect> headerRects = new SparseArray<>();
    private final LayoutInfo layoutInfo;
    private final HeaderDrawer headerDrawer;
    private final PushingHeaderDecoration headerDecoration;

    private StickyHeaderItemDecoration(final ItemCountProvider itemCountProvider,
                                       final HeaderDrawer headerDrawer, final LayoutInfo layoutInfo, final HeaderViewProvider headerViewProvider, final PushingHeaderDecoration pushingHeaderDecoration) {
        super();
        this.itemCountSource = itemCountProvider;
        this.headerViews = headerViewProvider;
        this.layoutInfo = layoutInfo;
        this.headerDrawer = headerDrawer;
        this.headerDecoration = pushingHeaderDecoration;
    }

    /**
     * Construct a decoration with default specs.
     *
     * @param itemCountSource Provides info about how many items are in the list.
     */
    public StickyHeaderItemDecoration(final ItemCountProvider itemCountSource) {
        this(itemCountSource, new DefaultLayoutInfo(), new HeaderMargins());
    }

    /**
     * Construct a new decoration with injectable layout data sources.
     *
     * @param itemCountSource Provides info about how many items are in the list.
     */
    private StickyHeaderItemDecoration(final ItemCountProvider itemCountSource,
                                       final LayoutInfo layoutInfo, final HeaderMargins headerMargins) {
        // The same layout info and header view provider are passed on to the drawer, the view
        // provider and the pushing decoration, so all of them resolve headers and orientation from
        // one source.
        this(itemCountSource, layoutInfo, headerMargins, new HeaderDrawer(layoutInfo),
                new DefaultHeaderViewProvider(itemCountSource, layoutInfo));
    }

    private StickyHeaderItemDecoration(final ItemCountProvider itemCountSource,
                                       final LayoutInfo layoutInfo, final HeaderMargins headerMargins,
                                       final HeaderDrawer headerDrawer, final HeaderViewProvider headerViewProvider) {
        this(itemCountSource, headerDrawer, layoutInfo, headerViewProvider,
                new PushingHeaderDecoration(itemCountSource, headerViewProvider, layoutInfo, headerMargins));
    }

    @Override
    public void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        this.headerRects.clear();
        // Nothing is drawn when there are no children, no count source or an empty adapter; the
        // rectangles stay empty in that case.
        if (recyclerView.getChildCount() <= 0 || this.itemCountSource == null
                || this.itemCountSource.getItemCount() <= 0) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            final View child = recyclerView.getChildAt(i);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(child);
            // Children without an adapter position are skipped.
            if (childAdapterPosition != -1) {
                final boolean stickyHeader = this.headerDecoration.isStickyHeader(child,
                        this.layoutInfo.getOrientation(recyclerView), childAdapterPosition);
                // stickyHeader only enables pushing inside getHeaderRect; a child that is merely
                // at a sticky position gets the pinned but unpushed rectangle.
                if (stickyHeader || this.headerDecoration
                        .isStickyPosition(childAdapterPosition, this.layoutInfo.isReverseLayout(recyclerView))) {
                    final View headerView = this.headerViews.getHeaderView(recyclerView,
                            childAdapterPosition);
                    final Rect headerRect = this.headerDecoration
                            .getHeaderRect(recyclerView, headerView, child, stickyHeader);
                    this.headerDrawer.drawHeader(recyclerView, canvas, headerView, headerRect);
                    this.headerRects.put(childAdapterPosition, headerRect);
                }
            }
        }
    }
}

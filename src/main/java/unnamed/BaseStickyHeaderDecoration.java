package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Where the headers of a grouped list go: a header shows at the first item of its group, and
 * stays pinned at the list's leading edge while the first visible child's group is on screen.
 */
public abstract class BaseStickyHeaderDecoration {
    private final ItemCountProvider adapter;
    private final HeaderViewProvider headerViews;

    protected BaseStickyHeaderDecoration(ItemCountProvider adapter, HeaderViewProvider headerViews,
                                         LayoutInfo layoutInfo, HeaderMargins margins) {
        this.adapter = adapter;
        this.headerViews = headerViews;
    }

    public abstract Rect getHeaderRect(RecyclerView recyclerView, View header, View child, boolean isSticky);

    /**
     * The first item of a group (the last one in a reversed list) starts a header.
     */
    public final boolean isStickyPosition(int position, boolean reverseLayout) {
        if (position < 0 || position >= adapter.getItemCount() || adapter.getHeaderId(position) < 0) {
            return false;
        }
        int neighbour = reverseLayout ? position + 1 : position - 1;
        if (neighbour < 0 || neighbour >= adapter.getItemCount()) {
            return true;
        }
        return adapter.getHeaderId(neighbour) != adapter.getHeaderId(position);
    }

    /**
     * A child that reaches the list's leading edge carries its group's pinned header.
     */
    public final boolean isStickyHeader(View child, int orientation, int position) {
        RecyclerView parent = (RecyclerView) child.getParent();
        if (parent == null || position < 0 || adapter.getHeaderId(position) < 0) {
            return false;
        }
        View header = headerViews.getHeaderView(parent, position);
        Rect margins = HeaderMargins.getMargins(header);
        int edge;
        int childStart;
        if (orientation == 1) {
            edge = (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingTop() : 0) + margins.top;
            childStart = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
        } else {
            edge = (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingLeft() : 0) + margins.left;
            childStart = child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin;
        }
        return childStart <= edge;
    }
}

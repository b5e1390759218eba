/*
 * Computes where a sticky group header is drawn and shifts it back when the next group's header
 * arrives. getHeaderRect first pins the header to the list's leading edge: the top for orientation
 * 1, otherwise the left. For sticky headers it then finds the first visible child not covered by
 * this header, and if that child starts a sticky position whose header would collide, the
 * rectangle is moved by the overlap. A child belongs to a header only when the HeaderViewProvider
 * returns that same view instance for its position. Padding counts only when the layout manager
 * clips to padding.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A decoration that pushes headers when the next coming groups over take the space of the previous group in the list.
 */
public final class PushingHeaderDecoration extends BaseStickyHeaderDecoration {
    private final HeaderViewProvider headerViews;
    private final LayoutInfo layoutInfo;
    private final HeaderMargins margins;

    public PushingHeaderDecoration(final ItemCountProvider itemCountProvider,
                                   final HeaderViewProvider headerViewProvider, final LayoutInfo layoutInfo,
                                   final HeaderMargins headerMargins) {
        super(itemCountProvider, headerViewProvider, layoutInfo, headerMargins);
        this.headerViews = headerViewProvider;
        this.layoutInfo = layoutInfo;
        this.margins = headerMargins;
    }

    @Override
    public Rect getHeaderRect(final RecyclerView recyclerView, final View header,
                              final View child, final boolean isSticky) {
        // Every header gets the pinned rectangle; pushing is applied only to sticky ones.
        final Rect rect = computeStickyRect(recyclerView, header, child,
                this.layoutInfo.getOrientation(recyclerView));
        if (isSticky && shouldPushHeader(recyclerView, header)) {
            // messageView is the first child not covered by the current header, and headerView is
            // its header, which supplies the incoming height and margins.
            final View messageView = this.findFirstChildAfterHeader(recyclerView, header);
            final View headerView = this.headerViews
                    .getHeaderView(recyclerView, recyclerView.getChildAdapterPosition(messageView));
            pushHeader(recyclerView, this.layoutInfo.getOrientation(recyclerView), rect, header, messageView,
                    headerView);
        }
        return rect;
    }

    /**
     * view is the header, view2 its child and n the orientation. On the scrolling axis the header
     * never goes before the clip padding plus its margin: child top -30, padding 16 and top margin
     * 8 give top 24, while a child at 100 keeps it at 100. On the cross axis it follows the child
     * plus its margin.
     */
    private static Rect computeStickyRect(final RecyclerView recyclerView, final View view,
                                          final View view2, final int n) {
        final Rect margins = HeaderMargins.getMargins(view);
        int n2;
        int n3;
        if (n == 1) {
            n2 = Math.max(view2.getTop(),
                    getClipTopPadding(recyclerView) + margins.top);
            n3 = view2.getLeft() + margins.left;
        }
        else {
            n3 = Math.max(view2.getLeft(),
                    getClipLeftPadding(recyclerView) + margins.left);
            n2 = view2.getTop() + margins.top;
        }
        return new Rect(n3, n2, n3 + view.getWidth(), n2 + view.getHeight());
    }

    /**
     * Pushing is needed when the next uncovered child is at a sticky position other than 0 and the
     * space in front of its header is smaller than the current header's end plus padding and
     * margins. Vertical example with zero margins: child top 120, incoming height 48, padding 16
     * and current bottom 64 give 72 < 80, so the header is pushed.
     */
    private boolean shouldPushHeader(final RecyclerView recyclerView, final View view) {
        final View firstChildAfterHeader = this.findFirstChildAfterHeader(recyclerView, view);
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChildAfterHeader);
        // Noop if position unknown.
        if (childAdapterPosition == -1) {
            return false;
        }
        final boolean reverseLayout = this.layoutInfo.isReverseLayout(recyclerView);
        if (childAdapterPosition > 0 && this.isStickyPosition(childAdapterPosition, reverseLayout)) {
            final View headerView = this.headerViews.getHeaderView(recyclerView, childAdapterPosition);
            final Rect margins = HeaderMargins.getMargins(headerView);
            final Rect margins2 = HeaderMargins.getMargins(view);
            if (this.layoutInfo.getOrientation(recyclerView) == 1) {
                final int top = firstChildAfterHeader.getTop();
                final int intrinsicHeight = headerView.getHeight();
                final int bottom = margins.bottom;
                final int top2 = margins.top;
                final int bottom2 = view.getBottom();
                final int top3 = margins2.top;
                final int bottom3 = margins2.bottom;
                final int paddingTop = recyclerView.getPaddingTop();
                if (top - bottom - intrinsicHeight - top2 < paddingTop + bottom2 + top3 + bottom3) {
                    return true;
                }
            }
            else {
                final int left = firstChildAfterHeader.getLeft();
                final int width = headerView.getWidth();
                final int right = margins.right;
                final int left2 = margins.left;
                final int right2 = view.getRight();
                final int left3 = margins2.left;
                final int right3 = margins2.right;
                final int paddingLeft = recyclerView.getPaddingLeft();
                if (left - right - width - left2 < paddingLeft + right2 + left3 + right3) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void pushHeader(final RecyclerView recyclerView, final int n, final Rect rect,
                                   final View view, final View view2, final View view3) {
        // view3 is the incoming header, view the current one and view2 the first child of the next
        // group. Only rect.top or rect.left is shifted; the opposite edge keeps its computed
        // value.
        final Rect margins = HeaderMargins.getMargins(view3);
        final Rect margins2 = HeaderMargins.getMargins(view);
        if (n == 1) {
            final int getClipTopPadding = getClipTopPadding(recyclerView);
            final int top = margins2.top;
            final int bottom = margins2.bottom;
            // The result is negative when the incoming header overlaps. For example, top 100,
            // both heights 48, clip padding 16, margins 0 gives -12, so the header moves 12 up.
            final int n2 = view2.getTop() - view3.getHeight() - margins.bottom - margins.top - view.getHeight()
                    - (getClipTopPadding + top + bottom);
            if (n2 < getClipTopPadding + top + bottom) {
                rect.top += n2;
            }
        }
        else {
            final int getClipLeftPadding = getClipLeftPadding(recyclerView);
            final int left = margins2.left;
            final int right = margins2.right;
            final int n3 = view2.getLeft() - view3.getWidth() - margins.right - margins.left
                    - view.getWidth() - (getClipLeftPadding + left + right);
            if (n3 < getClipLeftPadding + left + right) {
                rect.left += n3;
            }
        }
    }

    /**
     * Find the first child after {@param view} that is not covered by it.
     */
    private View findFirstChildAfterHeader(final RecyclerView recyclerView, final View view) {
        int n = 0;
        final int n2 = -1;
        final boolean reverseLayout = this.layoutInfo.isReverseLayout(recyclerView);
        // Scan direction is -1 starting from the last child in reversed layouts, otherwise +1 from
        // the first child.
        final int step = reverseLayout ? n2 : 1;
        int n4;
        if (reverseLayout) {
            n4 = recyclerView.getChildCount() - 1;
        }
        else {
            n4 = n;
        }
        // Checking both bounds lets one loop serve both directions; null is returned when there
        // are no children or every child is covered.
        for (int n3 = n4; n3 >= 0 && n3 <= recyclerView.getChildCount() - 1; n3 += step) {
            final View child = recyclerView.getChildAt(n3);
            if (!this.isCoveredByHeader(recyclerView, child, view,
                    this.layoutInfo.getOrientation(recyclerView))) {
                return child;
            }
        }
        return null;
    }

    /**
     * Tests if a child will be "covered" by its sticky header based on item positioning.
     * Orientations are treated differently.
     *
     * @param recyclerView The recycler view itself.
     * @param view         The perceived child view in the recyclerView (may or may not be a header!)
     * @param view2        The sticky header that will be tested for possibly covering the view.
     */
    private boolean isCoveredByHeader(final RecyclerView recyclerView, final View view,
                                      final View view2, final int n) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        final Rect margins = HeaderMargins.getMargins(view2);
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // A child with no adapter position, or whose header is a different view instance, is never
        // covered; the test compares references.
        if (childAdapterPosition == -1
                || this.headerViews.getHeaderView(recyclerView, childAdapterPosition) != view2) {
            return false;
        }
        if (n == 1) {
            // Covered when the child's outer top (its top minus its top margin) is at or above the
            // header's bottom plus both vertical margins. With header bottom 64 and zero margins,
            // a child at top 60 is covered and one at 70 is not.
            if (view.getTop() - layoutParams.topMargin
                    <= view2.getBottom() + margins.bottom + margins.top) {
                return true;
            }
        }
        else if (view.getLeft() - layoutParams.leftMargin
                <= view2.getRight() + margins.right + margins.left) {
            return true;
        }
        return false;
    }

    /**
     * Padding limits visible content only when clipToPadding is on; otherwise headers pin at the
     * view's own edge.
     */
    private static int getClipTopPadding(final RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager().getClipToPadding()) {
            return recyclerView.getPaddingTop();
        }
        else {
            return 0;
        }
    }

    /**
     * Horizontal counterpart used when headers are pinned to the left.
     */
    private static int getClipLeftPadding(final RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager().getClipToPadding()) {
            return recyclerView.getPaddingLeft();
        }
        else {
            return 0;
        }
    }
}

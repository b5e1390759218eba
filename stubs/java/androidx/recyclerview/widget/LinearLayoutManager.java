// Stand-in for androidx.recyclerview:recyclerview's LinearLayoutManager (AAR only): lays the items out
// in a row or column from an anchor item, fills the visible space, keeps the list within its ends
// (or at the end with stackFromEnd), and scrolls by moving the anchor.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    boolean mReverseLayout;
    boolean mStackFromEnd;
    int mPendingScrollPosition = RecyclerView.NO_POSITION;
    int mPendingScrollOffset = INVALID_OFFSET;
    private int mAnchorUnit = -1;
    private int mAnchorOffset;

    /** A run of items placed on one line of the main axis: one item here, a row of spans in a grid. */
    static final class Unit {
        int index;
        int start;
        int size;
        final List<View> views = new ArrayList<>();
    }

    public static class SavedState implements Parcelable {
        int mAnchorPosition;
        int mAnchorOffset;

        public SavedState() {
        }

        SavedState(Parcel in) {
            mAnchorPosition = in.readInt();
            mAnchorOffset = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mAnchorPosition);
            dest.writeInt(mAnchorOffset);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs == null ? VERTICAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL), false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
    }

    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
    }

    public void setInitialPrefetchItemCount(int itemCount) {
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    // ---- units (overridden by the grid)

    int unitCount(int itemCount) {
        return itemCount;
    }

    int unitOf(int position) {
        return position;
    }

    int[] unitItems(int unit, int itemCount) {
        return new int[] {unit};
    }

    void measureUnitChild(View child, int indexInUnit, int position) {
        measureChildWithMargins(child, 0, 0);
    }

    /** Cross-axis start of a child inside its unit. */
    int crossStart(View child, int indexInUnit, int position) {
        return mOrientation == VERTICAL ? getPaddingLeft() : getPaddingTop();
    }

    // ---- geometry helpers

    private int startLimit() {
        return mOrientation == VERTICAL ? getPaddingTop() : getPaddingLeft();
    }

    private int endLimit() {
        return mOrientation == VERTICAL ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
    }

    private int mainSize(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return mOrientation == VERTICAL ? getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
                : getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int crossSize(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return mOrientation == VERTICAL ? getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
                : getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    private int decoratedStart(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return mOrientation == VERTICAL ? getDecoratedTop(child) - lp.topMargin : getDecoratedLeft(child) - lp.leftMargin;
    }

    private int decoratedEnd(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return mOrientation == VERTICAL ? getDecoratedBottom(child) + lp.bottomMargin
                : getDecoratedRight(child) + lp.rightMargin;
    }

    private Unit measureUnit(RecyclerView.Recycler recycler, int unit, int itemCount) {
        Unit u = new Unit();
        u.index = unit;
        int[] items = unitItems(unit, itemCount);
        for (int i = 0; i < items.length; i++) {
            View v = recycler.getViewForPosition(items[i]);
            measureUnitChild(v, i, items[i]);
            u.views.add(v);
            u.size = Math.max(u.size, mainSize(v));
        }
        return u;
    }

    // ---- layout

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            // Scrapped, not recycled at once: the RecyclerView animates the removed ones out, then recycles them.
            detachAndScrapAttachedViews(recycler);
            return;
        }
        int units = unitCount(itemCount);
        boolean fromEnd = mStackFromEnd;
        int anchorUnit;
        int anchorOffset;
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            int target = Math.max(0, Math.min(mPendingScrollPosition, itemCount - 1));
            anchorUnit = unitOf(target);
            anchorOffset = mPendingScrollOffset == INVALID_OFFSET ? 0 : mPendingScrollOffset;
            fromEnd = false;
            if (mPendingScrollOffset == INVALID_OFFSET && getChildCount() > 0) {
                // A visible target keeps the layout; one below the shown items is brought in at
                // the end, one above them at the start.
                View child = findViewByPosition(target);
                View first = getChildAt(0);
                if (child != null && decoratedStart(child) >= startLimit() && decoratedEnd(child) <= endLimit()) {
                    anchorUnit = unitOf(getPosition(first));
                    anchorOffset = decoratedStart(first) - startLimit();
                } else if (child != null ? decoratedEnd(child) > endLimit() : target > getPosition(first)) {
                    fromEnd = true;
                }
            }
        } else if (getChildCount() > 0 && getPosition(getChildAt(fromEnd ? getChildCount() - 1 : 0)) >= 0) {
            View anchor = getChildAt(fromEnd ? getChildCount() - 1 : 0);
            anchorUnit = unitOf(getPosition(anchor));
            anchorOffset = fromEnd ? endLimit() - decoratedEnd(anchor) : decoratedStart(anchor) - startLimit();
        } else if (mAnchorUnit >= 0 && !fromEnd) {
            anchorUnit = mAnchorUnit;
            anchorOffset = mAnchorOffset;
        } else {
            anchorUnit = fromEnd ? units - 1 : 0;
            anchorOffset = 0;
        }
        anchorUnit = Math.max(0, Math.min(anchorUnit, units - 1));
        detachAndScrapAttachedViews(recycler);
        fill(recycler, itemCount, units, anchorUnit, anchorOffset, fromEnd);
        if (!state.isMeasuring()) {
            mPendingScrollPosition = RecyclerView.NO_POSITION;
            mPendingScrollOffset = INVALID_OFFSET;
        }
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount, int units, int anchorUnit, int anchorOffset,
            boolean fromEnd) {
        int startLimit = startLimit();
        int endLimit = endLimit();
        List<Unit> laid = new ArrayList<>();
        if (fromEnd) {
            int coord = endLimit - anchorOffset;
            for (int u = anchorUnit; u >= 0 && (coord > startLimit || u == anchorUnit); u--) {
                Unit unit = measureUnit(recycler, u, itemCount);
                coord -= unit.size;
                unit.start = coord;
                laid.add(0, unit);
            }
            Unit last = laid.get(laid.size() - 1);
            coord = last.start + last.size;
            for (int u = last.index + 1; u < units && coord < endLimit; u++) {
                Unit unit = measureUnit(recycler, u, itemCount);
                unit.start = coord;
                coord += unit.size;
                laid.add(unit);
            }
        } else {
            int coord = startLimit + anchorOffset;
            for (int u = anchorUnit; u < units && coord < endLimit; u++) {
                Unit unit = measureUnit(recycler, u, itemCount);
                unit.start = coord;
                coord += unit.size;
                laid.add(unit);
            }
            if (laid.isEmpty()) {
                Unit unit = measureUnit(recycler, anchorUnit, itemCount);
                unit.start = startLimit + anchorOffset;
                laid.add(unit);
            }
            fillBackward(recycler, itemCount, laid, startLimit);
        }
        // Keep the list within its ends.
        Unit last = laid.get(laid.size() - 1);
        int end = last.start + last.size;
        if (last.index == units - 1 && end < endLimit) {
            shift(laid, endLimit - end);
            fillBackward(recycler, itemCount, laid, startLimit);
        }
        Unit first = laid.get(0);
        if (first.index == 0 && first.start > startLimit && !mStackFromEnd) {
            shift(laid, startLimit - first.start);
            last = laid.get(laid.size() - 1);
            int coord = last.start + last.size;
            for (int u = last.index + 1; u < units && coord < endLimit; u++) {
                Unit unit = measureUnit(recycler, u, itemCount);
                unit.start = coord;
                coord += unit.size;
                laid.add(unit);
            }
        }
        // Place the visible units, recycle the others.
        int childIndex = 0;
        boolean anchored = false;
        for (Unit unit : laid) {
            boolean visible = unit.start + unit.size > startLimit && unit.start < endLimit
                    || unit.size == 0 && unit.start >= startLimit && unit.start <= endLimit;
            for (int i = 0; i < unit.views.size(); i++) {
                View v = unit.views.get(i);
                if (!visible) {
                    recycler.recycleView(v);
                    continue;
                }
                addView(v, childIndex++);
                int pos = getPosition(v);
                int cross = crossStart(v, i, pos);
                int main = unit.start;
                if (mOrientation == VERTICAL) {
                    layoutDecoratedWithMargins(v, cross, main, cross + crossSize(v), main + mainSize(v));
                } else {
                    layoutDecoratedWithMargins(v, main, cross, main + mainSize(v), cross + crossSize(v));
                }
            }
            if (visible && !anchored) {
                anchored = true;
                mAnchorUnit = unit.index;
                mAnchorOffset = unit.start - startLimit;
            }
        }
    }

    private void fillBackward(RecyclerView.Recycler recycler, int itemCount, List<Unit> laid, int startLimit) {
        Unit first = laid.get(0);
        int coord = first.start;
        for (int u = first.index - 1; u >= 0 && coord > startLimit; u--) {
            Unit unit = measureUnit(recycler, u, itemCount);
            coord -= unit.size;
            unit.start = coord;
            laid.add(0, unit);
        }
    }

    private static void shift(List<Unit> laid, int by) {
        for (Unit unit : laid) {
            unit.start += by;
        }
    }

    // ---- scrolling

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        View first = getChildAt(0);
        int pos = getPosition(first);
        int before = decoratedStart(first);
        int itemCount = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        fill(recycler, itemCount, unitCount(itemCount), unitOf(pos), before - delta - startLimit(), false);
        View same = findViewByPosition(pos);
        if (same != null) {
            return before - decoratedStart(same);
        }
        return delta;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = INVALID_OFFSET;
        requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState s = new SavedState();
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            s.mAnchorPosition = getPosition(first);
            s.mAnchorOffset = decoratedStart(first) - startLimit();
        } else {
            s.mAnchorPosition = RecyclerView.NO_POSITION;
        }
        return s;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState && ((SavedState) state).mAnchorPosition != RecyclerView.NO_POSITION) {
            scrollToPositionWithOffset(((SavedState) state).mAnchorPosition, ((SavedState) state).mAnchorOffset);
        }
    }

    // ---- visible positions

    private int findVisible(boolean fromStart, boolean completely) {
        int startLimit = startLimit();
        int endLimit = endLimit();
        int count = getChildCount();
        for (int k = 0; k < count; k++) {
            View child = getChildAt(fromStart ? k : count - 1 - k);
            int s = decoratedStart(child);
            int e = decoratedEnd(child);
            boolean ok = completely ? s >= startLimit && e <= endLimit : e > startLimit && s < endLimit;
            if (ok) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    @Override
    public View findViewByPosition(int position) {
        return super.findViewByPosition(position);
    }

    // ---- scroll bars

    private int averageSize() {
        int count = getChildCount();
        if (count == 0) {
            return 0;
        }
        int total = decoratedEnd(getChildAt(count - 1)) - decoratedStart(getChildAt(0));
        int firstUnit = unitOf(getPosition(getChildAt(0)));
        int lastUnit = unitOf(getPosition(getChildAt(count - 1)));
        return total / Math.max(1, lastUnit - firstUnit + 1);
    }

    private int scrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        View first = getChildAt(0);
        return unitOf(getPosition(first)) * averageSize() + (startLimit() - decoratedStart(first));
    }

    private int scrollRange(RecyclerView.State state) {
        return unitCount(state.getItemCount()) * averageSize();
    }

    private int scrollExtent() {
        return Math.max(0, endLimit() - startLimit());
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset(state);
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return scrollExtent();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return Math.max(scrollRange(state), scrollExtent());
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset(state);
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return scrollExtent();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return Math.max(scrollRange(state), scrollExtent());
    }
}

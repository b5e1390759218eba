// Stand-in for androidx.recyclerview:recyclerview's GridLayoutManager (AAR only): a
// LinearLayoutManager whose lines are rows (or columns) of spans.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();
    private List<Integer> mRowStarts;
    private int mRowsForCount = -1;

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        public int getSpanIndex(int position, int spanCount) {
            int index = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                index += size;
                if (index == spanCount) {
                    index = 0;
                } else if (index > spanCount) {
                    index = size;
                }
            }
            return index + getSpanSize(position) > spanCount ? 0 : index;
        }

        public void setSpanIndexCacheEnabled(boolean enabled) {
        }

        public void invalidateSpanIndexCache() {
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        int mSpanIndex = -1;
        int mSpanSize;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getSpanIndex() {
            return mSpanIndex;
        }

        public int getSpanSize() {
            return mSpanSize;
        }
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, 1);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        mRowsForCount = -1;
        requestLayout();
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        mSpanSizeLookup = lookup != null ? lookup : new DefaultSpanSizeLookup();
        mRowsForCount = -1;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == HORIZONTAL
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ViewGroup.MarginLayoutParams ? new LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mRowsForCount = -1;
        super.onLayoutChildren(recycler, state);
    }

    private List<Integer> rows(int itemCount) {
        if (mRowsForCount != itemCount || mRowStarts == null) {
            mRowStarts = new ArrayList<>();
            int used = mSpanCount;
            for (int p = 0; p < itemCount; p++) {
                int size = Math.min(mSpanSizeLookup.getSpanSize(p), mSpanCount);
                if (used + size > mSpanCount) {
                    mRowStarts.add(p);
                    used = 0;
                }
                used += size;
            }
            mRowsForCount = itemCount;
        }
        return mRowStarts;
    }

    @Override
    int unitCount(int itemCount) {
        return rows(itemCount).size();
    }

    @Override
    int unitOf(int position) {
        List<Integer> rows = rows(Math.max(getItemCount(), position + 1));
        int unit = 0;
        for (int i = 0; i < rows.size() && rows.get(i) <= position; i++) {
            unit = i;
        }
        return unit;
    }

    @Override
    int[] unitItems(int unit, int itemCount) {
        List<Integer> rows = rows(itemCount);
        int start = rows.get(unit);
        int end = unit + 1 < rows.size() ? rows.get(unit + 1) : itemCount;
        int[] items = new int[end - start];
        for (int i = 0; i < items.length; i++) {
            items[i] = start + i;
        }
        return items;
    }

    private int cellSize() {
        int total = mOrientation == VERTICAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, total) / mSpanCount;
    }

    @Override
    void measureUnitChild(View child, int indexInUnit, int position) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.mSpanSize = Math.min(mSpanSizeLookup.getSpanSize(position), mSpanCount);
        lp.mSpanIndex = mSpanSizeLookup.getSpanIndex(position, mSpanCount);
        calculateItemDecorationsForChild(child, new android.graphics.Rect());
        android.graphics.Rect insets = lp.mDecorInsets;
        int cross = cellSize() * lp.mSpanSize;
        if (mOrientation == VERTICAL) {
            int w = Math.max(0, cross - insets.left - insets.right - lp.leftMargin - lp.rightMargin);
            int h = getChildMeasureSpec(getHeight(), getHeightMode(), insets.top + insets.bottom + lp.topMargin + lp.bottomMargin,
                    lp.height, true);
            child.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), h);
        } else {
            int h = Math.max(0, cross - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin);
            int w = getChildMeasureSpec(getWidth(), getWidthMode(), insets.left + insets.right + lp.leftMargin + lp.rightMargin,
                    lp.width, true);
            child.measure(w, View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        }
    }

    @Override
    int crossStart(View child, int indexInUnit, int position) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int base = mOrientation == VERTICAL ? getPaddingLeft() : getPaddingTop();
        return base + cellSize() * lp.mSpanIndex;
    }
}

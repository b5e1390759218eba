// Stand-in for androidx.constraintlayout:constraintlayout's ConstraintLayout (AAR only). It places each
// child from its constraints without a solver: a side tied to the parent, a sibling, a guideline or
// a barrier takes that edge plus its margin; a view tied on both sides sits between them at its
// bias, or fills the space when its size is 0dp (match constraint); one tied to nothing sits at the start, which is
// the right side in a layout that runs right to left (an outgoing message's row). Views tied to each other in a
// loop drop the tie that closes the loop. Dimension ratios, baselines and chain styles are not
// modelled. Each child's LayoutParams carries a widget of the real solver (constraintlayout-solver,
// served), which the placing does not use.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.HashMap;
import java.util.Map;

public class ConstraintLayout extends ViewGroup {
    private final Map<View, int[]> mH = new HashMap<>();
    private final Map<View, int[]> mV = new HashMap<>();
    private final Map<View, Boolean> mBusy = new HashMap<>();
    private int mWidth;
    private int mHeight;
    private boolean mWrapW;
    private boolean mWrapH;
    private int mChildWidthSpecLimit;
    private int mChildHeightSpecLimit;
    // Ids by name that a layout editor hands in; nothing fills it here.
    public final HashMap<String, Integer> mDesignIds = new HashMap<>();

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = UNSET;
        public int goneTopMargin = UNSET;
        public int goneRightMargin = UNSET;
        public int goneBottomMargin = UNSET;
        public int goneStartMargin = UNSET;
        public int goneEndMargin = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public int orientation = UNSET;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;

        // The solver widget that stands for the child; the tree's ConstraintHelper sets a helper's own.
        public ConstraintWidget widget = new ConstraintWidget();

        public LayoutParams() {
            this(WRAP_CONTENT, WRAP_CONTENT);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                copyFrom((LayoutParams) source);
            }
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !(name.startsWith("layout_constraint") || name.startsWith("layout_gone")
                        || name.equals("orientation"))) {
                    continue;
                }
                TypedValue value = value(c, attrs, i);
                if (value == null) {
                    continue;
                }
                read(c, name, value);
            }
        }

        private static TypedValue value(Context c, AttributeSet attrs, int i) {
            int attrId = attrs.getAttributeNameResource(i);
            if (attrId == 0) {
                return null;
            }
            TypedArray a = c.obtainStyledAttributes(attrs, new int[] {attrId});
            try {
                TypedValue out = new TypedValue();
                return a.getValue(0, out) ? out : null;
            } finally {
                a.recycle();
            }
        }

        // A reference such as @id/x comes back resolved (the id's own value), with the id in resourceId.
        private static int id(TypedValue v) {
            return v.resourceId != 0 ? v.resourceId : v.data;
        }

        private void read(Context c, String name, TypedValue v) {
            switch (name) {
                case "layout_constraintLeft_toLeftOf": leftToLeft = id(v); break;
                case "layout_constraintLeft_toRightOf": leftToRight = id(v); break;
                case "layout_constraintRight_toLeftOf": rightToLeft = id(v); break;
                case "layout_constraintRight_toRightOf": rightToRight = id(v); break;
                case "layout_constraintTop_toTopOf": topToTop = id(v); break;
                case "layout_constraintTop_toBottomOf": topToBottom = id(v); break;
                case "layout_constraintBottom_toTopOf": bottomToTop = id(v); break;
                case "layout_constraintBottom_toBottomOf": bottomToBottom = id(v); break;
                case "layout_constraintBaseline_toBaselineOf": baselineToBaseline = id(v); break;
                case "layout_constraintStart_toStartOf": startToStart = id(v); break;
                case "layout_constraintStart_toEndOf": startToEnd = id(v); break;
                case "layout_constraintEnd_toStartOf": endToStart = id(v); break;
                case "layout_constraintEnd_toEndOf": endToEnd = id(v); break;
                case "layout_constraintHorizontal_bias": horizontalBias = v.getFloat(); break;
                case "layout_constraintVertical_bias": verticalBias = v.getFloat(); break;
                case "layout_constraintGuide_percent": guidePercent = v.getFloat(); break;
                case "layout_constraintGuide_begin": guideBegin = dimension(c, v); break;
                case "layout_constraintGuide_end": guideEnd = dimension(c, v); break;
                case "layout_constraintDimensionRatio": dimensionRatio = v.string == null ? null : v.string.toString(); break;
                case "layout_constrainedWidth": constrainedWidth = v.data != 0; break;
                case "layout_constrainedHeight": constrainedHeight = v.data != 0; break;
                case "layout_goneMarginLeft": goneLeftMargin = dimension(c, v); break;
                case "layout_goneMarginTop": goneTopMargin = dimension(c, v); break;
                case "layout_goneMarginRight": goneRightMargin = dimension(c, v); break;
                case "layout_goneMarginBottom": goneBottomMargin = dimension(c, v); break;
                case "layout_goneMarginStart": goneStartMargin = dimension(c, v); break;
                case "layout_goneMarginEnd": goneEndMargin = dimension(c, v); break;
                case "orientation": orientation = v.data; break;
                default: break;
            }
        }

        private static int dimension(Context c, TypedValue v) {
            return v.type == TypedValue.TYPE_DIMENSION
                    ? TypedValue.complexToDimensionPixelSize(v.data, c.getResources().getDisplayMetrics()) : v.data;
        }

        void copyFrom(LayoutParams s) {
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            goneLeftMargin = s.goneLeftMargin;
            goneTopMargin = s.goneTopMargin;
            goneRightMargin = s.goneRightMargin;
            goneBottomMargin = s.goneBottomMargin;
            goneStartMargin = s.goneStartMargin;
            goneEndMargin = s.goneEndMargin;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            dimensionRatio = s.dimensionRatio;
            orientation = s.orientation;
            constrainedWidth = s.constrainedWidth;
            constrainedHeight = s.constrainedHeight;
            leftMargin = s.leftMargin;
            topMargin = s.topMargin;
            rightMargin = s.rightMargin;
            bottomMargin = s.bottomMargin;
            setMarginStart(s.getMarginStart());
            setMarginEnd(s.getMarginEnd());
        }

        public void validate() {
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** A child by id; the layout's own id and PARENT_ID stand for the layout itself (null here). */
    View childById(int id) {
        if (id == LayoutParams.PARENT_ID || id == getId()) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    // ---- solving, one axis at a time

    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    /** Position of a side (LEFT/RIGHT or TOP/BOTTOM) of the view with this id, or null when unknown. */
    private Integer edge(int id, int side, boolean horizontal) {
        if (id == LayoutParams.UNSET) {
            return null;
        }
        if (id == LayoutParams.PARENT_ID || id == getId()) {
            boolean wrap = horizontal ? mWrapW : mWrapH;
            if (side == LEFT) {
                return horizontal ? getPaddingStart() : getPaddingTop();
            }
            if (wrap) {
                return null;
            }
            return horizontal ? mWidth - getPaddingEnd() : mHeight - getPaddingBottom();
        }
        View target = childById(id);
        if (target == null) {
            return null;
        }
        int[] r = solve(target, horizontal);
        return r == null ? null : r[side];
    }

    private int[] solve(View child, boolean horizontal) {
        Map<View, int[]> done = horizontal ? mH : mV;
        int[] known = done.get(child);
        if (known != null) {
            return known;
        }
        if (Boolean.TRUE.equals(mBusy.get(child))) {
            return null;
        }
        mBusy.put(child, true);
        try {
            int[] r = child instanceof Guideline ? solveGuideline(child, horizontal)
                    : child instanceof Barrier ? solveBarrier((Barrier) child, horizontal)
                    : solveView(child, horizontal);
            done.put(child, r);
            return r;
        } finally {
            mBusy.remove(child);
        }
    }

    private int[] solveGuideline(View child, boolean horizontal) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean vertical = lp.orientation == LayoutParams.VERTICAL;
        if (vertical != horizontal) {
            int start = horizontal ? getPaddingLeft() : getPaddingTop();
            return new int[] {start, start};
        }
        int size = horizontal ? mWidth : mHeight;
        int pos;
        if (lp.guideBegin != LayoutParams.UNSET) {
            pos = lp.guideBegin;
        } else if (lp.guideEnd != LayoutParams.UNSET) {
            pos = size - lp.guideEnd;
        } else if (lp.guidePercent != LayoutParams.UNSET) {
            pos = (int) (size * lp.guidePercent + 0.5f);
        } else {
            pos = 0;
        }
        return new int[] {pos, pos};
    }

    private int[] solveBarrier(Barrier barrier, boolean horizontal) {
        int type = barrier.getType();
        boolean alongX = type == Barrier.LEFT || type == Barrier.RIGHT || type == Barrier.START || type == Barrier.END;
        if (alongX != horizontal) {
            int start = horizontal ? getPaddingLeft() : getPaddingTop();
            return new int[] {start, start};
        }
        boolean max = type == Barrier.RIGHT || type == Barrier.END || type == Barrier.BOTTOM;
        Integer pos = null;
        int[] ids = barrier.getReferencedIds();
        for (int id : ids == null ? new int[0] : ids) {
            View v = childById(id);
            if (v == null || v.getVisibility() == GONE && !barrier.getAllowsGoneWidget()) {
                continue;
            }
            int[] r = solve(v, horizontal);
            if (r == null) {
                continue;
            }
            int e = max ? r[RIGHT] : r[LEFT];
            pos = pos == null ? e : max ? Math.max(pos, e) : Math.min(pos, e);
        }
        int p = pos == null ? (horizontal ? getPaddingLeft() : getPaddingTop()) : pos + (max ? barrier.getMargin() : -barrier.getMargin());
        return new int[] {p, p};
    }

    private int[] solveView(View child, boolean horizontal) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean gone = child.getVisibility() == GONE;
        Integer start;
        Integer end;
        int startMargin;
        int endMargin;
        int size;
        float bias;
        int dimension;
        if (horizontal) {
            int startId = lp.startToStart != LayoutParams.UNSET ? lp.startToStart : lp.leftToLeft;
            int startToEndId = lp.startToEnd != LayoutParams.UNSET ? lp.startToEnd : lp.leftToRight;
            int endId = lp.endToEnd != LayoutParams.UNSET ? lp.endToEnd : lp.rightToRight;
            int endToStartId = lp.endToStart != LayoutParams.UNSET ? lp.endToStart : lp.rightToLeft;
            start = startId != LayoutParams.UNSET ? edge(startId, LEFT, true) : edge(startToEndId, RIGHT, true);
            end = endId != LayoutParams.UNSET ? edge(endId, RIGHT, true) : edge(endToStartId, LEFT, true);
            startMargin = margin(lp.leftMargin, lp.getMarginStart(), startId != LayoutParams.UNSET ? startId : startToEndId,
                    lp.goneStartMargin != LayoutParams.UNSET ? lp.goneStartMargin : lp.goneLeftMargin);
            endMargin = margin(lp.rightMargin, lp.getMarginEnd(), endId != LayoutParams.UNSET ? endId : endToStartId,
                    lp.goneEndMargin != LayoutParams.UNSET ? lp.goneEndMargin : lp.goneRightMargin);
            bias = lp.horizontalBias;
            dimension = lp.width;
        } else {
            start = lp.topToTop != LayoutParams.UNSET ? edge(lp.topToTop, LEFT, false) : edge(lp.topToBottom, RIGHT, false);
            end = lp.bottomToBottom != LayoutParams.UNSET ? edge(lp.bottomToBottom, RIGHT, false) : edge(lp.bottomToTop, LEFT, false);
            if (start == null && end == null && lp.baselineToBaseline != LayoutParams.UNSET) {
                start = edge(lp.baselineToBaseline, LEFT, false);
            }
            startMargin = margin(lp.topMargin, Integer.MIN_VALUE,
                    lp.topToTop != LayoutParams.UNSET ? lp.topToTop : lp.topToBottom, lp.goneTopMargin);
            endMargin = margin(lp.bottomMargin, Integer.MIN_VALUE,
                    lp.bottomToBottom != LayoutParams.UNSET ? lp.bottomToBottom : lp.bottomToTop, lp.goneBottomMargin);
            bias = lp.verticalBias;
            dimension = lp.height;
        }
        int parentStart = horizontal ? getPaddingStart() : getPaddingTop();
        int parentSize = horizontal ? mWidth - getPaddingStart() - getPaddingEnd() : mHeight - getPaddingTop() - getPaddingBottom();
        boolean parentWrap = horizontal ? mWrapW : mWrapH;
        Integer lo = start == null ? null : start + startMargin;
        Integer hi = end == null ? null : end - endMargin;
        int spec;
        if (gone) {
            size = 0;
            spec = -1;
        } else if (dimension >= 0 && dimension != LayoutParams.MATCH_CONSTRAINT) {
            spec = MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        } else if (dimension == LayoutParams.MATCH_CONSTRAINT && lo != null && hi != null) {
            spec = MeasureSpec.makeMeasureSpec(Math.max(0, hi - lo), MeasureSpec.EXACTLY);
        } else if (dimension == LayoutParams.MATCH_PARENT && !parentWrap) {
            lo = parentStart + (horizontal ? lp.leftMargin : lp.topMargin);
            hi = parentStart + parentSize - (horizontal ? lp.rightMargin : lp.bottomMargin);
            spec = MeasureSpec.makeMeasureSpec(Math.max(0, hi - lo), MeasureSpec.EXACTLY);
        } else {
            int limit = horizontal ? mChildWidthSpecLimit : mChildHeightSpecLimit;
            spec = limit < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, limit), MeasureSpec.AT_MOST);
        }
        if (!gone) {
            if (horizontal) {
                child.measure(spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                size = child.getMeasuredWidth();
            } else {
                int[] h = mH.get(child);
                int w = h == null ? child.getMeasuredWidth() : h[RIGHT] - h[LEFT];
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), spec);
                size = child.getMeasuredHeight();
            }
        } else {
            size = 0;
        }
        int pos;
        if (lo != null && hi != null) {
            pos = lo + (int) ((hi - lo - size) * bias + 0.5f);
        } else if (lo != null) {
            pos = lo;
        } else if (hi != null) {
            pos = hi - size;
        } else {
            pos = parentStart;
        }
        return new int[] {pos, pos + size};
    }

    private int margin(int margin, int relative, int targetId, int goneMargin) {
        int m = relative != Integer.MIN_VALUE && relative != 0 ? relative : margin;
        View target = childById(targetId);
        if (target != null && target.getVisibility() == GONE && goneMargin != LayoutParams.UNSET) {
            return goneMargin;
        }
        return m;
    }

    private void solveAll(int width, int height, boolean wrapW, boolean wrapH, int widthLimit, int heightLimit) {
        mH.clear();
        mV.clear();
        mBusy.clear();
        mWidth = width;
        mHeight = height;
        mWrapW = wrapW;
        mWrapH = wrapH;
        mChildWidthSpecLimit = widthLimit;
        mChildHeightSpecLimit = heightLimit;
        for (int i = 0; i < getChildCount(); i++) {
            solve(getChildAt(i), true);
        }
        for (int i = 0; i < getChildCount(); i++) {
            solve(getChildAt(i), false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        boolean wrapW = wMode != MeasureSpec.EXACTLY;
        boolean wrapH = hMode != MeasureSpec.EXACTLY;
        int width = wSize;
        int height = hSize;
        if (wrapW || wrapH) {
            int wl = wMode == MeasureSpec.UNSPECIFIED ? -1 : wSize - getPaddingLeft() - getPaddingRight();
            int hl = hMode == MeasureSpec.UNSPECIFIED ? -1 : hSize - getPaddingTop() - getPaddingBottom();
            solveAll(wSize, hSize, wrapW, wrapH, wl, hl);
            int right = 0;
            int bottom = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                int[] h = mH.get(c);
                int[] v = mV.get(c);
                if (h != null) {
                    right = Math.max(right, h[RIGHT] + lp.rightMargin);
                }
                if (v != null) {
                    bottom = Math.max(bottom, v[RIGHT] + lp.bottomMargin);
                }
            }
            if (wrapW) {
                width = right + getPaddingRight();
                if (wMode == MeasureSpec.AT_MOST) {
                    width = Math.min(width, wSize);
                }
            }
            if (wrapH) {
                height = bottom + getPaddingBottom();
                if (hMode == MeasureSpec.AT_MOST) {
                    height = Math.min(height, hSize);
                }
            }
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        solveAll(width, height, false, false, width - getPaddingLeft() - getPaddingRight(),
                height - getPaddingTop() - getPaddingBottom());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (r - l != mWidth || b - t != mHeight) {
            solveAll(r - l, b - t, false, false, r - l - getPaddingLeft() - getPaddingRight(),
                    b - t - getPaddingTop() - getPaddingBottom());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int[] h = mH.get(c);
            int[] v = mV.get(c);
            if (c.getVisibility() == GONE || h == null || v == null) {
                continue;
            }
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            c.layout(rtl ? mWidth - h[RIGHT] : h[LEFT], v[LEFT], rtl ? mWidth - h[LEFT] : h[RIGHT], v[RIGHT]);
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public final ConstraintWidget getViewWidget(View view) {
        if (view == this) {
            return null;
        }
        ViewGroup.LayoutParams lp = view == null ? null : view.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).widget : null;
    }
}

// Stand-in for androidx.recyclerview:recyclerview's RecyclerView (AAR only): asks its LayoutManager to
// lay out the adapter's items, creates and binds view holders, reuses them through a pool, draws the
// item decorations, scrolls, and re-lays out when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    final List<ItemDecoration> mItemDecorations = new ArrayList<>();
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveOnItemTouchListener;
    private final List<OnChildAttachStateChangeListener> mOnChildAttachStateListeners = new ArrayList<>();
    private RecyclerViewAccessibilityDelegate mAccessibilityDelegate;
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    private boolean mHasFixedSize;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mInLayout;
    private int mLastFirst = NO_POSITION;
    private int mLastLast = NO_POSITION;
    private float mLastTouchX;
    private float mLastTouchY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClipToPadding(true);
        // app:layoutManager names the layout manager's class (short names are this package's), made with its
        // (Context, AttributeSet, int, int) constructor, as the library does.
        String layoutManager = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (layoutManager != null && !layoutManager.trim().isEmpty()) {
            String name = layoutManager.trim();
            name = name.startsWith(".") ? context.getPackageName() + name
                    : name.contains(".") ? name : RecyclerView.class.getPackage().getName() + "." + name;
            try {
                setLayoutManager((LayoutManager) Class.forName(name, false, context.getClassLoader())
                        .getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                        .newInstance(context, attrs, defStyle, 0));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to build the layout manager " + name, e);
            }
        }
    }

    // ---- adapter and layout manager

    public void setAdapter(Adapter adapter) {
        swapAdapter(adapter, false);
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        Adapter old = mAdapter;
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
            old.onDetachedFromRecyclerView(this);
        }
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
        }
        mRecycler.clear();
        if (old != adapter) {
            mRecycler.getRecycledViewPool().clear();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mState.mStructureChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
            mRecycler.clear();
            if (isAttachedToWindow()) {
                mLayout.onDetachedFromWindow(this, mRecycler);
            }
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
            if (isAttachedToWindow()) {
                layout.onAttachedToWindow(this);
            }
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void setItemViewCacheSize(int size) {
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        mRecycler.mPool = pool;
    }

    public RecycledViewPool getRecycledViewPool() {
        return mRecycler.getRecycledViewPool();
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public boolean isAnimating() {
        return false;
    }

    public boolean isComputingLayout() {
        return mInLayout;
    }

    public boolean hasPendingAdapterUpdates() {
        return isLayoutRequested();
    }

    public void setRecyclerListener(RecyclerListener listener) {
        mRecycler.mRecyclerListener = listener;
    }

    public void setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate delegate) {
        mAccessibilityDelegate = delegate;
    }

    public RecyclerViewAccessibilityDelegate getCompatAccessibilityDelegate() {
        return mAccessibilityDelegate;
    }

    // ---- decorations

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(getItemDecorationAt(index));
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mItemDecorations.get(index);
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public void invalidateItemDecorations() {
        requestLayout();
        invalidate();
    }

    public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        outBounds.set(view.getLeft() - insets.left - lp.leftMargin, view.getTop() - insets.top - lp.topMargin,
                view.getRight() + insets.right + lp.rightMargin, view.getBottom() + insets.bottom + lp.bottomMargin);
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration d : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            d.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) {
            d.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mItemDecorations) {
            d.onDrawOver(c, this, mState);
        }
    }

    // ---- listeners

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mActiveOnItemTouchListener == listener) {
            mActiveOnItemTouchListener = null;
        }
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mOnChildAttachStateListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mOnChildAttachStateListeners.remove(listener);
    }

    public void clearOnChildAttachStateChangeListeners() {
        mOnChildAttachStateListeners.clear();
    }

    private List<OnScrollListener> scrollListeners() {
        List<OnScrollListener> all = new ArrayList<>();
        if (mScrollListener != null) {
            all.add(mScrollListener);
        }
        all.addAll(mScrollListeners);
        return all;
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        for (OnScrollListener l : scrollListeners()) {
            l.onScrolled(this, dx, dy);
        }
    }

    public void onScrolled(int dx, int dy) {
    }

    public void onScrollStateChanged(int state) {
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        onScrollStateChanged(state);
        for (OnScrollListener l : scrollListeners()) {
            l.onScrollStateChanged(this, state);
        }
    }

    public int getScrollState() {
        return mScrollState;
    }

    void dispatchChildAttached(View child) {
        ViewHolder holder = getChildViewHolder(child);
        if (mAdapter != null && holder != null) {
            mAdapter.onViewAttachedToWindow(holder);
        }
        for (OnChildAttachStateChangeListener l : new ArrayList<>(mOnChildAttachStateListeners)) {
            l.onChildViewAttachedToWindow(child);
        }
    }

    void dispatchChildDetached(View child) {
        ViewHolder holder = getChildViewHolder(child);
        if (mAdapter != null && holder != null) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
        for (OnChildAttachStateChangeListener l : new ArrayList<>(mOnChildAttachStateListeners)) {
            l.onChildViewDetachedFromWindow(child);
        }
    }

    // ---- scrolling

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.smoothScrollToPosition(this, mState, position);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null || mAdapter == null) {
            return;
        }
        int dx = mLayout.canScrollHorizontally() && x != 0 ? mLayout.scrollHorizontallyBy(x, mRecycler, mState) : 0;
        int dy = mLayout.canScrollVertically() && y != 0 ? mLayout.scrollVerticallyBy(y, mRecycler, mState) : 0;
        mRecycler.recycleScrap();
        if (dx != 0 || dy != 0) {
            dispatchOnScrolled(dx, dy);
            invalidate();
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
        if (mLayout != null && mLayout.mSmoothScroller != null) {
            mLayout.mSmoothScroller.stop();
        }
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollOffset(mState) : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollExtent(mState) : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollRange(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollOffset(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollExtent(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollRange(mState) : 0;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mLayout == null || !mLayout.canScrollVertically()) {
            return false;
        }
        int offset = computeVerticalScrollOffset();
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        return direction < 0 ? offset > 0 : offset < range;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && e.getAction() != MotionEvent.ACTION_CANCEL) {
                mActiveOnItemTouchListener = l;
                return true;
            }
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouchX = e.getX();
            mLastTouchY = e.getY();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mActiveOnItemTouchListener != null) {
            mActiveOnItemTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mActiveOnItemTouchListener = null;
            }
            return true;
        }
        // As the library: a touch the list itself handles is offered to the item touch listeners too (a tap on a
        // row that no child consumes reaches them only here).
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                mActiveOnItemTouchListener = l;
                return true;
            }
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (mLastTouchX - e.getX());
                int dy = (int) (mLastTouchY - e.getY());
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener l : mOnItemTouchListeners) {
            l.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    // ---- children and holders

    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null || !(child.getLayoutParams() instanceof LayoutParams)) {
            return null;
        }
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != null && child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return getChildViewHolderInt(child);
    }

    public ViewHolder findContainingViewHolder(View view) {
        View child = findContainingItemView(view);
        return child == null ? null : getChildViewHolder(child);
    }

    public View findContainingItemView(View view) {
        Object parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public long getChildItemId(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null && mAdapter != null && mAdapter.hasStableIds() ? holder.getItemId() : NO_ID;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && !holder.mRemoved && holder.getAdapterPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && !holder.mRemoved && holder.getLayoutPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForItemId(long id) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && holder.getItemId() == id) {
                return holder;
            }
        }
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx && y >= child.getTop() + ty
                    && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    private List<ViewHolder> allHolders() {
        List<ViewHolder> all = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                all.add(holder);
            }
        }
        all.addAll(mRecycler.mScrap);
        return all;
    }

    // ---- adapter changes

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            for (ViewHolder h : allHolders()) {
                h.mNeedsUpdate = true;
            }
            mState.mStructureChanged = true;
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (ViewHolder h : allHolders()) {
                if (h.mPosition >= positionStart && h.mPosition < positionStart + itemCount) {
                    h.mNeedsUpdate = true;
                    if (payload != null) {
                        h.mPayloads.add(payload);
                    } else {
                        h.mFullUpdate = true;
                    }
                }
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            for (ViewHolder h : allHolders()) {
                if (h.mPosition >= positionStart) {
                    h.mPosition += itemCount;
                }
            }
            if (mLayout != null) {
                mLayout.onItemsAdded(RecyclerView.this, positionStart, itemCount);
            }
            requestLayout();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (ViewHolder h : allHolders()) {
                if (h.mPosition >= positionStart + itemCount) {
                    h.mPosition -= itemCount;
                } else if (h.mPosition >= positionStart) {
                    h.mRemoved = true;
                    h.mPosition = NO_POSITION;
                }
            }
            if (mLayout != null) {
                mLayout.onItemsRemoved(RecyclerView.this, positionStart, itemCount);
            }
            requestLayout();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (ViewHolder h : allHolders()) {
                int p = h.mPosition;
                if (p == fromPosition) {
                    h.mPosition = toPosition;
                } else if (fromPosition < toPosition && p > fromPosition && p <= toPosition) {
                    h.mPosition--;
                } else if (fromPosition > toPosition && p >= toPosition && p < fromPosition) {
                    h.mPosition++;
                }
            }
            requestLayout();
        }
    }

    // ---- measure and layout

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        int wSize = MeasureSpec.getSize(widthSpec);
        int hSize = MeasureSpec.getSize(heightSpec);
        if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(wSize, hSize);
            return;
        }
        int w = wMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : wSize;
        int h = hMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : hSize;
        mLayout.setMeasureSpecs(widthSpec, heightSpec);
        mLayout.setSize(w, h);
        dispatchLayout(false);
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            right = Math.max(right, child.getRight() + lp.rightMargin + lp.mDecorInsets.right);
            bottom = Math.max(bottom, child.getBottom() + lp.bottomMargin + lp.mDecorInsets.bottom);
        }
        int measuredW = wMode == MeasureSpec.EXACTLY ? wSize : right + getPaddingRight();
        int measuredH = hMode == MeasureSpec.EXACTLY ? hSize : bottom + getPaddingBottom();
        if (wMode == MeasureSpec.AT_MOST) {
            measuredW = Math.min(measuredW, wSize);
        }
        if (hMode == MeasureSpec.AT_MOST) {
            measuredH = Math.min(measuredH, hSize);
        }
        setMeasuredDimension(Math.max(measuredW, getSuggestedMinimumWidth()), Math.max(measuredH, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        mLayout.setSize(r - l, b - t);
        dispatchLayout(true);
    }

    void dispatchLayout(boolean finalPass) {
        if (mAdapter == null || mLayout == null) {
            return;
        }
        mInLayout = true;
        try {
            mState.mItemCount = mAdapter.getItemCount();
            mState.mIsMeasuring = !finalPass;
            mLayout.onLayoutChildren(mRecycler, mState);
            if (finalPass && mItemAnimator != null) {
                boolean pending = false;
                for (ViewHolder h : mRecycler.mScrap) {
                    if (h.mRemoved) {
                        pending |= mItemAnimator.animateDisappearance(h);
                    }
                }
                if (pending) {
                    mItemAnimator.runPendingAnimations();
                }
            }
            mRecycler.recycleScrap();
            if (finalPass) {
                mLayout.onLayoutCompleted(mState);
                mState.mStructureChanged = false;
            }
        } finally {
            mInLayout = false;
        }
        if (finalPass) {
            int first = getChildCount() > 0 ? getChildLayoutPosition(getChildAt(0)) : NO_POSITION;
            int last = getChildCount() > 0 ? getChildLayoutPosition(getChildAt(getChildCount() - 1)) : NO_POSITION;
            if (first != mLastFirst || last != mLastLast) {
                mLastFirst = first;
                mLastLast = last;
                dispatchOnScrolled(0, 0);
            }
            if (mLayout.mSmoothScroller != null) {
                mLayout.mSmoothScroller.onLayoutDone();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLayout != null) {
            mLayout.onAttachedToWindow(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
        if (mLayout != null) {
            mLayout.onDetachedFromWindow(this, mRecycler);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout == null) {
            throw new IllegalStateException("RecyclerView has no LayoutManager");
        }
        return mLayout.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (mLayout == null) {
            throw new IllegalStateException("RecyclerView has no LayoutManager");
        }
        return mLayout.generateLayoutParams(p);
    }

    void attachChild(View child, int index) {
        ViewHolder holder = getChildViewHolderInt(child);
        if (holder.mScrapped) {
            holder.mScrapped = false;
            mRecycler.mScrap.remove(holder);
            attachViewToParent(child, index, child.getLayoutParams());
        } else if (child.getParent() == this) {
            int current = indexOfChild(child);
            if (index >= 0 && current != index) {
                detachViewFromParent(current);
                attachViewToParent(child, index, child.getLayoutParams());
            }
        } else {
            addViewInLayout(child, index, child.getLayoutParams(), true);
            dispatchChildAttached(child);
        }
    }

    void scrapChild(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        detachViewFromParent(child);
        holder.mScrapped = true;
        mRecycler.mScrap.add(holder);
    }

    void removeChildForRecycle(View child) {
        removeViewInLayout(child);
        dispatchChildDetached(child);
    }

    void removeDetached(View child) {
        removeDetachedView(child, false);
        dispatchChildDetached(child);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    // ---- nested types

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            if (hasStableIds()) {
                holder.mItemId = getItemId(position);
            }
            List<Object> payloads = holder.mFullUpdate ? Collections.emptyList() : new ArrayList<>(holder.mPayloads);
            holder.mPayloads.clear();
            holder.mFullUpdate = false;
            holder.mNeedsUpdate = false;
            holder.mBound = true;
            holder.mOwnerAdapter = this;
            onBindViewHolder(holder, position, payloads);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof LayoutParams) {
                ((LayoutParams) lp).mInsetsDirty = true;
            }
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(mObservers);
        }

        void notifyChanged() {
            for (AdapterDataObserver o : observers()) {
                o.onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : observers()) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) {
                o.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : observers()) {
                o.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mOldPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        boolean mBound;
        boolean mNeedsUpdate;
        boolean mFullUpdate;
        boolean mRemoved;
        boolean mScrapped;
        boolean mRecyclable = true;
        Adapter mOwnerAdapter;
        final List<Object> mPayloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mRemoved ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        public final int getOldPosition() {
            return mOldPosition;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }

        void resetForPool() {
            mPosition = NO_POSITION;
            mOldPosition = NO_POSITION;
            mItemId = NO_ID;
            mBound = false;
            mNeedsUpdate = false;
            mFullUpdate = false;
            mRemoved = false;
            mScrapped = false;
            mPayloads.clear();
        }

        @Override
        public String toString() {
            return "ViewHolder{" + Integer.toHexString(hashCode()) + " position=" + mPosition + " id=" + mItemId + "}";
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        boolean mInsetsDirty = true;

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

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        public int getViewAdapterPosition() {
            return mViewHolder.getAdapterPosition();
        }

        public int getViewLayoutPosition() {
            return mViewHolder.getLayoutPosition();
        }

        public boolean isItemRemoved() {
            return mViewHolder.mRemoved;
        }

        public boolean isItemChanged() {
            return mViewHolder.mNeedsUpdate;
        }
    }

    public static class State {
        int mItemCount;
        int mTargetPosition = NO_POSITION;
        boolean mStructureChanged;
        boolean mIsMeasuring;
        private SparseArray<Object> mData;

        public int getItemCount() {
            return mItemCount;
        }

        public boolean hasTargetScrollPosition() {
            return mTargetPosition != NO_POSITION;
        }

        public int getTargetScrollPosition() {
            return mTargetPosition;
        }

        public boolean didStructureChange() {
            return mStructureChanged;
        }

        public boolean isPreLayout() {
            return false;
        }

        public boolean isMeasuring() {
            return mIsMeasuring;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean willRunSimpleAnimations() {
            return false;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(int resourceId) {
            return mData == null ? null : (T) mData.get(resourceId);
        }

        public void put(int resourceId, Object data) {
            if (mData == null) {
                mData = new SparseArray<>();
            }
            mData.put(resourceId, data);
        }

        public void remove(int resourceId) {
            if (mData != null) {
                mData.remove(resourceId);
            }
        }
    }

    public static class RecycledViewPool {
        private final SparseArray<List<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseArray<Integer> mMax = new SparseArray<>();

        public void clear() {
            mScrap.clear();
        }

        public void setMaxRecycledViews(int viewType, int max) {
            mMax.put(viewType, max);
            List<ViewHolder> list = mScrap.get(viewType);
            while (list != null && list.size() > max) {
                list.remove(list.size() - 1);
            }
        }

        public int getRecycledViewCount(int viewType) {
            List<ViewHolder> list = mScrap.get(viewType);
            return list == null ? 0 : list.size();
        }

        public ViewHolder getRecycledView(int viewType) {
            List<ViewHolder> list = mScrap.get(viewType);
            return list == null || list.isEmpty() ? null : list.remove(list.size() - 1);
        }

        public void putRecycledView(ViewHolder scrap) {
            int type = scrap.getItemViewType();
            List<ViewHolder> list = mScrap.get(type);
            if (list == null) {
                list = new ArrayList<>();
                mScrap.put(type, list);
            }
            if (list.size() >= mMax.get(type, 5) || list.contains(scrap)) {
                return;
            }
            scrap.resetForPool();
            list.add(scrap);
        }
    }

    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    public final class Recycler {
        final List<ViewHolder> mScrap = new ArrayList<>();
        RecycledViewPool mPool;
        RecyclerListener mRecyclerListener;

        RecycledViewPool getRecycledViewPool() {
            if (mPool == null) {
                mPool = new RecycledViewPool();
            }
            return mPool;
        }

        void clear() {
            for (ViewHolder h : new ArrayList<>(mScrap)) {
                removeDetached(h.itemView);
                recycleHolder(h);
            }
            mScrap.clear();
        }

        public List<ViewHolder> getScrapList() {
            return Collections.unmodifiableList(mScrap);
        }

        public View getViewForPosition(int position) {
            if (mAdapter == null || position < 0 || position >= mState.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:" + mState.getItemCount());
            }
            @SuppressWarnings("unchecked") Adapter<ViewHolder> adapter = mAdapter;
            int type = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (ViewHolder h : mScrap) {
                if (h.mPosition == position && !h.mRemoved && h.mItemViewType == type) {
                    holder = h;
                    break;
                }
            }
            if (holder == null) {
                for (int i = 0; i < getChildCount(); i++) {
                    ViewHolder h = getChildViewHolderInt(getChildAt(i));
                    if (h != null && h.mPosition == position && !h.mRemoved && h.mItemViewType == type) {
                        holder = h;
                        break;
                    }
                }
            }
            if (holder == null) {
                holder = getRecycledViewPool().getRecycledView(type);
            }
            if (holder == null) {
                holder = adapter.createViewHolder(RecyclerView.this, type);
            }
            if (!holder.mBound || holder.mNeedsUpdate || holder.mPosition != position) {
                if (holder.mPosition != position) {
                    holder.mFullUpdate = true;
                }
                adapter.bindViewHolder(holder, position);
            }
            View view = holder.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            LayoutParams rvlp;
            if (lp == null) {
                rvlp = (LayoutParams) generateDefaultLayoutParams();
                view.setLayoutParams(rvlp);
            } else if (!(lp instanceof LayoutParams) || !mLayout.checkLayoutParams((LayoutParams) lp)) {
                rvlp = (LayoutParams) generateLayoutParams(lp);
                view.setLayoutParams(rvlp);
            } else {
                rvlp = (LayoutParams) lp;
            }
            rvlp.mViewHolder = holder;
            return view;
        }

        public void recycleView(View view) {
            ViewHolder holder = getChildViewHolderInt(view);
            if (view.getParent() == RecyclerView.this) {
                if (holder != null && holder.mScrapped) {
                    mScrap.remove(holder);
                    removeDetached(view);
                } else {
                    removeChildForRecycle(view);
                }
            } else if (holder != null && holder.mScrapped) {
                mScrap.remove(holder);
                removeDetached(view);
            }
            if (holder != null) {
                recycleHolder(holder);
            }
        }

        @SuppressWarnings("unchecked")
        void recycleHolder(ViewHolder holder) {
            if (mAdapter != null && holder.mOwnerAdapter == mAdapter) {
                mAdapter.onViewRecycled(holder);
            }
            if (mRecyclerListener != null) {
                mRecyclerListener.onViewRecycled(holder);
            }
            if (holder.isRecyclable() && mAdapter != null && holder.mOwnerAdapter == mAdapter) {
                getRecycledViewPool().putRecycledView(holder);
            }
        }

        void recycleScrap() {
            for (ViewHolder h : new ArrayList<>(mScrap)) {
                mScrap.remove(h);
                h.mScrapped = false;
                removeDetached(h.itemView);
                recycleHolder(h);
            }
        }

        public int convertPreLayoutPositionToPostLayout(int position) {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        SmoothScroller mSmoothScroller;
        private int mWidth;
        private int mHeight;
        private int mWidthSpec;
        private int mHeightSpec;
        private boolean mAutoMeasure = true;

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        void setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        void setMeasureSpecs(int wSpec, int hSpec) {
            mWidthSpec = wSpec;
            mHeightSpec = hSpec;
        }

        public int getWidthMode() {
            return MeasureSpec.getMode(mWidthSpec);
        }

        public int getHeightMode() {
            return MeasureSpec.getMode(mHeightSpec);
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void onLayoutCompleted(State state) {
        }

        public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            scrollToPosition(position);
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            if (mSmoothScroller != null && mSmoothScroller != smoothScroller) {
                mSmoothScroller.stop();
            }
            mSmoothScroller = smoothScroller;
            smoothScroller.start(mRecyclerView, this);
        }

        public boolean isSmoothScrolling() {
            return mSmoothScroller != null && mSmoothScroller.isRunning();
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        public void setItemPrefetchEnabled(boolean enabled) {
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        public Parcelable onSaveInstanceState() {
            return null;
        }

        public void onRestoreInstanceState(Parcelable state) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public boolean isAttachedToWindow() {
            return mRecyclerView != null && mRecyclerView.isAttachedToWindow();
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public boolean getClipToPadding() {
            return mRecyclerView != null && mRecyclerView.getClipToPadding();
        }

        public int getItemCount() {
            Adapter a = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return a != null ? a.getItemCount() : 0;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public int getItemViewType(View view) {
            return getChildViewHolderInt(view).getItemViewType();
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder != null && holder.getLayoutPosition() == position && !holder.mRemoved) {
                    return child;
                }
            }
            return null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        public void addView(View child, int index) {
            mRecyclerView.attachChild(child, index);
        }

        public void removeView(View child) {
            mRecyclerView.removeChildForRecycle(child);
        }

        public void removeAndRecycleView(View child, Recycler recycler) {
            recycler.recycleView(child);
        }

        public void removeAndRecycleViewAt(int index, Recycler recycler) {
            recycler.recycleView(getChildAt(index));
        }

        public void removeAndRecycleAllViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                recycler.recycleView(getChildAt(i));
            }
        }

        public void removeAllViews() {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                removeView(getChildAt(i));
            }
        }

        public void detachAndScrapAttachedViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                mRecyclerView.scrapChild(getChildAt(i));
            }
        }

        public void detachAndScrapView(View child, Recycler recycler) {
            mRecyclerView.scrapChild(child);
        }

        public void offsetChildrenVertical(int dy) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(dy);
            }
        }

        public void offsetChildrenHorizontal(int dx) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        public void calculateItemDecorationsForChild(View child, Rect outRect) {
            outRect.set(mRecyclerView.getItemDecorInsetsForChild(child));
        }

        public void measureChild(View child, int widthUsed, int heightUsed) {
            measureChildWithMargins(child, widthUsed, heightUsed, false);
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            measureChildWithMargins(child, widthUsed, heightUsed, true);
        }

        private void measureChildWithMargins(View child, int widthUsed, int heightUsed, boolean margins) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int wUsed = widthUsed + insets.left + insets.right + (margins ? lp.leftMargin + lp.rightMargin : 0);
            int hUsed = heightUsed + insets.top + insets.bottom + (margins ? lp.topMargin + lp.bottomMargin : 0);
            int wSpec = getChildMeasureSpec(getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight() + wUsed,
                    lp.width, canScrollHorizontally());
            int hSpec = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + hUsed,
                    lp.height, canScrollVertically());
            child.measure(wSpec, hSpec);
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension,
                boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            if (childDimension >= 0) {
                return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            }
            if (canScroll) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                return parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            }
            return parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public void layoutDecorated(View child, int left, int top, int right, int bottom) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
        }

        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
            mRecyclerView.getDecoratedBoundsWithMargins(view, outBounds);
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public int computeVerticalScrollOffset(State state) {
            return 0;
        }

        public int computeVerticalScrollExtent(State state) {
            return 0;
        }

        public int computeVerticalScrollRange(State state) {
            return 0;
        }

        public int computeHorizontalScrollOffset(State state) {
            return 0;
        }

        public int computeHorizontalScrollExtent(State state) {
            return 0;
        }

        public int computeHorizontalScrollRange(State state) {
            return 0;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class SimpleOnItemTouchListener implements OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /** Item animations are not run: items appear in place at once. */
    public abstract static class ItemAnimator {
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;
        private long mMoveDuration = 250;
        private long mChangeDuration = 250;

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long d) {
            mAddDuration = d;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long d) {
            mRemoveDuration = d;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long d) {
            mMoveDuration = d;
        }

        public long getChangeDuration() {
            return mChangeDuration;
        }

        public void setChangeDuration(long d) {
            mChangeDuration = d;
        }

        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }

        public void endAnimation(ViewHolder item) {
        }

        public void runPendingAnimations() {
        }

        boolean animateDisappearance(ViewHolder holder) {
            return false;
        }

        boolean animateAppearance(ViewHolder holder) {
            return false;
        }

        public final void dispatchAnimationFinished(ViewHolder viewHolder) {
            onAnimationFinished(viewHolder);
        }

        public void onAnimationFinished(ViewHolder viewHolder) {
        }

        public final void dispatchAnimationsFinished() {
        }
    }

    /** Scrolls straight to its target position when started. */
    public abstract static class SmoothScroller {
        private int mTargetPosition = NO_POSITION;
        private RecyclerView mRecyclerView;
        private LayoutManager mLayoutManager;
        private boolean mRunning;

        public void setTargetPosition(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return mTargetPosition;
        }

        public LayoutManager getLayoutManager() {
            return mLayoutManager;
        }

        public boolean isRunning() {
            return mRunning;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        void start(RecyclerView recyclerView, LayoutManager layoutManager) {
            mRecyclerView = recyclerView;
            mLayoutManager = layoutManager;
            if (mTargetPosition == NO_POSITION) {
                throw new IllegalArgumentException("Invalid target position");
            }
            mRunning = true;
            recyclerView.mState.mTargetPosition = mTargetPosition;
            onStart();
            layoutManager.scrollToPosition(mTargetPosition);
        }

        void onLayoutDone() {
            if (mRunning) {
                stop();
            }
        }

        protected final void stop() {
            if (!mRunning) {
                return;
            }
            mRunning = false;
            onStop();
            if (mRecyclerView != null) {
                mRecyclerView.mState.mTargetPosition = NO_POSITION;
            }
            if (mLayoutManager != null && mLayoutManager.mSmoothScroller == this) {
                mLayoutManager.mSmoothScroller = null;
            }
        }

        protected void onStart() {
        }

        protected void onStop() {
        }
    }
}

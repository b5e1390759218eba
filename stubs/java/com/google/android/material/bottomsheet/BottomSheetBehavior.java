// Stand-in for Material Components' BottomSheetBehavior (served as an AAR only): the state of a
// bottom sheet in a CoordinatorLayout (expanded, collapsed, hidden ...) and the callbacks told
// when it changes. A hidden sheet is gone from view; dragging it is not rebuilt.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private WeakReference<View> sheet;
    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private int peekHeight;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behavior of a view whose layout params are a coordinator's with a BottomSheetBehavior. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        BottomSheetBehavior<V> sheetBehavior = (BottomSheetBehavior<V>) behavior;
        sheetBehavior.sheet = new WeakReference<>(view);
        return sheetBehavior;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.clear();
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state || (newState == STATE_HIDDEN && !hideable)) {
            return;
        }
        state = newState;
        View view = sheet == null ? null : sheet.get();
        if (view != null) {
            view.setVisibility(newState == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(view, newState);
        }
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    /** Told when the sheet's state changes; sliding is not reported by this stand-in. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public void onSlide(View bottomSheet, float slideOffset) {
        }
    }
}

// Stand-in for rubensousa's GravitySnapHelper (served as an AAR only): when a horizontal list stops
// scrolling, it scrolls on until the nearest item lines up with the list's start (or end) edge.
package com.github.rubensousa.gravitysnaphelper;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GravitySnapHelper {

    private final int gravity;
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snap();
            }
        }
    };

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
        }
    }

    private void snap() {
        boolean end = gravity == Gravity.END || gravity == Gravity.RIGHT;
        int edge = end ? recyclerView.getWidth() - recyclerView.getPaddingRight() : recyclerView.getPaddingLeft();
        View nearest = null;
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int offset = (end ? child.getRight() : child.getLeft()) - edge;
            if (Math.abs(offset) < Math.abs(distance)) {
                distance = offset;
                nearest = child;
            }
        }
        if (nearest != null && distance != 0) {
            recyclerView.smoothScrollBy(distance, 0);
        }
    }
}

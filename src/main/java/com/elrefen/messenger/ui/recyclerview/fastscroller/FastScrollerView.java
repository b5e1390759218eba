package com.elrefen.messenger.ui.recyclerview.fastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A bar beside a list: touching or dragging along it scrolls the list to the same share of its
 * items (the top of the bar is the first item, the bottom the last).
 */
public class FastScrollerView extends View {
    private RecyclerView recyclerView;

    public FastScrollerView(Context context) {
        super(context);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (recyclerView == null || recyclerView.getAdapter() == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return super.onTouchEvent(event);
        }
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0 && getHeight() > 0) {
            float share = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            recyclerView.scrollToPosition(Math.min(count - 1, (int) (share * count)));
        }
        return true;
    }
}

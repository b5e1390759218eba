// Stand-in for androidx.recyclerview:recyclerview's ItemTouchHelper (AAR only), swipe side only: a
// row dragged sideways follows the finger, and let go past a third of its width in a direction that
// its callback allows, it is reported to onSwiped with LEFT or RIGHT; dragging rows to reorder them
// is not handled.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    private final Callback callback;
    private RecyclerView recyclerView;
    private View swiped;
    private float startX;
    private float startY;
    private boolean dragging;

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = e.getX();
                    startY = e.getY();
                    swiped = rv.findChildViewUnder(startX, startY);
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - startX;
                    int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                    dragging = swiped != null && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(e.getY() - startY);
                    return dragging;
                default:
                    swiped = null;
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (swiped == null) {
                return;
            }
            float dx = e.getX() - startX;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    swiped.setTranslationX(dx);
                    break;
                case MotionEvent.ACTION_UP:
                    finishSwipe(rv, dx);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    swiped.setTranslationX(0);
                    swiped = null;
                    break;
                default:
                    break;
            }
        }
    };

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    private void finishSwipe(RecyclerView rv, float dx) {
        View view = swiped;
        swiped = null;
        view.setTranslationX(0);
        int direction = dx > 0 ? RIGHT : LEFT;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(view);
        if (holder != null && Math.abs(dx) > view.getWidth() / 3f
                && (callback.getSwipeDirs(rv, holder) & direction) != 0) {
            callback.onSwiped(holder, direction);
        }
    }

    /** Listens to the rows of this list, and no longer to those of the list it had before. */
    public void attachToRecyclerView(RecyclerView list) {
        if (recyclerView == list) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(touchListener);
        }
        recyclerView = list;
        if (list != null) {
            list.addOnItemTouchListener(touchListener);
        }
    }

    public abstract static class Callback {
        public abstract int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }

    /** A callback with fixed drag and swipe directions. */
    public abstract static class SimpleCallback extends Callback {
        private final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return swipeDirs;
        }
    }
}

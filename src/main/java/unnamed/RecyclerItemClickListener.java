package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementation of {@link RecyclerView.OnItemTouchListener} for handling clicks on each item of a
 * {@link RecyclerView}. Pass your implementation of the {@link ItemClickListener} interface
 * to the constructor.
 */
public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final ItemClickListener listener;
    private final GestureDetector gestureDetector;

    /**
     * Creates a new RecyclerItemClickListener
     *
     * @param context  the context
     * @param listener the {@link ItemClickListener} that will be called when a click occurs
     */
    public RecyclerItemClickListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        // Reports true only when a single tap lifts, so clicks fire on the lifting event, not on
        // drags or long presses.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * Called when a touch event is dispatched to the recycler view.
     * If the event completes a single tap on an item, the listener is notified.
     * The event is never consumed.
     *
     * @param view        the recycler view which received the event
     * @param motionEvent the motion event dispatched to the view
     * @return always false
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        View childView = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Every event passes through the detector, so it sees the full gesture sequence.
        if (childView != null && listener != null && this.gestureDetector.onTouchEvent(motionEvent)) {
            // The position can be RecyclerView.NO_POSITION when the adapter has pending changes.
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }

        // Never claiming the gesture, so scrolling and child touch handling go on as usual.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}

package unnamed;

import android.view.View;

/**
 * Runs only the last of a burst of actions: each call drops the one still waiting on the view's
 * queue and posts the new one after the delay.
 */
public class ViewPostDebouncer {
    static final long DELAY_MILLIS = 300;

    private Runnable pending;

    public void debounce(View view, Runnable action) {
        if (pending != null) {
            view.removeCallbacks(pending);
        }
        pending = action;
        view.postDelayed(action, DELAY_MILLIS);
    }
}

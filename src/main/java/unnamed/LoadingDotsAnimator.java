/*
 * Animates trailing dots after a TextDisplay subtitle by reposting one runnable to a Handler every
 * 500 ms. start and stop act only when a view is set and FeatureGate.isEnabled() is true, and
 * started keeps repeated starts from stacking callbacks.
 */
package unnamed;

import android.os.Handler;

public final class LoadingDotsAnimator {
    public final Handler handler;
    public TextDisplay view;
    /**
     * Not reset by start or stop, so a restarted animation picks up in mid-cycle.
     */
    int index;
    private boolean started;
    public final Runnable dotsRunnable;

    public LoadingDotsAnimator() {
        // The no-argument Handler binds to the constructing thread's Looper, so the object must be
        // built on a thread that has one.
        handler = new Handler();
        index = 0;

        dotsRunnable = new Runnable() {
            @Override
            public void run() {
                // If the view is cleared, the runnable stops reposting itself, which ends the
                // loop.
                if (view != null) {
                    // Frames cycle "", ".", "..", "...": once index reaches 4 after showing "...",
                    // it is set back to 0 below.
                    view.setSubtitleSuffix("...".subSequence(0, index++));
                    handler.postDelayed(dotsRunnable, 500L);
                    if (index > 3) {
                        index = 0;
                    }
                }

            }
        };
    }

    public final void start() {
        if (!started && view != null && FeatureGate.isEnabled()) {
            view.setSubtitleSuffix("...");
            // Removing first means at most one pending callback, even if one was still queued.
            handler.removeCallbacks(dotsRunnable);
            handler.postDelayed(dotsRunnable, 500L);
            started = true;
        }

    }

    public final void stop() {
        if (started && view != null && FeatureGate.isEnabled()) {
            handler.removeCallbacks(dotsRunnable);
            started = false;
        }

    }
}

package unnamed;

import android.os.Handler;

/**
 * Runs onComplete once per start, on whichever comes first: the end-loading event or the timeout.
 */
public final class VivoEndLoadingReceiver {
    public boolean isStarted;
    final mop<mmc> onComplete;
    private final Handler handler;
    private final Runnable onTimeout;
    private final Observer2<mmc> updateListenerForEndLoadingEvent;
    private final VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher;

    public VivoEndLoadingReceiver(VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher, Handler handler, mop<mmc> onComplete) {
        mpw.f(vivoEndLoadingEventDispatcher, "vivoEndLoadingEventDispatcher");
        mpw.f(handler, "handler");
        mpw.f(onComplete, "onComplete");
        this.vivoEndLoadingEventDispatcher = vivoEndLoadingEventDispatcher;
        this.handler = handler;
        this.onComplete = onComplete;
        this.onTimeout = new Runnable() {
            @Override
            public final void run() {
                // Cancelling first unregisters the listener and removes the timeout, so the other
                // trigger cannot fire onComplete a second time. isStarted is also false by then,
                // so onComplete may call start again.
                VivoEndLoadingReceiver.this.cancel();
                VivoEndLoadingReceiver.this.onComplete.invoke();
            }
        };
        this.updateListenerForEndLoadingEvent = new Observer2() {
            @Override
            public final void onUpdate(Object obj) {
                // Same ordering as the timeout path: clean up first, then complete.
                VivoEndLoadingReceiver.this.cancel();
                VivoEndLoadingReceiver.this.onComplete.invoke();
            }
        };
    }

    // Completes on the end-loading event or after the timeout, whichever comes first
    public final void start(long millisTimeout) {
        // Clears any earlier run, so a restart neither registers the listener twice nor leaves an
        // old timeout pending.
        cancel();
        this.vivoEndLoadingEventDispatcher.register((Observer2<mmc>) this.updateListenerForEndLoadingEvent);
        this.handler.postDelayed(this.onTimeout, millisTimeout);
        // Set last, after both triggers are armed.
        this.isStarted = true;
    }

    public final void cancel() {
        // Safe to call when not started; unregistering and removing callbacks are then simply
        // repeated.
        this.isStarted = false;
        this.vivoEndLoadingEventDispatcher.unregister((Observer2<mmc>) this.updateListenerForEndLoadingEvent);
        this.handler.removeCallbacks(this.onTimeout);
    }
}

/*
 * Waits for either an end-loading event from the dispatcher or a Handler timeout, and calls
 * onComplete once for whichever comes first. Both paths run cancel before onComplete, which
 * unregisters the observer and removes the pending timeout, so the other path cannot fire
 * afterwards. For example, start(5000) followed by an event at 2000 ms cancels the timeout and
 * completes once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

public final class VivoEndLoadingReceiver {
    /**
     * This is true only between start and either completion or cancel.
     */
    public boolean isStarted;
    final Function0<Unit> onComplete;
    private final Handler handler;
    private final Runnable onTimeout;
    private final ChangeObserver<Unit> updateListenerForEndLoadingEvent;
    private final VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher;

    public VivoEndLoadingReceiver(VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher, Handler handler, Function0<Unit> onComplete) {
        Intrinsics.checkParameterIsNotNull(vivoEndLoadingEventDispatcher, "vivoEndLoadingEventDispatcher");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        this.vivoEndLoadingEventDispatcher = vivoEndLoadingEventDispatcher;
        this.handler = handler;
        this.onComplete = onComplete;
        this.onTimeout = new Runnable() {
            @Override
            public final void run() {
                VivoEndLoadingReceiver.this.cancel();
                VivoEndLoadingReceiver.this.onComplete.invoke();
            }
        };
        this.updateListenerForEndLoadingEvent = new ChangeObserver() {
            @Override
            public final void onUpdate(Object obj) {
                VivoEndLoadingReceiver.this.cancel();
                VivoEndLoadingReceiver.this.onComplete.invoke();
            }
        };
    }

    // Completes on the end-loading event or after the timeout, whichever comes first
    public final void start(long millisTimeout) {
        // Cancelling first clears any earlier registration and timeout, so calling start twice
        // leaves only one active wait.
        cancel();
        this.vivoEndLoadingEventDispatcher.register((ChangeObserver<Unit>) this.updateListenerForEndLoadingEvent);
        // The timeout is counted from now; start(0) completes on the handler's next turn unless an
        // event arrives first.
        this.handler.postDelayed(this.onTimeout, millisTimeout);
        this.isStarted = true;
    }

    public final void cancel() {
        // This is safe to call when not started; it just removes nothing.
        this.isStarted = false;
        this.vivoEndLoadingEventDispatcher.unregister((ChangeObserver<Unit>) this.updateListenerForEndLoadingEvent);
        this.handler.removeCallbacks(this.onTimeout);
    }
}

/*
 * Builds VivoEndLoadingReceiver instances from a fixed dispatcher and Handler held since
 * construction, adding a per-call completion callback. Each get call returns a new receiver, so
 * callers can pass a different onComplete each time while sharing the same dispatcher and Handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VivoEndLoadingReceiverProvider {

    private final VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher;

    private final Handler handler;

    public VivoEndLoadingReceiverProvider(
        VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher,
        Handler handler
    ) {
        // Null arguments fail here with an exception naming the parameter, before any field is
        // set.
        Intrinsics.checkParameterIsNotNull(vivoEndLoadingEventDispatcher, "vivoEndLoadingEventDispatcher");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        this.vivoEndLoadingEventDispatcher = vivoEndLoadingEventDispatcher;
        this.handler = handler;
    }

    /**
     * The onComplete callback is checked for null and passed straight to a new receiver; nothing
     * is cached between calls.
     */
    public final VivoEndLoadingReceiver get(Function0<Unit> onComplete) {
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");

        return new VivoEndLoadingReceiver(vivoEndLoadingEventDispatcher, handler, onComplete);
    }
}

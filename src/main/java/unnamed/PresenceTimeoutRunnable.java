package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the presence check's error callback when its answer did not come in time. */
public final class PresenceTimeoutRunnable implements Runnable {
    private final Function0<Unit> onError;

    public PresenceTimeoutRunnable(Function0<Unit> onError) {
        this.onError = onError;
    }

    @Override
    public void run() {
        onError.invoke();
    }
}

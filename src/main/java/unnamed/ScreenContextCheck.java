/*
 * Callable that answers whether a screen context is MAIN, MAIN_WITH_RECENT or PIN_FINGERPRINT, so
 * the check can be posted to TaskRunner as a job.
 */
package unnamed;

import com.elrefen.messenger.pendingtasks.domain.ScreenContext;

import java.util.concurrent.Callable;

final class ScreenContextCheck<V> implements Callable {
    final ScreenContext screenContext;

    @Override
    public final Object call() {
        return screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT || screenContext == ScreenContext.PIN_FINGERPRINT;
    }

    ScreenContextCheck(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }
}

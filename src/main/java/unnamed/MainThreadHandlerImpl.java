/*
 * Runs posted tasks on the Android main thread through one Handler bound to the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlerImpl implements MainThreadHandler {
    /**
     * Binding to getMainLooper lets the handler be built on any thread while its tasks still run
     * on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void postDelayed(Runnable runnable) {
        int millis = 500;
        handler.postDelayed(runnable, millis);
    }
}

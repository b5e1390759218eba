/*
 * Delivers messages on the main thread to a callback that may already be gone; once the callback
 * is collected, messages are dropped without error.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

// Main-thread handler that holds its callback weakly so the callback can be collected.
public final class WeakCallbackHandler extends Handler {
    private final Reference<Callback> callbackRef;

    WeakCallbackHandler(Callback callback) {
        super(Looper.getMainLooper());
        // The caller must keep its own strong reference to the callback, or delivery stops.
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public final void handleMessage(Message msg) {
        Callback callback = (Callback) this.callbackRef.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}

/*
 * Builds a main-looper handler whose callback is held only weakly.
 */
package unnamed;

import android.os.Handler;

public final class WeakCallbackHandlerFactory {
    public static Handler createHandler(Handler.Callback callback) {
        return new WeakCallbackHandler(callback);
    }
}

/*
 * Calls back a weakly held target only while it is still reachable. The target is read once, so it
 * cannot vanish between the check and the call.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder<T> extends WeakReference<T> {
    public WeakCallbackHolder(T t) {
        super(t);
    }

    public final void callIfPresent(Callback<T> callback) {
        T obj = get();
        if (obj != null) {
            callback.onResult(obj);
        }
    }
}

package unnamed;

import android.os.Build;
import android.os.CancellationSignal;

/**
 * Thread-safe cancellation flag that can also hand out a platform {@link android.os.CancellationSignal}
 * which is canceled together with the token.
 */
public final class CancellationToken {
    private boolean isCanceled;

    // Lazily created {@link android.os.CancellationSignal}, kept as Object so the class
    // can be loaded on platforms without that type.
    private Object signal;

    private boolean canceling;

    /**
     * Returns true if the token is canceled.
     */
    public final boolean isCanceled() {
        synchronized(this) {
            return isCanceled;
        }
    }

    /**
     * Marks the token as canceled and cancels the platform signal, if one was already created.
     * Calls after the first one have no effect.
     */
    public final void cancel() {
        // The signal is read under the lock but canceled outside it, so platform cancel listeners
        // never run while this monitor is held.
        Object s;
        synchronized(this) {
            if (isCanceled) {
                return;
            }
            isCanceled = true;
            canceling = true;
            s = signal;
        }

        try {
            if ((s != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)) {
                ((CancellationSignal) s).cancel();
            }
        } finally {
            // Runs even if the platform cancel throws, so canceling is always reset and waiters on
            // this monitor are woken.
            synchronized(this) {
                canceling = false;
                notifyAll();
            }
        }
    }

    /**
     * Obtains a {@link android.os.CancellationSignal} that will be canceled when the token
     * is canceled.
     *
     * @return A {@link android.os.CancellationSignal} that will be canceled when the token is also cancelled,
     *         or null below API 16.
     */
    public final Object getSignal() {
        // For API lower than 16 cancellation is not supported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }

        synchronized(this) {
            if (signal == null) {
                signal = new CancellationSignal();
                // A signal created after cancel() is canceled at once, so late callers still see
                // the cancellation.
                if (isCanceled) {
                    ((CancellationSignal) signal).cancel();
                }
            }
            return signal;
        }
    }
}

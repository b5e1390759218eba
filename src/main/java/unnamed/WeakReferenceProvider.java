/*
 * Caches the value from its provider. The first get call resolves it with double-checked locking
 * and stores it as the strong value, and later calls read it without locking. A null result is
 * stored as the NULL marker, so the provider is not asked again while the marker is held. When no
 * strong value is set, a value still reachable through weakValue is returned instead.
 */
package unnamed;

import javax.inject.Provider;
import java.lang.ref.WeakReference;

public final class WeakReferenceProvider<T> implements Provider<T> {
    public static final Object NULL = new Object();
    private Provider<T> provider;
    public volatile Object strongValue;
    public volatile WeakReference<T> weakValue;


    @Override
    public final T get() {
        Object value = currentValue();
        if (value == null) {
            synchronized (this) {
                value = currentValue();
                // The check is repeated inside the lock so that concurrent first callers share one
                // call to the provider.
                if (value == null) {
                    value = this.provider.get();
                    // A null result is stored as the NULL marker
                    if (value == null) {
                        value = NULL;
                    }
                    this.strongValue = value;
                }
            }
        }
        if (value == NULL) {
            return null;
        }
        return (T) value;
    }

    // Prefers the strong value and falls back to the weak one
    private Object currentValue() {
        Object obj = this.strongValue;
        if (obj != null) {
            return obj;
        } else if (this.weakValue != null) {
            return this.weakValue.get();
        } else {
            return null;
        }
    }
}

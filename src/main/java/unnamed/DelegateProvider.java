/*
 * A provider whose real source is attached after it is built, so a dependency cycle can be closed.
 * setDelegate must be given a non-null provider exactly once, before the first get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DelegateProvider<T> implements Factory<T> {
    private Provider<T> delegate;

    public DelegateProvider() {
    }

    @Override
    public final T get() {
        if (this.delegate == null) {
            throw new IllegalStateException();
        }
        return this.delegate.get();
    }

    public final void setDelegate(Provider<T> delegate2) {
        if (delegate2 == null) {
            throw new IllegalArgumentException();
        } else if (this.delegate == null) {
            this.delegate = delegate2;
        } else {
            throw new IllegalStateException();
        }
    }
}

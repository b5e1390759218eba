/*
 * Implements a factory that passes an injected `ProvidedSwrveItem` through as a `SwrveItem`. It
 * fails fast when the provided value is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValueFactory implements Factory<SwrveItem> {

    private Provider<ProvidedSwrveItem> delegate;

    /**
     * Returns its argument unchanged, typed as `SwrveItem`. A null argument makes `checkNotNull`
     * throw a `NullPointerException` carrying the given message.
     */
    public final static SwrveItem provide(ProvidedSwrveItem provided) {
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SwrveItem get() {
        // Resolves the delegate on each call and passes the result through `provide`.
        return provide(delegate.get());
    }
}

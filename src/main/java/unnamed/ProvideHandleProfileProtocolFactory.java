/*
 * Dagger factory that binds HandleProfileProtocolAdapter to HandleProfileProtocol; the provider
 * given to the constructor supplies the adapter that get() passes through provide().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideHandleProfileProtocolFactory implements Factory<HandleProfileProtocol> {
    private Provider<HandleProfileProtocolAdapter> delegate;

    /**
     * Leaves delegate unset; provide() is static and can be called without any instance.
     */
    public ProvideHandleProfileProtocolFactory() {
    }

    public ProvideHandleProfileProtocolFactory(Provider<HandleProfileProtocolAdapter> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same object typed as the interface, throwing on a null argument rather than
     * returning null.
     */
    public static HandleProfileProtocol provide(HandleProfileProtocolAdapter handleProfileProtocolAdapter) {
        Intrinsics.checkParameterIsNotNull(handleProfileProtocolAdapter, "impl");
        return Preconditions.checkNotNull(handleProfileProtocolAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final HandleProfileProtocol get() {
        return provide(this.delegate.get());
    }
}

/*
 * Dagger factory that binds HandleAccountProtocolAdapter to the HandleAccountProtocol interface;
 * the constructor stores the adapter provider and get() passes each fetched adapter through
 * provide().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideHandleAccountProtocolFactory implements Factory<HandleAccountProtocol> {
    private Provider<HandleAccountProtocolAdapter> delegate;

    public ProvideHandleAccountProtocolFactory(Provider<HandleAccountProtocolAdapter> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the argument itself as the interface type, throwing if it is null, so callers never
     * receive null.
     */
    public static HandleAccountProtocol provide(HandleAccountProtocolAdapter handleAccountProtocolAdapter) {
        Intrinsics.checkParameterIsNotNull(handleAccountProtocolAdapter, "impl");
        return Preconditions.checkNotNull(handleAccountProtocolAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final HandleAccountProtocol get() {
        return provide(this.delegate.get());
    }
}

/*
 * Binds HandleConversationProtocolAdapter to HandleConversationProtocol for injection: get()
 * fetches an adapter from delegate and provide() returns that same object as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideHandleConversationProtocolFactory implements Factory<HandleConversationProtocol> {
    private Provider<HandleConversationProtocolAdapter> delegate;

    /**
     * The argument is returned as is after both null checks, so a null adapter throws instead of
     * being handed on.
     */
    public static HandleConversationProtocol provide(HandleConversationProtocolAdapter handleConversationProtocolAdapter) {
        Intrinsics.checkParameterIsNotNull(handleConversationProtocolAdapter, "impl");
        return Preconditions.checkNotNull(handleConversationProtocolAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final HandleConversationProtocol get() {
        return provide(this.delegate.get());
    }
}

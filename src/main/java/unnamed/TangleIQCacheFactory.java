/*
 * Dagger factory that creates a new TangleIQCache on each get(), passing the ChatRoomProvider the
 * injected Provider yields at that call; of() builds a new factory for each provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TangleIQCacheFactory
        implements Factory<TangleIQCache> {
    private final Provider<ChatRoomProvider> sessionProvider;

    private TangleIQCacheFactory(Provider<ChatRoomProvider> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public TangleIQCache get() {
        return new TangleIQCache(this.sessionProvider.get());
    }

    public static TangleIQCacheFactory of(Provider<ChatRoomProvider> sessionProvider) {
        return new TangleIQCacheFactory(sessionProvider);
    }
}

package unnamed;

import javax.inject.Provider;

public final class TangleIQCacheFactory
        implements mdq<TangleIQCache> {
    private final Provider<ChatRoomProvider> sessionProvider;

    private TangleIQCacheFactory(Provider<ChatRoomProvider> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call builds a new, empty cache around the provider's current ChatRoomProvider.
     */
    @Override
    public TangleIQCache get() {
        return new TangleIQCache(this.sessionProvider.get());
    }

    public static TangleIQCacheFactory of(Provider<ChatRoomProvider> sessionProvider) {
        return new TangleIQCacheFactory(sessionProvider);
    }
}

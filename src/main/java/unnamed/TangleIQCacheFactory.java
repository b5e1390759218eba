package unnamed;

public final class TangleIQCacheFactory
        implements mdq<TangleIQCache> {
    private final mlg<ChatRoomProvider> sessionProvider;

    private TangleIQCacheFactory(mlg<ChatRoomProvider> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call builds a new, empty cache around the provider's current ChatRoomProvider.
     */
    @Override
    public TangleIQCache get() {
        return new TangleIQCache(this.sessionProvider.get());
    }

    public static TangleIQCacheFactory of(mlg<ChatRoomProvider> sessionProvider) {
        return new TangleIQCacheFactory(sessionProvider);
    }
}

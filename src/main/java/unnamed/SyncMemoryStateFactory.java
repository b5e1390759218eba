package unnamed;

public final class SyncMemoryStateFactory implements mdq<SyncMemoryState> {
    private final mlg<DeferredFactory> deferredFactoryProvider;

    private SyncMemoryStateFactory(mlg<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static SyncMemoryStateFactory create(mlg<DeferredFactory> deferredFactoryProvider) {
        return new SyncMemoryStateFactory(deferredFactoryProvider);
    }

    @Override
    public final SyncMemoryState get() {
        // Each get() builds a separate state object; any sharing must come from scoping around
        // this factory.
        return new SyncMemoryState(deferredFactoryProvider.get());
    }
}

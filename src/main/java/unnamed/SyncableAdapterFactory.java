package unnamed;

public final class SyncableAdapterFactory implements mdq<SyncableAdapter> {

    private final mlg<SyncDispatcher> syncerProvider;

    private SyncableAdapterFactory(mlg<SyncDispatcher> syncerProvider) {
        this.syncerProvider = syncerProvider;
    }

    /**
     * Instances come only through create, since the constructor is private.
     */
    public static SyncableAdapterFactory create(mlg<SyncDispatcher> syncerProvider) {
        return new SyncableAdapterFactory(syncerProvider);
    }

    /**
     * Each call reads the provider again and returns a new adapter.
     */
    @Override
    public final SyncableAdapter get() {
        mlg<SyncDispatcher> syncerProvider = this.syncerProvider;
        return new SyncableAdapter(syncerProvider.get());
    }
}

package unnamed;

/**
 * Returns a fresh source per get, pairing a subscribe interactor with its unsubscribe counterpart.
 */
public final class SyncContactsStateSourceFactory implements mdq<SyncContactsStateSource> {
    private final mlg<ResultListener> subscribeInteractorProvider;
    private final mlg<ResultHandler> unsubscribeInteractorProvider;

    private SyncContactsStateSourceFactory(mlg<ResultListener> subscribeInteractorProvider, mlg<ResultHandler> unsubscribeInteractorProvider) {
        this.subscribeInteractorProvider = subscribeInteractorProvider;
        this.unsubscribeInteractorProvider = unsubscribeInteractorProvider;
    }

    @Override
    public SyncContactsStateSource get() {
        // Subscribe goes first and unsubscribe second, matching the SyncContactsStateSource
        // constructor.
        return new SyncContactsStateSource(this.subscribeInteractorProvider.get(), this.unsubscribeInteractorProvider.get());
    }

    public static SyncContactsStateSourceFactory create(mlg<ResultListener> subscribeInteractorProvider, mlg<ResultHandler> unsubscribeInteractorProvider) {
        return new SyncContactsStateSourceFactory(subscribeInteractorProvider, unsubscribeInteractorProvider);
    }
}

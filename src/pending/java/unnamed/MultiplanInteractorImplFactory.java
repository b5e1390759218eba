package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class MultiplanInteractorImplFactory implements mdq<MultiplanInteractorImpl> {
    private final mlg<DeferredManager> deferredManagerProvider;
    private final mlg<SessionStateProvider> sessionStateProvider;
    private final mlg<RecentAccountsSource> ipCommsUserAccountsProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private MultiplanInteractorImplFactory(mlg<DeferredManager> provider, mlg<SessionStateProvider> provider2, mlg<RecentAccountsSource> provider3) {
        this.deferredManagerProvider = provider;
        this.sessionStateProvider = provider2;
        this.ipCommsUserAccountsProvider = provider3;
    }

    public static MultiplanInteractorImplFactory create(mlg<DeferredManager> provider, mlg<SessionStateProvider> provider2, mlg<RecentAccountsSource> provider3) {
        return new MultiplanInteractorImplFactory(provider, provider2, provider3);
    }

    @Override
    public final MultiplanInteractorImpl get() {
        // Returns a new MultiplanInteractorImpl on every call. The deferred manager, session state
        // and account source are fetched from their providers each time.
        return new MultiplanInteractorImpl(this.deferredManagerProvider.get(), this.sessionStateProvider.get(), this.ipCommsUserAccountsProvider.get());
    }
}

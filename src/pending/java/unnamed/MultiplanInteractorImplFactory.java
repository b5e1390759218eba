/*
 * Builds a MultiplanInteractorImpl from a DeferredManager, a SessionStateProvider and a
 * RecentAccountsSource, each taken from its provider when get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class MultiplanInteractorImplFactory implements Factory<MultiplanInteractorImpl> {
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<SessionStateProvider> sessionStateProvider;
    private final Provider<RecentAccountsSource> ipCommsUserAccountsProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private MultiplanInteractorImplFactory(Provider<DeferredManager> provider, Provider<SessionStateProvider> provider2, Provider<RecentAccountsSource> provider3) {
        this.deferredManagerProvider = provider;
        this.sessionStateProvider = provider2;
        this.ipCommsUserAccountsProvider = provider3;
    }

    public static MultiplanInteractorImplFactory create(Provider<DeferredManager> provider, Provider<SessionStateProvider> provider2, Provider<RecentAccountsSource> provider3) {
        return new MultiplanInteractorImplFactory(provider, provider2, provider3);
    }

    @Override
    public final MultiplanInteractorImpl get() {
        // All three providers are asked on every get() call, in the same order as the interactor's
        // constructor parameters.
        return new MultiplanInteractorImpl(this.deferredManagerProvider.get(), this.sessionStateProvider.get(), this.ipCommsUserAccountsProvider.get());
    }
}

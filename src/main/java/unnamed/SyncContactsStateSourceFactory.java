/*
 * Dagger factory that creates a new SyncContactsStateSource on each get(). It pairs a
 * ResultListener, which receives a listener when the observable is subscribed, with a
 * ResultHandler, which gets the same listener back when that subscription is disposed.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncContactsStateSourceFactory implements Factory<SyncContactsStateSource> {
    private final Provider<ResultListener> subscribeInteractorProvider;
    private final Provider<ResultHandler> unsubscribeInteractorProvider;

    private SyncContactsStateSourceFactory(Provider<ResultListener> subscribeInteractorProvider, Provider<ResultHandler> unsubscribeInteractorProvider) {
        this.subscribeInteractorProvider = subscribeInteractorProvider;
        this.unsubscribeInteractorProvider = unsubscribeInteractorProvider;
    }

    @Override
    public SyncContactsStateSource get() {
        // Both providers are resolved on every call, so whether two sources share the same
        // interactors depends on how those providers are scoped.
        return new SyncContactsStateSource(this.subscribeInteractorProvider.get(), this.unsubscribeInteractorProvider.get());
    }

    public static SyncContactsStateSourceFactory create(Provider<ResultListener> subscribeInteractorProvider, Provider<ResultHandler> unsubscribeInteractorProvider) {
        return new SyncContactsStateSourceFactory(subscribeInteractorProvider, unsubscribeInteractorProvider);
    }
}

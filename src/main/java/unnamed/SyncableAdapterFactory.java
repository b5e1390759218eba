/*
 * Dagger factory for SyncableAdapter. Instances come from the static create method because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncableAdapterFactory implements Factory<SyncableAdapter> {

    private final Provider<SyncDispatcher> syncerProvider;

    private SyncableAdapterFactory(Provider<SyncDispatcher> syncerProvider) {
        this.syncerProvider = syncerProvider;
    }

    public static SyncableAdapterFactory create(Provider<SyncDispatcher> syncerProvider) {
        return new SyncableAdapterFactory(syncerProvider);
    }

    @Override
    public final SyncableAdapter get() {
        Provider<SyncDispatcher> syncerProvider = this.syncerProvider;
        // The dispatcher provider is asked once per get, and a new adapter wraps whatever it
        // returns.
        return new SyncableAdapter(syncerProvider.get());
    }
}

/*
 * Dagger factory that builds a new SyncStartInteractor on each get call, from a ContactsSyncWriter
 * provider and a SyncSession provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncStartInteractorFactory implements Factory<SyncStartInteractor> {
    private final Provider<ContactsSyncWriter> syncRepositoryProvider;

    private final Provider<SyncSession> syncSession;

    private SyncStartInteractorFactory(Provider<ContactsSyncWriter> syncRepositoryProvider, Provider<SyncSession> syncSession) {
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.syncSession = syncSession;
    }

    @Override
    public SyncStartInteractor get() {
        // This works only from within the package, because the SyncStartInteractor constructor is
        // package-private. Both providers are read on every call.
        return new SyncStartInteractor(this.syncRepositoryProvider.get(), this.syncSession.get());
    }

    public static SyncStartInteractorFactory create(Provider<ContactsSyncWriter> syncRepositoryProvider, Provider<SyncSession> syncSession) {
        return new SyncStartInteractorFactory(syncRepositoryProvider, syncSession);
    }
}

/*
 * Lets Dagger build RemoteConfigBL objects: create wraps a provider of RemoteConfigRepository, and
 * get passes one repository from that provider to a new RemoteConfigBL.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigBLFactory implements Factory<RemoteConfigBL> {
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private RemoteConfigBLFactory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider2) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider2;
    }

    public static RemoteConfigBLFactory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider2) {
        return new RemoteConfigBLFactory(remoteConfigRepositoryProvider2);
    }

    @Override
    public final RemoteConfigBL get() {
        // Each call makes a new RemoteConfigBL and asks the provider again, so this factory holds
        // no instance of its own.
        return new RemoteConfigBL(this.remoteConfigRepositoryProvider.get());
    }
}

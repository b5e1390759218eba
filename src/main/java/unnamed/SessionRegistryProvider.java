/*
 * Dagger factory that resolves the SessionStore provider on each get and builds a new
 * SessionRegistry with it. Two registries built this way never share their in-memory map.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRegistryProvider implements Factory<SessionRegistry> {

    private final Provider<SessionStore> storeProvider;

    public static SessionRegistryProvider create(Provider<SessionStore> storeProvider) {
        return new SessionRegistryProvider(storeProvider);
    }

    private SessionRegistryProvider(Provider<SessionStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public SessionRegistry get() {
        return new SessionRegistry(storeProvider.get());
    }
}

/*
 * Dagger factory that builds a new SecureSessionController on each get, using the session manager
 * its provider supplies at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionControllerFactory implements Factory<SecureSessionController> {
    private final Provider<SecureSessionManager> repositoryProvider;

    private SecureSessionControllerFactory(Provider<SecureSessionManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SecureSessionControllerFactory create(Provider<SecureSessionManager> repositoryProvider) {
        return new SecureSessionControllerFactory(repositoryProvider);
    }

    @Override
    public SecureSessionController get() {
        // Each call creates a separate controller, even when the provider returns the same
        // manager.
        return new SecureSessionController(this.repositoryProvider.get());
    }
}

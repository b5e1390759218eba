/*
 * Dagger factory that builds a new SessionReadyChecker on each get from the deferred factory and
 * session-state providers, both read at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionReadyCheckerFactory implements Factory<SessionReadyChecker> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<SessionStateProvider> stateProvider;

    private SessionReadyCheckerFactory(Provider<DeferredFactory> provider, Provider<SessionStateProvider> provider2) {
        this.deferredFactoryProvider = provider;
        this.stateProvider = provider2;
    }

    /**
     * The only entry point, because the constructor is private. Both providers are kept as given.
     */
    public static SessionReadyCheckerFactory create(Provider<DeferredFactory> provider, Provider<SessionStateProvider> provider2) {
        SessionReadyCheckerFactory sessionReadyCheckerFactory = new SessionReadyCheckerFactory(provider, provider2);
        return sessionReadyCheckerFactory;
    }

    @Override
    public final SessionReadyChecker get() {
        return new SessionReadyChecker(this.deferredFactoryProvider.get(), this.stateProvider.get());
    }
}

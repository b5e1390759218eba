package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SessionStateConfig around whatever the provider returns at that call.
 */
public final class SessionStateConfigFactory implements Factory<SessionStateConfig>  {
    private final Provider<SessionStateProvider> provider;

    public SessionStateConfigFactory(Provider<SessionStateProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final SessionStateConfig get() {
        return new SessionStateConfig(provider.get());
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new adapter on each get, asking the provider for the check at that moment.
 */
public final class HasLoggedAccountAdapterFactory2 implements Factory<WebHasLoggedAccountAdapter> {
    private final Provider<ConnectedCheck> hasLoggedAccount;

    private HasLoggedAccountAdapterFactory2(Provider<ConnectedCheck> provider) {
        this.hasLoggedAccount = provider;
    }

    public static HasLoggedAccountAdapterFactory2 create(Provider<ConnectedCheck> provider) {
        return new HasLoggedAccountAdapterFactory2(provider);
    }

    @Override
    public final WebHasLoggedAccountAdapter get() {
        return new WebHasLoggedAccountAdapter(this.hasLoggedAccount.get());
    }
}

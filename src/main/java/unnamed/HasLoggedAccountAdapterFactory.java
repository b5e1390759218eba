package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HasLoggedAccountAdapter per get(), wrapping whatever ConnectedCheck the source
 * yields at that moment.
 */
public final class HasLoggedAccountAdapterFactory implements Factory<HasLoggedAccountAdapter> {
    private final Provider<ConnectedCheck> hasLoggedAccount;

    private HasLoggedAccountAdapterFactory(Provider<ConnectedCheck> provider) {
        this.hasLoggedAccount = provider;
    }

    public static HasLoggedAccountAdapterFactory create(Provider<ConnectedCheck> provider) {
        return new HasLoggedAccountAdapterFactory(provider);
    }

    @Override
    public final HasLoggedAccountAdapter get() {
        return new HasLoggedAccountAdapter(this.hasLoggedAccount.get());
    }
}

/*
 * Builds a new SecureSessionConfigProvider on each get call and fetches a PttConfigRepository from
 * the injected provider every time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionConfigProvider_Factory implements Factory<SecureSessionConfigProvider> {
    private final Provider<PttConfigRepository> provider;

    /**
     * The constructor is private, so static create is the only way to build the factory.
     */
    private SecureSessionConfigProvider_Factory(Provider<PttConfigRepository> provider) {
        this.provider = provider;
    }

    public static SecureSessionConfigProvider_Factory create(Provider<PttConfigRepository> provider) {
        return new SecureSessionConfigProvider_Factory(provider);
    }

    @Override
    public final SecureSessionConfigProvider get() {
        return new SecureSessionConfigProvider(this.provider.get());
    }
}

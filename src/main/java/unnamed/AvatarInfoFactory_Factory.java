/*
 * Dagger factory, created only through the static create method, that builds a fresh
 * AvatarInfoFactory on each get call and asks the provider for StringResources each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvatarInfoFactory_Factory implements Factory<AvatarInfoFactory> {
    private final Provider<StringResources> provider;

    private AvatarInfoFactory_Factory(Provider<StringResources> provider) {
        this.provider = provider;
    }

    public static AvatarInfoFactory_Factory create(Provider<StringResources> provider) {
        return new AvatarInfoFactory_Factory(provider);
    }

    @Override
    public final AvatarInfoFactory get() {
        Provider<StringResources> provider = this.provider;
        return new AvatarInfoFactory(provider.get());
    }
}

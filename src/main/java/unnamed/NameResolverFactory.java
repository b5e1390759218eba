/*
 * Binds NameResolver to ContactDisplayNameProvider. get() returns the provider's instance after a
 * null check and a cast, with no new object created.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NameResolverFactory implements Factory<NameResolver> {
    private final LegacyAndroidModule module;
    private final Provider<ContactDisplayNameProvider> displayNameProvider;

    private NameResolverFactory(LegacyAndroidModule module, Provider<ContactDisplayNameProvider> displayNameProvider) {
        this.module = module;
        this.displayNameProvider = displayNameProvider;
    }

    public static NameResolverFactory create(LegacyAndroidModule module, Provider<ContactDisplayNameProvider> displayNameProvider) {
        return new NameResolverFactory(module, displayNameProvider);
    }

    @Override
    public final NameResolver get() {
        // displayNameProvider is a javax Provider of ContactDisplayNameProvider, so get() here is
        // the injection lookup, not a name lookup.
        return (NameResolver) Preconditions
          .checkNotNull(this.displayNameProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}

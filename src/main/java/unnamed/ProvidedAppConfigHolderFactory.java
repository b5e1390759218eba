/*
 * Dagger factory exposing a UserDataHolder as the AppConfigHolder binding: get asks the provider
 * for a holder and passes it through the static provide method, which casts and null-checks it.
 * Instances come only from create, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedAppConfigHolderFactory implements Factory<AppConfigHolder> {
    private final ProvidersModule module;
    private final Provider<UserDataHolder> provider;

    private ProvidedAppConfigHolderFactory(ProvidersModule module, Provider<UserDataHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedAppConfigHolderFactory create(ProvidersModule module, Provider<UserDataHolder> provider) {
        return new ProvidedAppConfigHolderFactory(module, provider);
    }

    /**
     * The Object parameter is cast to UserDataHolder, so a non-null value of another type throws
     * ClassCastException, while null makes checkNotNull throw NullPointerException with the
     * message shown.
     */
    public static AppConfigHolder provideAppConfigHolder(Object userDataHolder) {
        return Preconditions.checkNotNull((UserDataHolder) userDataHolder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final AppConfigHolder get() {
        return provideAppConfigHolder(provider.get());
    }
}

/*
 * Dagger factory for OnboardingCardResolver. Instances come from the static create method, because
 * the constructor is private. The constructor and create only keep the four providers. Each get()
 * asks every provider for a value and builds a new resolver from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingCardResolverFactory implements Factory<OnboardingCardResolver> {

    private final Provider<AccountsSource> accountsSourceProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<GetTweakOnboardingBotCardId> onboardingCardProviderProvider;
    private final Provider<GetTweakMultiloginOnboardingBotCardId> multiLoginCardProviderProvider;

    private OnboardingCardResolverFactory(Provider<AccountsSource> accountsSourceProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<GetTweakOnboardingBotCardId> onboardingCardProviderProvider, Provider<GetTweakMultiloginOnboardingBotCardId> multiLoginCardProviderProvider) {
        this.accountsSourceProvider = accountsSourceProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.onboardingCardProviderProvider = onboardingCardProviderProvider;
        this.multiLoginCardProviderProvider = multiLoginCardProviderProvider;
    }

    /**
     * Only wraps the providers; none of them is asked for a value here.
     */
    public static OnboardingCardResolverFactory create(Provider<AccountsSource> accountsSourceProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<GetTweakOnboardingBotCardId> onboardingCardProviderProvider, Provider<GetTweakMultiloginOnboardingBotCardId> multiLoginCardProviderProvider) {
        return new OnboardingCardResolverFactory(accountsSourceProvider, deferredFactoryProvider, onboardingCardProviderProvider, multiLoginCardProviderProvider);
    }

    @Override public OnboardingCardResolver get() {
        // The arguments follow the constructor's order: accounts source, deferred factory,
        // single-login card tweak reader, multi-login card tweak reader.
        return new OnboardingCardResolver(accountsSourceProvider.get(), deferredFactoryProvider.get(), onboardingCardProviderProvider.get(), multiLoginCardProviderProvider.get());
    }

}

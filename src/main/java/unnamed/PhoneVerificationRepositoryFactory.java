/*
 * Dependency-injection factory that builds a new PhoneVerificationRepository on each get call,
 * taking each of its six collaborators from its own provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneVerificationRepositoryFactory implements Factory<PhoneVerificationRepository> {
  private final Provider<NeoHolder> neoHolderProvider;

  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerificationSessionStore> sessionStoreProvider;

  private final Provider<CountryCodeMapper> countryCodeMapperProvider;

  private final Provider<ActiveAccountManager> accountManagerProvider;

  private final Provider<BugsnagClient> crashReporterProvider;

  public PhoneVerificationRepositoryFactory(Provider<NeoHolder> neoHolderProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerificationSessionStore> sessionStoreProvider,
      Provider<CountryCodeMapper> countryCodeMapperProvider,
      Provider<ActiveAccountManager> accountManagerProvider,
      Provider<BugsnagClient> crashReporterProvider) {
    this.neoHolderProvider = neoHolderProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.countryCodeMapperProvider = countryCodeMapperProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * The providers are resolved on each call rather than in the constructor. Each repository
   * therefore receives whatever instances the providers return at that time, whether those are
   * shared or new.
   */
  @Override public PhoneVerificationRepository get() {
    return new PhoneVerificationRepository(neoHolderProvider.get(), deferredFactoryProvider.get(), sessionStoreProvider.get(), countryCodeMapperProvider.get(), accountManagerProvider.get(), crashReporterProvider.get());
  }
}

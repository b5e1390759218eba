/*
 * A Dagger factory for PhoneBookRepository that holds one provider per constructor dependency.
 * Instances are made only through the static create method, because the constructor is private.
 * Every get() asks each provider for a value and builds a new repository from them. Whether the
 * dependencies themselves are shared between repositories therefore depends entirely on the
 * providers passed in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneBookRepositoryFactory implements Factory<PhoneBookRepository> {
  /**
   * The five providers match the repository constructor's parameters in the same order. Keep both
   * lists aligned when a dependency is added or removed, since four of them differ only in type.
   */
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<PhoneBookRemoteSource> apiProvider;
  private final Provider<PhoneBookMapper> mapperProvider;
  private final Provider<PhoneBookStorage> cacheProvider;
  private final Provider<ContactsCacheController> sessionManagerProvider;

  private PhoneBookRepositoryFactory(Provider<DeferredFactory> deferredFactoryProvider,
                                     Provider<PhoneBookRemoteSource> apiProvider,
                                     Provider<PhoneBookMapper> mapperProvider,
                                     Provider<PhoneBookStorage> cacheProvider,
                                     Provider<ContactsCacheController> sessionManagerProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final PhoneBookRepository get() {
    // The providers are queried in argument order on every call. Nothing is cached here, so two
    // calls yield two distinct repositories.
    return new PhoneBookRepository(
            deferredFactoryProvider.get(),
            apiProvider.get(),
            mapperProvider.get(),
            cacheProvider.get(),
            sessionManagerProvider.get());
  }

  public static PhoneBookRepositoryFactory create(Provider<DeferredFactory> deferredFactoryProvider,
                                                    Provider<PhoneBookRemoteSource> apiProvider,
                                                    Provider<PhoneBookMapper> mapperProvider,
                                                    Provider<PhoneBookStorage> cacheProvider,
                                                    Provider<ContactsCacheController> sessionManagerProvider) {
    return new PhoneBookRepositoryFactory(
            deferredFactoryProvider,
            apiProvider,
            mapperProvider,
            cacheProvider,
            sessionManagerProvider);
  }
}

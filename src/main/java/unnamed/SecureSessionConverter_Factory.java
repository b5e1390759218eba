/*
 * Dagger factory for SecureSessionConverter, built through create() because the constructor is
 * private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionConverter_Factory implements Factory<SecureSessionConverter> {

  private final Provider<OnboardingCardResolver> sessionStoreProvider;

  private final Provider<DeferredFactory> deferredFactoryProvider;

  private SecureSessionConverter_Factory(Provider<OnboardingCardResolver> sessionStoreProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SecureSessionConverter get() {
    // Both providers are queried on every get(), so each converter receives whatever resolver and
    // deferred factory the providers return at that moment.
    return new SecureSessionConverter(sessionStoreProvider.get(), deferredFactoryProvider.get());
  }

  public static SecureSessionConverter_Factory create(
      Provider<OnboardingCardResolver> sessionStoreProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    return new SecureSessionConverter_Factory(sessionStoreProvider, deferredFactoryProvider);
  }

}

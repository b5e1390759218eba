/*
 * Supplies ElrefenLoginRepository instances for dependency injection. create stores the api client
 * provider, and each get call asks that provider for a client and wraps it in a new repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ElrefenLoginRepositoryFactory implements Factory<ElrefenLoginRepository> {
  private final Provider<ElrefenLoginApiClient> apiClientProvider;

  private ElrefenLoginRepositoryFactory(Provider<ElrefenLoginApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ElrefenLoginRepositoryFactory create(Provider<ElrefenLoginApiClient> apiClientProvider) {
    return new ElrefenLoginRepositoryFactory(apiClientProvider);
  }

  @Override
  public final ElrefenLoginRepository get() {
    return new ElrefenLoginRepository(this.apiClientProvider.get());
  }
}

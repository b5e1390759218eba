/*
 * Dagger factory that builds a ContentRepository from four providers. It asks each provider for a
 * value on every get call, so each call makes a new repository, and its dependencies follow the
 * providers' own scoping.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
   private final Provider<ExploreStorage> storageProvider;
   private final Provider<ExploreContentApiClient> apiClientProvider;
   private final Provider<GetExponentialBackOffConfig> getExponentialBackOffConfigProvider;
   private final Provider<JobDispatcher> jobDispatcherProvider;

   @Override
   public final ContentRepository get() {
      // Argument order must match the ContentRepository constructor: storage, API client,
      // backoff-config source, then job dispatcher.
      return new ContentRepository(this.storageProvider.get(), this.apiClientProvider.get(), this.getExponentialBackOffConfigProvider.get(), this.jobDispatcherProvider.get());
   }

   public ContentRepositoryFactory(Provider<ExploreStorage> storageProvider, Provider<ExploreContentApiClient> apiClientProvider, Provider<GetExponentialBackOffConfig> getExponentialBackOffConfigProvider, Provider<JobDispatcher> jobDispatcherProvider) {
      this.storageProvider = storageProvider;
      this.apiClientProvider = apiClientProvider;
      this.getExponentialBackOffConfigProvider = getExponentialBackOffConfigProvider;
      this.jobDispatcherProvider = jobDispatcherProvider;
   }
}

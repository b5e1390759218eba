/*
 * Builds a PrefetchData on each get() from an AssistantApiClient, a TaskRunner and a
 * DeferredFactory, read from their providers in that order. AssistantDirectLineFacadeFactory
 * passes a PrefetchData to AssistantRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefetchDataFactory implements Factory<PrefetchData> {
  private final Provider<AssistantApiClient> apiClientProvider;

  /**
   * Named channelDataProvider, but it supplies the TaskRunner; requestFactoryProvider supplies the
   * DeferredFactory.
   */
  private final Provider<TaskRunner> channelDataProvider;

  private final Provider<DeferredFactory> requestFactoryProvider;

  public PrefetchDataFactory(Provider<AssistantApiClient> apiClientProvider,
      Provider<TaskRunner> channelDataProvider,
      Provider<DeferredFactory> requestFactoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.channelDataProvider = channelDataProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public PrefetchData get() {
    return new PrefetchData(apiClientProvider.get(), channelDataProvider.get(), requestFactoryProvider.get());
  }
}

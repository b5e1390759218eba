/*
 * Builds a DirectLineRepository from eight providers. Each get() calls every provider once, in
 * constructor order: API, response mapper, prefetch resources, connection monitor,
 * DirectLineStorage, Json, SendDirectLineRequest, then TweakPreferences. The constructor only
 * stores the providers. SendDirectLineRequest holds the DirectLineClient and the
 * RequestChannelDataFactory, and DirectLineSendHandler is built around a DirectLineRepository.
 */
package unnamed;

import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import com.elrefen.json.Json;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectLineRepositoryFactory implements Factory<DirectLineRepository> {
  private final Provider<DirectLineApi> directLineApiProvider;

  /**
   * Supplies the ActivityToAssistantResponseMapper, the same type that
   * AssistantDirectLineFacadeFactory passes to AssistantRepository.
   */
  private final Provider<ActivityToAssistantResponseMapper> clientProvider;

  private final Provider<AssistantPrefetchResources> prefetchResourcesProvider;

  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  private final Provider<DirectLineStorage> storageProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<SendDirectLineRequest> sendRequestProvider;

  /**
   * Named schedulerProvider, but it supplies TweakPreferences, which is passed last.
   */
  private final Provider<TweakPreferences> schedulerProvider;

  public DirectLineRepositoryFactory(Provider<DirectLineApi> directLineApiProvider,
      Provider<ActivityToAssistantResponseMapper> clientProvider,
      Provider<AssistantPrefetchResources> prefetchResourcesProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<DirectLineStorage> storageProvider, Provider<Json> jsonProvider,
      Provider<SendDirectLineRequest> sendRequestProvider,
      Provider<TweakPreferences> schedulerProvider) {
    this.directLineApiProvider = directLineApiProvider;
    this.clientProvider = clientProvider;
    this.prefetchResourcesProvider = prefetchResourcesProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.storageProvider = storageProvider;
    this.jsonProvider = jsonProvider;
    this.sendRequestProvider = sendRequestProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached, so each call returns a new DirectLineRepository.
   */
  @Override
  public DirectLineRepository get() {
    return new DirectLineRepository(directLineApiProvider.get(), clientProvider.get(), prefetchResourcesProvider.get(), connectionMonitorProvider.get(), storageProvider.get(), jsonProvider.get(), sendRequestProvider.get(), schedulerProvider.get());
  }
}

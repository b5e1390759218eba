/*
 * Builds an AssistantRepository from nine injected providers, one per constructor argument. The
 * constructor only stores the providers, so no dependency is created or looked up until get()
 * runs. Several of these types also feed other factories here. DirectLineRepository reaches
 * AssistantRepository both directly and through DirectLineSendHandler, whose factory also takes a
 * DirectLineRepository. AssistantApiClient goes both here and into PrefetchData.
 */
package unnamed;

import android.app.NotificationManager;

import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistantDirectLineFacadeFactory implements Factory<AssistantRepository> {
  private final Provider<DirectLineRepository> repositoryProvider;

  /**
   * Named clientProvider, but it supplies the ActivityToAssistantResponseMapper, which is passed
   * as the second argument.
   */
  private final Provider<ActivityToAssistantResponseMapper> clientProvider;

  private final Provider<AssistantPrefetchResources> prefetchResourcesProvider;

  /**
   * Named conversationStoreProvider, but it supplies the AssistantApiClient, which is passed
   * fourth.
   */
  private final Provider<AssistantApiClient> conversationStoreProvider;

  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  private final Provider<AssistantPreferencesStorage> preferencesProvider;

  /**
   * Supplies the PrefetchData passed seventh; PrefetchDataFactory builds such an object from an
   * AssistantApiClient, a TaskRunner and a DeferredFactory.
   */
  private final Provider<PrefetchData> dataFactoryProvider;

  private final Provider<DirectLineSendHandler> sendRequestProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AssistantDirectLineFacadeFactory(Provider<DirectLineRepository> repositoryProvider,
      Provider<ActivityToAssistantResponseMapper> clientProvider,
      Provider<AssistantPrefetchResources> prefetchResourcesProvider,
      Provider<AssistantApiClient> conversationStoreProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<AssistantPreferencesStorage> preferencesProvider,
      Provider<PrefetchData> dataFactoryProvider,
      Provider<DirectLineSendHandler> sendRequestProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.prefetchResourcesProvider = prefetchResourcesProvider;
    this.conversationStoreProvider = conversationStoreProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataFactoryProvider = dataFactoryProvider;
    this.sendRequestProvider = sendRequestProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Nothing is cached here, so two calls give two AssistantRepository objects; any sharing has to
   * be arranged outside this class.
   */
  @Override
  public AssistantRepository get() {
    // Order follows the AssistantRepository constructor: repository, mapper, prefetch resources,
    // API client, connection monitor, preferences, prefetch data, send handler, system notification
    // manager. All nine are fetched fresh on each call.
    return new AssistantRepository(repositoryProvider.get(), clientProvider.get(), prefetchResourcesProvider.get(), conversationStoreProvider.get(), connectionMonitorProvider.get(), preferencesProvider.get(), dataFactoryProvider.get(), sendRequestProvider.get(), notificationManagerProvider.get());
  }
}

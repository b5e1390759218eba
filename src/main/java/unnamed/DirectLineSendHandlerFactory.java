/*
 * Builds a DirectLineSendHandler on each get() from a DirectLineRepository, a RequestStorage,
 * AssistantStatistics, an AnalyticsTrackerBoundProductB and a Clock, in that order.
 * AssistantRepository receives both a DirectLineRepository and this handler. Whether the two share
 * one repository depends on what the repository provider returns.
 */
package unnamed;

import com.elrefen.assistant.data.repository.DirectLineRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectLineSendHandlerFactory implements Factory<DirectLineSendHandler> {
  private final Provider<DirectLineRepository> repositoryProvider;

  private final Provider<RequestStorage> requestStorageProvider;

  private final Provider<AssistantStatistics> responseProvider;

  private final Provider<AnalyticsTrackerBoundProductB> dispatcherProvider;

  /**
   * Named schedulerProvider, but it supplies the Clock; responseProvider and dispatcherProvider
   * above supply AssistantStatistics and AnalyticsTrackerBoundProductB.
   */
  private final Provider<Clock> schedulerProvider;

  public DirectLineSendHandlerFactory(Provider<DirectLineRepository> repositoryProvider,
      Provider<RequestStorage> requestStorageProvider,
      Provider<AssistantStatistics> responseProvider,
      Provider<AnalyticsTrackerBoundProductB> dispatcherProvider,
      Provider<Clock> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestStorageProvider = requestStorageProvider;
    this.responseProvider = responseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DirectLineSendHandler get() {
    return new DirectLineSendHandler(repositoryProvider.get(), requestStorageProvider.get(), responseProvider.get(), dispatcherProvider.get(), schedulerProvider.get());
  }
}

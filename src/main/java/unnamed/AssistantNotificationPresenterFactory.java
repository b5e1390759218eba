/*
 * Dagger factory that builds a fresh AssistantNotificationPresenter on every get call, pulling
 * each of its nine dependencies from a Provider at that moment. The constructor only stores the
 * providers; none is resolved until get runs. The order of the get calls matches the presenter
 * constructor's parameters. Because the nine types all differ, a mismatch would fail to compile.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistantNotificationPresenterFactory implements Factory<AssistantNotificationPresenter> {

  private final Provider<GetUnreadNotifications> notificationRepositoryProvider;
  private final Provider<ClearAssistantNotification> updateActionProvider;
  private final Provider<AssistantNotificationHandler> eventBusProvider;
  private final Provider<NotificationActionUseCase> notificationActionUseCaseProvider;
  private final Provider<DefaultAssistantRepository> dataProviderProvider;
  private final Provider<MvnoCommPresenter> configurationProvider;
  private final Provider<AssistantAnalyticsTracker> assistantTrackerProvider;
  private final Provider<AssistantCounterStore> counterStoreProvider;
  private final Provider<TaskRunner> mainThreadExecutorProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects on the
   * dependency graph.
   */
  public AssistantNotificationPresenterFactory(
     Provider<GetUnreadNotifications> notificationRepositoryProvider,
     Provider<ClearAssistantNotification> updateActionProvider,
     Provider<AssistantNotificationHandler> eventBusProvider,
     Provider<NotificationActionUseCase> notificationActionUseCaseProvider,
     Provider<DefaultAssistantRepository> dataProviderProvider,
     Provider<MvnoCommPresenter> configurationProvider,
     Provider<AssistantAnalyticsTracker> assistantTrackerProvider,
     Provider<AssistantCounterStore> counterStoreProvider,
     Provider<TaskRunner> mainThreadExecutorProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.updateActionProvider = updateActionProvider;
    this.eventBusProvider = eventBusProvider;
    this.notificationActionUseCaseProvider = notificationActionUseCaseProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.configurationProvider = configurationProvider;
    this.assistantTrackerProvider = assistantTrackerProvider;
    this.counterStoreProvider = counterStoreProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
  }

  @Override
  public final AssistantNotificationPresenter get() {
    // No caching: each call yields a new presenter and asks every provider again, so scoping rests
    // with the providers. This works only because the factory shares the presenter's package,
    // since the presenter constructor is package-private.
    return new AssistantNotificationPresenter(
       notificationRepositoryProvider.get(),
       updateActionProvider.get(),
       eventBusProvider.get(),
       notificationActionUseCaseProvider.get(),
       dataProviderProvider.get(),
       configurationProvider.get(),
       assistantTrackerProvider.get(),
       counterStoreProvider.get(),
       mainThreadExecutorProvider.get());
  }
}

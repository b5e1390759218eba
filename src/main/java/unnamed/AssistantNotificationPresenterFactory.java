package unnamed;

/**
 * Each get() builds a new presenter, pulling every dependency from its provider at call time.
 * Presenters are not cached.
 */
public final class AssistantNotificationPresenterFactory implements mdq<AssistantNotificationPresenter> {

  private final mlg<GetUnreadNotifications> notificationRepositoryProvider;
  private final mlg<ClearAssistantNotification> updateActionProvider;
  private final mlg<AssistantNotificationHandler> eventBusProvider;
  private final mlg<NotificationActionUseCase> notificationActionUseCaseProvider;
  private final mlg<DefaultAssistantRepository> dataProviderProvider;
  private final mlg<MvnoCommPresenter> configurationProvider;
  private final mlg<AssistantAnalyticsTracker> assistantTrackerProvider;
  private final mlg<AssistantCounterStore> counterStoreProvider;
  private final mlg<TaskRunner> mainThreadExecutorProvider;

  public AssistantNotificationPresenterFactory(
     mlg<GetUnreadNotifications> notificationRepositoryProvider,
     mlg<ClearAssistantNotification> updateActionProvider,
     mlg<AssistantNotificationHandler> eventBusProvider,
     mlg<NotificationActionUseCase> notificationActionUseCaseProvider,
     mlg<DefaultAssistantRepository> dataProviderProvider,
     mlg<MvnoCommPresenter> configurationProvider,
     mlg<AssistantAnalyticsTracker> assistantTrackerProvider,
     mlg<AssistantCounterStore> counterStoreProvider,
     mlg<TaskRunner> mainThreadExecutorProvider) {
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
    // The argument order follows the constructor. All nine types differ, so a misordered argument
    // fails to compile.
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

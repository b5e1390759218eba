package unnamed;

/**
 * Each get builds a new ChatStateNotifier from the current event bus and tracker. Registering it
 * on the bus is left to ChatLifecycleManager.init.
 */
public final class ChatStateNotifierFactory implements mdq<ChatStateNotifier> {
  private final mlg<JobEventListener> eventBusProvider;

  private final mlg<ChatConnectivityTracker> statusReporterProvider;

  private ChatStateNotifierFactory(mlg<JobEventListener> eventBusProvider,
      mlg<ChatConnectivityTracker> statusReporterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.statusReporterProvider = statusReporterProvider;
  }

  public static ChatStateNotifierFactory create(mlg<JobEventListener> eventBusProvider,
      mlg<ChatConnectivityTracker> statusReporterProvider) {
    return new ChatStateNotifierFactory(eventBusProvider, statusReporterProvider);
  }

  @Override
  public final ChatStateNotifier get() {
    mlg<JobEventListener> provider = eventBusProvider;
    mlg<ChatConnectivityTracker> provider2 = statusReporterProvider;
    return new ChatStateNotifier(provider.get(), provider2.get());
  }
}

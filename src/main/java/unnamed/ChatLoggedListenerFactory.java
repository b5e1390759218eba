package unnamed;

public final class ChatLoggedListenerFactory implements mdq<ChatLoggedListener> {
  private final mlg<JobEventListener> eventBusProvider;

  private ChatLoggedListenerFactory(mlg<JobEventListener> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static ChatLoggedListenerFactory create(mlg<JobEventListener> eventBusProvider) {
    return new ChatLoggedListenerFactory(eventBusProvider);
  }

  @Override
  public final ChatLoggedListener get() {
    return new ChatLoggedListener(eventBusProvider.get());
  }
}

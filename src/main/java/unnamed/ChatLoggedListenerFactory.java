/*
 * Dagger factory that builds a new ChatLoggedListener on every get(), resolving the
 * JobEventListener supplier at that moment and passing the result as the listener's
 * subscriptionBus; no instance is kept between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatLoggedListenerFactory implements Factory<ChatLoggedListener> {
  private final Provider<JobEventListener> eventBusProvider;

  private ChatLoggedListenerFactory(Provider<JobEventListener> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static ChatLoggedListenerFactory create(Provider<JobEventListener> eventBusProvider) {
    return new ChatLoggedListenerFactory(eventBusProvider);
  }

  @Override
  public final ChatLoggedListener get() {
    return new ChatLoggedListener(eventBusProvider.get());
  }
}

/*
 * Dagger factory for MessageForwarder: each get() asks every one of its five providers for a value
 * once and builds a new forwarder from them, with no caching of its own. It must live in the
 * forwarder's package because that constructor is package-private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageForwarderFactory implements Factory<MessageForwarder> {
  private final Provider<ChatConversationRepository> conversationRepositoryProvider;
  private final Provider<ChatEventFactory> messageFactoryProvider;
  private final Provider<PhotoRepository> photoRepositoryProvider;
  private final Provider<MessageListener> messageSenderProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Every parameter is a Provider of a distinct type, so swapping two in a call fails to compile.
   */
  public MessageForwarderFactory(Provider<ChatConversationRepository> conversationRepositoryProvider,
      Provider<ChatEventFactory> messageFactoryProvider, Provider<PhotoRepository> photoRepositoryProvider,
      Provider<MessageListener> messageSenderProvider, Provider<DeferredFactory> deferredFactoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override public final MessageForwarder get() {
    Provider<ChatConversationRepository> conversationRepositoryProvider = this.conversationRepositoryProvider;
    Provider<ChatEventFactory> messageFactoryProvider = this.messageFactoryProvider;
    Provider<PhotoRepository> photoRepositoryProvider = this.photoRepositoryProvider;
    Provider<MessageListener> messageSenderProvider = this.messageSenderProvider;
    Provider<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;
    // Arguments are evaluated left to right, and an exception from any provider leaves no
    // forwarder built.
    return new MessageForwarder(conversationRepositoryProvider.get(), messageFactoryProvider.get(),
        photoRepositoryProvider.get(), messageSenderProvider.get(), deferredFactoryProvider.get());
  }
}

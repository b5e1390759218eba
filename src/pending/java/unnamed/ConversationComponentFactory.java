/*
 * A dagger Factory that builds a new ConversationComponent on every get(). Each time, it pulls a
 * ConversationDependency and a ChatConversationRepository from its two providers. The constructor
 * is private, so instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationComponentFactory implements Factory<ConversationComponent> {
  private final Provider<ConversationDependency> conversationDependencyProvider;
  private final Provider<ChatConversationRepository> chatConversationRepositoryProvider;

  private ConversationComponentFactory(Provider<ConversationDependency> conversationDependencyProvider,
      Provider<ChatConversationRepository> chatConversationRepositoryProvider) {
    this.conversationDependencyProvider = conversationDependencyProvider;
    this.chatConversationRepositoryProvider = chatConversationRepositoryProvider;
  }

  @Override
  public final ConversationComponent get() {
    // Both providers are queried on each call, so whether the dependency and repository are shared
    // between components depends on how those providers are scoped.
    return new ConversationComponent(conversationDependencyProvider.get(), chatConversationRepositoryProvider.get());
  }

  public static ConversationComponentFactory create(Provider<ConversationDependency> conversationDependencyProvider,
      Provider<ChatConversationRepository> chatConversationRepositoryProvider) {
    return new ConversationComponentFactory(conversationDependencyProvider, chatConversationRepositoryProvider);
  }
}

/*
 * Builds a ChatRepository for Dagger from an injected provider of SupportChatRepository; callers
 * obtain the factory through create, and every get call constructs a new ChatRepository.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
   private final Provider<SupportChatRepository> repositoryProvider;

   @Override
   public final ChatRepository get() {
      Provider<SupportChatRepository> repositoryProvider = this.repositoryProvider;
      // The provider is queried on each call rather than once at construction.
      return new ChatRepository(repositoryProvider.get());
   }

   public static ChatRepositoryFactory create(Provider<SupportChatRepository> repositoryProvider) {
      return new ChatRepositoryFactory(repositoryProvider);
   }

   private ChatRepositoryFactory(Provider<SupportChatRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }
}

/*
 * Dagger factory for ConversationDtoToConversationMapper. create() stores three providers, and
 * each get() builds a new mapper from the author type resolver, string matcher and builder
 * provider that they return.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationDtoToConversationMapperFactory
    implements Factory<ConversationDtoToConversationMapper> {
  private final Provider<AuthorTypeResolver> conversationFactoryProvider;
  private final Provider<StringMatcher> userRepositoryProvider;
  private final Provider<ConversationBuilderProvider> builderProviderProvider;

  private ConversationDtoToConversationMapperFactory(Provider<AuthorTypeResolver> conversationFactoryProvider,
      Provider<StringMatcher> userRepositoryProvider,
      Provider<ConversationBuilderProvider> builderProviderProvider) {
    this.conversationFactoryProvider = conversationFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.builderProviderProvider = builderProviderProvider;
  }

  @Override
  public ConversationDtoToConversationMapper get() {
    // Arguments must keep the mapper constructor order. The providers are queried again on every
    // call, so dependencies are new or shared as the providers decide.
    return new ConversationDtoToConversationMapper(conversationFactoryProvider.get(),
        userRepositoryProvider.get(), builderProviderProvider.get());
  }

  /**
   * Parameter order matches the private constructor; callers pass the resolver, matcher and
   * builder providers in that order.
   */
  public static ConversationDtoToConversationMapperFactory create(
      Provider<AuthorTypeResolver> conversationFactoryProvider,
      Provider<StringMatcher> userRepositoryProvider,
      Provider<ConversationBuilderProvider> builderProviderProvider) {
    return new ConversationDtoToConversationMapperFactory(conversationFactoryProvider,
        userRepositoryProvider, builderProviderProvider);
  }
}

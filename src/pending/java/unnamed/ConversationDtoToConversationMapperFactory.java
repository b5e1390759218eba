package unnamed;

public final class ConversationDtoToConversationMapperFactory
    implements mdq<ConversationDtoToConversationMapper> {
  private final mlg<AuthorTypeResolver> conversationFactoryProvider;
  private final mlg<StringMatcher> userRepositoryProvider;
  private final mlg<ConversationBuilderProvider> builderProviderProvider;

  private ConversationDtoToConversationMapperFactory(mlg<AuthorTypeResolver> conversationFactoryProvider,
      mlg<StringMatcher> userRepositoryProvider,
      mlg<ConversationBuilderProvider> builderProviderProvider) {
    this.conversationFactoryProvider = conversationFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.builderProviderProvider = builderProviderProvider;
  }

  /**
   * Each call builds a new mapper from values the three providers give at that moment.
   */
  @Override
  public ConversationDtoToConversationMapper get() {
    return new ConversationDtoToConversationMapper(conversationFactoryProvider.get(),
        userRepositoryProvider.get(), builderProviderProvider.get());
  }

  /**
   * Static factory used in place of the private constructor. The arguments follow the mapper
   * constructor's order.
   */
  public static ConversationDtoToConversationMapperFactory create(
      mlg<AuthorTypeResolver> conversationFactoryProvider,
      mlg<StringMatcher> userRepositoryProvider,
      mlg<ConversationBuilderProvider> builderProviderProvider) {
    return new ConversationDtoToConversationMapperFactory(conversationFactoryProvider,
        userRepositoryProvider, builderProviderProvider);
  }
}

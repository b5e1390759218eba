package unnamed;

public final class GroupConversationDtoMapperFactory implements mdq<GroupConversationDtoMapper> {
  private final mlg<ConversationBuilderProvider> builderProvider;

  private GroupConversationDtoMapperFactory(mlg<ConversationBuilderProvider> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static GroupConversationDtoMapperFactory create(
      mlg<ConversationBuilderProvider> builderProvider) {
    return new GroupConversationDtoMapperFactory(builderProvider);
  }

  /**
   * Each call resolves the builder provider again and returns a new mapper.
   */
  @Override public GroupConversationDtoMapper get() {
    return new GroupConversationDtoMapper(builderProvider.get());
  }
}

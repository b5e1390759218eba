/*
 * Dagger factory that creates a new GroupConversationDtoMapper on each get() call, using the
 * builder provider fetched at that time. The constructor is private, so instances come only from
 * create().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupConversationDtoMapperFactory implements Factory<GroupConversationDtoMapper> {
  private final Provider<ConversationBuilderProvider> builderProvider;

  private GroupConversationDtoMapperFactory(Provider<ConversationBuilderProvider> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static GroupConversationDtoMapperFactory create(
      Provider<ConversationBuilderProvider> builderProvider) {
    return new GroupConversationDtoMapperFactory(builderProvider);
  }

  @Override public GroupConversationDtoMapper get() {
    return new GroupConversationDtoMapper(builderProvider.get());
  }
}

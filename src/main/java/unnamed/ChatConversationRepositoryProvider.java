/*
 * Supplies the ChatConversationRepository binding from the ChatDataManager provider, returning
 * that object unchanged under the repository type; a null from the provider fails with a
 * NullPointerException carrying the message below.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatConversationRepositoryProvider implements Factory<ChatConversationRepository> {
  private final LegacyAndroidModule module;

  private final Provider<ChatDataManager> provider;

  private ChatConversationRepositoryProvider(LegacyAndroidModule module, Provider<ChatDataManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Sole way to build this factory, since the constructor is private.
   */
  public static ChatConversationRepositoryProvider create(LegacyAndroidModule module, Provider<ChatDataManager> provider) {
    return new ChatConversationRepositoryProvider(module, provider);
  }

  @Override
  public final ChatConversationRepository get() {
    // Asks the provider anew on every call, so whether callers share one manager is decided by
    // that provider.
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

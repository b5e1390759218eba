/*
 * Binds MessageTypeDetector to the ChatMessageTypeChecker from its provider: get resolves the
 * checker and hands it to the static provide, which returns it unchanged after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageTypeCheckerFactory implements Factory<MessageTypeDetector> {
  private final LegacyAndroidModule module;
  private final Provider<ChatMessageTypeChecker> chatMessageTypeCheckerProvider;

  private MessageTypeCheckerFactory(LegacyAndroidModule module, Provider<ChatMessageTypeChecker> chatMessageTypeCheckerProvider) {
    this.module = module;
    this.chatMessageTypeCheckerProvider = chatMessageTypeCheckerProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the provider is
   * resolved later, in get.
   */
  public static MessageTypeCheckerFactory create(LegacyAndroidModule module, Provider<ChatMessageTypeChecker> chatMessageTypeCheckerProvider) {
    return new MessageTypeCheckerFactory(module, chatMessageTypeCheckerProvider);
  }

  /**
   * Static so a caller holding a checker can bind it directly; despite the parameter name it
   * receives the checker, and null throws NullPointerException.
   */
  public static MessageTypeDetector provide(ChatMessageTypeChecker uriMatcher) {
    return Preconditions.checkNotNull(
        uriMatcher, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageTypeDetector get() {
    // The provider is asked on every get, so sharing follows its scope.
    return provide(chatMessageTypeCheckerProvider.get());
  }
}

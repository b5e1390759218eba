/*
 * Dagger factory shared as one INSTANCE; each get() builds a new, stateless
 * ChatMessageTypeChecker.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatMessageTypeCheckerProvider implements Factory<ChatMessageTypeChecker> {
  private static final ChatMessageTypeCheckerProvider INSTANCE =
      new ChatMessageTypeCheckerProvider();

  public static ChatMessageTypeCheckerProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public ChatMessageTypeChecker get() {
    return new ChatMessageTypeChecker();
  }
}

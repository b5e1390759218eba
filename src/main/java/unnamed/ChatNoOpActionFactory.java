/*
 * Dagger factory kept as one static instance that returns a new ChatNoOpAction on each get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatNoOpActionFactory implements Factory<ChatNoOpAction> {
  private static final ChatNoOpActionFactory INSTANCE = new ChatNoOpActionFactory();

  public static ChatNoOpActionFactory getInstance() {
    return INSTANCE;
  }

  @Override public ChatNoOpAction get() {
    return new ChatNoOpAction();
  }
}

/*
 * Dagger factory for the no-op screen. create goes through one shared factory instance, but every
 * call, like every get, returns a new NoOpChatHistoryScreen.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoOpChatHistoryScreenFactory implements Factory<NoOpChatHistoryScreen> {

  private static final NoOpChatHistoryScreenFactory INSTANCE =
      new NoOpChatHistoryScreenFactory();

  @Override
  public NoOpChatHistoryScreen get() {
    return new NoOpChatHistoryScreen();
  }

  public static NoOpChatHistoryScreen create() {
    return INSTANCE.get();
  }
}

package unnamed;

public final class ChatNoOpActionFactory implements mdq<ChatNoOpAction> {
  /**
   * A shared stateless factory. Each get() still returns a new ChatNoOpAction.
   */
  private static final ChatNoOpActionFactory INSTANCE = new ChatNoOpActionFactory();

  public static ChatNoOpActionFactory getInstance() {
    return INSTANCE;
  }

  @Override public ChatNoOpAction get() {
    return new ChatNoOpAction();
  }
}

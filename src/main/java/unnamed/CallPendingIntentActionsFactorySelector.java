package unnamed;

/**
 * Holds the factory used to build VoIP call pending-intent actions.
 */
public final class CallPendingIntentActionsFactorySelector {

  public final VoipCallPendingIntentActionsFactory voipFactory;

  /**
   * Annotated NotNull, so callers must pass a factory; it is stored as is.
   */
  public CallPendingIntentActionsFactorySelector(@org.jetbrains.annotations.NotNull()
  VoipCallPendingIntentActionsFactory voipFactory) {
      this.voipFactory = voipFactory;
  }
}

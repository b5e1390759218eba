/*
 * Creates an ExtrasActionCommand for a given call state, reusing the same intent builder and
 * action factory for every command it makes.
 */
package unnamed;

public final class IntentExtrasCommandFactory {

  private final VoipIntentBuilder dispatcher;
  private final VoipActionFactory commandResolver;

  public IntentExtrasCommandFactory(
      VoipIntentBuilder dispatcher, VoipActionFactory commandResolver) {
    this.dispatcher = dispatcher;
    this.commandResolver = commandResolver;
  }

  public final ExtrasActionCommand createCommand(VoipCallState intentHolder) {
    return new ExtrasActionCommand(dispatcher, intentHolder, commandResolver);
  }
}

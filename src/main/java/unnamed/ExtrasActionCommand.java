/*
 * Command that builds an intent from the held call state, takes its extras bundle, and executes
 * the action that the action factory creates from that bundle. All the work happens in execute, on
 * each call.
 */
package unnamed;

import android.os.Bundle;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ExtrasActionCommand implements ActionCommand {

  private final VoipIntentBuilder dispatcher;
  private final VoipCallState intentHolder;
  private final VoipActionFactory commandResolver;

  public ExtrasActionCommand(
      VoipIntentBuilder dispatcher, VoipCallState intentHolder, VoipActionFactory commandResolver) {
    this.dispatcher = dispatcher;
    this.intentHolder = intentHolder;
    this.commandResolver = commandResolver;
  }

  @Override
  public final void execute() {
    // The intent is built through the static builder method from intentHolder alone.
    Bundle extras = VoipIntentBuilder.buildIntent(intentHolder).getExtras();
    commandResolver.createAction(extras).execute();
  }
}

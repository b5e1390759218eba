/*
 * Action command that queries the timer, records a dialer open through the router and then
 * launches DialerActivity with an explicit intent from the held context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;

public final class OpenDialerCommand implements ActionCommand {
  private final Context context;
  private final CallOperations components;
  
  public OpenDialerCommand(Context context, CallOperations components) {
    this.context = context;
    this.components = components;
  }
  
  @Override
  public final void execute() {
    this.components.timer.isConnected();
    // Tracking happens before the launch, so it is recorded even if startActivity then throws.
    this.components.router.trackDialerOpenFromUniversal();
    Intent intent = new Intent(context, DialerActivity.class);
    this.context.startActivity(intent);
  }
}

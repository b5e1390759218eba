/*
 * Action whose execute shows a long toast with a fixed message about enterprise-only availability.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class EnterpriseOnlyActionCommand implements ActionCommand {
  private Context context;

  public EnterpriseOnlyActionCommand(Context context) {
    this.context = context;
  }

  /**
   * Toast.makeText needs a thread with a Looper, normally the main thread.
   */
  @Override public void execute() {
    Toast.makeText(context, "Only available in enterprise", Toast.LENGTH_LONG).show();

  }
}

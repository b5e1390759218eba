/*
 * Action command that starts MainActivity from the Activity it was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenMainActivityCommand implements ActionCommand {
   private final Activity activity;

   public OpenMainActivityCommand(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void execute() {
      Intent intent = new Intent(this.activity, MainActivity.class);
      // setFlags overwrites any flags already on the intent rather than adding to them.
      intent.setFlags(603979776);
      this.activity.startActivity(intent);
   }
}

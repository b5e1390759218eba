/*
 * Bundles an Activity with a call dialog factory and a call tracker for the conversation menu.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ConversationMenuDependencies {
   private final Activity activity;
   private final VoipCallDialogTaskFactory router;
   private final CallTracker tracker;

   public ConversationMenuDependencies(Context context, VoipCallDialogTaskFactory router, CallTracker tracker) {
      // The cast throws ClassCastException unless the given Context is an Activity.
      this.activity = (Activity)context;
      this.router = router;
      this.tracker = tracker;
   }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Opens the location sharing screen from the chat; its pick comes back to the chat's
 * onActivityResult under request code 6 (extra_latitude, extra_longitude, extra_address).
 */
public final class LocationListeningHelper {
   private static final int REQUEST_SHARE_LOCATION = 6;
   private final Context context;

   public LocationListeningHelper(Context context) {
      this.context = context;
   }

   /** A new command each call; running it starts the share location screen for its result. */
   public final ActionCommand createStartCommand() {
      return () -> {
         Intent intent = new Intent(context, ShareLocationActivity.class);
         if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_SHARE_LOCATION);
         } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         }
      };
   }
}

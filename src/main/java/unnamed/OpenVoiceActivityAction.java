/*
 * When executed, starts VoiceActivity with a fixed open action and the given extras. The class is
 * package-private and is created by VoipActionFactory.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

final class OpenVoiceActivityAction implements ActionCommand {

   private Context context;
   private Bundle extras;

   OpenVoiceActivityAction(Context context, Bundle extras) {
      this.context = context;
      this.extras = extras;
   }

   @Override
   public void execute() {
      Intent voiceActivityIntent = new Intent(context, VoiceActivity.class);
      voiceActivityIntent.setAction("com.services.movistar.ar.android.client.voip.VoipActionIntent.OPEN_VOICE_ACTIVITY");
      // putExtras copies the bundle's entries into the intent at execute time, so changes made to
      // the Bundle before execute are still picked up.
      voiceActivityIntent.putExtras(extras);
      // Lets the start succeed when the stored context is not an Activity, such as an application
      // context.
      voiceActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(voiceActivityIntent);
   }
}

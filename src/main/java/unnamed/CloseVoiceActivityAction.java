package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/elrefen/messenger/voip/action/CloseVoiceActivityAction;",
        "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "localBroadcastManager",
        "Lcom/elrefen/commons/util/LocalBroadcastManager;", "(Lcom/elrefen/commons/util/LocalBroadcastManager;)V",
        "execute", "", "Companion", "app_movistarARAllsdkRelease"})
public final class CloseVoiceActivityAction implements ActionCommand {
   private final BroadcastRegistry localBroadcastManager;
   public static final CloseVoiceActivityAction.Companion Companion = new CloseVoiceActivityAction.Companion((byte) 0);

   @Override
   public void execute() {
      Logger.d("CloseVoiceActivityAction", "Closing VoiceCallActivity");
      Intent intent = new Intent("com.services.movistar.ar.android.client.voip.VoipActionIntent.CLOSE_VOICE_ACTIVITY");
      this.localBroadcastManager.sendBroadcast(intent);
   }

   public CloseVoiceActivityAction(BroadcastRegistry localBroadcastManager) {
      Intrinsics.checkParameterIsNotNull(localBroadcastManager, "localBroadcastManager");
      this.localBroadcastManager = localBroadcastManager;
   }

   @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/messenger/voip/action/CloseVoiceActivityAction$Companion;",
           "", "()V", "LOG_TAG", "", "app_movistarARAllsdkRelease"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}

/*
 * Hands out a CallActionCommand taken from the injected provider on each launch, filled with the
 * activity, counterpart, origin and an optional dismiss listener. The other three fields are
 * stored public for callers to read and are not used by launch.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;
import android.content.DialogInterface;

import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class CallDialogLauncher {
   public final ConnectCallCommandBuilder dialogHelper;
   public final Provider<OutgoingCallCommand> dialogFactoryProvider;
   private final Provider<CallActionCommand> dialogProvider;
   public final CallInfoFactory lastCallInfoStore;

   /**
    * Convenience overload that passes a null dismiss listener, so the command's dismissListener
    * ends up null.
    */
   public final CallActionCommand launch(CallCounterpart counterpart, Activity activity, LastCallInfoData.OriginCall origin) {
      return this.launch(counterpart, activity, origin, (DialogInterface.OnDismissListener)null);
   }

   public final CallActionCommand launch(CallCounterpart counterpart, Activity activity, LastCallInfoData.OriginCall origin, DialogInterface.OnDismissListener dismissListener) {
      // launch writes the command's public fields directly and returns it without running it. The
      // caller decides when and whether to execute the configured command.
      CallActionCommand dialog = this.dialogProvider.get();
      dialog.context = activity;
      dialog.callInfo = counterpart;
      dialog.origin = origin;
      dialog.dismissListener = dismissListener;
      CallActionCommand result = dialog;
      return result;
   }

   public CallDialogLauncher(ConnectCallCommandBuilder dialogHelper, Provider<OutgoingCallCommand> dialogFactoryProvider, Provider<CallActionCommand> dialogProvider, CallInfoFactory lastCallInfoStore) {
      this.dialogHelper = dialogHelper;
      this.dialogFactoryProvider = dialogFactoryProvider;
      this.dialogProvider = dialogProvider;
      this.lastCallInfoStore = lastCallInfoStore;
   }
}

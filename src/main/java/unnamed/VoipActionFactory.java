/*
 * Builds the command that opens the voice call screen. create packs the optional counterpart, the
 * filter id read from the injected Observers, and the duration into a Bundle. createAction then
 * wraps that bundle in an OpenVoiceActivityAction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class VoipActionFactory {
   private final Context context;
   private final Observers callFilter;

   public VoipActionFactory(Context context, Observers callFilter) {
      this.context = context;
      this.callFilter = callFilter;
   }

   public final ActionCommand create(long duration, CallCounterpart callCounterpart) {
      // A null counterpart leaves its key out of the bundle entirely instead of storing null. The
      // filter id and duration are always written.
      Optional optional = Optional.ofNullable(callCounterpart);
      Bundle bundle = new Bundle();
      optional.ifPresent((Consumer2<CallCounterpart>) value -> {
         VoipActionFactory.putCounterpart(bundle, value);
      });
      // filterId is read at create time, so each command carries the value current at that moment.
      bundle.putInt("com.services.movistar.ar.android.client.voip.VoipIntentExtra.CALL_FILTER_ID", callFilter.filterId);
      bundle.putLong("com.services.movistar.ar.android.client.voip.VoipIntentExtra.DURATION", duration);
      return this.createAction(bundle);
   }

   /**
    * Package-private step. The same Bundle object is passed on, and the action keeps it until
    * execute.
    */
   ActionCommand createAction(Bundle bundle) {
      return new OpenVoiceActivityAction(this.context, bundle);
   }

   private static void putCounterpart(Bundle bundle, CallCounterpart callCounterpart) {
      bundle.putParcelable("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart", callCounterpart);
   }
}

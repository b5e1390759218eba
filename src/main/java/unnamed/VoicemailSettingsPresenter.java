/*
 * Connects the voicemail settings screen to three use cases. loadSettings subscribes to the config
 * query and passes the enabled flag to the fragment, both for the first result and for later
 * updates. setEnabled forwards a toggle to either the enable or the disable interactor. Beyond
 * these interactors, the presenter keeps no state.
 */
package unnamed;

import com.annimon.stream.function.Consumer;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voicemail.ui.VoicemailSettingsFragment;

public final class VoicemailSettingsPresenter {
   private final GetVoicemailConfig getConfigInteractor;
   private final EnableVoicemail enableInteractor;
   private final DisableVoicemail disableInteractor;

   public VoicemailSettingsPresenter(GetVoicemailConfig getConfigInteractor, EnableVoicemail enableInteractor, DisableVoicemail disableInteractor) {
      this.getConfigInteractor = getConfigInteractor;
      this.enableInteractor = enableInteractor;
      this.disableInteractor = disableInteractor;
   }

   public final void loadSettings(VoicemailSettingsFragment view) {
      // Both the done result and progress updates that carry a value end in showConfig. A failure
      // is only logged, and the view keeps whatever it already showed.
      this.getConfigInteractor.execute().done(new DoneCallback() {
         @Override
         public final void onDone(Object result) {
            showConfig((VoicemailConfig) result, view);
         }
      }).fail((FailCallback) ((FailCallbacks.FailCallback<Exception>) e -> {
         logError(e);
      })).onProgress(new ProgressCallback() {
         @Override
         public final void onProgress(Object update) {
            // Later config changes are shown only when the update carries a value
            ((OptionalValue<VoicemailConfig>) update).value.ifPresent((Consumer<VoicemailConfig>) config -> {
               showConfig(config, view);
            });
         }
      });
   }

   private static void logError(Exception e) {
      Logger.e("VoicemailSettingsPresenter", "Error reading config", e);
   }

   public final void setEnabled(boolean enabled) {
      if(enabled) {
         this.enableInteractor.execute();
      } else {
         this.disableInteractor.execute();
      }

   }

   /**
    * Exactly one view method runs: true shows enabled, false shows disabled.
    */
   static void showConfig(VoicemailConfig config, VoicemailSettingsFragment view) {
      if (config.enabled) {
         view.showVoicemailEnabled();
         return;
      }
      view.showVoicemailDisabled();
   }
}

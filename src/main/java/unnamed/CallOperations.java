package unnamed;

import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.domain.CallCounterpartType;

public final class CallOperations {
   private final VoipFeatures config;
   public final VoipConnectivity timer;
   public final CallLauncher uiDelegate;
   public final CallsFlowTracker router;

   public final void dialNumber(String phoneNumber) {
      this.router.trackVoipCallStarted(phoneNumber);
   }

   public final void switchToVozDigital() {
      this.router.trackOsIntegrationRemember("voz_digital");
   }

   public final void switchToGsm() {
      this.router.trackOsIntegrationRemember("gsm");
   }

   public final void hangUp() {
      this.router.askVdCallPermissions();
   }

   public static final boolean isMsisdnNotAllowed(CallCounterpart callCounterpart, CallEndReason reason) {
      return callCounterpart != null && callCounterpart.type == CallCounterpartType.INTERNATIONAL && CallEndReason.MSISDN_NOT_ALLOWED.equals(reason);
   }

   public CallOperations(CallsFlowTracker router, VoipConnectivity timer, VoipFeatures config, CallLauncher uiDelegate) {
      this.router = router;
      this.timer = timer;
      this.config = config;
      this.uiDelegate = uiDelegate;
   }
}

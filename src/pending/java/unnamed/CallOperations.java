package unnamed;

import com.elrefen.messenger.voip.constants.CallEndReason;

public final class CallOperations {
   private final VoipFeatures config;
   public final VoipConnectivity timer;
   public final CallLauncher uiDelegate;
   public final CallsFlowTracker router;

   public final void dialNumber(String phoneNumber) {
      this.router.dial(phoneNumber);
   }

   public final void switchToVozDigital() {
      this.router.switchRoute("voz_digital");
   }

   public final void switchToGsm() {
      this.router.switchRoute("gsm");
   }

   public final void hangUp() {
      this.router.hangUp();
   }

   public static final boolean isMsisdnNotAllowed(CallCounterpart callCounterpart, CallEndReason reason) {
      return callCounterpart != null && callCounterpart.phoneNumber.isInternational() && CallEndReason.MSISDN_NOT_ALLOWED.equals(reason);
   }

   public CallOperations(CallsFlowTracker router, VoipConnectivity timer, VoipFeatures config, CallLauncher uiDelegate) {
      this.router = router;
      this.timer = timer;
      this.config = config;
      this.uiDelegate = uiDelegate;
   }
}

/*
 * Groups call operations around an injected tracker, connectivity object, feature set and
 * launcher. The four instance methods each forward one fixed call to the CallsFlowTracker. The
 * constructor builds an OutgoingCallController from the same connectivity and features objects it
 * stores in its fields. Two static helpers test for the international MSISDN-not-allowed end case
 * and build call endpoints.
 */
package unnamed;

import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.messenger.voip.phone.OutgoingCallController;

public final class CallOperations {
   public final VoipFeatures callPolicy;
   /** VoipConnectivityCheckCommand's call start: an OutgoingCallController over this timer and these features. */
   public final OutgoingCallStarter outgoingCallStarter;
   public final VoipConnectivity timer;
   public final CallLauncher uiDelegate;
   public final CallsFlowTracker router;

   /**
    * The number goes straight to the tracker's trackVoipCallStarted; this class does no other work
    * with it.
    */
   public final void dialNumber(String phoneNumber) {
      this.router.trackVoipCallStarted(phoneNumber);
   }

   public final void switchToVozDigital() {
      this.router.trackOsIntegrationRemember("voz_digital");
   }

   public final void switchToGsm() {
      this.router.trackOsIntegrationRemember("gsm");
   }

   /**
    * Forwards to the tracker's askVdCallPermissions and does nothing else itself.
    */
   public final void hangUp() {
      this.router.askVdCallPermissions();
   }

   /**
    * True only when the counterpart is non-null, its type is INTERNATIONAL and the reason equals
    * MSISDN_NOT_ALLOWED. Because equals is called on the constant, a null reason simply gives
    * false; for example, an international counterpart with a null reason returns false.
    */
   public static final boolean isMsisdnNotAllowed(CallCounterpart callCounterpart, CallEndReason reason) {
      return callCounterpart != null && callCounterpart.type == CallCounterpartType.INTERNATIONAL && CallEndReason.MSISDN_NOT_ALLOWED.equals(reason);
   }

   /** The request that an OutgoingCallStarter starts: the counterpart with the service type (null: not chosen). */
   public static final CallEndpoint createCallRequest(CallCounterpart counterpart, VoipCallServiceType serviceType) {
      return new CallEndpoint(counterpart, serviceType);
   }

   public CallOperations(CallsFlowTracker router, VoipConnectivity timer, VoipFeatures config, CallLauncher uiDelegate) {
      this.router = router;
      this.timer = timer;
      this.callPolicy = config;
      // The starter is built here rather than injected. It shares the very timer and config
      // instances held in the timer and callPolicy fields.
      this.outgoingCallStarter = new OutgoingCallController(timer, config);
      this.uiDelegate = uiDelegate;
   }
}

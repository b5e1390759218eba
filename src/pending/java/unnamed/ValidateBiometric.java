package unnamed;

import android.os.CancellationSignal;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.secure.session.Mode;

/**
 * Runs biometric authentication, then on success either stores the PIN with the flag true
 * (SETUP_PIN mode) or unlocks. On cancel it stores the PIN with false or reports the cancel.
 */
public final class ValidateBiometric {

   private final BiometricAdapter biometricAdapter;

   public final SecureSessionAnalyticsTracker secureSessionAnalyticsTracker;

   public final SetPin setPin;

   public final Unlock unlock;

   public final SecureSessionStatisticsClient secureSessionStatisticsClient;

   public mop<mmc> operationDone;

   public mop<mmc> operationCancel;

   public ValidateBiometric(
      BiometricAdapter biometricAdapter,
      SecureSessionAnalyticsTracker secureSessionAnalyticsTracker,
      SetPin setPin,
      Unlock unlock,
      SecureSessionStatisticsClient secureSessionStatisticsClient
   ) {
      mpw.f(biometricAdapter, "biometricAdapter");
      mpw.f(secureSessionAnalyticsTracker, "secureSessionAnalyticsTracker");
      mpw.f(setPin, "setPin");
      mpw.f(unlock, "unlock");
      mpw.f(secureSessionStatisticsClient, "secureSessionStatisticsClient");
      this.biometricAdapter = biometricAdapter;
      this.secureSessionAnalyticsTracker = secureSessionAnalyticsTracker;
      this.setPin = setPin;
      this.unlock = unlock;
      this.secureSessionStatisticsClient = secureSessionStatisticsClient;
   }

   /**
    * Reads the field at call time, so before the first execute there is no callback to return.
    */
   public final mop<mmc> getOperationDone() {
      mop<mmc> operationDone = this.operationDone;
      if (operationDone == null) {
         mpw.se("operationDone");
      }

      return operationDone;
   }

   public final void execute(CancellationSignal cancellationSignal, Mode mode, String pin, mop<mmc> operationDone, mop<mmc> operationCancel) {
      mpw.f(cancellationSignal, "cancellationSignal");
      mpw.f(mode, "mode");
      mpw.f(pin, "pin");
      mpw.f(operationDone, "operationDone");
      mpw.f(operationCancel, "operationCancel");
      // The callbacks live in fields, not captured locals, so they are read when the callbacks
      // fire. A later execute before then redirects earlier callbacks to the newer ones.
      this.operationDone = operationDone;
      this.operationCancel = operationCancel;
      this.biometricAdapter.authenticate(cancellationSignal, mode, pin, (mop<mmc>) (new mop<mmc>() {
         // on success
         @Override
         public mmc invoke() {
            Mode currentMode = mode;
            String currentPin = pin;
            // Only SETUP_PIN stores a PIN; every other mode takes the unlock path.
            if (Mode.SETUP_PIN == currentMode) {
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackSetPinStarted();
               ValidateBiometric.this.secureSessionStatisticsClient.trackSetPin();
               Promise promise = ValidateBiometric.this.setPin.execute(currentPin, true);
               mpw.e(promise, "setPin.execute(pin, true)");
               // operationDone runs only after the promise settles, on the UI-thread runner.
               DeferredBinder.bind(promise, (ActionRunner) ActionRunner.Mode2.MAIN.UI_THREAD, (moq) (new moq<mmc, mmc>() {
                  @Override
                  public mmc invoke(mmc it) {
                     ValidateBiometric.this.getOperationDone().invoke();
                     return mmc.gYx;
                  }
               }));
            } else {
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackUnlockStarted();
               Promise promise = ValidateBiometric.this.unlock.execute();
               mpw.e(promise, "unlock.execute()");
               DeferredBinder.bind(promise, (ActionRunner) ActionRunner.Mode2.MAIN.UI_THREAD, (moq) (new moq<mmc, mmc>() {
                  @Override
                  public mmc invoke(mmc it) {
                     ValidateBiometric.this.getOperationDone().invoke();
                     return mmc.gYx;
                  }
               }));
            }

            return mmc.gYx;
         }
      }), (mop<mmc>) (new mop<mmc>() {
         // on cancel
         @Override
         public mmc invoke() {
            Mode currentMode = mode;
            String currentPin = pin;
            if (Mode.SETUP_PIN == currentMode) {
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackSkipPin();
               // Skipping still stores the PIN, with false, and still finishes through
               // operationDone, not operationCancel.
               Promise promise = ValidateBiometric.this.setPin.execute(currentPin, false);
               mpw.e(promise, "setPin.execute(pin, false)");
               DeferredBinder.bind(promise, (ActionRunner) ActionRunner.Mode2.MAIN.UI_THREAD, (moq) (new moq<mmc, mmc>() {
                  @Override
                  public mmc invoke(mmc it) {
                     ValidateBiometric.this.getOperationDone().invoke();
                     return mmc.gYx;
                  }
               }));
            } else {
               // Only a cancelled unlock reaches operationCancel.
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackUnlockCancelled();
               mop<mmc> operationCancel = ValidateBiometric.this.operationCancel;
               if (operationCancel == null) {
                  mpw.se("operationCancel");
               }

               operationCancel.invoke();
            }

            return mmc.gYx;
         }
      }));
   }
}

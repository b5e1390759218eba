/*
 * Runs a biometric check for a secure session, then either saves a PIN or reads the auth state
 * depending on the mode, and reports back through callbacks. execute stores the done and cancel
 * callbacks in fields and hands the adapter two handlers; those handlers read the fields back
 * later, so execute must run before either handler fires. Each branch logs an analytics event
 * first, then binds the resulting promise so that the done callback runs on the UI thread. In
 * setup mode both outcomes save the PIN, and only a cancelled unlock calls the cancel callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.CancellationSignal;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.secure.session.Mode;

public final class ValidateBiometric {

   private final BiometricAdapter biometricAdapter;

   public final SecureSessionAnalytics secureSessionAnalyticsTracker;

   public final SecureSessionPinSaveUseCase setPin;

   public final SecureSessionAuthUseCase unlock;

   public final SecureSessionSettings secureSessionStatisticsClient;

   /**
    * Set by execute and null until then, so calling getOperationDone earlier throws.
    */
   public Function0<Unit> operationDone;

   /**
    * Set by execute and read only by the cancel handler in unlock mode.
    */
   public Function0<Unit> operationCancel;

   public ValidateBiometric(
      BiometricAdapter biometricAdapter,
      SecureSessionAnalytics secureSessionAnalyticsTracker,
      SecureSessionPinSaveUseCase setPin,
      SecureSessionAuthUseCase unlock,
      SecureSessionSettings secureSessionStatisticsClient
   ) {
      Intrinsics.checkParameterIsNotNull(biometricAdapter, "biometricAdapter");
      Intrinsics.checkParameterIsNotNull(secureSessionAnalyticsTracker, "secureSessionAnalyticsTracker");
      Intrinsics.checkParameterIsNotNull(setPin, "setPin");
      Intrinsics.checkParameterIsNotNull(unlock, "unlock");
      Intrinsics.checkParameterIsNotNull(secureSessionStatisticsClient, "secureSessionStatisticsClient");
      this.biometricAdapter = biometricAdapter;
      this.secureSessionAnalyticsTracker = secureSessionAnalyticsTracker;
      this.setPin = setPin;
      this.unlock = unlock;
      this.secureSessionStatisticsClient = secureSessionStatisticsClient;
   }

   /**
    * If execute has not stored a callback yet, this throws an uninitialized-property exception
    * instead of returning null.
    */
   public final Function0<Unit> getOperationDone() {
      Function0<Unit> operationDone = this.operationDone;
      if (operationDone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("operationDone");
      }

      return operationDone;
   }

   public final void execute(CancellationSignal cancellationSignal, Mode mode, String pin, Function0<Unit> operationDone, Function0<Unit> operationCancel) {
      Intrinsics.checkParameterIsNotNull(cancellationSignal, "cancellationSignal");
      Intrinsics.checkParameterIsNotNull(mode, "mode");
      Intrinsics.checkParameterIsNotNull(pin, "pin");
      Intrinsics.checkParameterIsNotNull(operationDone, "operationDone");
      Intrinsics.checkParameterIsNotNull(operationCancel, "operationCancel");
      // The handlers reach these callbacks through the enclosing instance when they run, not by
      // capture. A later execute call therefore replaces the callbacks that an earlier pending
      // promise will invoke.
      this.operationDone = operationDone;
      this.operationCancel = operationCancel;
      // The first function is the success handler and the second is the cancel handler; the
      // adapter decides when each one runs.
      this.biometricAdapter.authenticate(cancellationSignal, mode, pin, (Function0<Unit>) (new Function0<Unit>() {
         // on success
         @Override
         public Unit invoke() {
            Mode currentMode = mode;
            String currentPin = pin;
            // Any mode other than SETUP_PIN takes the unlock path.
            if (Mode.SETUP_PIN == currentMode) {
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackFingerprintSetUp();
               ValidateBiometric.this.secureSessionStatisticsClient.trackSetPin();
               // The second argument is true here and false in the cancel handler, which is the
               // only difference between the two saves.
               Promise promise = ValidateBiometric.this.setPin.savePin(currentPin, true);
               Intrinsics.checkExpressionValueIsNotNull(promise, "setPin.savePin(pin, true)");
               // Done is deferred until the save promise resolves and is then posted to the UI
               // thread; the resolved value is ignored.
               DeferredBinder.bind(promise, (ActionRunner) ActionRunner.Mode2.MAIN.UI_THREAD, (Function1) (new Function1<Unit, Unit>() {
                  @Override
                  public Unit invoke(Unit it) {
                     ValidateBiometric.this.getOperationDone().invoke();
                     return Unit.INSTANCE;
                  }
               }));
            } else {
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackFingerprintUnlock();
               // Unlock only waits for the auth-state promise; its result is not inspected before
               // done is reported.
               Promise promise = ValidateBiometric.this.unlock.getAuthState();
               Intrinsics.checkExpressionValueIsNotNull(promise, "unlock.getAuthState()");
               DeferredBinder.bind(promise, (ActionRunner) ActionRunner.Mode2.MAIN.UI_THREAD, (Function1) (new Function1<Unit, Unit>() {
                  @Override
                  public Unit invoke(Unit it) {
                     ValidateBiometric.this.getOperationDone().invoke();
                     return Unit.INSTANCE;
                  }
               }));
            }

            return Unit.INSTANCE;
         }
      }), (Function0<Unit>) (new Function0<Unit>() {
         // on cancel
         @Override
         public Unit invoke() {
            Mode currentMode = mode;
            String currentPin = pin;
            // Cancelling during setup still saves the PIN (flag false), so the caller gets done
            // rather than cancel.
            if (Mode.SETUP_PIN == currentMode) {
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackSetUpPinRequested();
               Promise promise = ValidateBiometric.this.setPin.savePin(currentPin, false);
               Intrinsics.checkExpressionValueIsNotNull(promise, "setPin.savePin(pin, false)");
               DeferredBinder.bind(promise, (ActionRunner) ActionRunner.Mode2.MAIN.UI_THREAD, (Function1) (new Function1<Unit, Unit>() {
                  @Override
                  public Unit invoke(Unit it) {
                     ValidateBiometric.this.getOperationDone().invoke();
                     return Unit.INSTANCE;
                  }
               }));
            } else {
               ValidateBiometric.this.secureSessionAnalyticsTracker.trackUnlockRequested();
               // Read through the field, with the same uninitialized check that getOperationDone
               // applies.
               Function0<Unit> operationCancel = ValidateBiometric.this.operationCancel;
               if (operationCancel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("operationCancel");
               }

               operationCancel.invoke();
            }

            return Unit.INSTANCE;
         }
      }));
   }
}

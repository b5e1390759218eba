/*
 * Verification step that, on entry, requests a code for the number held in the shared state and
 * chooses the next step from the outcome. On success it records the current and next delivery
 * modes, clears any earlier error and moves to CODE_INPUT. On failure it turns the ChallengeError
 * into a VerificationError kept in state and routes to ALREADY_VERIFIED, to RETRY_TOMORROW, or
 * back to PHONE_INPUT.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.ChallengeError;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;

public final class RequestCodeStep extends VerifyPhoneStep {

  private final ChallengeRequester challengeRequester;

  public RequestCodeStep(DeferredFactory deferredFactory, VerifyStateProvider stateProvider,
      ChallengeRequester challengeRequester) {
    super(deferredFactory, stateProvider);
    this.challengeRequester = challengeRequester;
  }

  @Override protected void onEnter(final DetailedDeferred<VerifyPhoneStep, Exception, Void> deferred) {
    final String fullPhoneNumber = stateStore.getFullPhoneNumber();
    // The force flag defaults to false when the bundle does not hold it.
    boolean forceVerification = stateStore.bundle.getBoolean("key_force_verification",
        false);
    challengeRequester.requestChallenge(fullPhoneNumber, forceVerification)
        .onDone(delivery -> onChallengeSent(deferred, delivery))
        .onFail(challengeError -> onChallengeError(deferred, challengeError));
  }

  private void onChallengeSent(DetailedDeferred deferred, DeliveryInfo delivery) {
    stateStore.setCurrentDelivery(DeliveryMode.fromServerRawValue(delivery.currentDelivery));
    DeliveryMode nextDelivery = DeliveryMode.fromServerRawValue(delivery.nextDelivery);
    // The next mode is kept as its string form in the bundle, while the current mode has its own
    // setter.
    stateStore.bundle.putString("key_next_delivery", nextDelivery.toString());
    stateStore.clearLastError();
    transitionTo(deferred, Step.CODE_INPUT);
  }

  /**
   * Both "already verified" variants share one step and differ only in the stored error.
   * RETRY_TOMORROW sets no error at all. Any value not listed, GENERIC_ERROR included, returns to
   * phone input with a generic error.
   */
  private void onChallengeError(DetailedDeferred deferred, ChallengeError challengeError) {
    switch (challengeError) {
      case MSISDN_ALREADY_VERIFIED_HARD:
        stateStore.setLastError(VerificationError.MSISDN_ALREADY_VERIFIED_HARD);
        transitionTo(deferred, Step.ALREADY_VERIFIED);
        break;
      case MSISDN_ALREADY_VERIFIED_SOFT:
        stateStore.setLastError(VerificationError.MSISDN_ALREADY_VERIFIED_SOFT);
        transitionTo(deferred, Step.ALREADY_VERIFIED);
        break;
      case MSISDN_INVALID_REGION:
        stateStore.setLastError(VerificationError.MSISDN_INVALID_REGION);
        transitionTo(deferred, Step.PHONE_INPUT);
        break;
      case CONNECTION_ERROR:
        stateStore.setLastError(VerificationError.CONNECTION_ERROR);
        transitionTo(deferred, Step.PHONE_INPUT);
        break;
      case RETRY_TOMORROW:
        transitionTo(deferred, Step.RETRY_TOMORROW);
        break;
      case MSISDN_MALFORMED:
        stateStore.setLastError(VerificationError.MSISDN_MALFORMED);
        transitionTo(deferred, Step.PHONE_INPUT);
        break;
      case GENERIC_ERROR:
      default:
        stateStore.setLastError(VerificationError.GENERIC_ERROR);
        transitionTo(deferred, Step.PHONE_INPUT);
        break;
    }
  }

  @Override public boolean isTerminal() {
    return true;
  }
}

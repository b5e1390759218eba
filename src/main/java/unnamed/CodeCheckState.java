/*
 * Step that routes on whether a verification code is already stored: a code goes straight to
 * SUBMIT_CODE, and otherwise the pending delivery mode becomes the current one and the SMS
 * retriever step starts.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.Step;

/** A step to check if a user has already entered a verification code, or needs to request one. */
public final class CodeCheckState extends VerifyPhoneStep {
  public CodeCheckState(DeferredFactory deferredFactory, VerifyStateProvider dependencies) {
    super(deferredFactory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    String code = stateStore.getCode();
    // A null and an empty string both count as no code.
    boolean hasCode = code != null && code.length() > 0;

    if (hasCode) {
      transitionTo(thenDeferred, Step.SUBMIT_CODE);
      return;
    }

    // If no next delivery has been stored, getNextDelivery gives UNKNOWN and that becomes the
    // current delivery.
    stateStore.setCurrentDelivery(stateStore.getNextDelivery());
    transitionTo(thenDeferred, Step.START_SMS_RETRIEVER);
  }

  @Override
  protected final void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.ASK_FOR_ABORT_SIGN_UP);
  }

  @Override
  public final boolean isSkippable() {
    return true;
  }

}

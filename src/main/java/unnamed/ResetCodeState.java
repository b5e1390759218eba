/*
 * Step that wipes the stored code and any last error on entry; skipping keeps both and returns to
 * CODE_INPUT instead.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.Step;

/** Clears the verification code and goes back to the phone input. */
public final class ResetCodeState extends VerifyPhoneStep {

  public ResetCodeState(DeferredFactory deferredFactory, VerifyStateProvider dependencies) {
    super(deferredFactory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    // With the code cleared, a later CodeCheckState finds none and goes to the SMS retriever
    // rather than submitting the old one.
    stateStore.setCode(null);
    stateStore.clearLastError();
    transitionTo(thenDeferred, Step.PHONE_INPUT);
  }

  @Override
  protected final void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.CODE_INPUT);
  }

  @Override
  public final boolean isSkippable() {
    return true;
  }
}

/*
 * Step that moves to SUBMIT_PHONE_NUMBER on entry and to ABORT on skip. It reports itself as both
 * terminal and skippable, and it reads and writes nothing in the store apart from the step key
 * that transitionTo sets.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.Step;

/** Step that submits the entered phone number; skipping it aborts the flow. */
public final class PhoneSubmitState extends VerifyPhoneStep {
  public PhoneSubmitState(DeferredFactory deferredFactory, VerifyStateProvider dependencies) {
    super(deferredFactory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.SUBMIT_PHONE_NUMBER);
  }

  @Override
  protected final void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.ABORT);
  }

  @Override
  public final boolean isTerminal() {
    return true;
  }

  @Override
  public final boolean isSkippable() {
    return true;
  }
}

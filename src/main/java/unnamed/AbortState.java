/*
 * Step that, on entry, records ABORT as the current step and resolves to the step object built for
 * it; skipping instead sends the flow back to PHONE_INPUT.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.Step;

/** A step to fully abort the verifyPhone flow. */
public final class AbortState extends VerifyPhoneStep {
  public AbortState(DeferredFactory factory, VerifyStateProvider dependencies) {
    super(factory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.ABORT);
  }

  @Override
  protected final void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.PHONE_INPUT);
  }

  /**
   * Returning true enables the onSkip route back to phone input.
   */
  @Override
  public final boolean isSkippable() {
    return true;
  }
}

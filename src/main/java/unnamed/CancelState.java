/*
 * Step whose entry works like AbortState's, storing ABORT and resolving to that step; it keeps the
 * base class's empty skip hook and non-skippable flag, so it has no skip route.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.Step;

/** A step to fully abort the verifyPhone flow. */
public final class CancelState extends VerifyPhoneStep {
  public CancelState(DeferredFactory factory, VerifyStateProvider dependencies) {
    super(factory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.ABORT);
  }
}

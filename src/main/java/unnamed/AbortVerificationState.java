package unnamed;

import com.elrefen.messenger.verifyphone.domain.Step;

/**
 * The step of an abandoned verification: it goes straight on to the end of the flow, which then
 * closes without a verified number.
 */
public final class AbortVerificationState extends VerifyPhoneStep {

  public AbortVerificationState(DeferredFactory deferredFactory, VerifyStateProvider dependencies) {
    super(deferredFactory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.FINISH);
  }

  @Override
  public final boolean isTerminal() {
    return true;
  }
}

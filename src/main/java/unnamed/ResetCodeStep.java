/*
 * Verification step that discards the entered code and any recorded error, then always sends the
 * flow back to PHONE_INPUT.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.Step;

public final class ResetCodeStep extends VerifyPhoneStep {

  public ResetCodeStep(
      DeferredFactory deferredFactory,
      VerifyStateProvider stateProvider) {
    super(deferredFactory, stateProvider);
  }

  @Override protected void onEnter(final DetailedDeferred<VerifyPhoneStep, Exception, Void> deferred) {
    stateStore.setCode(null);
    stateStore.clearLastError();
    transitionTo(deferred, Step.PHONE_INPUT);
  }
}

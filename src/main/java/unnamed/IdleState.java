/*
 * Step whose entry never resolves the deferred it is given, so entering it yields no next step; it
 * is not skippable.
 */
package unnamed;

/** Resting step: entering it does nothing. */
public final class IdleState extends VerifyPhoneStep {
  public IdleState(DeferredFactory deferredFactory, VerifyStateProvider dependencies) {
    super(deferredFactory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {}
}

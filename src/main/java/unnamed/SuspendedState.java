/*
 * Like IdleState, entering this step never resolves the deferred, so no next step follows; it is
 * not skippable.
 */
package unnamed;

/** Suspends the flow. */
public final class SuspendedState extends VerifyPhoneStep {
  public SuspendedState(DeferredFactory deferredFactory, VerifyStateProvider dependencies) {
    super(deferredFactory, dependencies);
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {}
}

/*
 * Base for the flow's steps: runEnter and runSkip each create a fresh deferred, hand it to the
 * subclass hook and return it as a promise that resolves to the next step. A hook ends by calling
 * transitionTo, which records the chosen Step in the store and asks the dependencies for the
 * matching step object. setStateStore must be called before either run method, since the hooks and
 * transitionTo read the store.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.Step;

public abstract class VerifyPhoneStep {

  protected final DeferredFactory deferredFactory;
  protected final VerifyStateProvider dependencies;

  // Provided later:
  protected VerifyPhoneStateStore stateStore;

  public VerifyPhoneStep(DeferredFactory deferredFactory, VerifyStateProvider dependencies) {
    this.deferredFactory = deferredFactory;
    this.dependencies = dependencies;
  }

  public final void setStateStore(VerifyPhoneStateStore stateStore) {
    this.stateStore = stateStore;
  }

  public final Promise<VerifyPhoneStep, Exception, Void> runEnter() {
    DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred = deferredFactory.newDeferred();
    onEnter(thenDeferred);
    return deferredFactory.toPromise(thenDeferred);
  }

  public final Promise<VerifyPhoneStep, Exception, Void> runSkip() {
    DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred = deferredFactory.newDeferred();
    onSkip(thenDeferred);
    return deferredFactory.toPromise(thenDeferred);
  }

  protected abstract void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred);

  /**
   * By default it does nothing and leaves the skip promise unresolved; only subclasses that
   * override it move on when skipped.
   */
  protected void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {}

  protected final void transitionTo(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred, Step step) {
    VerifyPhoneStep nextStep;

    // Acquire lock temporarily, to prevent duplicated States.
    synchronized (thenDeferred) {

      // A deferred resolves only once; a second transitionTo on it logs a warning and keeps the
      // first step.
      if (thenDeferred.isResolved()) {
        Logger.w(getClass().getSimpleName(), "Trying to resolve an already resolved promise.");
        return;
      }

      // Save the current step.
      stateStore.setCurrentStep(step);

      // Resolve State
      nextStep = dependencies.stateFor(stateStore);
      thenDeferred.resolve(nextStep);
    }
  }

  public boolean isTerminal() {
    return false;
  }

  public boolean isSkippable() {
    return false;
  }
}

/*
 * Dagger-style factory holding one provider for the call controller and one for the call tracker.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.voip.CallController;

public final class CallEndPresenterFactory implements Factory<CallEndPresenter> {
  private final Provider<CallController> callControllerProvider;
  private final Provider<CallTracker> callTrackerProvider;

  public CallEndPresenterFactory(Provider<CallController> callControllerProvider, Provider<CallTracker> callTrackerProvider) {
    this.callControllerProvider = callControllerProvider;
    this.callTrackerProvider = callTrackerProvider;
  }

  @Override
  public final CallEndPresenter get() {
    // Both providers are queried on every get, and a new presenter is built each time, in the
    // constructor's order of controller then tracker.
    return new CallEndPresenter(this.callControllerProvider.get(), this.callTrackerProvider.get());
  }
}

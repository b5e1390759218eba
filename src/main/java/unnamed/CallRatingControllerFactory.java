/*
 * Dagger factory for CallRatingController. Unlike most factories here it has a public constructor
 * and no create method, and each get call builds a new controller.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallRatingControllerFactory implements Factory<CallRatingController> {

  private final Provider<RatingShownAction> actionProvider;
  private final Provider<ClearCallAction> trackerProvider;

  public CallRatingControllerFactory(Provider<RatingShownAction> actionProvider, Provider<ClearCallAction> trackerProvider) {
    this.actionProvider = actionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override public CallRatingController get() {
    return new CallRatingController(actionProvider.get(), trackerProvider.get());
  }
}

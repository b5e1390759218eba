/*
 * Dagger factory that builds a new RatingShownActionImpl from the provided CallRateApiHolder on
 * each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingShownActionFactory implements Factory<RatingShownActionImpl> {

  private final Provider<CallRateApiHolder> holderProvider;

  public RatingShownActionFactory(Provider<CallRateApiHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override public RatingShownActionImpl get() {
    return new RatingShownActionImpl(holderProvider.get());
  }
}

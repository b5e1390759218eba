/*
 * Dagger binding that exposes CancelSubscriptionAction as the CancelAction interface. It passes
 * the provided object through provideCancelAction, which returns the same object.
 */
package unnamed;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelActionFactory implements Factory<CancelAction> {

  private Provider<CancelSubscriptionAction> cancelSubscriptionProvider;

  public CancelActionFactory(Provider<CancelSubscriptionAction> cancelSubscriptionProvider) {
    this.cancelSubscriptionProvider = cancelSubscriptionProvider;
  }

  /**
   * checkNotNull throws NullPointerException with this message when given null, so a null binding
   * fails here rather than later.
   */
  public static CancelAction provideCancelAction(CancelSubscriptionAction cancelSubscription) {
    return checkNotNull(
        cancelSubscription, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public CancelAction get() {
    return provideCancelAction(cancelSubscriptionProvider.get());
  }
}

/*
 * Dagger factory that builds a CallActionsHolder from a provided CallPendingIntentActions; the
 * private constructor leaves create as the only entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallActionsHolderFactory implements Factory<CallActionsHolder> {

  private final Provider<CallPendingIntentActions> pendingActionsProvider;

  private CallActionsHolderFactory(Provider<CallPendingIntentActions> pendingActionsProvider) {
    this.pendingActionsProvider = pendingActionsProvider;
  }

  public static CallActionsHolderFactory create(Provider<CallPendingIntentActions> pendingActionsProvider) {
    return new CallActionsHolderFactory(pendingActionsProvider);
  }

  /**
   * Each call asks the provider again and wraps the result in a new holder, so whether holders
   * share one actions object depends on how that provider is scoped.
   */
  @Override public CallActionsHolder get() {
    return new CallActionsHolder(pendingActionsProvider.get());
  }
}

/*
 * Supplies MainActivityNavigator instances for dependency injection. Each get call resolves the
 * context and account selection providers and builds a new navigator from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class MainActivityNavigatorFactory implements Factory<MainActivityNavigator> {
  /**
   * Must yield an Activity, because MainActivityNavigator casts the context it receives.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AccountSelectionProvider> sessionProvider;

  private MainActivityNavigatorFactory(Provider<Context> contextProvider, Provider<AccountSelectionProvider> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MainActivityNavigatorFactory create(Provider<Context> contextProvider, Provider<AccountSelectionProvider> sessionProvider) {
    return new MainActivityNavigatorFactory(contextProvider, sessionProvider);
  }

  @Override
  public final MainActivityNavigator get() {
    return new MainActivityNavigator(this.contextProvider.get(), this.sessionProvider.get());
  }
}

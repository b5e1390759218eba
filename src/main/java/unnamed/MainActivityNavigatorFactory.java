package unnamed;

import android.content.Context;

/**
 * Builds a new MainActivityNavigator on every get(). The supplied context must be an Activity,
 * because the navigator casts it.
 */
public final class MainActivityNavigatorFactory implements mdq<MainActivityNavigator> {
  private final mlg<Context> contextProvider;
  private final mlg<AccountSelectionProvider> sessionProvider;

  private MainActivityNavigatorFactory(mlg<Context> contextProvider, mlg<AccountSelectionProvider> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MainActivityNavigatorFactory create(mlg<Context> contextProvider, mlg<AccountSelectionProvider> sessionProvider) {
    return new MainActivityNavigatorFactory(contextProvider, sessionProvider);
  }

  @Override
  public final MainActivityNavigator get() {
    return new MainActivityNavigator(this.contextProvider.get(), this.sessionProvider.get());
  }
}

package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BugsnagClient built from a context and a BugsnagConfigProvider.
 */
public final class BugsnagClientFactory implements Factory<BugsnagClient> {
  private final Provider<Context> contextProvider;

  private final Provider<BugsnagConfigProvider> bugsnagConfigProvider;

  private BugsnagClientFactory(
      Provider<Context> contextProvider,
      Provider<BugsnagConfigProvider> bugsnagConfigProvider) {
    this.contextProvider = contextProvider;
    this.bugsnagConfigProvider = bugsnagConfigProvider;
  }

  @Override
  public BugsnagClient get() {
    // A new BugsnagClient is built on every call from freshly fetched dependencies; nothing is
    // cached here.
    return new BugsnagClient(contextProvider.get(), bugsnagConfigProvider.get());
  }

  public static BugsnagClientFactory create(
      Provider<Context> contextProvider,
      Provider<BugsnagConfigProvider> bugsnagConfigProvider) {
    return new BugsnagClientFactory(contextProvider, bugsnagConfigProvider);
  }
}

/*
 * Dagger factory that pulls a context, a UrlNavigator and an ActionFactory from their providers on
 * each get() and builds a fresh MomentPhotoOpener. The context provider must hand out an Activity,
 * or the opener's constructor cast fails.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MomentPhotoOpenerFactory implements Factory<MomentPhotoOpener> {
  private final Provider<Context> contextProvider;
  private final Provider<UrlNavigator> momentStoreProvider;
  private final Provider<ActionFactory> actionRunnerProvider;

  @Override
  public final MomentPhotoOpener get() {
    return new MomentPhotoOpener(contextProvider.get(),
        momentStoreProvider.get(), actionRunnerProvider.get());
  }

  public MomentPhotoOpenerFactory(Provider<Context> contextProvider,
      Provider<UrlNavigator> momentStoreProvider,
      Provider<ActionFactory> actionRunnerProvider) {
    super();
    this.contextProvider = contextProvider;
    this.momentStoreProvider = momentStoreProvider;
    this.actionRunnerProvider = actionRunnerProvider;
  }
}

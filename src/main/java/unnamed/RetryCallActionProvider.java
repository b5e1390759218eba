/*
 * Dagger provider that binds RetryCallAction to the RetryCallInteractor from its provider. A null
 * interactor makes get() throw a NullPointerException instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetryCallActionProvider implements Factory<RetryCallAction> {

  private final VoipModule module;
  private final Provider<RetryCallInteractor> interactorProvider;

  public RetryCallActionProvider(VoipModule module, Provider<RetryCallInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RetryCallAction get() {
    return Preconditions.checkNotNull(
        interactorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

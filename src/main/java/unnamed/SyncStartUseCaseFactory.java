/*
 * Exposes the SyncStartInteractor from its provider as the SyncStartUseCase binding, so code that
 * depends on the use case receives that interactor. Construction goes through create only, because
 * the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncStartUseCaseFactory implements Factory<SyncStartUseCase> {
  private final ProvidesModule module;

  private final Provider<SyncStartInteractor> syncStartInteractorProvider;

  private SyncStartUseCaseFactory(ProvidesModule module, Provider<SyncStartInteractor> syncStartInteractorProvider) {
    this.module = module;
    this.syncStartInteractorProvider = syncStartInteractorProvider;
  }

  public static SyncStartUseCaseFactory create(
      ProvidesModule module, Provider<SyncStartInteractor> syncStartInteractorProvider) {
    return new SyncStartUseCaseFactory(module, syncStartInteractorProvider);
  }

  @Override
  public final SyncStartUseCase get() {
    // Each call defers to the provider, and a null result throws with this message instead of
    // being returned.
    return Preconditions.checkNotNull(syncStartInteractorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

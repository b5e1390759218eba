/*
 * Dagger provider that binds ClearCallAction to the ClearCallInteractor from its provider, sending
 * it through the static provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoipModuleProvider implements Factory<ClearCallAction> {

  private final VoipModule module;
  private final Provider<ClearCallInteractor> interactorProvider;

  public VoipModuleProvider(VoipModule module, Provider<ClearCallInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static form of the binding that needs no instance; a null interactor makes it throw a
   * NullPointerException with the message given.
   */
  public static ClearCallAction provide(ClearCallInteractor interactor) {
    return Preconditions.checkNotNull(
        interactor,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClearCallAction get() {
    return provide(interactorProvider.get());
  }
}

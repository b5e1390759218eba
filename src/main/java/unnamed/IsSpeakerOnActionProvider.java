/*
 * Dagger provider that binds IsSpeakerOnAction to the IsSpeakerOnInteractor from its provider. A
 * null interactor makes get() throw a NullPointerException with the message shown in the code.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IsSpeakerOnActionProvider implements Factory<IsSpeakerOnAction> {

  private final VoipModule module;
  private final Provider<IsSpeakerOnInteractor> interactorProvider;

  public IsSpeakerOnActionProvider(VoipModule module, Provider<IsSpeakerOnInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IsSpeakerOnAction get() {
    return Preconditions.checkNotNull(
        interactorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

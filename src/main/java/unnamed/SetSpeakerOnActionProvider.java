/*
 * Dagger provider that binds SetSpeakerOnAction to the SetSpeakerOnInteractor from its provider. A
 * null interactor makes get() throw a NullPointerException instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetSpeakerOnActionProvider implements Factory<SetSpeakerOnAction> {

  private final VoipModule module;
  private final Provider<SetSpeakerOnInteractor> interactorProvider;

  public SetSpeakerOnActionProvider(VoipModule module, Provider<SetSpeakerOnInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetSpeakerOnAction get() {
    return Preconditions.checkNotNull(
        interactorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

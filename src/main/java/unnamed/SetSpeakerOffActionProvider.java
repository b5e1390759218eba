/*
 * Dagger provider that binds SetSpeakerOffAction to the SetSpeakerOffInteractor from its provider.
 * A null interactor makes get() throw a NullPointerException instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetSpeakerOffActionProvider implements Factory<SetSpeakerOffAction> {

  private final VoipModule module;
  private final Provider<SetSpeakerOffInteractor> interactorProvider;

  public SetSpeakerOffActionProvider(VoipModule module, Provider<SetSpeakerOffInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetSpeakerOffAction get() {
    return Preconditions.checkNotNull(
        interactorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

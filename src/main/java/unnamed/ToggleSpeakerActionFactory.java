/*
 * Supplies Dagger with a ToggleSpeakerAction by returning the provider's ToggleSpeakerInteractor,
 * which must be a subtype of ToggleSpeakerAction.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToggleSpeakerActionFactory implements Factory<ToggleSpeakerAction> {
    private final VoipModule voipModule;
    private final Provider<ToggleSpeakerInteractor> interactorProvider;

    public ToggleSpeakerActionFactory(VoipModule voipModule, Provider<ToggleSpeakerInteractor> interactorProvider) {
        this.voipModule = voipModule;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final ToggleSpeakerAction get() {
        ToggleSpeakerInteractor interactor = interactorProvider.get();
        // The provider's result is passed on as the same object, so its scoping decides whether
        // callers share one interactor. A null result throws NullPointerException.
        return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    }
}

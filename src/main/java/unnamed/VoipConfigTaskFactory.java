/*
 * Supplies Dagger with a GetVoipConfigAction by returning the VoipConfigInteractor from the
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoipConfigTaskFactory implements Factory<GetVoipConfigAction> {
    private Provider<VoipConfigInteractor> provider;

    /**
     * Leaves provider unset, so get() needs a factory built with the provider-taking constructor.
     */
    public VoipConfigTaskFactory() {
    }

    public VoipConfigTaskFactory(Provider<VoipConfigInteractor> provider) {
        this.provider = provider;
    }

    /**
     * Static, so callers that already hold an interactor can run the same null check without a
     * factory instance.
     */
    public static GetVoipConfigAction provideVoipConfigTask(VoipConfigInteractor interactor) {
        // The interactor itself is returned as the task, so it must implement GetVoipConfigAction.
        return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetVoipConfigAction get() {
        // The provider is read per get(), so scoping decides whether callers share one interactor.
        VoipConfigInteractor interactor = provider.get();
        return provideVoipConfigTask(interactor);
    }
}

/*
 * Supplies Dagger with a ToggleMuteAction by returning the ToggleMuteInteractor from the provider
 * unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToggleMuteActionFactory implements Factory<ToggleMuteAction> {
    private final VoipModule voipModule;
    private final Provider<ToggleMuteInteractor> provider;

    public ToggleMuteActionFactory(VoipModule voipModule, Provider<ToggleMuteInteractor> interactor) {
        this.voipModule = voipModule;
        this.provider = interactor;
    }

    @Override
    public final ToggleMuteAction get() {
        ToggleMuteInteractor interactor = provider.get();
        // The interactor must be a subtype of ToggleMuteAction. If the provider yields null, this
        // throws NullPointerException instead of handing on null.
        return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    }
}

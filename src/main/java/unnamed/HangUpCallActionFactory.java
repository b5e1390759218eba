/*
 * Supplies Dagger with a HangUpCallAction. Each get() takes a VoipServiceConnector from the
 * provider and wraps it in a new HangUpCallInteractor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HangUpCallActionFactory implements Factory<HangUpCallAction> {
    private final CallModule callModule;
    private final Provider<VoipServiceConnector> connectorProvider;

    public HangUpCallActionFactory(CallModule module, Provider<VoipServiceConnector> connectorProvider) {
        this.callModule = module;
        this.connectorProvider = connectorProvider;
    }

    @Override
    public final HangUpCallAction get() {
        VoipServiceConnector connector = connectorProvider.get();
        HangUpCallInteractor interactor = new HangUpCallInteractor(connector);
        // The interactor is returned as the action, so it must be a subtype of HangUpCallAction.
        // checkNotNull throws NullPointerException with this message on null.
        return Preconditions.checkNotNull(interactor,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

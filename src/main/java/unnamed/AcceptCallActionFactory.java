/*
 * Supplies Dagger with an AcceptCallAction. Each get() call takes a VoipServiceConnector from the
 * provider and wraps it in a new AcceptCallInteractor, so every request builds a fresh object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AcceptCallActionFactory implements Factory<AcceptCallAction> {
    private final CallModule callModule;
    private final Provider<VoipServiceConnector> connectorProvider;

    public AcceptCallActionFactory(CallModule module, Provider<VoipServiceConnector> connectorProvider) {
        this.callModule = module;
        this.connectorProvider = connectorProvider;
    }

    @Override
    public final AcceptCallAction get() {
        VoipServiceConnector connector = connectorProvider.get();
        AcceptCallInteractor interactor = new AcceptCallInteractor(connector);
        // AcceptCallInteractor is returned as the AcceptCallAction, so it must be a subtype of it.
        // checkNotNull throws NullPointerException with this message on null and otherwise returns
        // its argument.
        return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies Dagger with a CallLoggerHolder. Each get() reads the CallEventTaskDependencies provider
 * once and builds a new holder around the result, so separate requests never share a holder made
 * here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallLoggerHolderFactory implements Factory<CallLoggerHolder> {
    private final ClientModule clientModule;
    private final Provider<CallEventTaskDependencies> dependenciesProvider;

    public CallLoggerHolderFactory(ClientModule clientModule, Provider<CallEventTaskDependencies> dependenciesProvider) {
        this.clientModule = clientModule;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final CallLoggerHolder get() {
        // The dependencies object may be shared across holders, depending on how the provider is
        // scoped.
        CallEventTaskDependencies dependencies = dependenciesProvider.get();
        CallLoggerHolder holder = new CallLoggerHolder(dependencies);
        return Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    }
}

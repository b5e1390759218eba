/*
 * Dagger factory that exposes the provided NeoPendingTasksApi as the PendingTasksApi binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PendingTasksApiProvider implements Factory<PendingTasksApi> {
    private final PendingTasksModule module;
    private final Provider<NeoPendingTasksApi> apiProvider;

    private PendingTasksApiProvider(PendingTasksModule pendingTasksModule, Provider<NeoPendingTasksApi> provider) {
        module = pendingTasksModule;
        apiProvider = provider;
    }

    public static PendingTasksApiProvider create(PendingTasksModule pendingTasksModule, Provider<NeoPendingTasksApi> provider) {
        return new PendingTasksApiProvider(pendingTasksModule, provider);
    }

    @Override
    public final PendingTasksApi get() {
        Provider<NeoPendingTasksApi> provider = apiProvider;
        NeoPendingTasksApi api = provider.get();
        // The result is the same object upcast to the interface. If the provider returns null,
        // checkNotNull throws with the given message instead of passing null to dependants.
        return (PendingTasksApi) Preconditions.checkNotNull(
                api, "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

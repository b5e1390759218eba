package unnamed;

import dagger.internal.Preconditions;

public final class PendingTasksApiProvider implements mdq<PendingTasksApi> {
    private final PendingTasksModule module;
    private final mlg<NeoPendingTasksApi> apiProvider;

    private PendingTasksApiProvider(PendingTasksModule pendingTasksModule, mlg<NeoPendingTasksApi> provider) {
        module = pendingTasksModule;
        apiProvider = provider;
    }

    public static PendingTasksApiProvider create(PendingTasksModule pendingTasksModule, mlg<NeoPendingTasksApi> provider) {
        return new PendingTasksApiProvider(pendingTasksModule, provider);
    }

    /**
     * Binds PendingTasksApi to the NeoPendingTasksApi from the provider. The result depends only
     * on that provider, not on the module.
     */
    @Override
    public final PendingTasksApi get() {
        mlg<NeoPendingTasksApi> provider = apiProvider;
        NeoPendingTasksApi api = provider.get();
        return (PendingTasksApi) Preconditions.checkNotNull(
                api, "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

/*
 * Supplies Dagger with VoipCallDependencies. Each get() reads the VoIpStatisticsClient provider
 * and wraps the client in a new dependencies object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoipCallDependenciesFactory implements Factory<VoipCallDependencies> {
    private final CoreModule coreModule;
    private final Provider<VoIpStatisticsClient> voIpStatisticsClientProvider;

    private VoipCallDependenciesFactory(CoreModule module, Provider<VoIpStatisticsClient> client) {
        this.coreModule = module;
        this.voIpStatisticsClientProvider = client;
    }

    /**
     * The constructor is private, so the factory is built here from the module and the statistics
     * client provider.
     */
    public static VoipCallDependenciesFactory create(CoreModule module, Provider<VoIpStatisticsClient> client) {
        return new VoipCallDependenciesFactory(module, client);
    }

    @Override
    public final VoipCallDependencies get() {
        VoIpStatisticsClient statisticsClient = voIpStatisticsClientProvider.get();
        // Dependencies built by separate get() calls may share one client, depending on the
        // provider's scope.
        VoipCallDependencies dependencies = new VoipCallDependencies(statisticsClient);
        return Preconditions.checkNotNull(dependencies, "Cannot return null from a non-@Nullable @Provides method");
    }
}

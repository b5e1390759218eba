/*
 * Builds and configures a Neo instance for the graph. get() resolves every provider and constructs
 * Neo from the sender, clock, statistics dispatcher, task runner and deferred factory. It then
 * writes its settings into Neo's public configuration fields: thread checks off, the ClientInfo as
 * device, and compression on. Because the ClientInfo null check comes after construction, a null
 * device still resolves every provider and builds Neo before the exception is thrown.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NeoFactory implements Factory<Neo> {
    /**
     * Each provider field is queried once per get(), in the order the fields are declared.
     */
    private final Provider<ApiRequestSender> apiRequestSenderProvider;
    private final Provider<CredentialsRepository> credentialsRepositoryProvider;
    private final Provider<ClientInfo> clientInfoProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<StatisticsDispatcher> statisticsDispatcherProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final NetworkModule module;

    private NeoFactory(NetworkModule networkModule,
                       Provider<ApiRequestSender> apiRequestSenderProvider,
                       Provider<CredentialsRepository> credentialsRepositoryProvider,
                       Provider<ClientInfo> clientInfoProvider,
                       Provider<Clock> clockProvider,
                       Provider<StatisticsDispatcher> statisticsDispatcherProvider,
                       Provider<TaskRunner> taskRunnerProvider,
                       Provider<DeferredFactory> deferredFactoryProvider
    ) {
        this.module = networkModule;
        this.apiRequestSenderProvider = apiRequestSenderProvider;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.clockProvider = clockProvider;
        this.statisticsDispatcherProvider = statisticsDispatcherProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static NeoFactory create(NetworkModule networkModule,
                                    Provider<ApiRequestSender> apiRequestSenderProvider,
                                    Provider<CredentialsRepository> credentialsRepositoryProvider,
                                    Provider<ClientInfo> clientInfoProvider,
                                    Provider<Clock> clockProvider,
                                    Provider<StatisticsDispatcher> statisticsDispatcherProvider,
                                    Provider<TaskRunner> taskRunnerProvider,
                                    Provider<DeferredFactory> deferredFactoryProvider) {
        return new NeoFactory(networkModule,
                apiRequestSenderProvider,
                credentialsRepositoryProvider,
                clientInfoProvider,
                clockProvider,
                statisticsDispatcherProvider,
                taskRunnerProvider,
                deferredFactoryProvider
        );
    }

    @Override
    public final Neo get() {
        ApiRequestSender apiRequestSender = apiRequestSenderProvider.get();
        credentialsRepositoryProvider.get();
        // Fetched here with the others but used only after Neo exists, once it passes the null
        // check below.
        ClientInfo clientInfo = clientInfoProvider.get();
        Clock clock = clockProvider.get();
        StatisticsDispatcher statisticsDispatcher = statisticsDispatcherProvider.get();
        TaskRunner taskRunner = taskRunnerProvider.get();
        DeferredFactory deferredFactory = deferredFactoryProvider.get();
        // The constructor takes the sender, clock, statistics dispatcher, task runner and deferred
        // factory in that order. The ClientInfo does not go into the constructor; it is applied
        // through configuration.
        final Neo neo = new Neo(apiRequestSender,
                clock,
                statisticsDispatcher,
                taskRunner,
                deferredFactory);

        // These settings are plain field writes on the new instance, so they must all happen
        // before neo is returned to take effect for its first user.
        neo.debugThreadChecks = false;

        // Set the device used by the request sender
        if (clientInfo == null) {
            // A null ClientInfo yields IllegalArgumentException here, unlike the other factories,
            // whose null results surface as NullPointerException from checkNotNull.
            throw new IllegalArgumentException("You have to provide a non null device.");
        }
        neo.configuration.deviceConfiguration.device = clientInfo;

        // Enable request compression
        Logger.i("Neo", "Compression enabled");
        // The info line is logged under the tag Neo once for every instance built.
        neo.configuration.compressionConfiguration.enabled = true;

        // This check cannot fail, since neo was constructed above.
        return (Neo) Preconditions.checkNotNull(neo, "Cannot return null from a non-@Nullable @Provides method");
    }

}

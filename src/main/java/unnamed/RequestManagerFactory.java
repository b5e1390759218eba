/*
 * Assembles the ApiRequestSender, the sender that NeoFactory passes to Neo, from nine providers.
 * get() queries each provider once in field order, then builds an OAuth handler and hands it to a
 * new sender together with a new RequestLock. The same CredentialsRepository object from this call
 * goes both into the handler and directly into the sender. The OkHttpClient comes from the binding
 * ApiHttpClientFactory also uses, and HttpConfigFactory builds a new client per call, so whether
 * the two share one client depends on that binding's scope.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RequestManagerFactory implements Factory<ApiRequestSender> {
    private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;
    /**
     * ApiHttpClientFactory is the shown source of this type; it wraps a Pool over an OkHttpClient
     * in an ApiHttpClient.
     */
    private final Provider<ApiHttpClient> apiHttpClientProvider;
    private final Provider<ApiResponseMapper> apiResponseMapperProvider;
    private final Provider<SessionInfoTracker> sessionInfoTrackerProvider;
    /**
     * SerializerFactory is the shown source of this type, supplying a HealthMonitor around a
     * BackoffController.
     */
    private final Provider<BlockingController> blockingControllerProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<CredentialsRepository> credentialsRepositoryProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<EndpointProvider> endpointProviderProvider;
    private final NetworkModule module;

    private RequestManagerFactory(NetworkModule networkModule,
                                  Provider<ApiRequestBuilder> apiRequestBuilderProvider, Provider<ApiHttpClient> apiHttpClientProvider,
                                  Provider<ApiResponseMapper> apiResponseMapperProvider,
                                  Provider<SessionInfoTracker> sessionInfoTrackerProvider,
                                  Provider<BlockingController> blockingControllerProvider,
                                  Provider<TaskRunner> taskRunnerProvider,
                                  Provider<CredentialsRepository> credentialsRepositoryProvider,
                                  Provider<OkHttpClient> clientProvider, Provider<EndpointProvider> endpointProviderProvider) {
        this.module = networkModule;
        this.apiRequestBuilderProvider = apiRequestBuilderProvider;
        this.apiHttpClientProvider = apiHttpClientProvider;
        this.apiResponseMapperProvider = apiResponseMapperProvider;
        this.sessionInfoTrackerProvider = sessionInfoTrackerProvider;
        this.blockingControllerProvider = blockingControllerProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.clientProvider = clientProvider;
        this.endpointProviderProvider = endpointProviderProvider;
    }

    public static RequestManagerFactory create(NetworkModule networkModule,
                                               Provider<ApiRequestBuilder> apiRequestBuilderProvider,
                                               Provider<ApiHttpClient> apiHttpClientProvider,
                                               Provider<ApiResponseMapper> apiResponseMapperProvider,
                                               Provider<SessionInfoTracker> sessionInfoTrackerProvider,
                                               Provider<BlockingController> blockingControllerProvider,
                                               Provider<TaskRunner> taskRunnerProvider,
                                               Provider<CredentialsRepository> credentialsRepositoryProvider,
                                               Provider<OkHttpClient> clientProvider,
                                               Provider<EndpointProvider> endpointProviderProvider) {
        return new RequestManagerFactory(networkModule, apiRequestBuilderProvider, apiHttpClientProvider,
                apiResponseMapperProvider, sessionInfoTrackerProvider,
                blockingControllerProvider, taskRunnerProvider, credentialsRepositoryProvider, clientProvider,
                endpointProviderProvider);
    }

    /**
     * Every provider is queried before anything is constructed, so a provider that throws stops
     * the build before any handler or sender exists.
     */
    @Override
    public final ApiRequestSender get() {
        // ApiRequestBuilder, from RequestFactory, wraps its own CredentialsRepository in an
        // AuthHeaderInjector.
        ApiRequestBuilder apiRequestBuilder = apiRequestBuilderProvider.get();
        // This is the client the sender's request path receives, apart from the raw OkHttpClient
        // fetched below.
        ApiHttpClient apiHttpClient = apiHttpClientProvider.get();
        ApiResponseMapper apiResponseMapper = apiResponseMapperProvider.get();
        SessionInfoTracker sessionInfoTracker = sessionInfoTrackerProvider.get();
        BlockingController blockingController = blockingControllerProvider.get();
        TaskRunner taskRunner = taskRunnerProvider.get();
        // Queried only once, so the handler and the sender hold the same repository object.
        CredentialsRepository credentialsRepository = credentialsRepositoryProvider.get();
        // The OkHttpClient client is used here only by the Oauth2Client built below.
        OkHttpClient client = clientProvider.get();
        EndpointProvider endpointProvider = endpointProviderProvider.get();

        // A new Oauth2Client and handler are made per call from the OkHttpClient client, the endpoint
        // provider and the credentials.
        Oauth2AuthenticationHandler oauth2AuthenticationHandler =
                new Oauth2AuthenticationHandler(new Oauth2Client(client,
                        endpointProvider), credentialsRepository);

        // Each sender gets a RequestLock object of its own, created here. The argument order must
        // match the ApiRequestSender constructor: builder, HTTP client, mapper, tracker, blocking
        // controller, lock, task runner, OAuth handler, credentials. The null check cannot fail on
        // a fresh object.
        return (ApiRequestSender) Preconditions.checkNotNull(new ApiRequestSender(apiRequestBuilder,
                apiHttpClient, apiResponseMapper, sessionInfoTracker,
                blockingController, new RequestLock(), taskRunner, oauth2AuthenticationHandler,
                credentialsRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

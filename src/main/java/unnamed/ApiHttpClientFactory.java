/*
 * Supplies ApiHttpClient objects to the dependency graph, the HTTP client that
 * RequestManagerFactory passes on to ApiRequestSender. Nothing is cached here, so whether
 * instances are shared depends on how this binding and the OkHttpClient binding are scoped.
 */
package unnamed;

import com.elrefen.neo.core.requestsender.http.pool.Pool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a new Pool over the OkHttpClient client plus a new RequestCompressor inside a new
 * ApiHttpClient.
 */
public final class ApiHttpClientFactory implements Factory<ApiHttpClient> {
    private final Provider<OkHttpClient> clientProvider;
    private final NetworkModule module;

    private ApiHttpClientFactory(NetworkModule networkModule, Provider<OkHttpClient> clientProvider) {
        this.module = networkModule;
        this.clientProvider = clientProvider;
    }

    public static ApiHttpClientFactory create(NetworkModule networkModule, Provider<OkHttpClient> clientProvider) {
        return new ApiHttpClientFactory(networkModule, clientProvider);
    }

    @Override
    public final ApiHttpClient get() {
        // The OkHttpClient provider is queried on every call. The null check cannot fail because
        // its argument is a freshly constructed object.
        return (ApiHttpClient) Preconditions.checkNotNull(new ApiHttpClient(new Pool<>(this.clientProvider.get()), new RequestCompressor()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds the ApiRequestBuilder from the Json serializer, the endpoint provider, the request-id
 * provider and the credentials. get() resolves all four providers in field order and passes them
 * to the ApiRequestBuilder constructor, whose order puts the injector third and the request-id
 * provider last.
 */
package unnamed;

import com.elrefen.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestFactory implements Factory<ApiRequestBuilder> {
  private final Provider<Json> jsonProvider;
  private final Provider<EndpointProvider> endpointProviderProvider;
  private final Provider<RequestIdProvider> requestIdProviderProvider;
  /**
   * Holds the CredentialsRepository binding. RequestManagerFactory draws from the same binding
   * type for its OAuth handler and sender, so both paths read whatever that binding returns.
   */
  private final Provider<CredentialsRepository> requestProvider;
  private final NetworkModule module;

  /**
   * This class has no create(), so it is built with new. The argument order is module, json,
   * endpoint provider, request-id provider, credentials.
   */
  public RequestFactory(NetworkModule networkModule, Provider<Json> jsonProvider, Provider<EndpointProvider> endpointProviderProvider,
                        Provider<RequestIdProvider> requestIdProviderProvider, Provider<CredentialsRepository> requestProvider
  ) {
    this.module = networkModule;
    this.jsonProvider = jsonProvider;
    this.endpointProviderProvider = endpointProviderProvider;
    this.requestIdProviderProvider = requestIdProviderProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public final ApiRequestBuilder get() {
    Json json = this.jsonProvider.get();
    EndpointProvider endpointProvider = this.endpointProviderProvider.get();
    RequestIdProvider requestIdProvider = this.requestIdProviderProvider.get();
    CredentialsRepository credentialsHolder = this.requestProvider.get();
    // The CredentialsRepository from requestProvider is wrapped in a new AuthHeaderInjector for each
    // built ApiRequestBuilder.
    return (ApiRequestBuilder) Preconditions.checkNotNull(new ApiRequestBuilder(json, endpointProvider, new AuthHeaderInjector(credentialsHolder),
            requestIdProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package unnamed;

import com.elrefen.json.Json;
import com.google.gson.JsonObject;

/**
 * Turns an API request into a JSON-RPC call: POSTed to the API's URL for the request's service
 * and version, with the request's fields as the params.
 */
public final class ApiRequestBuilder {
	private final Json json;
	private final EndpointProvider endpointProvider;
	private final AuthHeaderInjector authHeaderInjector;
	private final RequestIdProvider requestIdProvider;

	public ApiRequestBuilder(final Json json, final EndpointProvider endpointProvider,
			final AuthHeaderInjector authHeaderInjector, final RequestIdProvider requestIdProvider) {
		this.json = json;
		this.endpointProvider = endpointProvider;
		this.authHeaderInjector = authHeaderInjector;
		this.requestIdProvider = requestIdProvider;
	}

	public HttpRequest2 buildRequest(final ApiRequest request) {
		final ApiEndpoint endpoint = request.getClass().getAnnotation(ApiEndpoint.class);
		final JsonObject call = new JsonObject();
		call.addProperty("jsonrpc", "2.0");
		call.addProperty("id", requestIdProvider.nextId());
		call.addProperty("method", getMethodName(request));
		call.add("params", json.toJsonTree(request));
		final String service = !endpoint.service().isEmpty() ? endpoint.service()
				: !endpoint.module().isEmpty() ? endpoint.module() : endpoint.group();
		final HttpRequest2 httpRequest = new HttpRequest2(
				endpointProvider.getApiUrl() + "/" + service + "/v" + endpoint.version(), json.toJson(call));
		authHeaderInjector.inject(httpRequest);
		return httpRequest;
	}

	public static String getMethodName(final ApiRequest request) {
		final ApiEndpoint endpoint = request.getClass().getAnnotation(ApiEndpoint.class);
		return endpoint == null ? request.getClass().getSimpleName() : endpoint.method();
	}
}

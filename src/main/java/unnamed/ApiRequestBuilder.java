package unnamed;

import com.elrefen.json.Json;
import com.google.gson.JsonObject;

/**
 * Turns an API request into a JSON-RPC call: POSTed to the API's URL for the request's service
 * and version, with the request's fields as the params (a streamable request's content beside them).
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
		final JsonObject call = new JsonObject();
		call.addProperty("jsonrpc", "2.0");
		call.addProperty("id", requestIdProvider.nextId());
		call.addProperty("method", getMethodName(request));
		call.add("params", json.toJsonTree(request));
		// Requests name their call with ApiEndpoint, ApiMethod or ApiRequestInfo, three names of one annotation (path and name other names of service).
		final ApiEndpoint endpoint = request.getClass().getAnnotation(ApiEndpoint.class);
		final ApiMethod apiMethod = request.getClass().getAnnotation(ApiMethod.class);
		final ApiRequestInfo info = request.getClass().getAnnotation(ApiRequestInfo.class);
		final String service = endpoint != null ? serviceOf(endpoint.service() + endpoint.path() + endpoint.name(), endpoint.module(), endpoint.group())
				: apiMethod != null ? serviceOf(apiMethod.service(), apiMethod.module(), apiMethod.group()) : info.serviceName();
		final String version = endpoint != null ? versionOf(endpoint.version(), endpoint.endpoint())
				: apiMethod != null ? versionOf(apiMethod.version(), apiMethod.endpoint()) : info.serviceVersion();
		final HttpRequest2 httpRequest = new HttpRequest2(
				endpointProvider.getApiUrl() + "/" + service + "/v" + version, json.toJson(call));
		authHeaderInjector.inject(httpRequest);
		if (request instanceof StreamableRequest && ((StreamableRequest<?>) request).primaryStream.isPresent()) {
			httpRequest.attachment = ((StreamableRequest<?>) request).primaryStream.get();
			httpRequest.attachmentPart = request.getClass().getAnnotation(FileAttachment.class);
		}
		return httpRequest;
	}

	private static String serviceOf(final String service, final String module, final String group) {
		return !service.isEmpty() ? service : !module.isEmpty() ? module : group;
	}

	/** A request that gives no version names it as its endpoint. */
	private static String versionOf(final String version, final String endpoint) {
		return !version.isEmpty() ? version : endpoint;
	}

	public static String getMethodName(final ApiRequest request) {
		final ApiEndpoint endpoint = request.getClass().getAnnotation(ApiEndpoint.class);
		final ApiMethod apiMethod = request.getClass().getAnnotation(ApiMethod.class);
		final ApiRequestInfo info = request.getClass().getAnnotation(ApiRequestInfo.class);
		return endpoint != null ? endpoint.method() : apiMethod != null ? apiMethod.method()
				: info != null ? info.method() : request.getClass().getSimpleName();
	}
}

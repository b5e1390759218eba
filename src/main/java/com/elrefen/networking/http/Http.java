/*
 * Builds GET requests. HttpRequestFactory asks its HttpClientProvider for a client on each call,
 * and Get sets the method to GET when HttpRequest.execute calls configureMethod.
 */
package com.elrefen.networking.http;

import java.net.ProtocolException;

import unnamed.HttpClientProvider;

public class Http {
	public static class HttpRequestFactory {
		private final HttpClientProvider httpClientProvider;

		public HttpRequestFactory(HttpClientProvider httpClientProvider) {
			this.httpClientProvider = httpClientProvider;
		}

		public final HttpRequest createGetRequest(String url) {
			// Only builds the request; the caller still has to call execute.
			return new Get(this.httpClientProvider.get(), url);
		}
	}

	static class Get extends HttpRequest {
		public Get(HttpClient client, String url) {
			super(client, url);
		}

		@Override
		protected final void configureMethod() throws ProtocolException {
			this.connection.setRequestMethod("GET");
		}
	}
}

/*
 * Single-use HTTP request. Subclasses supply only the method through configureMethod. execute
 * opens a connection from HttpClient, applies the stored headers and the 15-second read and
 * connect timeouts, reads the status and headers, and wraps the body stream in an HttpResponse.
 * Any exception, including one caused by a null connection, yields an HttpResponse with no stream,
 * keeping whatever code and headers were read so far, and disconnects.
 */
package com.elrefen.networking.http;

import com.elrefen.commons.log.Logger;
import com.elrefen.networking.http.traffic.TrafficInputStream;

import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.HashMap;
import java.util.Map;

public abstract class HttpRequest {
	protected HttpURLConnection connection;
	private final HttpClient client;
	private final String url;
	private int timeoutMillis = 15000;
	private Map<String, String> headers;
	private HttpResponse response = null;

	protected abstract void configureMethod() throws ProtocolException;

	public HttpRequest(HttpClient client, String url) {
		this.client = client;
		this.url = url;
	}

	public final HttpResponse execute() {
		// The stored response acts as the used flag, so a second call throws even when the first
		// one failed, because failure responses are stored too.
		if (this.response != null) {
			throw new IllegalStateException("Request already executed");
		}
		// Stays -1 when the failure happens before getResponseCode returns.
		int responseCode = -1;
		Headers responseHeaders = new Headers();
		try {
			this.connection = this.client.openConnection(this.url);
			applyHeaders();
			this.connection.setReadTimeout(this.timeoutMillis);
			this.connection.setConnectTimeout(this.timeoutMillis);
			// Runs after headers and timeouts are set but before getResponseCode, which is the
			// call that sends the request.
			configureMethod();
			responseCode = this.connection.getResponseCode();
			responseHeaders = new Headers(this.connection.getHeaderFields());
			TrafficInputStream inputStream = new TrafficInputStream(this.connection.getInputStream());
			this.response = new HttpResponse(inputStream, this.connection.getContentEncoding(), responseHeaders, responseCode);
		} catch (Exception e) {
			Logger.e("HttpResponse", "IOException reading the stream " + responseCode, e);
			this.response = new HttpResponse(responseHeaders, responseCode);
			if (this.connection != null) {
				this.connection.disconnect();
			}
		}
		return this.response;
	}

	private void applyHeaders() {
		if (this.headers != null) {
			for (Map.Entry<String, String> header : this.headers.entrySet()) {
				this.connection.addRequestProperty(header.getKey(), header.getValue());
			}
		}
	}

	/**
	 * Headers are applied only inside execute, so headers added afterwards are never sent; a
	 * repeated key replaces the earlier value.
	 */
	public final HttpRequest addHeader(String k, String v) {
		if (this.headers == null) {
			this.headers = new HashMap<>();
		}
		this.headers.put(k, v);
		return this;
	}

	@Override
	public String toString() {
		return "HttpRequest{url='" + this.url + '\'' + ", timeout=" + this.timeoutMillis + ", headers=" + this.headers + '}';
	}
}

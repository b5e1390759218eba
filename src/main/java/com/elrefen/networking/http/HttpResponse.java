/*
 * Holds one HTTP exchange's status code, headers, unread body stream and the charset for decoding
 * it. Only toString reads the body. It consumes and closes the stream and caches the text, so
 * getStream hands back that same closed stream afterwards.
 */
package com.elrefen.networking.http;

import com.elrefen.commons.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;

import unnamed.StreamUtils;

public class HttpResponse {
	private final InputStream stream;
	private final Headers headers;
	private final int responseCode;
	private Charset charset;
	private String body;

	/**
	 * A null or unrecognised name keeps the platform default charset; HttpRequest passes the
	 * connection's content-encoding value here.
	 */
	public HttpResponse(InputStream stream, String charset, Headers headers, int responseCode) {
		this.charset = Charset.defaultCharset();
		this.body = null;
		this.stream = stream;
		if (charset != null) {
			try {
				this.charset = Charset.forName(charset);
			} catch (IllegalArgumentException e) {
				Logger.e("HttpResponse", e.getMessage(), e);
			}
		}
		this.headers = headers;
		this.responseCode = responseCode;
	}

	public HttpResponse(Headers headers, int responseCode) {
		this(null, null, headers, responseCode);
	}

	public final InputStream getStream() {
		return this.stream;
	}

	public final Headers getHeaders() {
		return this.headers;
	}

	/**
	 * A null stream or a read error yields an empty string, and a non-null stream is always
	 * closed.
	 */
	private static String readBody(InputStream inputStream, Charset charset) {
		if (inputStream != null) {
			try {
				return StreamUtils.readString(inputStream, charset);
			} catch (IOException e) {
				Logger.e("HttpResponse", "Error reading the stream", e);
			} finally {
				StreamUtils.closeQuietly(inputStream);
			}
		}
		return "";
	}

	@Override
	public String toString() {
		StringWriter sw = new StringWriter();
		sw.write("HttpResponse{");
		sw.write("responseCode=");
		sw.write(String.valueOf(this.responseCode));
		sw.write(", headers=");
		sw.write(String.valueOf(this.headers));
		sw.write(", body='");
		Charset chartset = this.charset;
		// The cached text lets repeated toString calls work even though the stream can be read
		// only once.
		if (this.body == null) {
			this.body = readBody(this.stream, chartset);
		}
		sw.write(this.body);
		sw.write("'}");
		return sw.toString();
	}
}

/*
 * URL stream handler factory that routes both http and https to one handler and returns null for
 * any other protocol, which leaves those protocols to the JVM's built-in handlers. ByUrlHandler
 * opens each connection through OkUrlFactory. When the URL is in the gzip list, it wraps the
 * connection in the matching gzip connection type and keeps the HTTPS subtype so callers can still
 * cast it.
 */
package com.elrefen.networking.http;

import com.elrefen.commons.log.Logger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Collection;

import javax.net.ssl.HttpsURLConnection;

import unnamed.GzipRequestHttpConnection;
import unnamed.GzipRequestHttpsConnection;
import okhttp3.OkUrlFactory;

public class TStreamHandlerFactory implements URLStreamHandlerFactory {
	private URLStreamHandler handler;

	public TStreamHandlerFactory(URLStreamHandler urlStreamHandler) {
		this.handler = urlStreamHandler;
	}

	@Override
	public URLStreamHandler createURLStreamHandler(String protocol) {
		if (protocol.equals("http")) {
			return this.handler;
		}
		if (protocol.equals("https")) {
			return this.handler;
		}
		return null;
	}

	public static class ByUrlHandler extends URLStreamHandler {

		private OkUrlFactory connectionFactory;
		private Collection<URL> gzipUrls;

		public ByUrlHandler(OkUrlFactory urlConnectionFactory, Collection<URL> gzipCompatibleUrls) {
			this.connectionFactory = urlConnectionFactory;
			this.gzipUrls = gzipCompatibleUrls;
		}

		@Override
		protected URLConnection openConnection(URL url) {
			HttpURLConnection urlConnection = this.connectionFactory.open(url);
			// contains relies on URL.equals, so only URLs matching an entry exactly, path and
			// query included, get wrapped.
			if (this.gzipUrls.contains(url)) {
				Logger.i("ByUrlHandler", "Gzip wrapping request to " + url);
				urlConnection = urlConnection instanceof HttpsURLConnection ? new GzipRequestHttpsConnection((HttpsURLConnection) urlConnection) : new GzipRequestHttpConnection(urlConnection);
			}
			return urlConnection;
		}
	}
}

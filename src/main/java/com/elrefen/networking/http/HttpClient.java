/*
 * Builds one OkHttp client limited to HTTP/1.1, with a 60-second connect timeout and a disk cache
 * under the app's cache directory. It then installs a process-wide URL stream handler factory so
 * that plain java.net.URL connections for http and https go through that client. openConnection is
 * what HttpRequest uses: it reuses parsed URL objects from a ten-entry LRU cache and casts each
 * opened connection to HttpURLConnection.
 */
package com.elrefen.networking.http;

import androidx.collection.LruCache;
import android.content.Context;
import android.os.StatFs;

import com.elrefen.commons.log.Logger;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;
import okhttp3.Protocol;

public class HttpClient {
	private final OkHttpClient okHttpClient;
	private final OkUrlFactory urlConnectionFactory;
	private final LruCache<String, URL> urlCache = new LruCache<>(10);

	public HttpClient(Context context, Collection<URL> gzipUrls) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
		OkHttpClient.Builder http1Builder = builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
		File cacheFolder = new File(context.getApplicationContext().getCacheDir(), "http-cache");
		if (!cacheFolder.exists()) {
			cacheFolder.mkdirs();
		}
		long cacheSize = cacheSize(cacheFolder);
		Logger.i("HttpClient",
			("Setting up cache in " + cacheFolder) + " with size: " + cacheSize);
		this.okHttpClient = http1Builder.cache(new Cache(cacheFolder, cacheSize)).build();
		this.urlConnectionFactory = new OkUrlFactory(this.okHttpClient);
		try {
			TStreamHandlerFactory.ByUrlHandler byUrlHandler = new TStreamHandlerFactory.ByUrlHandler(this.urlConnectionFactory, gzipUrls);
			// URL.setURLStreamHandlerFactory can succeed only once per JVM. A later HttpClient
			// ends in the Error catch, and the handler from the first instance stays installed,
			// together with its gzip URL list.
			URL.setURLStreamHandlerFactory(new TStreamHandlerFactory(byUrlHandler));
		} catch (Error e) {
			Logger.e("HttpClient", "Couldn't set url stream handler factory", e);
		}
	}

	// 2% of the disk, kept between 5 MiB and 50 MiB
	private static long cacheSize(File path) {
		long requestedSize;
		try {
			StatFs stat = new StatFs(path.getAbsolutePath());
			double size = ((double) stat.getBlockCount()) * ((double) stat.getBlockSize());
			Double.isNaN(size);
			// For example, a 16 GiB volume gives about 343 MB, which is clamped down to 50 MiB,
			// and a 100 MiB volume gives 2 MiB, which is raised to 5 MiB.
			requestedSize = (long) (0.02d * size);
		} catch (IllegalArgumentException e) {
			Logger.e("HttpClient", e.getMessage(), e);
			// If StatFs rejects the path, the cache falls back to the 5 MiB minimum.
			requestedSize = 5242880;
		}
		return Math.max(Math.min(requestedSize, 52428800L), 5242880L);
	}

	final HttpURLConnection openConnection(String url) {
		try {
			// A malformed URL or a failure to open throws an IOException and makes this method
			// return null, which HttpRequest then handles through its own catch.
			if (this.urlCache.get(url) == null) {
				this.urlCache.put(url, new URL(url));
			}
			return (HttpURLConnection) this.urlCache.get(url).openConnection();
		} catch (IOException e) {
			Logger.e("HttpClient", "Exception when opening url", e);
			return null;
		}
	}
}

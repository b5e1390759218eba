// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.server;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpURLConnectionFactory {
    private static final HttpURLConnectionFactory instance = new HttpURLConnectionFactory();

    public static HttpURLConnectionFactory getInstance() {
        return instance;
    }

    public HttpURLConnection open(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}

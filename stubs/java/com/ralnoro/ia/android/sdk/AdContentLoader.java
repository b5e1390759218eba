// Missing piece of the interstitial ad SDK (com.ralnoro.ia.android.sdk, partly in the tree; not served
// by any registry), written from its callers in the tree.
package com.ralnoro.ia.android.sdk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Fetches an ad's HTML from the ad server on its own thread and hands it to the listener. */
public class AdContentLoader implements Runnable {
    public interface LoadListener {
        /** The fetched HTML (null or empty when none came), and an error message or null. */
        void loadHtml(String html, String error);
    }

    private final String url;
    private final String userAgent;
    private final LoadListener listener;
    private volatile boolean cancelled;

    public AdContentLoader(String url, String userAgent, LoadListener listener) {
        this.url = url;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        String html = null;
        String error = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            int code = connection.getResponseCode();
            InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                html = out.toString(StandardCharsets.UTF_8.name());
            }
            if (code / 100 != 2) {
                error = "Ad server answered " + code;
            }
        } catch (Exception e) {
            error = e.toString();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!cancelled) {
            listener.loadHtml(html, error);
        }
    }
}

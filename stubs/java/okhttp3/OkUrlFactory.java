package okhttp3;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for okhttp-urlconnection's OkUrlFactory (gone from the served 3.14 jars): opens an
 * HttpURLConnection with the platform's own http/https handlers, taken before the app installs its
 * URL stream handler factory, and the client's connect and read timeouts.
 */
public final class OkUrlFactory {
    private static final URL PLATFORM_HTTP = platformUrl("http://localhost/");
    private static final URL PLATFORM_HTTPS = platformUrl("https://localhost/");
    private final OkHttpClient client;

    public OkUrlFactory(OkHttpClient client) {
        this.client = client;
    }

    public HttpURLConnection open(URL url) {
        try {
            // A URL made against a context of the same protocol keeps the context's handler.
            URL platformUrl = new URL("https".equals(url.getProtocol()) ? PLATFORM_HTTPS : PLATFORM_HTTP, url.toExternalForm());
            HttpURLConnection connection = (HttpURLConnection) platformUrl.openConnection();
            connection.setConnectTimeout(client.connectTimeoutMillis());
            connection.setReadTimeout(client.readTimeoutMillis());
            return connection;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static URL platformUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.http.pool.Pool;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class NeoTest {

    @ApiEndpoint(service = "Albums", version = "3", method = "getAlbumInfo")
    static final class AlbumRequest implements ApiRequest<Album> {
        final String albumId = "a1";

        @Override
        public Class<Album> getResponseClass() {
            return Album.class;
        }
    }

    static final class Album {
        String title;
    }

    @Test
    public void sendsRequestsOverHttpAndMapsResultsAndErrorStatuses() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        AtomicReference<Integer> status = new AtomicReference<>(200);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                calls.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization")
                        + " " + new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] answer = "{\"result\":{\"title\":\"Summer\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status.get(), answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            String api = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
            Neo neo = neo(api, "token1", new Gson(), DefaultTaskRunnerTest.jobs());

            Promise<Album, ApiError, Void> album = neo.request(new AlbumRequest());
            album.await(5000);
            AtomicReference<Album> result = new AtomicReference<>();
            album.onDone(result::set);
            assertEquals("Summer", result.get().title);
            assertEquals("/api/Albums/v3 Bearer token1 {\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"getAlbumInfo\",\"params\":{\"albumId\":\"a1\"}}",
                    calls.get(0));

            status.set(503);
            Promise<Album, ApiError, Void> failed = neo.request(new AlbumRequest());
            failed.await(5000);
            AtomicReference<ApiError> error = new AtomicReference<>();
            failed.onFail(error::set);
            assertTrue(String.valueOf(error.get()), error.get() instanceof ServerError);
        } finally {
            server.stop(0);
        }
    }

    /** The app's JSON-RPC client as the app builds it, against the API at {@code api}, signed in with {@code token}. */
    static Neo neo(String api, String token, Gson gson, JobDispatcher runner) {
        Credentials credentials = new Credentials();
        credentials.accessToken = token;
        CredentialsRepository holder = new CredentialsRepository() {
            public Credentials getCredentials() {
                return credentials;
            }

            public void setCredentials(Credentials changed) {
            }

            public void reset() {
            }
        };
        EndpointProvider endpoints = new EndpointProvider() {
            public String getApiUrl() {
                return api;
            }

            public String getAuthServerUrl() {
                return api;
            }
        };
        GsonJson json = new GsonJson(gson);
        OkHttpClient client = new OkHttpClient();
        ApiRequestSender sender = new ApiRequestSender(
                new ApiRequestBuilder(json, endpoints, new AuthHeaderInjector(holder), new RequestIdProvider()),
                new ApiHttpClient(new Pool<>(client), new RequestCompressor()), new ApiResponseMapper(json, new JsonParser()),
                new SessionInfoTracker(runner, new TimeProvider()),
                new BackoffController(new RandomIntRange(new Random()), new TimeProvider(), new DelayHeaderParser()),
                new RequestLock(), runner, new Oauth2AuthenticationHandler(new Oauth2Client(client, endpoints), holder), holder);
        return new Neo(sender, new Clock(), new StatisticsDispatcherImpl(), runner, new DeferredFactory());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.elrefen.explore.explore.network.adapter.ExploreCarouselTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreListTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreModuleTypeAdapter;
import com.elrefen.explore.explore.repository.ContentDataError;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.http.pool.Pool;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;

/** The explore tab's content: the cached page, then the service's page through Neo, kept for next time. */
@RunWith(RobolectricTestRunner.class)
public class ExploreContentRepositoryTest {
    private final AtomicReference<String> answer = new AtomicReference<>();
    private HttpServer server;
    private ExploreStorage storage;
    private SharedPreferences preferences;
    private ContentRepository repository;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.get().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String api = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        Credentials credentials = new Credentials();
        CredentialsHolder2 holder = new CredentialsHolder2() {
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
        BackgroundJobsMonitor monitor = new BackgroundJobsMonitor();
        JobFactoryProvider jobFactory = new JobFactoryProvider(Clock::new, StatisticsDispatcherImpl::new,
                ReceiverProvider.getInstance(), new QueueConfigsProviderFactory(null), () -> false, () -> monitor);
        JobDispatcher runner = new JobDispatcherProviderFactory(null, () -> RuntimeEnvironment.getApplication(),
                new JobManagerFactoryProvider(() -> RuntimeEnvironment.getApplication(), () -> null),
                DeferredFactory::new, jobFactory, () -> new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())),
                TimeProvider::new, () -> monitor, () -> false).get();
        GsonJson json = new GsonJson(new GsonBuilder().registerTypeAdapter(ModuleDto.class,
                new ExploreModuleTypeAdapter(new ExploreCarouselTypeAdapterDelegate(), new ExploreListTypeAdapterDelegate())).create());
        OkHttpClient client = new OkHttpClient();
        ApiRequestSender sender = new ApiRequestSender(
                new ApiRequestBuilder(json, endpoints, new AuthHeaderInjector(holder), new RequestIdProvider()),
                new HttpClient2(new Pool<>(client), new RequestCompressor()), new ApiResponseMapper(json, new JsonParser()),
                new SessionInfoTracker(runner, new TimeProvider()),
                new BackoffController(new RandomIntRange(new Random()), new TimeProvider(), new DelayHeaderParser()),
                new RequestLock(), runner, new Oauth2AuthenticationHandler(new Oauth2Client(client, endpoints), holder), holder);
        Neo neo = new Neo(sender, new Clock(), new StatisticsDispatcherImpl(), runner, new DeferredFactory());
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("explore-test", Context.MODE_PRIVATE);
        storage = new ExploreStorage(new SharedPreferencesKeyValueStorage(new DeferredFactory(), preferences, null));
        repository = new ContentRepository(storage, new ExploreContentApiClient(neo),
                () -> new ExploreExponentialBackoff.Config(0, 10L), runner);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void anEmptyCacheThenTheServicePageWhichIsKept() throws Exception {
        answer.set("{\"result\":{\"content\":{\"modules\":[{\"type\":\"carousel\",\"cardsType\":\"product\",\"name\":\"deals\","
                + "\"title\":\"Deals\",\"items\":[{\"id\":\"p1\",\"title\":\"5 GB\",\"image\":{\"url\":\"https://example.invalid/5gb.png\"}}]}]}}}");

        TestObserver<ContentData> pages = repository.get("1").test();

        assertTrue(pages.awaitTerminalEvent(5, TimeUnit.SECONDS));
        pages.assertComplete();
        List<ContentData> shown = pages.values();
        assertEquals(ContentData.getEmpty(), shown.get(0));
        assertEquals("Deals", ((ModuleData.CarouselData) shown.get(1).modules.get(0)).getTitle());
        assertTrue(preferences.getAll().values().iterator().next().toString().contains("Deals"));
    }

    @Test
    public void theServiceAskingToClearDropsTheCacheAndEndsInError() throws Exception {
        storage.save(new ContentResponse(List.of()));
        answer.set("{\"error\":{\"code\":-410,\"message\":\"stale\"}}");

        TestObserver<ContentData> pages = repository.get("1").test();

        assertTrue(pages.awaitTerminalEvent(5, TimeUnit.SECONDS));
        pages.assertError(ContentDataError.ERROR);
        assertNull(storage.get());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.explore.explore.network.adapter.ExploreCarouselTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreListTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreModuleTypeAdapter;
import com.elrefen.explore.explore.repository.ContentDataError;
import com.elrefen.neo.core.Neo;
import com.google.gson.GsonBuilder;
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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.observers.TestObserver;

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
        JobDispatcher runner = DefaultTaskRunnerTest.jobs();
        Neo neo = NeoTest.neo(api, null, new GsonBuilder().registerTypeAdapter(ModuleDto.class,
                new ExploreModuleTypeAdapter(new ExploreCarouselTypeAdapterDelegate(), new ExploreListTypeAdapterDelegate())).create(), runner);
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

package unnamed;

import static org.junit.Assert.assertTrue;

import com.elrefen.neo.core.Neo;
import com.elrefen.support.area.data.api.SupportAreaModuleDTO;
import com.elrefen.support.area.data.api.SupportAreaModuleDTOTypeAdapter;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/**
 * The support area: the kept copy first, then the service's through Neo, which is kept; an
 * unchanged answer is not shown twice, and a failing service leaves the kept copy standing.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAreaRepositoryTest {
    private final AtomicReference<String> answer = new AtomicReference<>();
    private HttpServer server;
    private SupportAreaRepository repository;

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
        Neo neo = NeoTest.neo(api, "signed-in", new GsonBuilder()
                .registerTypeAdapter(SupportAreaModuleDTO.class, new SupportAreaModuleDTOTypeAdapter()).create(), DefaultTaskRunnerTest.jobs());
        DeferredFactory deferredFactory = new DeferredFactory();
        repository = new SupportAreaRepository(new SupportAreaApiClient(neo, deferredFactory), new SupportAreaStorage(deferredFactory));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private TestObserver<SupportAreaData> load() throws InterruptedException {
        TestObserver<SupportAreaData> areas = Observable.create(new SupportAreaSubscriber(repository)).test();
        assertTrue(areas.awaitTerminalEvent(5, TimeUnit.SECONDS));
        return areas;
    }

    @Test
    public void theServiceAreaIsKeptAndShownFirstNextTimeOnlyOnceWhenUnchanged() throws Exception {
        answer.set("{\"result\":{\"modules\":[{\"type\":\"tickets\",\"openCount\":1}]}}");
        SupportAreaData area = new SupportAreaData(Arrays.asList(new TicketsModuleData(1)));

        load().assertComplete().assertValues(area);
        load().assertComplete().assertValues(area);

        answer.set("{\"error\":{\"code\":-500,\"message\":\"down\"}}");
        TestObserver<SupportAreaData> failed = Observable.create(new SupportAreaSubscriber(repository)).test();
        failed.awaitTerminalEvent(1, TimeUnit.SECONDS);
        failed.assertValues(area);
        failed.assertNoErrors();
    }
}

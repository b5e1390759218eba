package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.transfer.usecase.GetCurrentBalance;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import kotlin.Unit;

/**
 * The balance transfer's calls through Neo: the user's balance for a recipient, read as a number,
 * a request for balance to a recipient without the app, which settles with Unit, and the denial
 * of a recipient's request.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTransferApiTest {
    private final AtomicReference<String> answer = new AtomicReference<>();
    private final AtomicReference<String> sent = new AtomicReference<>();
    private HttpServer server;
    private TransferRepository repository;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                sent.set(exchange.getRequestURI().getPath() + " " + new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] body = answer.get().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String api = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        Neo neo = NeoTest.neo(api, "signed-in", new Gson(), DefaultTaskRunnerTest.jobs());
        repository = new TransferRepository(new TransferApi(neo, new MoneyAmountToNumberMapper()),
                new TransferStorage(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), null)));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static <D> D result(Promise<D, ApiError, Void> promise) throws InterruptedException {
        promise.await(5000);
        AtomicReference<D> value = new AtomicReference<>();
        promise.onDone(value::set);
        assertTrue(promise.isResolved());
        return value.get();
    }

    @Test
    public void theBalanceForARecipientIsTheServiceAmountOverTenToItsExponent() throws Exception {
        answer.set("{\"result\":{\"balance\":{\"amount\":1999,\"currency\":\"ARS\",\"exponent\":2}}}");

        assertEquals(19.99, result(new GetCurrentBalance(repository).execute("+5491100000000")), 1e-9);
        assertTrue(sent.get(), sent.get().startsWith("/api/Chat/v3 ")
                && sent.get().contains("\"method\":\"checkBalanceTransferValidity\",\"params\":{\"recipient\":\"+5491100000000\"}"));
    }

    @Test
    public void aRequestForBalanceLeavesTheAmountToTheRecipientAndSettlesWithUnit() throws Exception {
        answer.set("{\"result\":{}}");

        assertEquals(Unit.INSTANCE, result(new AskForBalanceTransfer(repository).transferRepository.transferApi
                .requestBalance("+5491100000000", null)));
        assertTrue(sent.get(), sent.get().contains("\"method\":\"askForRequestBalance\",\"params\":{\"recipient\":\"+5491100000000\"}"));
    }

    @Test
    public void denyingARequestSendsTheRejectForItsRecipient() throws Exception {
        answer.set("{\"result\":{}}");
        RejectBalanceTransferActionCommand deny = new RejectBalanceTransferActionCommand(new RejectBalanceTransfer(repository),
                new BalanceTransferAnalyticsTracker(new FakeAnalyticsTracker()));
        deny.recipient = "+5491100000000";

        deny.execute();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && sent.get() == null; ) {
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(sent.get()), String.valueOf(sent.get())
                .contains("\"method\":\"rejectRequestBalance\",\"params\":{\"recipient\":\"+5491100000000\"}"));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.Random;

/** The API requests' blocking controller (SerializerFactory's, as the app component builds it): its back-off after many server errors. */
public class HealthMonitorTest {
    private final BackoffController backoff = new BackoffController(new RandomIntRange(new Random()), new TimeProvider(), new DelayHeaderParser());
    private final BlockingController monitor = SerializerFactory.create(null, () -> backoff).get();

    private void respond(int times, int code) {
        Class<?>[] kinds = {String.class, Integer.class, Long.class};
        for (int i = 0; i < times; i++) {
            Class<?> kind = kinds[i % kinds.length];
            monitor.onResponse(() -> (Class) kind, new HttpResponse2(code, Collections.emptyMap(), "{}"));
        }
    }

    @Test
    public void twentyServerErrorsFromThreeKindsOfRequestBackOffTenToFifteenSeconds() {
        long start = System.currentTimeMillis();
        respond(20, 503);
        assertTrue(backoff.blockedUntil >= start + 10000 && backoff.blockedUntil <= System.currentTimeMillis() + 15000);
    }

    @Test
    public void anAnswerThatIsNoServerErrorStartsTheCountAgain() {
        respond(19, 500);
        respond(1, 200);
        respond(1, 500);
        assertEquals(0L, backoff.blockedUntil);
    }
}

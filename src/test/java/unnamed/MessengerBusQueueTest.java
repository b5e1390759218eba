package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MessengerBusQueueTest {
    public static class Listener {
        final List<String> received = new CopyOnWriteArrayList<>();
        final CountDownLatch delivered = new CountDownLatch(2);

        @Subscribe
        public void onText(String text) {
            received.add(text);
            delivered.countDown();
        }
    }

    @Test
    public void deliversQueuedEventsInOrderOnItsWorkerToSubscribersUntilRemoved() throws Exception {
        MessengerBusQueue bus = new MessengerBusQueue(new ThreadStarter(), new BackgroundJobsMonitor());
        Listener listener = new Listener();
        bus.onItemAdded(listener);

        bus.onItemUpdated("first");
        bus.onItemUpdated("second");
        assertTrue(listener.delivered.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("first", "second"), listener.received);

        bus.onItemRemoved(listener);
        bus.onItemRemoved(listener); // a second removal is only logged
        bus.onItemUpdated("third");
        Thread.sleep(200);
        assertEquals(2, listener.received.size());
    }

    /** Starts the bus worker on its own thread; the bus asks for nothing else here. */
    private static final class ThreadStarter implements TaskRunner {
        @Override public TaskHandle startThread(Runnable task) {
            Thread thread = new Thread(task, "bus-worker");
            thread.setDaemon(true);
            thread.start();
            return new ThreadJobHandle(thread);
        }
        @Override public Cancelable createNamedJob(String tag) { throw new UnsupportedOperationException(); }
        @Override public boolean shutdown() { throw new UnsupportedOperationException(); }
        @Override public void start() { throw new UnsupportedOperationException(); }
        @Override public void cancel(Promise promise) { throw new UnsupportedOperationException(); }
        @Override public Promise<Void, Throwable, Void> postRunnable(JobConfig config, Runnable task) { throw new UnsupportedOperationException(); }
        @Override public <V> Promise<V, Throwable, Void> postCallable(JobConfig config, Callable<V> callable) { throw new UnsupportedOperationException(); }
        @Override public Promise<Void, Throwable, Void> postRunnableLegacy(Runnable task, JobConfig config) { throw new UnsupportedOperationException(); }
        @Override public <V> Promise<V, Throwable, Void> postCallableLegacy(Callable<V> callable, JobConfig config) { throw new UnsupportedOperationException(); }
        @Override public Deferred2<Void, Throwable, Void> runInThread(Runnable runnable) { throw new UnsupportedOperationException(); }
        @Override public void post(Runnable runnable) { throw new UnsupportedOperationException(); }
        @Override public void runOrPost(Runnable runnable) { throw new UnsupportedOperationException(); }
    }
}

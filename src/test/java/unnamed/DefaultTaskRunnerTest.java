package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DefaultTaskRunnerTest {

    @Test
    public void runsPostedCallablesOnTheJobQueueAndSettlesTheirPromises() throws Exception {
        JobDispatcher runner = jobs();

        AtomicReference<String> thread = new AtomicReference<>();
        Promise<String, Throwable, Void> done = runner.postCallable(JobConfig.DISK, () -> {
            thread.set(Thread.currentThread().getName());
            return "result";
        });
        done.await(5000);
        assertEquals("result", resolved(done));
        assertNotEquals(Thread.currentThread().getName(), thread.get());

        IOException failure = new IOException("disk full");
        Promise<String, Throwable, Void> failed = runner.postCallable(JobConfig.NETWORK, () -> {
            throw failure;
        });
        failed.await(5000);
        AtomicReference<Throwable> rejected = new AtomicReference<>();
        failed.onFail(rejected::set);
        assertSame(failure, rejected.get());
    }

    private static <D> D resolved(Promise<D, Throwable, Void> promise) {
        AtomicReference<D> value = new AtomicReference<>();
        promise.onDone(value::set);
        return value.get();
    }

    /** The app's background job runner, its results posted to the main looper. */
    static JobDispatcher jobs() {
        BackgroundJobsMonitor monitor = new BackgroundJobsMonitor();
        JobFactoryProvider jobFactory = new JobFactoryProvider(Clock::new, StatisticsDispatcherImpl::new,
                JobMonitorFactory.getInstance(), new QueueConfigsProviderFactory(null), () -> false, () -> monitor);
        return new JobDispatcherProviderFactory(null, () -> RuntimeEnvironment.getApplication(),
                new JobManagerFactoryProvider(() -> RuntimeEnvironment.getApplication(), () -> null),
                DeferredFactory::new, jobFactory, () -> new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())),
                TimeProvider::new, () -> monitor, () -> false).get();
    }
}

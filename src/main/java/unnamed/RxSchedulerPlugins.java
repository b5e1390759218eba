/*
 * Routes RxJava's new-thread, io and computation schedulers onto executors from an
 * ExecutorProvider. installSchedulerHooks registers RxJavaPlugins init handlers that ignore the
 * default scheduler supplier and wrap a provider executor instead. RxJava applies init handlers
 * when it first creates those default schedulers, so the hooks must be installed before then. The
 * public methods build separate schedulers on the same provider.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class RxSchedulerPlugins
{
    private final ExecutorProvider executorProvider;

    public RxSchedulerPlugins(final ExecutorProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    /**
     * Uses computationExecutor, while the computation hook uses computationHookExecutor; each call
     * wraps the executor in a new Scheduler.
     */
    public final Scheduler computationScheduler()
    {
        return Schedulers.from(executorProvider.computationExecutor());
    }

    public final Scheduler ioScheduler()
    {
        return Schedulers.from(executorProvider.ioExecutor());
    }

    private final Scheduler ioHook(final Callable<Scheduler> currentScheduler) {
        return ioScheduler();
    }

    public final void installSchedulerHooks()
    {
        Function<Callable<Scheduler>, Scheduler> newThreadFunction = this::newThreadHook;
        RxJavaPlugins.setInitNewThreadSchedulerHandler(newThreadFunction);

        RxJavaPlugins.setInitIoSchedulerHandler(this::ioHook);

        Function<Callable<Scheduler>, Scheduler> computationFunction = this::computationHook;
        RxJavaPlugins.setInitComputationSchedulerHandler(computationFunction);
    }

    private final Scheduler newThreadHook(final Callable<Scheduler> currentScheduler) {
        return Schedulers.from(executorProvider.newThreadExecutor());
    }

    private final Scheduler computationHook(final Callable<Scheduler> currentScheduler) {
        return Schedulers.from(executorProvider.computationHookExecutor());
    }
}

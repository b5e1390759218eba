package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors that the app's Rx schedulers run on: a pool sized to the processors for
 * computation, a growing pool for I/O, and a new thread for each new-thread task.
 */
public final class ExecutorProvider {

    private final ExecutorService computation =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    private final ExecutorService io = Executors.newCachedThreadPool();

    public Executor computationExecutor() {
        return computation;
    }

    public Executor computationHookExecutor() {
        return computation;
    }

    public Executor ioExecutor() {
        return io;
    }

    public Executor newThreadExecutor() {
        return runnable -> new Thread(runnable).start();
    }
}

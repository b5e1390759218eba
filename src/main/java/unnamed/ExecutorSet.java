/*
 * Bundles the four dispatcher-backed executors behind ExecutorSource and returns the same
 * instances on every call. The constructor takes the concrete executor classes, while the fields
 * and getters expose them only as plain Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSet implements ExecutorSource {
    private final Executor mainExecutor;
    private final Executor backgroundExecutor;
    private final Executor serialExecutor;
    private final Executor lowPriorityExecutor;

    /**
     * Each argument fills the field of the same role. No argument is checked for null.
     */
    public ExecutorSet(MainThreadExecutor mainExecutor, BackgroundExecutor backgroundExecutor, SerialExecutor serialExecutor, LowPriorityExecutor lowPriorityExecutor) {
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.serialExecutor = serialExecutor;
        this.lowPriorityExecutor = lowPriorityExecutor;
    }

    @Override
    public final Executor mainExecutor() {
        return this.mainExecutor;
    }

    @Override
    public final Executor backgroundExecutor() {
        return this.backgroundExecutor;
    }

    @Override
    public final Executor serialExecutor() {
        return this.serialExecutor;
    }

    @Override
    public final Executor lowPriorityExecutor() {
        return this.lowPriorityExecutor;
    }
}

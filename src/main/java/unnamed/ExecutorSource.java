package unnamed;

import java.util.concurrent.Executor;

/** The app's four executors, as ExecutorSet holds them. */
public interface ExecutorSource {
    Executor mainExecutor();

    Executor backgroundExecutor();

    Executor serialExecutor();

    Executor lowPriorityExecutor();
}

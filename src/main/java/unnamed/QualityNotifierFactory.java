/*
 * Dagger factory, built only through create(), that makes a new QualityNotifier on each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This factory allows injecting the Provider of a class.
 */
public final class QualityNotifierFactory implements Factory<QualityNotifier> {
    private final Provider<TaskRunner> taskRunner;

    private QualityNotifierFactory(Provider<TaskRunner> taskRunnerProvider) {
        this.taskRunner = taskRunnerProvider;
    }

    public static QualityNotifierFactory create(Provider<TaskRunner> taskRunnerProvider) {
        return new QualityNotifierFactory(taskRunnerProvider);
    }

    /**
     * Each call yields a separate notifier with its own empty listener set and quality UNKNOWN.
     */
    @Override
    public QualityNotifier get() {
        return new QualityNotifier(this.taskRunner.get());
    }
}

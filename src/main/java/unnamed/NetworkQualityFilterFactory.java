/*
 * Dagger factory, built only through create(), that makes a new NetworkQualityFilter on each get()
 * from the current Clock and TaskRunner.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This factory allows injecting the Provider of a class.
 */
public final class NetworkQualityFilterFactory implements Factory<NetworkQualityFilter> {
    private final Provider<Clock> timeProvider;
    private final Provider<TaskRunner> taskRunner;

    private NetworkQualityFilterFactory(Provider<Clock> timeProvider, Provider<TaskRunner> taskRunner) {
        this.timeProvider = timeProvider;
        this.taskRunner = taskRunner;
    }

    public static NetworkQualityFilterFactory create(Provider<Clock> timeProvider, Provider<TaskRunner> taskRunner) {
        return new NetworkQualityFilterFactory(timeProvider, taskRunner);
    }

    /**
     * The filter comes back uninitialised: init must run before start or onQualityChanged, since
     * init sets the listener, hold time and starting quality they use.
     */
    @Override
    public NetworkQualityFilter get() {
        return new NetworkQualityFilter(this.timeProvider.get(), this.taskRunner.get());
    }
}

package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Dagger with a new ElapsedTimer on each get(). Each timer is built on the Clock that the
 * provider returns at that call, so a test clock can be injected through the provider.
 */
public final class ElapsedTimerFactory implements Factory<ElapsedTimer> {
    private final WakeLockModule module;
    private final Provider<Clock> clockProvider;

    public ElapsedTimerFactory(WakeLockModule module, Provider<Clock> clockProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ElapsedTimer get() {
        // Reading the clock per call means timers from separate requests can use different clocks
        // if the provider scope allows.
        Clock clock = clockProvider.get();
        ElapsedTimer timer = new ElapsedTimer(clock);
        return Preconditions.checkNotNull(timer, "Cannot return null from a non-@Nullable @Provides method");
    }
}

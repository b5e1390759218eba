/*
 * Supplies Dagger with a new UnixTimeHelper on each get(), built on the Clock from the provider at
 * that call. The helper reads time from whatever clock is injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnixTimeHelperFactory implements Factory<UnixTimeHelper> {
    private final CoreModule coreModule;
    private final Provider<Clock> clockProvider;

    private UnixTimeHelperFactory(CoreModule module, Provider<Clock> clockProvider) {
        this.coreModule = module;
        this.clockProvider = clockProvider;
    }

    /**
     * The constructor is private, so this is the way to build the factory.
     */
    public static UnixTimeHelperFactory create(CoreModule module, Provider<Clock> clockProvider) {
        return new UnixTimeHelperFactory(module, clockProvider);
    }

    @Override
    public final UnixTimeHelper get() {
        Clock clock = clockProvider.get();
        UnixTimeHelper helper = new UnixTimeHelper(clock);
        // A freshly built helper is never null, so the check below returns it unchanged.
        return Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that turns the ConfigReloader from its provider into the CallerTarget binding
 * through a static cast-and-check method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedCallerTargetFactory implements Factory<CallerTarget> {
    private Provider<ConfigReloader> provider;

    public ProvidedCallerTargetFactory(Provider<ConfigReloader> provider) {
        this.provider = provider;
    }

    /**
     * Because the argument is cast from Object, a value that is not a ConfigReloader fails with
     * ClassCastException before the null check runs.
     */
    public static CallerTarget provideCallerTarget(Object configReloader) {
        return Preconditions.checkNotNull((ConfigReloader) configReloader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CallerTarget get() {
        return provideCallerTarget(provider.get());
    }
}

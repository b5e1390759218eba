/*
 * Dagger factory that builds a fresh CallConfigAccessor on each get(), taking the AppContext from
 * its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This factory allows injecting the Provider of a class.
 */
public final class CallConfigAccessorFactory implements Factory<CallConfigAccessor> {
    private final Provider<AppContext> configSource;

    private CallConfigAccessorFactory(Provider<AppContext> configSourceProvider) {
        this.configSource = configSourceProvider;
    }

    /**
     * The only way to build this factory, since its constructor is private.
     */
    public static CallConfigAccessorFactory create(Provider<AppContext> configSourceProvider) {
        return new CallConfigAccessorFactory(configSourceProvider);
    }

    @Override
    public CallConfigAccessor get() {
        return new CallConfigAccessor(this.configSource.get());
    }
}

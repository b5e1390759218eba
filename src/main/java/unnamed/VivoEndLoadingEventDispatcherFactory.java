/*
 * A dependency-injection factory shared as one instance; each get call builds a fresh
 * VivoEndLoadingEventDispatcher with no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class VivoEndLoadingEventDispatcherFactory implements Factory<VivoEndLoadingEventDispatcher> {
    private static final VivoEndLoadingEventDispatcherFactory INSTANCE = new VivoEndLoadingEventDispatcherFactory();

    public static VivoEndLoadingEventDispatcherFactory create() {
        return INSTANCE;
    }

    @Override
    public final VivoEndLoadingEventDispatcher get() {
        return new VivoEndLoadingEventDispatcher();
    }
}

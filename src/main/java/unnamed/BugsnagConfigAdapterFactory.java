/*
 * Shared factory for BugsnagConfigAdapter objects. create() always returns the same factory
 * instance, but each get() call builds a new adapter.
 */
package unnamed;

import dagger.internal.Factory;

public final class BugsnagConfigAdapterFactory implements Factory<BugsnagConfigAdapter> {
    private static final BugsnagConfigAdapterFactory INSTANCE = new BugsnagConfigAdapterFactory();

    public static BugsnagConfigAdapterFactory create() {
        return INSTANCE;
    }

    @Override
    public final BugsnagConfigAdapter get() {
        return new BugsnagConfigAdapter();
    }
}

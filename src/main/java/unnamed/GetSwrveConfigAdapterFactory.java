/*
 * Dagger factory with one shared, stateless instance; each get call builds a new
 * GetSwrveConfigAdapter, which needs no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class GetSwrveConfigAdapterFactory implements Factory<GetSwrveConfigAdapter> {
    private static final GetSwrveConfigAdapterFactory instance = new GetSwrveConfigAdapterFactory();

    public static GetSwrveConfigAdapterFactory getInstance() {
        return instance;
    }

    @Override
    public final GetSwrveConfigAdapter get() {
        return new GetSwrveConfigAdapter();
    }
}

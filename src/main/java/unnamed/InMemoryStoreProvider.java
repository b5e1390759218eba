/*
 * Stateless Dagger factory shared through instance(); each get builds a new store, so separate
 * calls never share saved values.
 */
package unnamed;

import dagger.internal.Factory;

public final class InMemoryStoreProvider implements Factory<InMemoryStagingVersionStore> {

    private static final InMemoryStoreProvider INSTANCE = new InMemoryStoreProvider();

    public static InMemoryStoreProvider instance() {
        return INSTANCE;
    }

    @Override
    public final InMemoryStagingVersionStore get() {

        return new InMemoryStagingVersionStore();
    }
}

/*
 * Stateless factory that returns a new LegacyTicketingStorage on every get().
 */
package unnamed;

import dagger.internal.Factory;

public final class LegacyTicketingStorageFactory implements Factory<LegacyTicketingStorage> {
    /**
     * One shared instance suffices because the factory holds no state.
     */
    private static final LegacyTicketingStorageFactory INSTANCE = new LegacyTicketingStorageFactory();

    @Override
    public final LegacyTicketingStorage get() {
        return new LegacyTicketingStorage();
    }

    public static LegacyTicketingStorageFactory getInstance() {
        return INSTANCE;
    }
}

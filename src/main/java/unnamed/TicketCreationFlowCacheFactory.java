/*
 * Dagger factory with no dependencies; its single shared instance builds a new
 * TicketCreationFlowCache on every get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class TicketCreationFlowCacheFactory implements Factory<TicketCreationFlowCache> {
    private static final TicketCreationFlowCacheFactory INSTANCE = new TicketCreationFlowCacheFactory();

    public static TicketCreationFlowCacheFactory create() {
        return INSTANCE;
    }

    @Override
    public TicketCreationFlowCache get() {
        return new TicketCreationFlowCache();
    }
}

/*
 * Dagger factory, held as one shared instance, whose get returns a new TicketingState on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class TicketRendererFactory implements Factory<TicketingState> {
    private static final TicketRendererFactory instance = new TicketRendererFactory();

    public static TicketRendererFactory getInstance() {
        return instance;
    }

    @Override
    public final TicketingState get() {
        return new TicketingState();
    }
}

/*
 * Implements a factory that wraps a provided `SwrveAdapter` in a new `TicketingListenerProvider`.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrappingFactory implements Factory<TicketingListenerProvider> {

    private final Provider<SwrveAdapter> delegate;

    public WrappingFactory(Provider<SwrveAdapter> swrveAdapterProvider) {
        this.delegate = swrveAdapterProvider;
    }

    /**
     * Resolves the adapter provider on every call and returns a new wrapper each time.
     */
    @Override
    public final TicketingListenerProvider get() {
        return new TicketingListenerProvider(delegate.get());
    }
}

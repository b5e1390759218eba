/*
 * Dagger factory that builds a LastUpdatedFormatter from the resources and clock providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsPresenterFactory implements Factory<LastUpdatedFormatter> {
    /**
     * Supplies the Clock that is passed as the formatter's second argument.
     */
    private final Provider<Clock> eventBusProvider;
    private final Provider<ResourceWrapper> resourcesProvider;

    public ContactsPresenterFactory(Provider<ResourceWrapper> provider, Provider<Clock> provider2) {
        this.resourcesProvider = provider;
        this.eventBusProvider = provider2;
    }

    @Override
    public final LastUpdatedFormatter get() {
        // Yields a new LastUpdatedFormatter per call from the resources and clock providers.
        return new LastUpdatedFormatter((ResourceWrapper) this.resourcesProvider.get(), (Clock) this.eventBusProvider.get());
    }
}

/*
 * Dagger factory that builds a new ContactsAdapter on each get call from the resources and router
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsAdapterFactory implements Factory<ContactsAdapter> {
    private Provider<ResourceWrapper> resourcesProvider;
    private Provider<ItemBinderRouter> itemBinderRouterProvider;

    public ContactsAdapterFactory(Provider<ResourceWrapper> resourcesProvider, Provider<ItemBinderRouter> itemBinderRouterProvider) {
        this.resourcesProvider = resourcesProvider;
        this.itemBinderRouterProvider = itemBinderRouterProvider;
    }

    /**
     * Static path for callers that hold the router as Object; the cast throws ClassCastException
     * if it is another type.
     */
    public static ContactsAdapter newInstance(ResourceWrapper resourceWrapper, Object itemBinderRouter) {
        return new ContactsAdapter(resourceWrapper, (ItemBinderRouter) itemBinderRouter);
    }

    @Override
    public final ContactsAdapter get() {
        return new ContactsAdapter((ResourceWrapper) this.resourcesProvider.get(), (ItemBinderRouter) this.itemBinderRouterProvider.get());
    }
}

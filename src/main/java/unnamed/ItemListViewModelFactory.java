/*
 * Dagger factory that builds a new ItemListViewModel on each get call, taking the resource wrapper
 * from the injected provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemListViewModelFactory implements Factory<ItemListViewModel> {
    private final Provider<ResourceWrapper> resourcesProvider;

    private ItemListViewModelFactory(Provider<ResourceWrapper> resources) {
        this.resourcesProvider = resources;
    }

    public static ItemListViewModelFactory create(Provider<ResourceWrapper> provider) {
        return new ItemListViewModelFactory(provider);
    }

    @Override
    public final ItemListViewModel get() {
        // Nothing is cached; every call creates a separate model.
        return new ItemListViewModel(this.resourcesProvider.get());
    }
}

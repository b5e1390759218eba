/*
 * Dagger factory that exposes the provided Service as the GroupListProvider binding; it is built
 * only through the static create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedInterfaceFactory implements Factory<GroupListProvider> {
    private final ProvidedModule module;

    private final Provider<Service> provider;

    private ProvidedInterfaceFactory(ProvidedModule module, Provider<Service> service) {
        this.module = module;
        this.provider = service;
    }

    @Override
    public final GroupListProvider get() {
        // The null check runs first; the cast then needs the Service instance to implement
        // GroupListProvider, or a ClassCastException follows.
        return (GroupListProvider) Preconditions.checkNotNull(
                provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidedInterfaceFactory create(ProvidedModule module, Provider<Service> service) {
        return new ProvidedInterfaceFactory(module, service);
    }
}

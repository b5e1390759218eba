package unnamed;

import dagger.internal.Preconditions;

public final class ProvidedInterfaceFactory implements mdq<GroupListProvider> {
    private final ProvidedModule module;

    private final mlg<Service> provider;

    private ProvidedInterfaceFactory(ProvidedModule module, mlg<Service> service) {
        this.module = module;
        this.provider = service;
    }

    @Override
    public final GroupListProvider get() {
        // The Service is cast to GroupListProvider, so Service must implement that interface or
        // the cast fails at runtime.
        return (GroupListProvider) Preconditions.checkNotNull(
                provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidedInterfaceFactory create(ProvidedModule module, mlg<Service> service) {
        return new ProvidedInterfaceFactory(module, service);
    }
}

package unnamed;

import com.elrefen.neo.core.Neo;

public final class MetadataServiceFactory implements mdq<MetadataService> {
    /**
     * Field suffixes follow constructor argument position, not declaration order: One is BusQueue,
     * Two Neo (the API client the chat's other services take), Three storage, Four DeferredFactory.
     */
    private final mlg<BusQueue> providerOne;
    private final mlg<DeferredFactory> providerFour;
    private final mlg<ChatMetadataStorage> providerThree;
    private final mlg<Neo> providerTwo;

    private MetadataServiceFactory(mlg<BusQueue> provider, mlg<Neo> provider2, mlg<ChatMetadataStorage> provider3, mlg<DeferredFactory> provider4) {
        this.providerOne = provider;
        this.providerTwo = provider2;
        this.providerThree = provider3;
        this.providerFour = provider4;
    }

    public static MetadataServiceFactory create(mlg<BusQueue> provider, mlg<Neo> provider2, mlg<ChatMetadataStorage> provider3, mlg<DeferredFactory> provider4) {
        return new MetadataServiceFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final MetadataService get() {
        // Arguments keep that positional order, and each provider is asked again per call.
        return new MetadataService(providerOne.get(), providerTwo.get(), providerThree.get(), providerFour.get());
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class MetadataServiceFactory implements Factory<MetadataService> {
    /**
     * Field suffixes follow constructor argument position, not declaration order: One is BusQueue,
     * Two Neo (the API client the chat's other services take), Three storage, Four DeferredFactory.
     */
    private final Provider<BusQueue> providerOne;
    private final Provider<DeferredFactory> providerFour;
    private final Provider<ChatMetadataStorage> providerThree;
    private final Provider<Neo> providerTwo;

    private MetadataServiceFactory(Provider<BusQueue> provider, Provider<Neo> provider2, Provider<ChatMetadataStorage> provider3, Provider<DeferredFactory> provider4) {
        this.providerOne = provider;
        this.providerTwo = provider2;
        this.providerThree = provider3;
        this.providerFour = provider4;
    }

    public static MetadataServiceFactory create(Provider<BusQueue> provider, Provider<Neo> provider2, Provider<ChatMetadataStorage> provider3, Provider<DeferredFactory> provider4) {
        return new MetadataServiceFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final MetadataService get() {
        // Arguments keep that positional order, and each provider is asked again per call.
        return new MetadataService(providerOne.get(), providerTwo.get(), providerThree.get(), providerFour.get());
    }
}

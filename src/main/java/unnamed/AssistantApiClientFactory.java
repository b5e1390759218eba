package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

// Factory class to create instances of AssistantApiClient
public final class AssistantApiClientFactory implements Factory<AssistantApiClient> {

    // Provider for the Neo instance to be used by the client
    private final Provider<Neo> neo;

    // Provider for the AssistantMapper instance to be used by the client
    private final Provider<AssistantMapper> mapper;

    public AssistantApiClientFactory(Provider<Neo> provider1, Provider<AssistantMapper> provider2) {
        this.neo = provider1;
        this.mapper = provider2;
    }

    // Creates and returns a new instance of AssistantApiClient using supplied providers
    @Override
    public final AssistantApiClient get() {
        // Both providers are queried on each get(), so each client gets whatever Neo and mapper
        // instances they hand out.
        Neo neoInstance = this.neo.get();
        AssistantMapper mapperInstance = this.mapper.get();
        return new AssistantApiClient(neoInstance, mapperInstance);
    }
}

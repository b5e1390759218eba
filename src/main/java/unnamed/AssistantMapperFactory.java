package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

// Factory class to create instances of AssistantMapper
public final class AssistantMapperFactory implements Factory<AssistantMapper> {

    // Provider for the JSON parser used by AssistantMapper
    private final Provider<Json> json;

    public AssistantMapperFactory(Provider<Json> json) {
        this.json = json;
    }

    // Creates and returns a new AssistantMapper instance
    @Override
    public final AssistantMapper get() {
        // Builds a new mapper per call, using whichever Json instance the provider returns.
        Json jsonInstance = this.json.get();
        return new AssistantMapper(jsonInstance);
    }
}

/*
 * Builds an ApiResponseMapper from the injected Json and Gson JsonParser, constructing a new
 * mapper on every get().
 */
package unnamed;

import com.google.gson.JsonParser;
import com.elrefen.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JsonResponseParserFactory implements Factory<ApiResponseMapper> {
    private final Provider<Json> jsonProvider;
    private final Provider<JsonParser> jsonParserProvider;
    private final NetworkModule module;

    private JsonResponseParserFactory(NetworkModule networkModule, Provider<Json> jsonProvider, Provider<JsonParser> jsonParserProvider) {
        this.module = networkModule;
        this.jsonProvider = jsonProvider;
        this.jsonParserProvider = jsonParserProvider;
    }

    public static JsonResponseParserFactory create(NetworkModule networkModule, Provider<Json> jsonProvider, Provider<JsonParser> jsonParserProvider) {
        return new JsonResponseParserFactory(networkModule, jsonProvider, jsonParserProvider);
    }

    @Override
    public final ApiResponseMapper get() {
        // Json is resolved before JsonParser, matching the mapper constructor's parameter order.
        // The null check cannot trigger because it guards a newly constructed object.
        return (ApiResponseMapper) Preconditions.checkNotNull(new ApiResponseMapper(jsonProvider.get(), jsonParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package unnamed;

import com.elrefen.json.Json;

/**
 * get() builds a new client each time and fetches Json and factory from their providers on every
 * call; nothing is cached.
 */
public final class DirectLineClientProvider implements mdq<DirectLineClient> {
    private final mlg<Json> jsonProvider;
    private final mlg<DirectLineServiceFactory> configProvider;

    private DirectLineClientProvider(mlg<Json> jsonProvider, mlg<DirectLineServiceFactory> configProvider) {
        this.jsonProvider = jsonProvider;
        this.configProvider = configProvider;
    }

    public static DirectLineClientProvider of(mlg<Json> jsonProvider, mlg<DirectLineServiceFactory> configProvider) {
        return new DirectLineClientProvider(jsonProvider, configProvider);
    }

    @Override
    public final DirectLineClient get() {
        return new DirectLineClient(this.jsonProvider.get(), this.configProvider.get());
    }
}

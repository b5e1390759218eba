/*
 * Dagger factory that builds a new DirectLineClient on every get call. It asks its providers for
 * the Json and DirectLineServiceFactory at that moment rather than at creation.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.json.Json;

public final class DirectLineClientProvider implements Factory<DirectLineClient> {
    private final Provider<Json> jsonProvider;
    private final Provider<DirectLineServiceFactory> configProvider;

    private DirectLineClientProvider(Provider<Json> jsonProvider, Provider<DirectLineServiceFactory> configProvider) {
        this.jsonProvider = jsonProvider;
        this.configProvider = configProvider;
    }

    public static DirectLineClientProvider of(Provider<Json> jsonProvider, Provider<DirectLineServiceFactory> configProvider) {
        return new DirectLineClientProvider(jsonProvider, configProvider);
    }

    @Override
    public final DirectLineClient get() {
        // Clients built from the same factory instance share its token and builders.
        return new DirectLineClient(this.jsonProvider.get(), this.configProvider.get());
    }
}

/*
 * Supplies the BlockingController as a HealthMonitor wrapping a BackoffController, the type
 * ParserFactory builds, with a new wrapper made on every get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SerializerFactory implements Factory<BlockingController> {
    private final Provider<BackoffController> serializerSourceProvider;
    private final NetworkModule module;

    private SerializerFactory(NetworkModule networkModule, Provider<BackoffController> serializerSourceProvider) {
        this.module = networkModule;
        this.serializerSourceProvider = serializerSourceProvider;
    }

    public static SerializerFactory create(NetworkModule networkModule, Provider<BackoffController> serializerSourceProvider) {
        return new SerializerFactory(networkModule, serializerSourceProvider);
    }

    @Override
    public final BlockingController get() {
        // Because the provider is queried each time, each HealthMonitor gets the BackoffController
        // that call returns, which is a separate one unless that binding is scoped.
        return (BlockingController) Preconditions.checkNotNull(new HealthMonitor(this.serializerSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that publishes a PromiseHolder as the ServerConfigSource binding; create is its
 * only construction path.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedServerConfigSourceFactory implements Factory<ServerConfigSource> {
    private final ProvidersModule module;
    private final Provider<PromiseHolder> provider;

    private ProvidedServerConfigSourceFactory(ProvidersModule module, Provider<PromiseHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedServerConfigSourceFactory create(ProvidersModule module, Provider<PromiseHolder> provider) {
        return new ProvidedServerConfigSourceFactory(module, provider);
    }

    /**
     * The parameter is Object, so the cast to PromiseHolder is checked at run time: a wrong type
     * throws ClassCastException, and null throws NullPointerException with the message.
     */
    public static ServerConfigSource provideServerConfigSource(Object promiseHolder) {
        return Preconditions.checkNotNull((PromiseHolder) promiseHolder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ServerConfigSource get() {
        return provideServerConfigSource(provider.get());
    }
}

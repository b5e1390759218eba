/*
 * Dagger factory that supplies a LogSinkAdapter as LogSink2; it is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedLogSinkFactory implements Factory<LogSink2> {
    private final ProvidersModule module;
    private final Provider<LogSinkAdapter> provider;

    private ProvidedLogSinkFactory(ProvidersModule module, Provider<LogSinkAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedLogSinkFactory create(ProvidersModule module, Provider<LogSinkAdapter> provider) {
        return new ProvidedLogSinkFactory(module, provider);
    }

    @Override
    public final LogSink2 get() {
        // Null from the provider throws NullPointerException with the message, and an object that
        // does not implement LogSink2 throws ClassCastException at the cast.
        return (LogSink2) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

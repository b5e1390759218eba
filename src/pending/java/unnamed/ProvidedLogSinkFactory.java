package unnamed;

import dagger.internal.Preconditions;

public final class ProvidedLogSinkFactory implements mdq<LogSink2> {
    private final ProvidersModule module;
    private final mlg<LogSinkAdapter> provider;

    private ProvidedLogSinkFactory(ProvidersModule module, mlg<LogSinkAdapter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedLogSinkFactory create(ProvidersModule module, mlg<LogSinkAdapter> provider) {
        return new ProvidedLogSinkFactory(module, provider);
    }

    @Override
    public final LogSink2 get() {
        return (LogSink2) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

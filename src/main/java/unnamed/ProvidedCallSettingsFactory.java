package unnamed;

import dagger.internal.Preconditions;

public final class ProvidedCallSettingsFactory implements mdq<CallSettings> {
    private final ProvidersModule module;
    private final mlg<PhoneHolder> provider;

    private ProvidedCallSettingsFactory(ProvidersModule module, mlg<PhoneHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedCallSettingsFactory create(ProvidersModule module, mlg<PhoneHolder> provider) {
        return new ProvidedCallSettingsFactory(module, provider);
    }

    @Override
    public final CallSettings get() {
        return (CallSettings) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

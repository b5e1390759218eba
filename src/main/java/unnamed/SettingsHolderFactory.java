package unnamed;

/**
 * Each get() returns a new PttSettingsHolder, which starts with no saved config.
 */
public final class SettingsHolderFactory implements mdq<PttSettingsHolder> {
    private final mlg<DeferredFactory> deferredFactoryProvider;

    private SettingsHolderFactory(mlg<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static SettingsHolderFactory create(mlg<DeferredFactory> deferredFactoryProvider) {
        return new SettingsHolderFactory(deferredFactoryProvider);
    }

    @Override
    public final PttSettingsHolder get() {
        return new PttSettingsHolder(this.deferredFactoryProvider.get());
    }
}

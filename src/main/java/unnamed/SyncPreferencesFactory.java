package unnamed;

public final class SyncPreferencesFactory implements mdq<SyncPreferences> {
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<TaskRunner> settingsProvider;
    private final mlg<Preferences> preferencesProvider;

    private SyncPreferencesFactory(
            mlg<DeferredFactory> deferredFactoryProvider,
            mlg<TaskRunner> settingsProvider,
            mlg<Preferences> preferencesProvider
    ) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Arguments go straight to the private constructor; the TaskRunner is carried in the field
     * named settingsProvider.
     */
    public static SyncPreferencesFactory create(
            mlg<DeferredFactory> deferredFactoryProvider,
            mlg<TaskRunner> settingsProvider,
            mlg<Preferences> preferencesProvider
    ) {
        return new SyncPreferencesFactory(deferredFactoryProvider, settingsProvider, preferencesProvider);
    }

    @Override
    public final SyncPreferences get() {
        // Every get() makes a new SyncPreferences from fresh provider calls.
        return new SyncPreferences(
                deferredFactoryProvider.get(),
                settingsProvider.get(),
                preferencesProvider.get());
    }
}

package unnamed;

public final class SectionNavigationStateRepositoryProvider implements mdq<FallbackStorage<SectionNavigationState, NavigationEvent, String>> {

    private final NavigationModule module;
    private final mlg<SectionNavigationStateStorage> storageProvider;

    public SectionNavigationStateRepositoryProvider(NavigationModule module,
                                                    mlg<SectionNavigationStateStorage> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    public FallbackStorage<SectionNavigationState, NavigationEvent, String> get() {
        return provideSectionNavigationStateRepository(this.module, storageProvider.get());
    }

    /**
     * NavigationOps.a first combines the storage with NavigationModule$1.transform, then k applies
     * NavigationModule$2.mapper. A new FallbackStorage wraps the result on every call.
     */
    private static FallbackStorage<SectionNavigationState, NavigationEvent, String> provideSectionNavigationStateRepository(NavigationModule navigationModule,
                                                                                                                           SectionNavigationStateStorage sectionNavigationStateStorage) {
        mpw.f(sectionNavigationStateStorage, "sectionNavigationStateStorage");
        return (FallbackStorage) mds.c(new FallbackStorage<>(NavigationOps.a((FilterableStorage) sectionNavigationStateStorage, (moq) NavigationModule$1.transform).k((moq) NavigationModule$2.mapper)), "Cannot return null from a non-@Nullable @Provides method");
    }
}

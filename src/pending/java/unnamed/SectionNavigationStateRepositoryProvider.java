/*
 * Dagger factory that turns a SectionNavigationStateStorage into the FallbackStorage used for
 * section navigation state. The get method resolves the storage provider and passes it, with the
 * stored module, to a static helper. The helper null-checks the storage, chains it through
 * NavigationOps.map and the two NavigationModule functions, and wraps the result in a new
 * FallbackStorage. Nothing is cached, so each get returns a new wrapper around whatever storage
 * the provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SectionNavigationStateRepositoryProvider implements Factory<FallbackStorage<SectionNavigationState, NavigationEvent, String>> {

    private final NavigationModule module;
    private final Provider<SectionNavigationStateStorage> storageProvider;

    public SectionNavigationStateRepositoryProvider(NavigationModule module,
                                                    Provider<SectionNavigationStateStorage> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    /**
     * The storage is resolved on every call. Sharing of the underlying storage depends on that
     * provider.
     */
    public FallbackStorage<SectionNavigationState, NavigationEvent, String> get() {
        return provideSectionNavigationStateRepository(this.module, storageProvider.get());
    }

    /**
     * NavigationOps.map first combines the storage with NavigationModule$1.transform, then and applies
     * NavigationModule$2.mapper. A new FallbackStorage wraps the result on every call.
     */
    private static FallbackStorage<SectionNavigationState, NavigationEvent, String> provideSectionNavigationStateRepository(NavigationModule navigationModule,
                                                                                                                           SectionNavigationStateStorage sectionNavigationStateStorage) {
        // Throws if the storage is null, naming the parameter in the message.
        Intrinsics.checkParameterIsNotNull(sectionNavigationStateStorage, "sectionNavigationStateStorage");
        // Raw casts tie the storage to FilterableStorage and the two functions to Function1. A
        // storage that is not a FilterableStorage fails with a ClassCastException here at run
        // time.
        return (FallbackStorage) Preconditions.checkNotNull(new FallbackStorage<>(NavigationOps.map((FilterableStorage) sectionNavigationStateStorage, (Function1) NavigationModule$1.transform).and((Function1) NavigationModule$2.mapper)), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Turns a provider of GetExploreSupportedVersionAdapter into a Factory for the
 * GetExploreSupportedVersion interface. Each get call pulls an adapter from the provider and
 * passes it through the static provideGetExploreSupportedVersion, which can also be called without
 * a factory instance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreCoreModuleProvideGetExploreSupportedVersionFactory implements Factory<GetExploreSupportedVersion> {
    private Provider<GetExploreSupportedVersionAdapter> adapter;

    public ExploreCoreModuleProvideGetExploreSupportedVersionFactory(Provider<GetExploreSupportedVersionAdapter> adapter) {
        this.adapter = adapter;
    }

    /**
     * Rejects null, then casts the adapter to its interface, so the returned object is the adapter
     * itself.
     */
    public static GetExploreSupportedVersion provideGetExploreSupportedVersion(GetExploreSupportedVersionAdapter getExploreSupportedVersionAdapter) {
        Intrinsics.checkParameterIsNotNull(getExploreSupportedVersionAdapter, "adapter");
        return Preconditions.checkNotNull((GetExploreSupportedVersion) getExploreSupportedVersionAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetExploreSupportedVersion get() {
        return provideGetExploreSupportedVersion(this.adapter.get());
    }
}

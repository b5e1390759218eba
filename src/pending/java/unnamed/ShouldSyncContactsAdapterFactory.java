package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShouldSyncContactsAdapterFactory implements Factory<ShouldSyncContactsAdapter> {
    private final Provider<IsCurrentlyImpersonating> isCurrentlyImpersonating;

    private ShouldSyncContactsAdapterFactory(Provider<IsCurrentlyImpersonating> provider) {
        this.isCurrentlyImpersonating = provider;
    }

    public static ShouldSyncContactsAdapterFactory create(Provider<IsCurrentlyImpersonating> provider) {
        return new ShouldSyncContactsAdapterFactory(provider);
    }

    @Override
    public final ShouldSyncContactsAdapter get() {
        Provider<IsCurrentlyImpersonating> provider = this.isCurrentlyImpersonating;
        // The dependency is resolved on every get(), and each call builds a new adapter rather
        // than reusing an earlier one.
        return new ShouldSyncContactsAdapter(provider.get());
    }
}

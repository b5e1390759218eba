/*
 * Builds a ShouldSyncContactsAdapter on every get call from the ImpersonationStatus that the
 * provider supplies. The adapter reports that contacts should sync only when that status says no
 * impersonation is in progress.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShouldSyncContactsAdapterFactory implements Factory<ShouldSyncContactsAdapter> {
    private final Provider<ImpersonationStatus> isCurrentlyImpersonating;

    private ShouldSyncContactsAdapterFactory(Provider<ImpersonationStatus> provider) {
        this.isCurrentlyImpersonating = provider;
    }

    public static ShouldSyncContactsAdapterFactory create(Provider<ImpersonationStatus> provider) {
        return new ShouldSyncContactsAdapterFactory(provider);
    }

    @Override
    public final ShouldSyncContactsAdapter get() {
        Provider<ImpersonationStatus> provider = this.isCurrentlyImpersonating;
        return new ShouldSyncContactsAdapter(provider.get());
    }
}

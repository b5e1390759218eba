/*
 * Dagger factory that exposes the PimConfigHandler from its provider as the SyncRequestUseCase
 * binding; it constructs nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsFilterModule implements Factory<SyncRequestUseCase> {
    private final ProvidesModule module;
    private final Provider<PimConfigHandler> provider;

    private ContactsFilterModule(ProvidesModule module2, Provider<PimConfigHandler> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public SyncRequestUseCase get() {
        // If the provider yields null, checkNotNull throws NullPointerException with this message;
        // otherwise the provider's instance is returned as is.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsFilterModule create(ProvidesModule module2, Provider<PimConfigHandler> provider2) {
        return new ContactsFilterModule(module2, provider2);
    }
}

/*
 * Dagger factory that hands out the PhoneBookSignatureProvider from its provider as the
 * SyncCallbackUseCase binding; it builds nothing itself.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsAccountModule implements Factory<SyncCallbackUseCase> {
    private final ProvidesModule module;
    private final Provider<PhoneBookSignatureProvider> provider;

    private ContactsAccountModule(ProvidesModule module2, Provider<PhoneBookSignatureProvider> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public SyncCallbackUseCase get() {
        // checkNotNull throws NullPointerException with this message if the provider yields null.
        // Instance lifetime follows the provider's scope.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsAccountModule create(ProvidesModule module2, Provider<PhoneBookSignatureProvider> provider2) {
        return new ContactsAccountModule(module2, provider2);
    }
}

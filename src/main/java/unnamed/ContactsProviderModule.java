package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Exposes MetadataSyncInteractor under the MetadataSyncUseCase binding. No instance is created here.
 */
public final class ContactsProviderModule implements Factory<MetadataSyncUseCase> {
    private final ProvidesModule module;
    private final Provider<MetadataSyncInteractor> provider;

    private ContactsProviderModule(ProvidesModule module2, Provider<MetadataSyncInteractor> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public MetadataSyncUseCase get() {
        // The provider's value goes through Preconditions.c with the null-return message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsProviderModule create(ProvidesModule module2, Provider<MetadataSyncInteractor> provider2) {
        return new ContactsProviderModule(module2, provider2);
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Exposes ContactsSyncListenerImpl under the ContactsSyncStageListener binding. Instance lifetime is
 * whatever the provider gives.
 */
public final class ContactsSyncModule implements Factory<ContactsSyncStageListener> {
    private final ProvidesModule module;
    private final Provider<ContactsSyncListenerImpl> provider;

    private ContactsSyncModule(ProvidesModule module2, Provider<ContactsSyncListenerImpl> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public ContactsSyncStageListener get() {
        // The provider's value goes through Preconditions.c with the null-return message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactsSyncModule create(ProvidesModule module2, Provider<ContactsSyncListenerImpl> provider2) {
        return new ContactsSyncModule(module2, provider2);
    }
}

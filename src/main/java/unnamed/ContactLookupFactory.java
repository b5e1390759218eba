/*
 * Exposes the ParticipantContactLookup from the graph as a ContactLookup. get() builds nothing and
 * only applies a null check and a cast, so callers of either type see one implementation.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactLookupFactory implements Factory<ContactLookup> {
    private final LegacyAndroidModule module;
    private final Provider<ParticipantContactLookup> participantContactLookupProvider;

    private ContactLookupFactory(LegacyAndroidModule module, Provider<ParticipantContactLookup> participantContactLookupProvider) {
        this.module = module;
        this.participantContactLookupProvider = participantContactLookupProvider;
    }

    public static ContactLookupFactory create(LegacyAndroidModule module, Provider<ParticipantContactLookup> participantContactLookupProvider) {
        return new ContactLookupFactory(module, participantContactLookupProvider);
    }

    @Override
    public final ContactLookup get() {
        // If the provider gives null, checkNotNull throws NullPointerException with this text, and
        // otherwise the same reference is returned.
        return (ContactLookup) Preconditions
          .checkNotNull(this.participantContactLookupProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedContactListTargetFactory implements Factory<ContactListTarget> {
    private final ProvidersModule module;
    private final Provider<SettingsHolder> provider;

    public ProvidedContactListTargetFactory(ProvidersModule module, Provider<SettingsHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The parameter is typed Object. A non-null value that is not a SettingsHolder throws
     * ClassCastException at this cast.
     */
    public static ContactListTarget provideContactListTarget(Object contactListSource) {
        return Preconditions.checkNotNull((SettingsHolder) contactListSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ContactListTarget get() {
        return provideContactListTarget(provider.get());
    }
}

package unnamed;

import dagger.internal.Preconditions;

public final class ProvidedContactListTargetFactory implements mdq<ContactListTarget> {
    private final ProvidersModule module;
    private final mlg<ContactListSource> provider;

    public ProvidedContactListTargetFactory(ProvidersModule module, mlg<ContactListSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The parameter is typed Object. A non-null value that is not a ContactListSource throws
     * ClassCastException at this cast.
     */
    public static ContactListTarget provideContactListTarget(Object contactListSource) {
        return Preconditions.checkNotNull((ContactListSource) contactListSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ContactListTarget get() {
        return provideContactListTarget(provider.get());
    }
}

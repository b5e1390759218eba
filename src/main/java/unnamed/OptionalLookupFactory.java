package unnamed;

public final class OptionalLookupFactory implements DependencyFactory<OptionalLookupImpl> {
    private final DependencySource<ContactLookup2> lookupProvider;

    public OptionalLookupFactory(DependencySource<ContactLookup2> provider) {
        this.lookupProvider = provider;
    }

    @Override
    public final OptionalLookupImpl get() {
        return new OptionalLookupImpl(this.lookupProvider.get());
    }
}

package unnamed;

public final class OptionalLookupFactory implements DependencyFactory<OptionalLookupImpl> {
    private final DependencySource<DialSuggestionLookup> lookupProvider;

    public OptionalLookupFactory(DependencySource<DialSuggestionLookup> provider) {
        this.lookupProvider = provider;
    }

    @Override
    public final OptionalLookupImpl get() {
        return new OptionalLookupImpl(this.lookupProvider.get());
    }
}

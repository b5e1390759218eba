package unnamed;

public final class RemoteLookupFactory implements DependencyFactory<RemoteLookupImpl> {
    private final DependencySource<NumberStoreBundle> provider;

    public RemoteLookupFactory(DependencySource<NumberStoreBundle> provider) {
        this.provider = provider;
    }

    @Override
    public final RemoteLookupImpl get() {
        return new RemoteLookupImpl(this.provider.get());
    }
}

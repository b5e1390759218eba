package unnamed;

/**
 * Each get builds a new AddLineFlowImpl, calling the provider's get again for its account manager.
 */
public final class AddLineFlowFactory implements mdq<AddLineFlowImpl> {
    private final mlg<AccountManager2> accountManagerProvider;

    private AddLineFlowFactory(mlg<AccountManager2> provider) {
        this.accountManagerProvider = provider;
    }

    @Override
    public final AddLineFlowImpl get() {
        mlg<AccountManager2> provider = this.accountManagerProvider;
        return new AddLineFlowImpl(provider.get());
    }

    public static AddLineFlowFactory create(mlg<AccountManager2> provider) {
        return new AddLineFlowFactory(provider);
    }
}

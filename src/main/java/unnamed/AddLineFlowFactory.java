package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get builds a new AddLineFlowImpl, calling the provider's get again for its account manager.
 */
public final class AddLineFlowFactory implements Factory<AddLineFlowImpl> {
    private final Provider<AccountManager2> accountManagerProvider;

    private AddLineFlowFactory(Provider<AccountManager2> provider) {
        this.accountManagerProvider = provider;
    }

    @Override
    public final AddLineFlowImpl get() {
        Provider<AccountManager2> provider = this.accountManagerProvider;
        return new AddLineFlowImpl(provider.get());
    }

    public static AddLineFlowFactory create(Provider<AccountManager2> provider) {
        return new AddLineFlowFactory(provider);
    }
}

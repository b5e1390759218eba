/*
 * Dagger factory that builds an AddLineFlowImpl around the account manager taken from the injected
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddLineFlowFactory implements Factory<AddLineFlowImpl> {
    private final Provider<ActiveAccountManager> accountManagerProvider;

    private AddLineFlowFactory(Provider<ActiveAccountManager> provider) {
        this.accountManagerProvider = provider;
    }

    /**
     * Builds a new instance on every call and asks the provider for the manager each time.
     */
    @Override
    public final AddLineFlowImpl get() {
        Provider<ActiveAccountManager> provider = this.accountManagerProvider;
        return new AddLineFlowImpl(provider.get());
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static AddLineFlowFactory create(Provider<ActiveAccountManager> provider) {
        return new AddLineFlowFactory(provider);
    }
}

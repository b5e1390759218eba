/*
 * Builds a CallMultiplanResolver from a resource wrapper and four call actions, one for each
 * multiplan situation: not logged in, logged in, no IP comms lines, and currently using an IP
 * comms line. Each get() asks all five providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallMultiplanResolverFactory implements Factory<CallMultiplanResolver> {
    private final Provider<ResourceWrapper> resourceWrapperProvider;
    private final Provider<CallNotLoggedInAction> notLoggedInActionProvider;
    private final Provider<CallLoggedInAction> loggedInActionProvider;
    private final Provider<CallNoIpCommsLinesAction> noIpCommsLinesActionProvider;
    private final Provider<CallUsingIpCommsLineAction> usingIpCommsLineActionProvider;

    public CallMultiplanResolverFactory(Provider<ResourceWrapper> provider, Provider<CallNotLoggedInAction> provider2, Provider<CallLoggedInAction> provider3, Provider<CallNoIpCommsLinesAction> provider4, Provider<CallUsingIpCommsLineAction> provider5) {
        this.resourceWrapperProvider = provider;
        this.notLoggedInActionProvider = provider2;
        this.loggedInActionProvider = provider3;
        this.noIpCommsLinesActionProvider = provider4;
        this.usingIpCommsLineActionProvider = provider5;
    }

    @Override
    public final CallMultiplanResolver get() {
        // Arguments follow the provider order given to the constructor. Swapping two action
        // providers of different types would not compile, so the order is fixed by type.
        return new CallMultiplanResolver(this.resourceWrapperProvider.get(), this.notLoggedInActionProvider.get(), this.loggedInActionProvider.get(), this.noIpCommsLinesActionProvider.get(), this.usingIpCommsLineActionProvider.get());
    }
}

/*
 * Builds a ChatMultiplanResolver from a resource wrapper and four chat actions, one for each
 * multiplan situation: not logged in, logged in, no IP comms lines, and currently using an IP
 * comms line. Each get() asks all five providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatMultiplanResolverFactory implements Factory<ChatMultiplanResolver> {
    private final Provider<ResourceWrapper> resourceWrapperProvider;
    private final Provider<ChatNotLoggedInAction> notLoggedInActionProvider;
    private final Provider<ChatLoggedInAction> loggedInActionProvider;
    private final Provider<ChatNoIpCommsLinesAction> noIpCommsLinesActionProvider;
    private final Provider<ChatUsingIpCommsLineAction> usingIpCommsLineActionProvider;

    public ChatMultiplanResolverFactory(Provider<ResourceWrapper> provider, Provider<ChatNotLoggedInAction> provider2, Provider<ChatLoggedInAction> provider3, Provider<ChatNoIpCommsLinesAction> provider4, Provider<ChatUsingIpCommsLineAction> provider5) {
        this.resourceWrapperProvider = provider;
        this.notLoggedInActionProvider = provider2;
        this.loggedInActionProvider = provider3;
        this.noIpCommsLinesActionProvider = provider4;
        this.usingIpCommsLineActionProvider = provider5;
    }

    @Override
    public final ChatMultiplanResolver get() {
        // Arguments follow the constructor's provider order, and each distinct action type keeps
        // that order fixed.
        return new ChatMultiplanResolver(this.resourceWrapperProvider.get(), this.notLoggedInActionProvider.get(), this.loggedInActionProvider.get(), this.noIpCommsLinesActionProvider.get(), this.usingIpCommsLineActionProvider.get());
    }
}

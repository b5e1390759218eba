package unnamed;

/**
 * Builds a new ChatMultiplanResolver on each get, using one action per multiplan situation: not
 * logged in, logged in, no IP comms lines, using an IP comms line.
 */
public final class ChatMultiplanResolverFactory implements mdq<ChatMultiplanResolver> {
    private final mlg<ResourceWrapper> resourceWrapperProvider;
    private final mlg<ChatNotLoggedInAction> notLoggedInActionProvider;
    private final mlg<ChatLoggedInAction> loggedInActionProvider;
    private final mlg<ChatNoIpCommsLinesAction> noIpCommsLinesActionProvider;
    private final mlg<ChatUsingIpCommsLineAction> usingIpCommsLineActionProvider;

    public ChatMultiplanResolverFactory(mlg<ResourceWrapper> provider, mlg<ChatNotLoggedInAction> provider2, mlg<ChatLoggedInAction> provider3, mlg<ChatNoIpCommsLinesAction> provider4, mlg<ChatUsingIpCommsLineAction> provider5) {
        this.resourceWrapperProvider = provider;
        this.notLoggedInActionProvider = provider2;
        this.loggedInActionProvider = provider3;
        this.noIpCommsLinesActionProvider = provider4;
        this.usingIpCommsLineActionProvider = provider5;
    }

    @Override
    public final ChatMultiplanResolver get() {
        // All five providers are asked on every call, in constructor order. The resolver is not
        // cached here.
        return new ChatMultiplanResolver(this.resourceWrapperProvider.get(), this.notLoggedInActionProvider.get(), this.loggedInActionProvider.get(), this.noIpCommsLinesActionProvider.get(), this.usingIpCommsLineActionProvider.get());
    }
}

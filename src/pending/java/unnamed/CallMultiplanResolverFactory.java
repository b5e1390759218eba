package unnamed;

/**
 * Builds a new CallMultiplanResolver on each get, using one action per multiplan situation: not
 * logged in, logged in, no IP comms lines, using an IP comms line.
 */
public final class CallMultiplanResolverFactory implements mdq<CallMultiplanResolver> {
    private final mlg<ResourceWrapper> resourceWrapperProvider;
    private final mlg<CallNotLoggedInAction> notLoggedInActionProvider;
    private final mlg<CallLoggedInAction> loggedInActionProvider;
    private final mlg<CallNoIpCommsLinesAction> noIpCommsLinesActionProvider;
    private final mlg<CallUsingIpCommsLineAction> usingIpCommsLineActionProvider;

    public CallMultiplanResolverFactory(mlg<ResourceWrapper> provider, mlg<CallNotLoggedInAction> provider2, mlg<CallLoggedInAction> provider3, mlg<CallNoIpCommsLinesAction> provider4, mlg<CallUsingIpCommsLineAction> provider5) {
        this.resourceWrapperProvider = provider;
        this.notLoggedInActionProvider = provider2;
        this.loggedInActionProvider = provider3;
        this.noIpCommsLinesActionProvider = provider4;
        this.usingIpCommsLineActionProvider = provider5;
    }

    @Override
    public final CallMultiplanResolver get() {
        // All five providers are asked on every call, in constructor order. The resolver is not
        // cached here.
        return new CallMultiplanResolver(this.resourceWrapperProvider.get(), this.notLoggedInActionProvider.get(), this.loggedInActionProvider.get(), this.noIpCommsLinesActionProvider.get(), this.usingIpCommsLineActionProvider.get());
    }
}

/*
 * Dagger factory for WebBL that holds eighteen providers, one per WebBL constructor parameter.
 * create() is the only way to obtain it, since the constructor is private, and it merely captures
 * the providers. Each get() call resolves all eighteen providers anew and constructs a fresh
 * WebBL, so nothing is cached here between calls. Two of the inputs have types that other
 * factories in this document produce: WebNavigationCoordinator, from ServiceModuleFactory, and
 * WebNavigationPermissionHandler, from WebNavigationPermissionHandlerFactory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenModuleFactory implements Factory<WebBL> {
    private final Provider<CookieBridge> cookieBridgeProvider;
    /**
     * The type argument is part of the Dagger binding key, so this provider supplies a
     * PowerTracker specialised to ConversationEvent rather than any PowerTracker.
     */
    private final Provider<PowerTracker<ConversationEvent>> powerTrackerProvider;
    private final Provider<RenewWebSession> renewWebSessionProvider;
    private final Provider<WebSessionHandler> webSessionHandlerProvider;
    private final Provider<WebBrowser> webBrowserProvider;
    private final Provider<TabClickNotifier> tabClickNotifierProvider;
    private final Provider<JavascriptProvider> javascriptProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<UriParser> uriParserProvider;
    private final Provider<TabManager> tabManagerProvider;
    private final Provider<PageLoadChecker> pageLoadCheckerProvider;
    /**
     * Same type that ServiceModuleFactory.get() builds. Whatever supplies it is resolved again on
     * every get() call here.
     */
    private final Provider<WebNavigationCoordinator> webNavigationCoordinatorProvider;
    private final Provider<ResetWebNavigationState> resetWebNavigationStateProvider;
    private final Provider<WebResourceProvider> webResourceProvider;
    private final Provider<EndLoadingReceiverProvider> endLoadingReceiverProvider;
    /**
     * Same type that WebNavigationPermissionHandlerFactory builds. If it is supplied through that
     * factory without a scope, each WebBL receives its own handler with its own callback store.
     */
    private final Provider<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider;
    private final Provider<ShowCallPermissionFeedback> showCallPermissionFeedbackProvider;
    private final Provider<WebPageStateTracker> webPageStateTrackerProvider;

    /**
     * The parameter order here, the field order and the argument order in get() all follow the
     * WebBL constructor one to one, so a new dependency must be inserted at the same position in
     * all three.
     */
    private ScreenModuleFactory(Provider<CookieBridge> cookieBridgeProvider, Provider<PowerTracker<ConversationEvent>> powerTrackerProvider, Provider<RenewWebSession> renewWebSessionProvider, Provider<WebSessionHandler> webSessionHandlerProvider, Provider<WebBrowser> webBrowserProvider, Provider<TabClickNotifier> tabClickNotifierProvider, Provider<JavascriptProvider> javascriptProvider, Provider<TaskRunner> taskRunnerProvider, Provider<UriParser> uriParserProvider, Provider<TabManager> tabManagerProvider, Provider<PageLoadChecker> pageLoadCheckerProvider, Provider<WebNavigationCoordinator> webNavigationCoordinatorProvider, Provider<ResetWebNavigationState> resetWebNavigationStateProvider, Provider<WebResourceProvider> webResourceProvider, Provider<EndLoadingReceiverProvider> endLoadingReceiverProvider, Provider<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider, Provider<ShowCallPermissionFeedback> showCallPermissionFeedbackProvider, Provider<WebPageStateTracker> webPageStateTrackerProvider) {
        this.cookieBridgeProvider = cookieBridgeProvider;
        this.powerTrackerProvider = powerTrackerProvider;
        this.renewWebSessionProvider = renewWebSessionProvider;
        this.webSessionHandlerProvider = webSessionHandlerProvider;
        this.webBrowserProvider = webBrowserProvider;
        this.tabClickNotifierProvider = tabClickNotifierProvider;
        this.javascriptProvider = javascriptProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.uriParserProvider = uriParserProvider;
        this.tabManagerProvider = tabManagerProvider;
        this.pageLoadCheckerProvider = pageLoadCheckerProvider;
        this.webNavigationCoordinatorProvider = webNavigationCoordinatorProvider;
        this.resetWebNavigationStateProvider = resetWebNavigationStateProvider;
        this.webResourceProvider = webResourceProvider;
        this.endLoadingReceiverProvider = endLoadingReceiverProvider;
        this.webNavigationPermissionHandlerProvider = webNavigationPermissionHandlerProvider;
        this.showCallPermissionFeedbackProvider = showCallPermissionFeedbackProvider;
        this.webPageStateTrackerProvider = webPageStateTrackerProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final WebBL get() {
        // All eighteen provider calls run left to right before the WebBL constructor starts. A
        // provider that throws therefore aborts construction and leaves the later providers
        // unqueried.
        return new WebBL(this.cookieBridgeProvider.get(), this.powerTrackerProvider.get(), this.renewWebSessionProvider.get(), this.webSessionHandlerProvider.get(), this.webBrowserProvider.get(), this.tabClickNotifierProvider.get(), this.javascriptProvider.get(), this.taskRunnerProvider.get(), this.uriParserProvider.get(), this.tabManagerProvider.get(), this.pageLoadCheckerProvider.get(), this.webNavigationCoordinatorProvider.get(), this.resetWebNavigationStateProvider.get(), this.webResourceProvider.get(), this.endLoadingReceiverProvider.get(), this.webNavigationPermissionHandlerProvider.get(), this.showCallPermissionFeedbackProvider.get(), this.webPageStateTrackerProvider.get());
    }

    /**
     * It validates nothing, so a null provider is stored as is and fails only when get() calls it.
     */
    public static ScreenModuleFactory create(Provider<CookieBridge> cookieBridgeProvider, Provider<PowerTracker<ConversationEvent>> powerTrackerProvider, Provider<RenewWebSession> renewWebSessionProvider, Provider<WebSessionHandler> webSessionHandlerProvider, Provider<WebBrowser> webBrowserProvider, Provider<TabClickNotifier> tabClickNotifierProvider, Provider<JavascriptProvider> javascriptProvider, Provider<TaskRunner> taskRunnerProvider, Provider<UriParser> uriParserProvider, Provider<TabManager> tabManagerProvider, Provider<PageLoadChecker> pageLoadCheckerProvider, Provider<WebNavigationCoordinator> webNavigationCoordinatorProvider, Provider<ResetWebNavigationState> resetWebNavigationStateProvider, Provider<WebResourceProvider> webResourceProvider, Provider<EndLoadingReceiverProvider> endLoadingReceiverProvider, Provider<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider, Provider<ShowCallPermissionFeedback> showCallPermissionFeedbackProvider, Provider<WebPageStateTracker> webPageStateTrackerProvider) {
        return new ScreenModuleFactory(cookieBridgeProvider, powerTrackerProvider, renewWebSessionProvider, webSessionHandlerProvider, webBrowserProvider, tabClickNotifierProvider, javascriptProvider, taskRunnerProvider, uriParserProvider, tabManagerProvider, pageLoadCheckerProvider, webNavigationCoordinatorProvider, resetWebNavigationStateProvider, webResourceProvider, endLoadingReceiverProvider, webNavigationPermissionHandlerProvider, showCallPermissionFeedbackProvider, webPageStateTrackerProvider);
    }
}

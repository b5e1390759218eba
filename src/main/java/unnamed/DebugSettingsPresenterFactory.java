/*
 * Supplies DebugSettingsPresenter instances. It stores one Provider per presenter dependency and,
 * on each get call, builds a new presenter from them, passing arguments by position. Nineteen
 * dependencies are resolved to instances at that moment. Three (the recording starter, the
 * start-recording command and the copy-text action) are passed as Providers, so the presenter
 * decides when, or whether, to obtain them. Nothing is cached, so two get calls build two
 * presenters; whether those share dependencies depends on each Provider's own scoping.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;

/**
 * Dagger's Factory is itself a Provider, so this class can be injected wherever a Provider of the
 * presenter is expected.
 */
public final class DebugSettingsPresenterFactory implements Factory<DebugSettingsPresenter> {
    /**
     * Resolved again on every get call, so each presenter receives whatever Activity this Provider
     * yields at that moment.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<NetworkDebugActions> networkDebugActionsProvider;
    private final Provider<ResetAction> resetActionProvider;
    private final Provider<StringStore> stringStoreProvider;
    private final Provider<LoginSessionReceiver> loginSessionReceiverProvider;
    private final Provider<ScreenCaptureCommandFactory> screenCaptureCommandFactoryProvider;
    /**
     * Kept as a Provider and passed to the presenter as it is, rather than resolved like most of
     * the other fields.
     */
    private final Provider<RecordingStarter> recordingStarterProvider;
    /**
     * Also forwarded unresolved, so a StartRecordingCommand is obtained only when the presenter
     * itself calls get on this Provider.
     */
    private final Provider<StartRecordingCommand> startRecordingCommandProvider;
    private final Provider<LoginRouter> loginRouterProvider;
    private final Provider<LogoutActionUseCase> logoutActionUseCaseProvider;
    private final Provider<TweakChangeTask> tweakChangeTaskProvider;
    private final Provider<TweakResetter> tweakResetterProvider;
    private final Provider<TweakGroupResetter> tweakGroupResetterProvider;
    private final Provider<ChatStatusObserver> chatStatusObserverProvider;
    /**
     * The third and last Provider forwarded unresolved; every other field is resolved inside get
     * before the presenter is built.
     */
    private final Provider<CopyTextAction> copyTextActionProvider;
    private final Provider<EndpointApi> endpointApiProvider;
    private final Provider<FileUriPromise> fileUriPromiseProvider;
    private final Provider<TweakAction> tweakActionProvider;
    private final Provider<ScreenRecordingPermission> screenRecordingPermissionProvider;
    private final Provider<ClearExploreCache> clearExploreCacheProvider;
    private final Provider<AgentConversationActionCommand> agentConversationActionCommandProvider;
    private final Provider<UrlNavigator> urlNavigatorProvider;

    /**
     * Only stores the Providers without calling any of them, so building the factory resolves
     * nothing. A null among the nineteen resolved Providers fails only when get runs. A null among
     * the three forwarded ones reaches the presenter untouched. Parameter order mirrors the
     * presenter's constructor, which keeps the positional call in get readable against it.
     */
    public DebugSettingsPresenterFactory(Provider<Activity> activityProvider, Provider<NetworkDebugActions> networkDebugActionsProvider, Provider<ResetAction> resetActionProvider, Provider<StringStore> stringStoreProvider, Provider<LoginSessionReceiver> loginSessionReceiverProvider, Provider<ScreenCaptureCommandFactory> screenCaptureCommandFactoryProvider, Provider<RecordingStarter> recordingStarterProvider, Provider<StartRecordingCommand> startRecordingCommandProvider, Provider<LoginRouter> loginRouterProvider, Provider<LogoutActionUseCase> logoutActionUseCaseProvider, Provider<TweakChangeTask> tweakChangeTaskProvider, Provider<TweakResetter> tweakResetterProvider, Provider<TweakGroupResetter> tweakGroupResetterProvider, Provider<ChatStatusObserver> chatStatusObserverProvider, Provider<CopyTextAction> copyTextActionProvider, Provider<EndpointApi> endpointApiProvider, Provider<FileUriPromise> fileUriPromiseProvider, Provider<TweakAction> tweakActionProvider, Provider<ScreenRecordingPermission> screenRecordingPermissionProvider, Provider<ClearExploreCache> clearExploreCacheProvider, Provider<AgentConversationActionCommand> agentConversationActionCommandProvider, Provider<UrlNavigator> urlNavigatorProvider) {
        this.activityProvider = activityProvider;
        this.networkDebugActionsProvider = networkDebugActionsProvider;
        this.resetActionProvider = resetActionProvider;
        this.stringStoreProvider = stringStoreProvider;
        this.loginSessionReceiverProvider = loginSessionReceiverProvider;
        this.screenCaptureCommandFactoryProvider = screenCaptureCommandFactoryProvider;
        this.recordingStarterProvider = recordingStarterProvider;
        this.startRecordingCommandProvider = startRecordingCommandProvider;
        this.loginRouterProvider = loginRouterProvider;
        this.logoutActionUseCaseProvider = logoutActionUseCaseProvider;
        this.tweakChangeTaskProvider = tweakChangeTaskProvider;
        this.tweakResetterProvider = tweakResetterProvider;
        this.tweakGroupResetterProvider = tweakGroupResetterProvider;
        this.chatStatusObserverProvider = chatStatusObserverProvider;
        this.copyTextActionProvider = copyTextActionProvider;
        this.endpointApiProvider = endpointApiProvider;
        this.fileUriPromiseProvider = fileUriPromiseProvider;
        this.tweakActionProvider = tweakActionProvider;
        this.screenRecordingPermissionProvider = screenRecordingPermissionProvider;
        this.clearExploreCacheProvider = clearExploreCacheProvider;
        this.agentConversationActionCommandProvider = agentConversationActionCommandProvider;
        this.urlNavigatorProvider = urlNavigatorProvider;
    }

    @Override
    public final DebugSettingsPresenter get() {
        // Copies each field into a local before use; this changes no behaviour, and each Provider
        // is still read once per call.
        Provider<Activity> activityProvider = this.activityProvider;
        Provider<NetworkDebugActions> networkDebugActionsProvider = this.networkDebugActionsProvider;
        Provider<ResetAction> resetActionProvider = this.resetActionProvider;
        Provider<StringStore> stringStoreProvider = this.stringStoreProvider;
        Provider<LoginSessionReceiver> loginSessionReceiverProvider = this.loginSessionReceiverProvider;
        Provider<ScreenCaptureCommandFactory> screenCaptureCommandFactoryProvider = this.screenCaptureCommandFactoryProvider;
        Provider<RecordingStarter> recordingStarterProvider = this.recordingStarterProvider;
        Provider<StartRecordingCommand> startRecordingCommandProvider = this.startRecordingCommandProvider;
        Provider<LoginRouter> loginRouterProvider = this.loginRouterProvider;
        Provider<LogoutActionUseCase> logoutActionUseCaseProvider = this.logoutActionUseCaseProvider;
        Provider<TweakChangeTask> tweakChangeTaskProvider = this.tweakChangeTaskProvider;
        Provider<TweakResetter> tweakResetterProvider = this.tweakResetterProvider;
        Provider<TweakGroupResetter> tweakGroupResetterProvider = this.tweakGroupResetterProvider;
        Provider<ChatStatusObserver> chatStatusObserverProvider = this.chatStatusObserverProvider;
        Provider<CopyTextAction> copyTextActionProvider = this.copyTextActionProvider;
        Provider<EndpointApi> endpointApiProvider = this.endpointApiProvider;
        Provider<FileUriPromise> fileUriPromiseProvider = this.fileUriPromiseProvider;
        Provider<TweakAction> tweakActionProvider = this.tweakActionProvider;
        Provider<ScreenRecordingPermission> screenRecordingPermissionProvider = this.screenRecordingPermissionProvider;
        Provider<ClearExploreCache> clearExploreCacheProvider = this.clearExploreCacheProvider;
        Provider<AgentConversationActionCommand> agentConversationActionCommandProvider = this.agentConversationActionCommandProvider;
        Provider<UrlNavigator> urlNavigatorProvider = this.urlNavigatorProvider;
        // Java evaluates arguments left to right, so the Activity is resolved first and the URL
        // navigator last. If any resolving Provider throws, later ones are not called and no
        // presenter is returned. Arguments are positional, so their order must match
        // DebugSettingsPresenter's constructor exactly. Two calls yield two presenters, each with
        // its own freshly resolved arguments but the same three forwarded Provider objects.
        return new DebugSettingsPresenter(activityProvider.get(), networkDebugActionsProvider.get(), resetActionProvider.get(), stringStoreProvider.get(), loginSessionReceiverProvider.get(), screenCaptureCommandFactoryProvider.get(), recordingStarterProvider, startRecordingCommandProvider, loginRouterProvider.get(), logoutActionUseCaseProvider.get(), tweakChangeTaskProvider.get(), tweakResetterProvider.get(), tweakGroupResetterProvider.get(), chatStatusObserverProvider.get(), copyTextActionProvider, endpointApiProvider.get(), fileUriPromiseProvider.get(), tweakActionProvider.get(), screenRecordingPermissionProvider.get(), clearExploreCacheProvider.get(), agentConversationActionCommandProvider.get(), urlNavigatorProvider.get());
    }
}

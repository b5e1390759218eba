package com.elrefen.messenger;

import android.app.Activity;
import android.content.Context;
import android.app.NotificationManager;
import android.view.WindowManager;
import dagger.internal.DoubleCheck;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import android.media.projection.MediaProjectionManager;

import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Provider;

import unnamed.AccessCredentials;
import unnamed.ActiveAccountManager;
import unnamed.ActivityModule;
import unnamed.AgentConversationActionCommand;
import unnamed.ApiEnvironmentRepository;
import unnamed.AccountSwitchedCommand;
import unnamed.AssistantFlags;
import unnamed.ChatStatusObserverFactory;
import unnamed.ClearExploreCache;
import unnamed.ConfigHolder;
import unnamed.TweakPreferencesHolder;
import unnamed.ConfigReader;
import unnamed.ConfigWriter;
import unnamed.CopyTextAction;
import unnamed.ChangeEndpointFactory;
import unnamed.ChangeEnvironmentInteractorFactory;
import unnamed.DebugModule;
import unnamed.DebugTweaks;
import unnamed.DebugSettingsPresenterFactory;
import unnamed.ContextUtils;
import unnamed.ImpersonationLoginFactory;
import unnamed.NeoSessionAuthorizationSourceFactory;
import unnamed.NetworkDebugActionsFactory;
import unnamed.ProvidedTweakFactory;
import unnamed.ProvidedTweakListFactory;
import unnamed.ProvidedTweakSetFactory;
import unnamed.TweakAction;
import unnamed.TweakResetter;
import unnamed.DeferredFactory;
import unnamed.DeveloperSettingsActivity;
import unnamed.DeveloperSettingsActivityMembersInjector;
import unnamed.DiagnosticReportGenerator;
import unnamed.DiagnosticsService;
import unnamed.DiagnosticsUploader;
import unnamed.DirectLineStorage;
import unnamed.EndpointApi;
import unnamed.EnterpriseOnlyActionCommand;
import unnamed.EventFeature;
import unnamed.ScreenRecordingPermission;
import unnamed.FileUriPromise;
import unnamed.FileUriSourceImpl;
import unnamed.GetConnectivityDiagnosticsConfig;
import unnamed.GetIpCommsConfigInteractor;
import unnamed.IsAssistantEnabled;
import unnamed.IsConnectivityDiagnosticsEnabled;
import unnamed.KeyValueStorage;
import unnamed.MPConfigProvider;
import unnamed.MixPanelConfigUpdaterFactory;
import unnamed.MultiLoginFeatureFlag;
import unnamed.NetworkDebugActions;
import unnamed.Preferences;
import unnamed.RegistrationStateHolder;
import unnamed.RegistrationStateProvider;
import unnamed.RegistrationStorage;
import unnamed.RemoteConfigRepository;
import unnamed.ResetAction;
import unnamed.ScreenCaptureCommandFactory;
import unnamed.ScreenComponents;
import unnamed.ScreenRecorder;
import unnamed.ScreenRecorderFactory;
import unnamed.RecordingSessionFactory;
import unnamed.RecordingNotificationFactory;
import unnamed.RecordingModule;
import unnamed.BugVideoReportInjector;
import unnamed.RecordingCommands;
import unnamed.RecordingStarterProvider;
import unnamed.RecordingStarterImplFactory;
import unnamed.MediaProjectionManagerProvider;
import unnamed.StopActionProvider;
import unnamed.StopRecordingActionProvider;
import unnamed.StartActionProvider;
import unnamed.StartRecordingActionProvider;
import unnamed.ResetActionProvider;
import unnamed.ResetActionFactory;
import unnamed.FeatureToggles;
import unnamed.ChannelNotificationBuilderProvider;
import unnamed.ServicesSupport;
import unnamed.TweakGroupResetterImpl;
import unnamed.TweakPreferences;
import unnamed.TweakResetterImpl;

/**
 * The partners part's builders of the app component: the developer settings screen (DeveloperSettingsActivity, the
 * injector ActivityComponentFactory names eventBuilder), its presenter and tweaks, and the Lynx log viewer and
 * impersonation login its actions open; the bug video report's screen recorder, which the developer settings' "Toggle
 * Recording" tweak starts and whose notification's buttons BugVideoReportService runs.
 */
public final class PartnersScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    public PartnersScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        screenRecorderProvider = DoubleCheck.provider(ScreenRecorderFactory.create(
                () -> RecordingNotificationFactory.create(() -> app.contextProvider.get(),
                        () -> new ChannelNotificationBuilderProvider(app.contextProvider.get())).get(),
                RecordingSessionFactory.create(
                        () -> (WindowManager) app.contextProvider.get().getSystemService(Context.WINDOW_SERVICE),
                        MediaProjectionManagerProvider.create(recordingModule, () -> app.contextProvider.get()),
                        () -> app.appPreferencesProvider.get(),
                        () -> new FeatureToggles(app.tweakPreferencesProvider.get())),
                () -> new Preferences(app.keyValueStorageProvider.get())));
    }

    private final RecordingModule recordingModule = new RecordingModule();
    /** One recorder per app: its session (the screen capture) and notification are shared by the screen and the service. */
    final Provider<ScreenRecorder> screenRecorderProvider;

    /** The recording notification's buttons: record, stop, and close (which ends the capture). */
    public BugVideoReportService.InjectionComponent bugVideoReportBuilder() {
        return service -> {
            service.dispatcher = new ServicesSupport(service, new ChannelNotificationBuilderProvider(service),
                    (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
            BugVideoReportInjector.injectRecordingCommands(service, new RecordingCommands(
                    StartActionProvider.create(recordingModule, StartRecordingActionProvider.create(screenRecorderProvider::get)),
                    StopActionProvider.create(recordingModule, StopRecordingActionProvider.create(screenRecorderProvider::get)),
                    ResetActionProvider.create(recordingModule, ResetActionFactory.create(screenRecorderProvider::get))));
        };
    }

    /** The developer settings: the tweaks' pages and the presenter that acts on them. */
    public EventFeature.Builder developerSettingsBuilder(ActivityModule module) {
        return activity -> {
            DebugSettingsPresenter presenter = debugSettingsPresenter(module.activity);
            ScreenRecordingPermission recordingPermission = new ScreenRecordingPermission(module.activity);
            DeveloperSettingsActivityMembersInjector.injectPresenter(activity, presenter);
            DeveloperSettingsActivityMembersInjector.injectTweakManager(activity, debugTweaks(module.activity, presenter));
            DeveloperSettingsActivityMembersInjector.injectPreferences(activity, app.sharedPreferencesProvider.get());
            DeveloperSettingsActivityMembersInjector.injectFeedbackProvider(activity, new FeedbackProvider(module.activity));
            DeveloperSettingsActivityMembersInjector.injectPermissionStatus(activity, recordingPermission);
        };
    }

    DebugSettingsPresenter debugSettingsPresenter(Activity activity) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        TweakPreferences tweaks = app.tweakPreferencesProvider.get();
        ActiveAccountManager accountManager = components.accountManagerProvider.get();
        DebugModule debugModule = new DebugModule();
        TweakResetter resetTweaks = new ProvidedTweakSetFactory(debugModule, () -> new TweakResetterImpl(tweaks)).get();
        TweakAction changeEnvironment = new ProvidedTweakFactory(debugModule, new ChangeEnvironmentInteractorFactory(
                DeferredFactory::new, () -> tweaks, new ChangeEndpointFactory(DeferredFactory::new,
                        onboarding.loginSessionReceiverProvider, () -> new ContextUtils(activity),
                        app.endpointConfigRepositoryProvider),
                new MixPanelConfigUpdaterFactory(app.endpointConfigRepositoryProvider), () -> resetTweaks,
                new MPConfigProvider(null, app.contextProvider,
                        new MixPanelConfigUpdaterFactory(app.endpointConfigRepositoryProvider)))).get();
        return new DebugSettingsPresenterFactory(() -> activity, () -> networkDebugActions(activity),
                () -> new ResetAction(screenRecorderProvider.get()),
                app.credentialsHolderProvider::get, onboarding.loginSessionReceiverProvider::get,
                () -> new ScreenCaptureCommandFactory(
                        () -> (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE)),
                RecordingStarterProvider.create(recordingModule, RecordingStarterImplFactory.create(screenRecorderProvider)),
                StopActionProvider.create(recordingModule, StopRecordingActionProvider.create(screenRecorderProvider::get)),
                () -> onboarding.loginRouter(activity), () -> new unnamed.LogoutAction(accountManager),
                app.tweakChangesProvider, () -> resetTweaks,
                new ProvidedTweakListFactory(debugModule, () -> new TweakGroupResetterImpl(tweaks)),
                new ChatStatusObserverFactory(components.chatScreens.get().chatBusProvider::get),
                () -> new CopyTextAction(activity),
                () -> new EndpointApi(app.endpointConfigRepositoryProvider.get(), new DeferredFactory()),
                () -> new FileUriPromise(activity, new FileUriSourceImpl(new DiagnosticsUploader(
                        new DiagnosticsService(app.neoProvider.get()), new DiagnosticReportGenerator(activity,
                        app.deviceInfoProviderProvider.get(), app.jobDispatcherProvider.get()), activity))),
                () -> changeEnvironment, () -> new ScreenRecordingPermission(activity),
                () -> new ClearExploreCache(components.careScreens.get().exploreContentRepositoryProvider.get()),
                () -> new AgentConversationActionCommand(activity), () -> onboarding.urlNavigator(activity)).get();
    }

    /** Logs in as a user by email (the session token the server issues for them), and opens the Lynx log viewer. */
    NetworkDebugActions networkDebugActions(Activity activity) {
        Provider<ActiveAccountManager> accountManager = components.accountManagerProvider;
        return new NetworkDebugActionsFactory(() -> activity, new ImpersonationLoginFactory(
                NeoSessionAuthorizationSourceFactory.create(app.deviceInfoProviderProvider, app.neoProvider)::get,
                accountManager, () -> new AccessCredentials(accountManager.get(), components.loginRepositoryProvider.get(),
                        new DeferredFactory())),
                () -> new AccountSwitchedCommand(activity), () -> new EnterpriseOnlyActionCommand(activity),
                () -> new FeedbackProvider(activity)).get();
    }

    DebugTweaks debugTweaks(Activity activity, DebugSettingsPresenter presenter) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        ChatScreens chat = components.chatScreens.get();
        TweakPreferences tweaks = app.tweakPreferencesProvider.get();
        KeyValueStorage storage = app.keyValueStorageProvider.get();
        return new DebugTweaks(components.careScreens.get().settingsRepositoryProvider.get(), presenter, tweaks,
                chat.chatStateProvider.get(), app.deviceInfoProviderProvider.get(), components.accountDomainManagerProvider.get(),
                new RegistrationStateProvider(new RegistrationStateHolder(new RegistrationStorage(new DeferredFactory(),
                        app.jobDispatcherProvider.get(), storage))),
                app.endpointConfigRepositoryProvider.get(), new MultiLoginFeatureFlag(new TweakPreferencesHolder(tweaks)),
                app.appPreferencesProvider.get(), app.credentialsHolderProvider.get(), new ApiEnvironmentRepository(tweaks),
                new GetIpCommsConfigInteractor(onboarding.sessionStateRepositoryProvider.get(), tweaks),
                new IsConnectivityDiagnosticsEnabled(tweaks, new GetConnectivityDiagnosticsConfig(
                        onboarding.connectivityDiagnosticsRepositoryProvider.get())),
                new DirectLineStorage(storage),
                new IsAssistantEnabled(new AssistantFlags(activity),
                        new ConfigReader(new ConfigWriter(new ConfigHolder(new Preferences(storage)))), tweaks),
                new RemoteConfigRepository(new DeferredFactory()));
    }
}

package com.elrefen.messenger;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.os.Looper;
import com.elrefen.messenger.commshub.view.CommsBarFragment;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import java.lang.reflect.Proxy;
import unnamed.IdnComponent;
import unnamed.ProfileSetupFlow;
import unnamed.PhoneNumberCache;

import unnamed.ProfileSetupFlowProvider;
import unnamed.SettingsBlobSender;
import unnamed.NeoSettingsBlobSender;
import unnamed.ContactLinkBuilder;
import unnamed.EndpointFactory;
import unnamed.ContactEntryBuilder;
import unnamed.PrimaryFirstComparatorFactory;
import unnamed.ListenerSetFactory;
import unnamed.TooltipStateStore;
import unnamed.ShouldHighlightSettings;
import unnamed.ShouldDisplayAvatarTooltip;
import unnamed.HaveHighlightedSettings;
import unnamed.UserSettingsRepository;
import unnamed.UserSettingsRemote;
import unnamed.UserSettingsStorage;
import unnamed.DeveloperSettingsFlagAdapter;
import unnamed.SettingsMapper;
import unnamed.ParticipantRepository;
import unnamed.PhoneNumberActionHandler;
import unnamed.CallOperations;
import unnamed.DialerLauncher;
import unnamed.PhoneNumberActionParser;
import unnamed.CallTracker;
import unnamed.AppSettings;
import unnamed.BaseActivityInjector;
import unnamed.CallsPermissionsController;
import unnamed.CallsPermissionsControllerImpl;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.FallbackStorage;
import unnamed.MainNavigationConfig;
import unnamed.PreferencesHolder;
import unnamed.NavigationItemsProvider;
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;
import unnamed.NavigationPresenter;
import unnamed.KeyValueStorage;
import unnamed.ConfigReader;
import unnamed.ConfigWriter;
import unnamed.ConfigHolder;
import unnamed.Preferences;
import unnamed.IsAssistantEnabled;
import unnamed.AssistantFlags;
import unnamed.GetMVNOSessionConfig;
import unnamed.GetMVNOSessionConfigImpl;
import unnamed.ConnectedCheck;
import unnamed.SessionFlagProvider;
import unnamed.AccountsSource;
import unnamed.AccountsSourceProvider;
import unnamed.UserAccountsSource;
import unnamed.SectionNavigationBusinessLogic;
import unnamed.OpenSupportConversationActionCommand;
import unnamed.ResetCommand;
import unnamed.ConfigAvailabilityCheck;
import unnamed.SectionFilter;
import unnamed.TaskLookup;
import unnamed.RefreshTask;
import unnamed.MultiLoginFeatureFlag;
import unnamed.TweakPreferencesHolder;
import unnamed.AssistantNotificationHandler;
import unnamed.AppRatingNotificationHandler;
import unnamed.PrefsBackedSettings;
import unnamed.VoidCallback;
import unnamed.SecureSessionStatusUseCase;
import unnamed.AppUpdateUseCaseImp;
import unnamed.HockeyAppUpdateListener;
import unnamed.ShowHockeyAppNotification;
import unnamed.NotificationFrameworkWrapper;
import unnamed.DroidAgentProviderModule;
import unnamed.DeviceSessionState;
import unnamed.PageState;
import unnamed.SectionNavigatorImpl;
import unnamed.SwitchAccountTooltipUseCase;
import unnamed.MultiplanRepository;
import unnamed.MultiplanStorage;
import unnamed.SettingsTooltip;
import unnamed.OnboardingNavigationPresenter;
import unnamed.OnboardingWizardStatsClient;
import unnamed.CallOnboardingNavigationPresenter;
import unnamed.ShouldShowCallOnboardingInteractor;
import unnamed.MarkCallOnboardingAsShownInteractor;
import unnamed.IncrementCallOnboardingCountInteractor;
import unnamed.CallOnboardingRepository;
import unnamed.SectionSource;
import unnamed.SetCurrentSectionAction;
import unnamed.SendUserEvent;
import unnamed.UserEventRepository;
import unnamed.UserEventsApiClientImpl;
import unnamed.UserEventsModule;
import unnamed.UserEventStorage;
import unnamed.GetTweakUserInactivityTime;
import unnamed.MainNavigationTracker;
import unnamed.ReloadSectionNavigationItems;
import unnamed.IntentHolder;
import unnamed.ChatSession;
import unnamed.HasUnreadConversations;
import unnamed.ChatConversationRepository;
import unnamed.AvatarTooltipDismisser;
import unnamed.AssistantTabRepository;
import unnamed.PermissionsHandler;
import unnamed.SendPhoneInfoCommand;
import unnamed.PhoneInfoSender;
import unnamed.AndroidInfo;
import unnamed.PermissionGatewayHolder;
import unnamed.PreferencesFlagStore;
import unnamed.NeoHolder;
import com.elrefen.messenger.voip.ui.view.CallBarFragment;
import unnamed.AccountDashboardFragment;
import unnamed.AccountSwitcherDialog;
import unnamed.AccountWidgetAnalyticsTracker;
import unnamed.CallBarFragmentMembersInjector;
import unnamed.Clock;
import unnamed.TimeFormatterFactory;
import unnamed.ActivityModule;
import unnamed.ScreenComponents;
import unnamed.ContactsConfigSync;
import unnamed.ContactsSettingsHolder;
import unnamed.PermissionCheckerImpl;
import unnamed.StringResolver;
import unnamed.AppStatusHelper;
import unnamed.GetIpCommsConfigInteractor;
import unnamed.SessionStateRepository;
import unnamed.SessionStateMemoryCache;
import unnamed.SessionStatePreferences;
import unnamed.ContactsSyncTask;
import unnamed.InitialPermissionsHandler;
import unnamed.ContactsModuleProvideTaskFactory;
import unnamed.ContactsSyncTaskImpl_Factory;
import unnamed.JobExecutorImpl;
import unnamed.JobConfigHolder;
import unnamed.ContactsSettingsStore;
import unnamed.ContactsPermissionsNotifier;
import unnamed.PermissionGroups;
import unnamed.PendingTaskTrigger;
import unnamed.PendingTaskTriggerProvider;
import unnamed.RefreshPendingTaskTrigger;
import unnamed.PendingTasksExecutor;
import unnamed.GetPendingTaskToExecuteInteractor;
import unnamed.TaskRunnerSelector;
import unnamed.TaskRunners;
import unnamed.WalkthroughAction;
import unnamed.PimSyncTaskAction;
import unnamed.AskSyncContactsPermissionsCommand;
import unnamed.PhoneVerificationAction;
import unnamed.VerifyPhoneCommandFactory;
import unnamed.VerifyPhoneFlowStatisticsClient;
import unnamed.PhoneVerificationTask;
import unnamed.ProvidedBadgeTargetFactory;
import unnamed.PromiseConfigHolder;
import unnamed.OpenSupportConversationAction;
import unnamed.OpenSupportConversationTask;
import unnamed.PinNfeAction;
import unnamed.IpCommsLineSelectorAction;
import unnamed.RefreshSupportChatStatusInfo;
import unnamed.SupportChatRepository;
import unnamed.SupportChatApiClient;
import unnamed.SupportChatStorage;
import unnamed.SupportChatDataListener;
import unnamed.SupportChatDataProvider;
import unnamed.LegacyTicketingRepository;
import unnamed.LegacyTicketingApiClient;
import unnamed.LegacyTicketingStorage;
import unnamed.CallSessionHolder;
import unnamed.SessionConfigSource;
import unnamed.TooltipManager;
import unnamed.SessionManager;
import unnamed.LogoutHandlerFactory;
import unnamed.LogoutUseCaseProvider;
import unnamed.UserLogoutAction;
import unnamed.RestartAppCommand;
import unnamed.AccountSwitchedCommand;
import unnamed.SessionConfigManager;
import unnamed.SessionCache;
import unnamed.PreferenceValuesStore;
import unnamed.SystemUtilsHolder;
import unnamed.MultiAccountPresenter;
import unnamed.ActiveAccountManager;
import unnamed.UserRemover;
import unnamed.AddLineFlowImpl;
import unnamed.AnalyticsManager;
import unnamed.UserAccountSwitcherAdapter;
import unnamed.RowBinderRouter;
import unnamed.AvatarRowBinder;
import unnamed.AvatarInfoFactory;
import unnamed.StringResources;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import unnamed.ImageLoader;
import unnamed.BasicRowBinderFactory;
import unnamed.ToggleRowBinderFactory;
import unnamed.ActionRowBinderFactory;
import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTrackerBoundProductD;
import unnamed.AnimatedEllipsis;
import unnamed.AppComponent;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import unnamed.AppRatingDialogFragment;
import unnamed.AppRatingEventTracker;
import unnamed.AppRatingApi;
import unnamed.AppRatingStats;
import unnamed.GetAppRatingConfigAdapter;
import unnamed.GetAppRatingConfigFactory;
import unnamed.AppRatingApiHolder;
import unnamed.BaseFragment;
import unnamed.BuildFlavorFactory;
import unnamed.CallsNavigator;
import unnamed.CameraPermissionRequest;
import unnamed.ChannelGroupCreationFeedbackProvider;
import unnamed.CommsModuleRendererBuilder;
import unnamed.CommsModulesAdapter;
import unnamed.CommsModulesFragment;
import unnamed.CommsModulesFragmentModule;
import unnamed.CompatSystemPermissionsManager;
import unnamed.ContactsListFragment;
import unnamed.ContactsListFragmentInjector;
import unnamed.CurrentSectionState;
import unnamed.DeferredFactory;
import unnamed.EmptyCaseFragment;
import unnamed.EmptyCaseFragment2;
import unnamed.ExploreFragment;
import unnamed.GalleryPermissionRequest;
import unnamed.HandlerMainThreadPoster;
import unnamed.LastShownScreen;
import unnamed.MenuItemStateRegistry;
import unnamed.MultiplanEmptyCaseFragment;
import unnamed.NavigatorLookup;
import unnamed.PhoneBookFragment;
import unnamed.PhoneBookFragmentInjector;
import unnamed.PhonebookSelectorDialog;
import unnamed.PhonebookSelectorMembersInjector;
import unnamed.PresenceStateView;
import unnamed.ProfileAvatarSettingsFragment;
import unnamed.ProfileAvatarSettingsFragmentMembers;
import unnamed.PictureRequest;
import unnamed.SwitcherListFragmentMembers;
import unnamed.Navigator;
import unnamed.GalleryPermissionHandlerFactory;
import unnamed.ShareAlbumActionCommandFactoryProvider;
import unnamed.DialogFactory;
import unnamed.ResourcesWrapper;
import unnamed.ScreenTransitionController;
import unnamed.SearchBinderFactory;
import unnamed.SessionStoreProvider;
import unnamed.ShortcutViewModelAdapter;
import unnamed.ToolbarItemsHelper;
import unnamed.TopMenuBarAnalyticsTracker;
import unnamed.UrlOpener;
import unnamed.WebNavigationFragmentBuilder;
import unnamed.WebNavigationFragmentModule;

/**
 * The main part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class MainScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;
    // The app-wide instances, shared with the other parts' screens (MessengerAppComponent).
    final Provider<AnalyticsTracker> analyticsTrackerProvider;
    final Provider<LastShownScreen> lastShownScreenProvider;
    final Provider<PresenceStateView> presenceStateProvider = DoubleCheck.provider(PresenceStateView::new);
    final Provider<ResourcesWrapper> resourcesProvider;

    /**
     * The chat engine's session, one for the app (the chat part builds it: ChatScreens): the main screen's presenter
     * listens to it, its session manager connects it.
     */
    public Provider<ChatSession> chatSessionProvider;

    /** The chat's conversations (ChatDataManager): the main screen's conversations tab marks unread ones. */
    public Provider<ChatConversationRepository> chatConversationsProvider;

    /**
     * The support chat's state as the server gives it (the feature's status, the conversation, the queue). The chat
     * engine's session (ChatScreens) hears of the conversation through it.
     */
    final Provider<SupportChatRepository> supportChatRepositoryProvider;

    public MainScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        chatConversationsProvider = () -> components.chatScreens.get().chatDataManagerProvider.get();
        chatSessionProvider = () -> components.chatScreens.get().chatSessionProvider.get();
        analyticsTrackerProvider = app.analyticsTrackerProvider;
        lastShownScreenProvider = app.lastShownScreenProvider;
        resourcesProvider = app.resourcesProvider;
        supportChatRepositoryProvider = DoubleCheck.provider(() -> new SupportChatRepository(
                new SupportChatApiClient(app.neoProvider.get(), new DeferredFactory()), new SupportChatStorage(),
                components.chatScreens.get().supportChatSessionConfigProvider.get(), new DeferredFactory(),
                app.deferredManagerProvider.get(),
                DoubleCheck.lazy(() -> components.chatScreens.get().chatSessionProvider.get()),
                lazy(SupportChatDataProvider.class, "the support chat's data provider"), new Clock(),
                new LegacyTicketingRepository(new LegacyTicketingApiClient(app.neoProvider.get()), new DeferredFactory(),
                        new LegacyTicketingStorage())));
    }

    /**
     * The main screen and its fragments: its presenter (navigationPresenter), the logout handler, the session config
     * (navigationHelper), the call onboarding's tooltip, the accounts' switcher (fullscreenController) and the chat's
     * session manager; ScreenComponents.injectMainActivity fills the splash animator and BaseActivity's splash monitor.
     */
    public MainActivity.Component createMainActivityComponent(ActivityModule module) {
        // MainActivity and several fragments are Kotlin classes: no @Override, so that javac alone reads this file.
        return new MainActivity.Component() {
            // One presenter and calls' permission controller per screen: BaseActivity injects again on each resume,
            // and the presenter keeps the tabs that onCreate's attachView gave it.
            private CallsPermissionsControllerImpl callsPermissions;
            private NavigationPresenter presenter;

            public void inject(MainActivity activity) {
                components.injectMainActivity(activity, module);
                activity.analyticsTracker = new AccountWidgetAnalyticsTracker(analyticsTrackerProvider.get());
                activity.widgetNavigator = activity.analyticsTracker;
                activity.fragmentSettings = BuildFlavorFactory.getInstance().get();
                activity.contactsController = AppComponent.instance;
                activity.presenceState = presenceStateProvider.get();
                activity.jobDispatcher = app.jobDispatcherProvider.get();
                activity.sessionStore = SessionStoreProvider.create().get();
                activity.permissionHelper = new CallsNavigator();
                activity.widgetHelper = new HandlerMainThreadPoster(new Handler(Looper.getMainLooper()));
                activity.feedbackProvider = new FeedbackProvider(module.activity);
                activity.navigationPresenter = app.jobDispatcherProvider.get();
                // The calls' permission controller of the screen: the presenter resumes the call it keeps waiting.
                if (presenter == null) {
                    callsPermissions = new CallsPermissionsControllerImpl(module.activity,
                            new AppSettings(new CompatSystemPermissionsManager(module.activity)),
                            new FeedbackProvider(module.activity), new CallsNavigator());
                    presenter = navigationPresenter(module, callsPermissions);
                }
                BaseActivityInjector.injectVoipPermissionHandler(activity, () -> callsPermissions);
                activity.mainPresenter = presenter;
                activity.deepLinkHandler = phoneNumberActionHandler(module, callsPermissions);
                activity.logoutHandler = components.onboardingScreens.get().loginRouter(module.activity);
                activity.navigationHelper = new CallSessionHolder(new SessionConfigSource(sessionConfigManager()));
                activity.tooltipManager = new TooltipManager(new FeedbackProvider(module.activity),
                        components.voipScreens.get().voipFlagsManagerProvider.get().getFlags(),
                        new TooltipManager.Tracker(analyticsTrackerProvider.get()));
                activity.fullscreenController = multiAccountPresenter(module.activity);
                activity.sessionManager = new SessionManager(chatSessionProvider.get());
            }

            public CallBarFragment.Subcomponent newCallBarSubcomponent() {
                return fragment -> {
                    CallBarFragmentMembersInjector.injectTracker(fragment,
                            TimeFormatterFactory.create(Clock::new, () -> AppComponent.instance).get());
                    CallBarFragmentMembersInjector.injectViewModel(fragment, components.voipScreens.get().callBarPresenter(
                            module.activity, components.chatScreens.get().participantRepositoryProvider.get()));
                };
            }

            /** The comms bar's shortcuts' view model waits on the multiplan state and comms hub config. */
            public CommsBarFragment.InjectionComponent getCommsBarFragmentComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    fragment.shortcutViewModelAdapter = new ShortcutViewModelAdapter();
                };
            }

            public com.elrefen.messenger.ui.fragment.WebNavigationFragment.InjectionComponent getWebNavigationFragmentComponent(
                    WebNavigationFragmentModule fragmentModule) {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    components.careScreens.get().webSection(fragment, module.activity);
                };
            }

            /** The rating's stats read the app rating config from the session config; its answers go through Neo. */
            public AppRatingDialogFragment.Component build() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    fragment.navigator = new UrlOpener(module.activity);
                    fragment.ratingStats = new AppRatingStats(GetAppRatingConfigFactory.provideGetAppRatingConfig(
                            new GetAppRatingConfigAdapter(new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get()))),
                            fragment.navigator);
                    fragment.resultStore = new AppRatingApiHolder(
                            new AppRatingApi(app.neoProvider.get(), new DeferredFactory(), fragment.ratingStats));
                    fragment.screenTracker = screenTransitionController(module);
                    fragment.eventTracker = new AppRatingEventTracker(analyticsTrackerProvider.get());
                };
            }

            /** The modules' presenter waits on the comms hub's repositories. */
            public CommsModulesFragment.InjectionComponent getCommsModulesFragmentComponent(
                    CommsModulesFragmentModule fragmentModule) {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    fragment.animatedEllipsis = new AnimatedEllipsis(module.activity);
                    fragment.commsModuleAdapter = new CommsModulesAdapter(new CommsModuleRendererBuilder());
                    fragment.commsModulesPresenter = commsModulesPresenter(module.activity);
                    fragment.resourceProvider = resourcesProvider.get();
                    fragment.channelGroupCreationFeedbackProvider = new ChannelGroupCreationFeedbackProvider(
                            new FeedbackProvider(module.activity), resourcesProvider.get());
                };
            }

            /** The contacts list's presenter, adapter factory and screen tracker: the contacts part's (ContactsScreens). */
            public ContactsListFragment.ContactsListSubcomponent newContactsListSubcomponent() {
                return fragment -> {
                    components.contactsScreens.get().injectContactsList(fragment, module);
                    ContactsListFragmentInjector.injectOptionsMenuDecorator(fragment, new MenuItemStateRegistry());
                    ContactsListFragmentInjector.injectSearchViewFactory(fragment, new SearchBinderFactory());
                    ContactsListFragmentInjector.injectFeedbackProvider(fragment, new FeedbackProvider(module.activity));
                };
            }

            /** The phone book tab; its presenter is the contacts part's (ContactsScreens). */
            public PhoneBookFragment.PhoneBookSubcomponent newSubcomponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    components.contactsScreens.get().injectPhoneBook(fragment);
                    PhoneBookFragmentInjector.injectToolbarProvider(fragment, new NavigatorLookup());
                    PhoneBookFragmentInjector.injectEventTracker(fragment,
                            new AnalyticsTrackerBoundProductD(analyticsTrackerProvider.get()));
                };
            }

            public EmptyCaseFragment.EmptyCaseSubcomponent newEmptyCaseSubcomponent() {
                return ChatScreens.phoneBookPermissionInjector(app, module);
            }

            public ExploreFragment.Subcomponent newExploreSubcomponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    components.careScreens.get().injectExploreFragment(fragment, module);
                };
            }

            /** The IP comms lines to pick from; continue switches to the picked one and restarts the session. */
            public AccountSwitcherDialog.Subcomponent accountSwitcherDialogSubcomponent() {
                return dialog -> {
                    injectBaseFragment(dialog, module);
                    ActiveAccountManager accounts = components.accountManagerProvider.get();
                    unnamed.AccountSwitcherMembersInjector.setViewModel(dialog, new unnamed.RecentConversationsPresenter(
                            new unnamed.AutomaticallySwitchAccountInteractor(module.activity, new UserRemover(accounts),
                                    new RestartAppCommand(module.activity, (AlarmManager) module.activity.getSystemService(Context.ALARM_SERVICE)),
                                    AppComponent.instance),
                            components.chatScreens.get().connectionMonitorProvider.get(), resourcesProvider.get(),
                            ipCommsAccounts(), new ConversationsAnalyticsTracker(analyticsTrackerProvider.get())));
                    unnamed.AccountSwitcherMembersInjector.setAdapter(dialog, new unnamed.AccountListAdapter(new unnamed.ContactDelegate(
                            new unnamed.ContactRowBinder(new AvatarInfoFactory(new StringResources()),
                                    new AvatarRenderer(module.activity, new ImageLoader(module.activity), resourcesProvider.get())))));
                };
            }

            /** The empty cases' data factories wait on the multiplan empty cases (none is written yet). */
            public MultiplanEmptyCaseFragment.InjectionComponent getMultiplanEmptyCaseFragment() {
                return fragment -> { };
            }

            public PhonebookSelectorDialog.PhonebookSelectorInjector subcomponentBuilder() {
                return dialog -> {
                    injectBaseFragment(dialog, module);
                    PhonebookSelectorMembersInjector.injectContactsPermissions(dialog, ChatScreens.contactsPermissions(app));
                };
            }

            public EmptyCaseFragment2.EmptyCaseInjector getInjectorBuilder() {
                return components.chatScreens.get().emptyCaseInjector(module);
            }

            /** The avatar's presenter, the camera's flow and output, and the gallery wait on the session tracker and account classes. */
            public ProfileAvatarSettingsFragment.ProfileAvatarSettingsComponent bindFragment(
                    unnamed.FragmentModule fragmentModule) {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    // The settings list (CareScreens): one view model per fragment, whose avatar's camera writes to cameraOutput.
                    CareScreens care = components.careScreens.get();
                    PictureRequest picture = care.pictureRequest(module.activity);
                    SwitcherListFragmentMembers.injectViewModel(fragment, care.settingsViewModel(module, fragment, picture));
                    SwitcherListFragmentMembers.injectAdapter(fragment, care.settingsAdapter(module.activity));
                    SwitcherListFragmentMembers.injectNavigator(fragment, new Navigator(module.activity));
                    ProfileAvatarSettingsFragmentMembers.injectCameraOutput(fragment, picture);
                    ProfileAvatarSettingsFragmentMembers.injectCameraPermissionRequester(fragment,
                            components.chatScreens.get().cameraPermissionFlowCreator(module));
                    ProfileAvatarSettingsFragmentMembers.injectGalleryLauncher(fragment, new GalleryPermissionHandlerFactory(
                            new GalleryPermissionRequest(new CompatSystemPermissionsManager(module.activity)),
                            ShareAlbumActionCommandFactoryProvider.newInstance(module.activity),
                            new DialogFactory(new FeedbackProvider(module.activity))));
                    ProfileAvatarSettingsFragmentMembers.injectSessionTracker(fragment, components.sessionTrackerProvider.get());
                    CompatSystemPermissionsManager permissions = new CompatSystemPermissionsManager(module.activity);
                    ProfileAvatarSettingsFragmentMembers.injectCameraPermissionChecker(fragment,
                            new CameraPermissionRequest(permissions));
                    ProfileAvatarSettingsFragmentMembers.injectGalleryPermissionChecker(fragment,
                            new GalleryPermissionRequest(permissions));
                    ProfileAvatarSettingsFragmentMembers.injectAnalytics(fragment,
                            new Analytics(analyticsTrackerProvider.get()));
                };
            }

            /** The account tab: one web section per entry of the session's MVNO dashboard. */
            public AccountDashboardFragment.InjectionComponent getAccountDashboardFragmentComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    Provider<WebNavigationFragmentBuilder> webNavigationFragmentBuilders = WebNavigationFragmentBuilder::new;
                    fragment.webNavigationFragmentBuilderProvider = webNavigationFragmentBuilders;
                    fragment.deferredManager = app.deferredManagerProvider.get();
                    fragment.deferredFactory = new DeferredFactory();
                    fragment.presenter = new unnamed.AccountDashboardPresenter(new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get()),
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app.contextProvider.get()), app.jobDispatcherProvider.get(),
                            new unnamed.HasLoggedAccountAdapter(new SessionFlagProvider(components.accountManagerProvider.get())));
                    fragment.currentSectionState = new CurrentSectionState();
                    fragment.topMenuBarAnalyticsTracker = new TopMenuBarAnalyticsTracker(analyticsTrackerProvider.get());
                    fragment.toolbarItemsHelper = new ToolbarItemsHelper();
                };
            }
        };
    }

    /**
     * The main screen's presenter. What the build can't make yet is handed over as a proxy that
     * throws only when used (see lazy): the sync services' set-up, the sync restart (SyncRestartTask: the contacts' event
     * listener), the chat's conversations (ChatDataManager) and session; null for the pending task lookup, which is the pending tasks manager's own
     * (OnboardingScreens keeps it inside). Deep links wait, and fall back, as the care part's (CareScreens).
     */
    NavigationPresenter navigationPresenter(ActivityModule module, CallsPermissionsController callsPermissions) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        ChatScreens chat = components.chatScreens.get();
        KeyValueStorage storage = app.keyValueStorageProvider.get();
        ConfigReader configReader = new ConfigReader(new ConfigWriter(new ConfigHolder(new Preferences(storage))));
        IsAssistantEnabled assistantEnabled = new IsAssistantEnabled(new AssistantFlags(module.activity), configReader,
                app.tweakPreferencesProvider.get());
        GetMVNOSessionConfig sessionConfig = new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get());
        ConnectedCheck loggedIn = new SessionFlagProvider(components.accountManagerProvider.get());
        AccountsSource accounts = AccountsSourceProvider.provide(new UserAccountsSource(components.accountManagerProvider.get()));
        // Its state storage (first argument) is not read by the business logic.
        SectionNavigationBusinessLogic sections = new SectionNavigationBusinessLogic(new FallbackStorage<>(),
                new MainNavigationConfig(new PreferencesHolder(app.sharedPreferencesProvider.get())),
                BehaviorSubject.create(), new NavigationItemsProvider(), app.tweakPreferencesProvider.get(), assistantEnabled);
        OpenSupportConversationActionCommand openSupport = new OpenSupportConversationActionCommand(module.activity,
                chat.supportChatSessionConfigProvider.get());
        UserSettingsRepository userSettings = new UserSettingsRepository(
                new UserSettingsRemote(app.neoProvider.get(), new SettingsMapper()),
                new UserSettingsStorage(app.sharedPreferencesProvider.get(), app.jobDispatcherProvider.get()),
                new DeveloperSettingsFlagAdapter(), new SettingsMapper(), new DeferredFactory());
        CallOnboardingRepository callOnboarding = new CallOnboardingRepository(storage);
        ContactsSettingsStore contactsSettings = new ContactsSettingsStore(storage);
        Provider<ContactsSyncTask> contactsSyncTask = () -> ContactsModuleProvideTaskFactory.create(null,
                ContactsSyncTaskImpl_Factory.create(() -> new JobExecutorImpl(new JobConfigHolder(), app.jobDispatcherProvider.get()),
                        DeferredFactory::new, () -> contactsSettings)).get();
        GetIpCommsConfigInteractor ipComms = new GetIpCommsConfigInteractor(onboarding.sessionStateRepositoryProvider.get(),
                app.tweakPreferencesProvider.get());
        return new NavigationPresenter(app.busProvider.get(),
                new ResetCommand(onboarding.pendingTasksManagerProvider.get()),
                new ConfigAvailabilityCheck(new DeferredFactory(), components.voipScreens.get().voipFeaturesProvider.get(),
                        new SectionFilter(), ipComms),
                new ContactsConfigSync(new ContactsSettingsHolder(contactsSettings), contactsSyncTask,
                        new PermissionCheckerImpl(contactsSettings), lazy(StringResolver.class, "a StringResolver (none is written)"),
                        new DeferredFactory(), new AppStatusHelper(), ipComms),
                openSupport,
                onboarding.pendingTaskLookupProvider.get(),
                new RefreshTask(onboarding.pendingTasksManagerProvider.get()),
                new MultiLoginFeatureFlag(new TweakPreferencesHolder(app.tweakPreferencesProvider.get())),
                components.sessionTrackerProvider.get(),
                configReader,
                new AssistantNotificationHandler(),
                new AppRatingNotificationHandler(() -> new PrefsBackedSettings(storage)),
                app.jobDispatcherProvider.get(),
                sessionConfig,
                () -> components.contactsScreens.get().syncRestartTask(),
                new SecureSessionStatusUseCase(app.secureSessionManagerProvider.get()),
                new AppUpdateUseCaseImp(module.activity, new HockeyAppUpdateListener(app.jobDispatcherProvider.get(),
                        new ShowHockeyAppNotification(new NotificationFrameworkWrapper((NotificationManager) module.activity
                                .getSystemService(Context.NOTIFICATION_SERVICE), resourcesProvider.get()),
                                () -> new Notification.Builder(module.activity), module.activity))),
                components.contactsScreens.get().setUpSyncServices(),
                new RefreshSupportChatStatusInfo(supportChatRepositoryProvider.get()),
                DroidAgentProviderModule.provideDroidAgent(new DeviceSessionState()),
                new PageState(),
                new SectionNavigatorImpl(new DeferredFactory()),
                new SwitchAccountTooltipUseCase(new MultiplanRepository(new MultiplanStorage(storage)), accounts),
                new SettingsTooltip(module.activity, new FeedbackProvider(module.activity)),
                new OnboardingNavigationPresenter(new OnboardingAccountWizardPageFactory(components.careScreens.get().resourceWrapper()),
                        new OnboardingWizardStatsClient(app.statisticsApiProvider.get(), sessionConfig), openSupport, sessionConfig),
                new CallOnboardingNavigationPresenter(new ShouldShowCallOnboardingInteractor(
                        components.voipScreens.get().voipFeaturesProvider.get(), callOnboarding),
                        new MarkCallOnboardingAsShownInteractor(callOnboarding),
                        new IncrementCallOnboardingCountInteractor(callOnboarding)),
                new SectionSource(sections),
                new SetCurrentSectionAction(sections),
                new SendUserEvent(new UserEventRepository(UserEventsModule.provideUserEventsApiClient(new UserEventsApiClientImpl(app.neoProvider.get())),
                        new UserEventStorage(app.sharedPreferencesProvider.get()),
                        new GetTweakUserInactivityTime(app.tweakPreferencesProvider.get()))),
                BuildFlavorFactory.getInstance().get(),
                new MainNavigationTracker(analyticsTrackerProvider.get()),
                new ReloadSectionNavigationItems(sections),
                components.splashFinishedMonitorProvider.get(),
                new IntentHolder(components.careScreens.get().deferredDeepLinksProvider.get()),
                components.careScreens.get().processDeepLink(module.activity),
                chatSessionProvider.get(),
                loggedIn,
                ChatScreens.contactsPermissions(app),
                pendingTasksExecutor(module.activity),
                new HasUnreadConversations(chatConversationsProvider.get(), new DeferredFactory()),
                new ShouldHighlightSettings(new ShouldDisplayAvatarTooltip(profileSetupFlow(sessionConfig, accounts,
                        userSettings)), new HaveHighlightedSettings(userSettings)),
                assistantEnabled,
                new AvatarTooltipDismisser(),
                new AssistantTabRepository(components.assistantScreens.get().counterStoreProvider.get(), assistantEnabled),
                callsPermissions,
                new InitialPermissionsHandler(DoubleCheck.lazy(contactsSyncTask)::get,
                        new ContactsPermissionsNotifier(accounts, ChatScreens.contactsPermissions(app)), new PermissionGroups()),
                new PermissionsHandler(),
                () -> new SendPhoneInfoCommand(new PhoneInfoSender(new AndroidInfo(), new PermissionGatewayHolder(
                        new PreferencesFlagStore(storage, app.jobDispatcherProvider.get(), new DeferredFactory())),
                        new NeoHolder(app.neoProvider.get()), app.appPreferencesProvider.get(),
                        (TelephonyManager) module.activity.getSystemService(Context.TELEPHONY_SERVICE),
                        new CompatSystemPermissionsManager(module.activity), new DeferredFactory())));
    }

    /**
     * The own profile's setup flow (the settings' avatar prompt and the avatar's upload, whose url is built as the
     * chat's avatars are), the contacts' numbers on the phone book's cache.
     */
    ProfileSetupFlow profileSetupFlow(GetMVNOSessionConfig sessionConfig, AccountsSource accounts,
            UserSettingsRepository userSettings) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        PhoneNumberCache numbers = components.chatScreens.get().phoneNumberCacheProvider.get();
        IdnComponent profiles = onboarding.profileProvider.get();
        return ProfileSetupFlowProvider.create(app.deferredManagerProvider.get(), profiles, onboarding.phoneFactory(),
                sessionConfig, new NeoSettingsBlobSender(app.neoProvider.get()),
                new ContactLinkBuilder(components.serverConfigSourceProvider.get()),
                new ContactEntryBuilder(numbers, new PrimaryFirstComparatorFactory().get()), new ListenerSetFactory().get(),
                components.careScreens.get().resourceWrapper(), app.deviceInfoProviderProvider.get(), accounts, userSettings,
                new TooltipStateStore(app.keyValueStorageProvider.get()));
    }

    /**
     * The phone number intents (call, dial) of the main screen; a call goes through the voip part's call router with
     * the screen's calls' permissions.
     */
    PhoneNumberActionHandler phoneNumberActionHandler(ActivityModule module, CallsPermissionsControllerImpl callsPermissions) {
        VoipScreens voip = components.voipScreens.get();
        CallOperations calls = voip.callOperations(module.activity);
        return new PhoneNumberActionHandler(module.activity, voip.voipCallDialogTaskFactory(module.activity, callsPermissions), new DialerLauncher(module.activity),
                voip.callInfoFactory(), new PhoneNumberActionParser(new DeferredFactory()), calls,
                new CallTracker(analyticsTrackerProvider.get()));
    }

    /** The pending tasks (walkthrough, contacts sync, phone verification, support chat, PIN, line selector) as the PIN screen runs them. */
    PendingTasksExecutor pendingTasksExecutor(Activity a) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        PendingTaskTrigger trigger = PendingTaskTriggerProvider.provide(
                new RefreshPendingTaskTrigger(onboarding.pendingTasksManagerProvider.get()));
        return new PendingTasksExecutor(new GetPendingTaskToExecuteInteractor(onboarding.pendingTasksManagerProvider.get(),
                new DeferredFactory(), app.deferredManagerProvider.get()),
                new TaskRunnerSelector(new TaskRunners(new WalkthroughAction(a, trigger),
                        new PimSyncTaskAction(new AskSyncContactsPermissionsCommand(a), trigger),
                        new PhoneVerificationAction(new VerifyPhoneCommandFactory(a,
                                new VerifyPhoneFlowStatisticsClient(app.statisticsApiProvider.get())),
                                new PhoneVerificationTask(app.jobDispatcherProvider.get(), ProvidedBadgeTargetFactory
                                        .provideBadgeTarget(new PromiseConfigHolder(onboarding.syncDispatcherProvider.get()))),
                                trigger),
                        new OpenSupportConversationAction(new OpenSupportConversationTask(app.jobDispatcherProvider.get()),
                                trigger),
                        new PinNfeAction(a, trigger), new IpCommsLineSelectorAction(a, trigger))));
    }

    /** The logout and the app's restart of a screen, as the login's screens have them (OnboardingScreens). */
    LogoutHandlerFactory logoutHandlerFactory(Activity activity) {
        return new LogoutHandlerFactory(LogoutUseCaseProvider.provide(new UserLogoutAction(components.accountManagerProvider.get())),
                new RestartAppCommand(activity, (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)),
                new AccountSwitchedCommand(activity));
    }

    /** The session config as the calls read it (VoipScreens' VoipFeatures). */
    SessionConfigManager sessionConfigManager() {
        return new SessionConfigManager(new SessionCache(new DeferredFactory()), new PreferenceValuesStore(new DeferredFactory(),
                app.jobDispatcherProvider.get(), app.keyValueStorageProvider.get()), app.deferredManagerProvider.get(),
                new SystemUtilsHolder(components.onboardingScreens.get().systemUtils()), new DeferredFactory());
    }

    /** The accounts' switcher sheet (the main screen's full screen): the account's lines, a switch, a line added. */
    MultiAccountPresenter multiAccountPresenter(Activity activity) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        ActiveAccountManager accounts = components.accountManagerProvider.get();
        return new MultiAccountPresenter(activity, AccountsSourceProvider.provide(new UserAccountsSource(accounts)),
                new UserRemover(accounts), new AddLineFlowImpl(accounts), new AccountSwitchedCommand(activity),
                new RestartAppCommand(activity, (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)),
                new Handler(Looper.getMainLooper()), components.sessionRenewalListenersProvider.get(), onboarding.loginRouter(activity),
                components.chatScreens.get().connectionMonitorProvider.get(), AppComponent.instance, new AnalyticsManager(analyticsTrackerProvider.get()),
                resourcesProvider.get(), new DeferredFactory(), userAccountSwitcherAdapter(activity));
    }

    /** The accounts' rows of the switcher sheet: avatar, plain, toggle and action rows. */
    UserAccountSwitcherAdapter userAccountSwitcherAdapter(Activity activity) {
        return new UserAccountSwitcherAdapter(new RowBinderRouter(
                new AvatarRowBinder(new AvatarInfoFactory(new StringResources()),
                        new AvatarRenderer(activity, new ImageLoader(activity), resourcesProvider.get())),
                BasicRowBinderFactory.getInstance().get(), ToggleRowBinderFactory.getInstance().get(),
                ActionRowBinderFactory.getInstance().get()));
    }

    /** A stand-in for a class the build can't make yet: it throws only when one of its methods is called. */
    @SuppressWarnings("unchecked")
    static <T> T lazy(Class<T> type, String missing) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : missing;
            }
            throw new UnsupportedOperationException("waits on " + missing);
        });
    }

    ScreenTransitionController screenTransitionController(ActivityModule module) {
        return new ScreenTransitionController(new ScreenAnalyticsTracker(analyticsTrackerProvider.get()),
                module.activity, lastShownScreenProvider.get(), app.jobDispatcherProvider.get());
    }

    /** BaseFragment's fields: the action bar lookup and the screen tracking of the fragment's activity. */
    void injectBaseFragment(BaseFragment fragment, ActivityModule module) {
        fragment.actionBarHelper = new NavigatorLookup();
        fragment.fragmentNavigator = screenTransitionController(module);
    }

    /** The user's accounts that have IP comms (GetIpCommsUserAccounts). */
    private unnamed.UserAccountsInteractor ipCommsAccounts() {
        return new unnamed.UserAccountsInteractor(unnamed.AccountsSourceProvider.provide(
                new unnamed.UserAccountsSource(components.accountManagerProvider.get())));
    }

    /**
     * The Chats tab's presenter: the modules that the session's comms hub settings name (pinned and recent conversations
     * over the chat's store, channels: a tap creates the channel's group), the empty case for the session's IP comms status and phone book, the chat's
     * connectivity and the tab's menu (new chat through the start flow, search). The empty case's line selector picks one of
     * the logged-in IP comms lines (IpCommsAccountSwitcher); switch sets the current line aside and opens the login to add
     * another (DisableCurrentAccount is the add-line flow); hire opens the line's purchase page, retry renews the session.
     */
    private unnamed.CommsModulesPresenter commsModulesPresenter(android.app.Activity activity) {
        ChatScreens chat = components.chatScreens.get();
        unnamed.GetIpCommsConfigInteractor ipComms = new unnamed.GetIpCommsConfigInteractor(
                components.onboardingScreens.get().sessionStateRepositoryProvider.get(), app.tweakPreferencesProvider.get());
        unnamed.GetMultiplanStateInteractor multiplan = new unnamed.GetMultiplanStateInteractor(ipComms, ipCommsAccounts());
        unnamed.CommsHubConfigRepository hub = new unnamed.CommsHubConfigRepository(app.keyValueStorageProvider.get());
        unnamed.ShouldShowShortcuts shortcuts = new unnamed.ShouldShowShortcuts(
                new unnamed.ShortcutsUseCase(multiplan, new unnamed.GetCommsHubConfig(hub)));
        unnamed.GetConversationPreviews previews = chat.conversationPreviews();
        unnamed.ChannelsRepository channels = new unnamed.ChannelsRepository(
                new unnamed.ChannelsStorage(app.keyValueStorageProvider.get()), new unnamed.ContentAPIClient(app.neoProvider.get()));
        unnamed.GetContentBrand brand = new unnamed.GetContentBrand(channels);
        unnamed.OpenStartFlowCommand startFlow = unnamed.OpenStartFlowCommandProvider.create(activity,
                new unnamed.StartConversationStatisticsClient(app.statisticsApiProvider.get()),
                unnamed.GroupChatFunnelTrackerFactory.create(null,
                        unnamed.GroupChatFunnelStatisticsClientFactory.create(app.statisticsApiProvider::get)).get());
        unnamed.EmptyCasesPresentationModel emptyCases = new unnamed.EmptyCasesPresentationModel(resourcesProvider.get(),
                startFlow, new unnamed.AskSyncContactsPermissionsCommand(activity), new unnamed.IpCommsAccountSwitcher(
                        ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(),
                        new unnamed.AccountSwitcherCommands(), ipCommsAccounts())::executeFromStartChat,
                new unnamed.LoginWithANewNumberActionCommand(new AddLineFlowImpl(components.accountManagerProvider.get()),
                        components.onboardingScreens.get().loginRouter(activity)),
                new unnamed.OpenPurchaseLineUrlActionCommand(activity, components.onboardingScreens.get().urlNavigator(activity), ipComms),
                new unnamed.RetryMultiplanActionCommand(components.onboardingScreens.get().loginSessionReceiverProvider.get()));
        unnamed.PhoneBookStateProvider phoneBook = new unnamed.PhoneBookStateProvider(new unnamed.JobExecutorImpl(
                new unnamed.JobConfigHolder(), app.jobDispatcherProvider.get()), new DeferredFactory(), ChatScreens.contactsPermissions(app),
                unnamed.LocalPhoneBookSourceFactory.create(components.contactsScreens.get().phoneBookRepositoryProvider).get());
        return new unnamed.CommsModulesPresenter(
                new unnamed.GetChatConnectivityState(chat.chatLifecycleProvider.get().chatStateNotifier), shortcuts,
                new unnamed.CommsModulesContentLoader(hub, new unnamed.IsDebugEnabledAdapter(BuildFlavorFactory.getInstance().get()),
                        new unnamed.PinnedConversationsContent(previews, new unnamed.ForceEmptyPinnedTweak(app.tweakPreferencesProvider.get())),
                        new unnamed.RecentConversationsContent(previews,
                                new unnamed.ShouldForceEmptyRecentConversations(app.tweakPreferencesProvider.get())),
                        new unnamed.GetChannelsModuleContent(new unnamed.GetChannels(channels))),
                new unnamed.CommsModulesContentMapper(new unnamed.CommsModulesTitleProvider(),
                        new unnamed.PinnedConversationsModuleContentMapper(), new unnamed.RecentConversationsModuleContentMapper(),
                        new unnamed.FeaturedChannelsModuleContentMapper(brand, new unnamed.ChannelPreviewMapper(
                                new unnamed.CreateChannelGroupActionCommandProvider(chat.createChannelGroupProvider(activity),
                                        new ConversationsAnalyticsTracker(analyticsTrackerProvider.get()),
                                        components.onboardingScreens.get().networkStateChecker(),
                                        new ChannelGroupCreationFeedbackProvider(new FeedbackProvider(activity), resourcesProvider.get()),
                                        brand)))),
                new unnamed.CommsModulesEmptyCaseProvider(new unnamed.EmptyCaseFactory(new DeferredFactory(), phoneBook, ipComms,
                        multiplan, emptyCases), new DeferredFactory(), new unnamed.GetEmptyCaseStyle(shortcuts)),
                new unnamed.HasLoggedAccountAdapter(new SessionFlagProvider(components.accountManagerProvider.get())),
                new unnamed.ConversationsTabMenuItemsFactory(new unnamed.ShouldShowSearchMenuItem(multiplan),
                        new unnamed.ShouldShowNewChatMenuItem(multiplan), new unnamed.MultiplanRouter(startFlow),
                        new unnamed.OpenSearchActionCommand(activity)),
                new unnamed.SendNotificationsSeen(chat.chatBusProvider.get()), app.deferredManagerProvider.get(),
                new unnamed.ConversationsLoadTimeTracker(new unnamed.TimeProvider(), analyticsTrackerProvider.get()), brand,
                new unnamed.OpenChatActionCommandProviderAdapter(activity,
                        new unnamed.ChatScreenLauncher(unnamed.ChatActivityIntentBuilderProviderFactory.newProvider())));
    }
}

package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.session.ElrefenSessionTracker;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.messenger.receiver.MessengerBootReceiver;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.messenger.core.operations.apiResponse.common.ConversationsPrefetchingConfig;
import com.elrefen.messenger.core.operations.apiResponse.common.MultiPhotoMomentsConfigInfo;
import com.elrefen.messenger.voip.network.operation.response.VoipDisableConfig;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;
import com.elrefen.messenger.AssistantScreens;
import com.elrefen.messenger.CareScreens;
import com.elrefen.messenger.ChatScreens;
import com.elrefen.messenger.ContactsScreens;
import com.elrefen.messenger.PartnersScreens;
import com.elrefen.messenger.ConnectivityScreens;
import com.elrefen.messenger.MainScreens;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.OnboardingScreens;
import com.elrefen.messenger.VoipScreens;
import com.elrefen.messenger.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.contacts.ContactSyncService;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupCreatorPreviewActivity;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.explore.resolveurl.ui.view.ExploreResolveUrlActivity;
import com.elrefen.messenger.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.global.signup.view.SignUpActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.login.MessengerAuthenticatorService;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.notifications.interactivenotifications.stat.InteractiveNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.push2talk.ui.recording.AmplitudeFeedbackWave;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageActivity;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity;
import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity;
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.tracking.AppsFlyerDeepLinkingActivity;
import com.elrefen.messenger.transfer.view.TransferActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity;
import com.elrefen.messenger.voip.StartCallActivity;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;
import com.elrefen.messenger.voip.feature.newcall.ui.NewCallActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserSettingsActivity;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.messenger.voip.ui.component.SignalStrengthView;
import com.elrefen.messenger.voip.ui.component.networkquality.NetworkQualityFeedback;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The screens' side of the app component (what ApplicationInjectionComponent asks of it): each
 * builder gives the injector that fills its screen's fields. One splash-finished monitor is
 * shared by every screen, so the splash animator and what waits on the splash see the same end.
 * Each part's class (ChatScreens ... MainScreens) builds its screens' injectors; every activity's
 * injector fills BaseActivity's fields through injectBaseActivity (MainActivity's through
 * injectMainActivity), and the instances that several parts share are kept once, here or in
 * MessengerAppComponent.
 */
public abstract class ScreenComponents implements ApplicationInjectionComponent {
    public final Provider<SplashFinishedMonitor> splashFinishedMonitorProvider =
            DoubleCheck.provider(SplashFinishedMonitorFactory.getInstance());
    // The parts' builders, made on first use: the app component's providers are set by then.
    public final Provider<ChatScreens> chatScreens = DoubleCheck.provider(() -> new ChatScreens(app(), this));
    public final Provider<OnboardingScreens> onboardingScreens =
            DoubleCheck.provider(() -> new OnboardingScreens(app(), this));
    public final Provider<CareScreens> careScreens = DoubleCheck.provider(() -> new CareScreens(app(), this));
    public final Provider<VoipScreens> voipScreens = DoubleCheck.provider(() -> new VoipScreens(app(), this));
    public final Provider<AssistantScreens> assistantScreens =
            DoubleCheck.provider(() -> new AssistantScreens(app(), this));
    public final Provider<MainScreens> mainScreens = DoubleCheck.provider(() -> new MainScreens(app(), this));
    public final Provider<ConnectivityScreens> connectivityScreens = DoubleCheck.provider(() -> new ConnectivityScreens(app(), this));
    public final Provider<ContactsScreens> contactsScreens = DoubleCheck.provider(() -> new ContactsScreens(app(), this));
    public final Provider<PartnersScreens> partnersScreens = DoubleCheck.provider(() -> new PartnersScreens(app(), this));

    // The app-wide instances of the screens' side that every part shares.
    /** The session config that the server hands over at login, cached and stored. */
    public final Provider<AccountDomainManager> accountDomainManagerProvider = DoubleCheck.provider(() ->
            new AccountDomainManager(new PollCache(new DeferredFactory()),
                    new SessionConfigStorage(new DeferredFactory(), app().jobDispatcherProvider.get(),
                            new PreferenceStore(app().sharedPreferencesProvider.get()), app().jsonProvider.get()),
                    app().deferredManagerProvider.get(), app().tweakPreferencesProvider.get()));
    /** The session's screens, as the screens' names and the web paths of the session config label them. */
    public final Provider<ElrefenSessionTracker> sessionTrackerProvider = DoubleCheck.provider(() ->
            new ElrefenSessionTracker(new Clock(), new SettingsPaths(new GetWebNavigationModeForUrl(
                    new GetWebConfigurationAdapter(new GetMVNOSessionConfigImpl(accountDomainManagerProvider.get())))),
                    new SessionStatisticsClient(app().statisticsApiProvider.get())));
    /** The logged account's session, the app config and the login's server side (the onboarding part builds them). */
    public final Provider<ActiveAccountManager> accountManagerProvider =
            DoubleCheck.provider(() -> onboardingScreens.get().newAccountManager());
    public final Provider<ConfigManager> configManagerProvider =
            DoubleCheck.provider(() -> onboardingScreens.get().newConfigManager());
    public final Provider<LoginRepository> loginRepositoryProvider =
            DoubleCheck.provider(() -> onboardingScreens.get().newLoginRepository());
    /** The session's steps, timed for the performance statistics from its start to the login's end. */
    public final Provider<SessionFunnel> sessionFunnelProvider = DoubleCheck.provider(() -> new SessionFunnelImpl(
            new PerformanceStatisticsClient(app().statisticsApiProvider.get(), app().systemUtilsProvider.get())));
    /** The app's feature and call settings: the chat's ConversationSource serves them (AppContextProvider). */
    public final Provider<AppContext> appContextProvider = DoubleCheck.provider(AppContextProvider.create(null,
            () -> new ConversationSource(new FeatureConfigurationManager(new Configuration()),
                    new VoipSettings(new VoipQualityConfig(app().tweakPreferencesProvider.get())))));
    /** What every screen shares: the logout broadcasts' receiver, the phone book picked for the selector. */
    final Provider<LogoutReceiver> logoutReceiverProvider = DoubleCheck.provider(LogoutReceiver::new);
    public final Provider<ShowPhonebookSelectorDispatcher> phonebookDispatcherProvider =
            DoubleCheck.provider(ShowPhonebookSelectorDispatcherFactory.getInstance());
    final Provider<SelectedPhonebookHolder> selectedPhonebookProvider = DoubleCheck.provider(SelectedPhonebookHolder::new);
    /** Who hears of the session's renewal (LoginSessionReceiver tells them): the accounts' switcher, the settings. */
    public final Provider<ListenerRegistry> sessionRenewalListenersProvider =
            DoubleCheck.provider(ListenerRegistryFactory.getInstance());
    /** The profile's avatar config, as the image helpers read the display's limits. */
    public final Provider<ServerConfigSource> serverConfigSourceProvider = DoubleCheck.provider(() ->
            ProvidedServerConfigSourceFactory.provideServerConfigSource(new PromiseHolder(new AvatarConfigRepository(
                    new ProfileCache(new DeferredFactory()), new AvatarConfigStorage(new DeferredFactory(),
                            app().jobDispatcherProvider.get(), new PreferenceStore(app().sharedPreferencesProvider.get()),
                            new ContextUtils(app().contextProvider.get())), app().deferredManagerProvider.get()))));

    /** The app's settings, asked of their source when first read or set (the account manager holds them from the start). */
    public AppContext appContext() {
        return new AppContext() {
            @Override
            public VoipSettings getCallSettings() {
                return appContextProvider.get().getCallSettings();
            }

            @Override
            public void setCallSettings(VoipSettings callSettings) {
                appContextProvider.get().setCallSettings(callSettings);
            }

            @Override
            public VoipSettings getVoipSettings() {
                return appContextProvider.get().getVoipSettings();
            }

            @Override
            public void setMultiPhotoMomentsConfigInfo(MultiPhotoMomentsConfigInfo info) {
                appContextProvider.get().setMultiPhotoMomentsConfigInfo(info);
            }

            @Override
            public void setConfiguration(Configuration configuration) {
                appContextProvider.get().setConfiguration(configuration);
            }

            @Override
            public void setVoipDisableConfig(VoipDisableConfig voipDisableConfig) {
                appContextProvider.get().setVoipDisableConfig(voipDisableConfig);
            }

            @Override
            public void setConversationsPrefetchingConfig(ConversationsPrefetchingConfig config) {
                appContextProvider.get().setConversationsPrefetchingConfig(config);
            }

            @Override
            public Configuration getConfiguration() {
                return appContextProvider.get().getConfiguration();
            }
        };
    }

    /** This is the app component: MessengerAppComponent extends this class. */
    private MessengerAppComponent app() {
        return (MessengerAppComponent) (Object) this;
    }

    /**
     * BaseActivity's fields, for every screen's injector: its lifecycle reads the session tracker, the
     * logout receiver and its registry, the session events, the PIN gate, the connectivity
     * diagnostics and the photo holder; the login check reads the account's state and logout.
     */
    public void injectBaseActivity(BaseActivity activity, ActivityModule module) {
        MessengerAppComponent app = app();
        Activity a = module.activity;
        JobDispatcher jobs = app.jobDispatcherProvider.get();
        SecureSessionManager secureSession = app.secureSessionManagerProvider.get();
        BaseActivityInjector.injectContactsPresenter(activity, splashFinishedMonitorProvider.get());
        BaseActivityInjector.injectPhonebookSelectorHolder(activity,
                new PhonebookSelectorNavigator(activity, selectedPhonebookProvider.get()));
        BaseActivityInjector.injectPhonebookHolder(activity, phonebookDispatcherProvider.get());
        BaseActivityInjector.injectLogoutReceiverHolder(activity, logoutReceiverProvider.get());
        BaseActivityInjector.injectBroadcastManager(activity,
                new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(app.contextProvider.get())));
        BaseActivityInjector.injectPreferences(activity, app.appPreferencesProvider.get());
        BaseActivityInjector.injectFeatureFlags(activity, new AndroidInfoFactory(null).get());
        BaseActivityInjector.injectBus(activity, new ImageLoader(a));
        BaseActivityInjector.injectAnalyticsTracker(activity, app.tweakPreferencesProvider.get());
        BaseActivityInjector.injectSessionTracker(activity, sessionTrackerProvider.get());
        BaseActivityInjector.injectNavigator(activity, new ScreenTransitionController(
                new ScreenAnalyticsTracker(app.analyticsTrackerProvider.get()), a, app.lastShownScreenProvider.get(), jobs));
        BaseActivityInjector.injectDialogLauncher(activity,
                ProvidedCallerTargetFactory.provideCallerTarget(new ConfigReloader(accountDomainManagerProvider.get())));
        // The account's checks and logout ask the account manager when a screen that needs login starts.
        Provider<LogoutUseCase> logout =
                DoubleCheck.provider(() -> LogoutUseCaseProvider.provide(new UserLogoutAction(accountManagerProvider.get())));
        BaseActivityInjector.injectLogoutRequester(activity, new LogoutUseCase() {
            @Override
            public void execute(String userId) {
                logout.get().execute(userId);
            }

            @Override
            public Promise<Void, SwitchResult, Void> logout(LogoutReason reason) {
                return logout.get().logout(reason);
            }
        });
        BaseActivityInjector.injectMessageDisplayer(activity,
                ToastPresenterFactory.create(() -> a, Clock::new, ChatLogger::new).get());
        Provider<SessionFlagProvider> loggedIn = DoubleCheck.provider(() -> new SessionFlagProvider(accountManagerProvider.get()));
        BaseActivityInjector.injectLoginStateProvider(activity, () -> ConnectedCheckProvider.provide(loggedIn.get()).get());
        Provider<HasPendingLogoutProvider> pendingLogout =
                DoubleCheck.provider(() -> new HasPendingLogoutProvider(accountManagerProvider.get()));
        BaseActivityInjector.injectAuthenticationChecker(activity, () -> ActiveCheckFactory.checkedValue(pendingLogout.get()).get());
        BaseActivityInjector.injectRetryTask(activity, new RestartAppCommand(a, (AlarmManager) a.getSystemService(Context.ALARM_SERVICE)));
        BaseActivityInjector.injectSealedMarker(activity, SealedMarkerFactory.create(null,
                () -> new MessengerRenderTimesStatsClient(app.statisticsApiProvider.get())).get());
        BaseActivityInjector.injectSessionStarter(activity, MultiAccountStatsClientFactory.create(app.statisticsApiProvider).get());
        ContextUtils fileUtils = new ContextUtils(a);
        BaseActivityInjector.injectIntentRouter(activity, fileUtils);
        ImageUtils imageUtils = new ImageUtils(a, new ImageOrientationExtractor(a), fileUtils, serverConfigSourceProvider.get(),
                jobs, new DeferredFactory());
        BaseActivityInjector.injectFeatureRouter(activity, imageUtils);
        BaseActivityInjector.injectSessionEventBus(activity, app.sessionEventBusProvider.get());
        BaseActivityInjector.injectHandlerFactory(activity, new WeakCallbackHandlerFactory());
        // One PictureRequest for the screen's life, as a screen-scoped instance: its camera flow keeps the first one.
        PictureRequest photo = activity.photoHolder != null ? activity.photoHolder : PictureRequestFactory.create(() -> a, () -> jobs,
                () -> new FileHelper(a, app.deviceInfoProviderProvider.get(), jobs), () -> fileUtils, Clock::new,
                ImageStorageFactory.getInstance()::get).get();
        BaseActivityInjector.injectPhotoHolder(activity, photo);
        BaseActivityInjector.injectImageLoader(activity, AsyncBitmapSourceFactory.provide(new MediaStoreBitmapTask(
                new JobExecutorImpl(new JobConfigHolder(), jobs), new DeferredFactory(), imageUtils, a, photo)));
        BaseActivityInjector.injectImageUploader(activity, new UriBitmapLoader(a, jobs));
        // voipPermissionHandler waits on the calls' PermissionRequest (voip); gsmCallsPermissionHandler is the screen's
        // phone-line permission controller, which VoipScreens.phonePermissions injects as it makes it;
        // contactsPermissionHandler on SelectPhoneBook's implementation and PhoneBookSignatures' device name (contacts).
        BaseActivityInjector.injectSessionPresenter(activity, connectivityScreens.get().connectivityDiagnostics(a));
        // tapjackChecker waits on the tapjack feature's flag (no TapjackChecker.Feature is written); the overlay
        // lets every touch through without one.
        BaseActivityInjector.injectFgSessionHolder(activity, new PinLockGate(new SecureSessionStatusUseCase(secureSession),
                new SecureSessionClearPinUseCase(secureSession), new SecureSessionReadUseCase(secureSession),
                new SecureSessionTrustUseCase(secureSession), new PinActivityNavigator(a)));
        BaseActivityInjector.injectCacheManager(activity, new SecureSessionRetryCountUseCase(secureSession));
    }

    /** The fields of MainActivity (and of its BaseActivity) that can be filled now. */
    public void injectMainActivity(MainActivity activity, ActivityModule module) {
        injectBaseActivity(activity, module);
        MainActivityInjector.injectSplashNavigator(activity,
                SplashScreenAnimatorFactory.provideSplashScreenAnimator(splashFinishedMonitorProvider.get()));
        MainActivityInjector.injectFeedbackProvider(activity, new FeedbackProvider(module.activity));
        MainActivityInjector.injectDeferredFactory(activity, new DeferredFactory());
        activity.trackingManager = new TrackingManager(new MixpanelAPIProvider(null, app().contextProvider,
                new MPConfigProvider(null, app().contextProvider, new MixPanelConfigUpdaterFactory(app().endpointConfigRepositoryProvider))));
    }

    /** The boot receiver has no fields to fill. */
    @Override
    public MessengerBootReceiver.Builder messengerBootReceiverBuilder() {
        return receiver -> { };
    }
    @Override
    public ContactPickerActivity.Builder contactPickerBuilder(ActivityModule module) {
        return chatScreens.get().contactPickerBuilder(module);
    }

    @Override
    public GroupCreatorPreviewActivity.Builder groupCreatorPreviewBuilder(ActivityModule module) {
        return chatScreens.get().groupCreatorPreviewBuilder(module);
    }

    @Override
    public GroupProfileActivity.Builder groupProfileBuilder(ActivityModule module) {
        return chatScreens.get().groupProfileBuilder(module);
    }

    @Override
    public ForwardMessageActivity.ForwardMessageActivityComponent forwardMessageBuilder(ActivityModule module) {
        return chatScreens.get().forwardMessageBuilder(module);
    }

    @Override
    public GifViewActivity.Builder gifViewBuilder(ActivityModule module) {
        return chatScreens.get().gifViewBuilder(module);
    }

    @Override
    public VideoPlayerActivity.ComponentFactory videoPlayerBuilder(ActivityModule module) {
        return chatScreens.get().videoPlayerBuilder(module);
    }

    @Override
    public YoutubePlayerActivity.InjectionComponent youtubePlayerBuilder(ActivityModule module) {
        return chatScreens.get().youtubePlayerBuilder(module);
    }

    @Override
    public ChatStatusActivity.ChatStatusComponent chatStatusBuilder() {
        return chatScreens.get().chatStatusBuilder();
    }

    @Override
    public MuteBroadcastReceiver.InjectionComponent getMuteReceiverComponent() {
        return chatScreens.get().getMuteReceiverComponent();
    }

    @Override
    public BugVideoReportService.InjectionComponent bugVideoReportBuilder() {
        return chatScreens.get().bugVideoReportBuilder();
    }

    @Override
    public GalleryActivity.ActivityComponent galleryBuilder(ActivityModule module) {
        return chatScreens.get().galleryBuilder(module);
    }

    @Override
    public StartFlowActivity.InjectionComponent startFlowBuilder(ActivityModule module) {
        return chatScreens.get().startFlowBuilder(module);
    }

    @Override
    public ChatActivity.Component plus(ActivityModule module) {
        return chatScreens.get().plus(module);
    }

    @Override
    public GroupCreatorActivity.Builder groupCreatorBuilder(ActivityModule module) {
        return chatScreens.get().groupCreatorBuilder(module);
    }

    @Override
    public AlbumActivity.Builder albumBuilder(ActivityModule module) {
        return chatScreens.get().albumBuilder(module);
    }

    @Override
    public PhotoViewActivity.Builder photoViewBuilder(ActivityModule module) {
        return chatScreens.get().photoViewBuilder(module);
    }

    @Override
    public ShareLocationActivity.Builder shareLocationBuilder(ActivityModule module) {
        return chatScreens.get().shareLocationBuilder(module);
    }

    @Override
    public SearchActivity.Builder searchBuilder(ActivityModule module) {
        return chatScreens.get().searchBuilder(module);
    }

    @Override
    public MediaFeature.Builder mediaBuilder() {
        return chatScreens.get().mediaBuilder();
    }

    @Override
    public WearableChatNotificationsReceiver.Builder wearableChatNotificationsBuilder() {
        return chatScreens.get().wearableChatNotificationsBuilder();
    }

    @Override
    public InteractiveNotificationDismissedReceiver.Builder interactiveNotificationDismissedBuilder() {
        return chatScreens.get().interactiveNotificationDismissedBuilder();
    }

    @Override
    public EventFeature.Builder eventBuilder(ActivityModule module) {
        return partnersScreens.get().developerSettingsBuilder(module);
    }

    @Override
    public CountryCodePickerActivity.CountryCodePickerComponent countryCodePickerBuilder(ActivityModule module) {
        return onboardingScreens.get().countryCodePickerBuilder(module);
    }

    @Override
    public FacebookLoginActivity.Builder facebookLoginBuilder(ActivityModule module) {
        return onboardingScreens.get().facebookLoginBuilder(module);
    }

    @Override
    public GoogleLoginActivity.Builder googleLoginBuilder(ActivityModule module) {
        return onboardingScreens.get().googleLoginBuilder(module);
    }

    @Override
    public SystemStatisticsBroadcastReceiver.Injector systemStatisticsReceiverBuilder() {
        return onboardingScreens.get().systemStatisticsReceiverBuilder();
    }

    @Override
    public MessengerAuthenticatorService.AuthenticatorComponent messengerAuthenticatorBuilder() {
        return onboardingScreens.get().messengerAuthenticatorBuilder();
    }

    @Override
    public LoginSession createLoginSession() {
        return onboardingScreens.get().createLoginSession();
    }

    @Override
    public VerifyPhoneActivity.VerifyPhoneComponent verifyPhoneBuilder(ActivityModule module) {
        return onboardingScreens.get().verifyPhoneBuilder(module);
    }

    @Override
    public NfeActivity.NfeComponent nfeBuilder(ActivityModule module) {
        return onboardingScreens.get().nfeBuilder(module);
    }

    @Override
    public ForgotPasswordActivity.Builder forgotPasswordBuilder(ActivityModule module) {
        return onboardingScreens.get().forgotPasswordBuilder(module);
    }

    @Override
    public SignUpActivity.Builder signUpBuilder(ActivityModule module) {
        return onboardingScreens.get().signUpBuilder(module);
    }

    @Override
    public StartActivity.Builder startBuilder(ActivityModule module) {
        return onboardingScreens.get().startBuilder(module);
    }

    @Override
    public SignUpWithEmailActivity.Builder signUpWithEmailBuilder(ActivityModule module) {
        return onboardingScreens.get().signUpWithEmailBuilder(module);
    }

    @Override
    public SignUpWithOAuthActivity.Builder signUpWithOAuthBuilder(ActivityModule module) {
        return onboardingScreens.get().signUpWithOAuthBuilder(module);
    }

    @Override
    public PinActivity.Builder pinBuilder(ActivityModule module) {
        return onboardingScreens.get().pinBuilder(module);
    }

    @Override
    public PinNfeActivity.Builder pinNfeBuilder(ActivityModule module) {
        return onboardingScreens.get().pinNfeBuilder(module);
    }

    @Override
    public AppsFlyerDeepLinkingActivity.Builder appsFlyerDeepLinkingBuilder(ActivityModule module) {
        return onboardingScreens.get().appsFlyerDeepLinkingBuilder(module);
    }

    @Override
    public AskSyncContactsPermissionsActivity.Builder askSyncContactsBuilder() {
        return onboardingScreens.get().askSyncContactsBuilder();
    }

    @Override
    public ContactSyncService.ContactSyncInjector contactSyncServiceBuilder() {
        return onboardingScreens.get().contactSyncServiceBuilder();
    }

    @Override
    public FcmIntentService.FcmIntentServiceComponent fcmIntentServiceComponent() {
        return onboardingScreens.get().fcmIntentServiceComponent();
    }

    @Override
    public SyncWorker.Builder syncWorkerBuilder() {
        return onboardingScreens.get().syncWorkerBuilder();
    }

    @Override
    public SettingsSyncTask.InjectionComponent settingsSyncTaskComponent() {
        return careScreens.get().settingsSyncTaskComponent();
    }

    @Override
    public MvnoNotificationDismissedReceiver.Builder mvnoNotificationDismissedBuilder() {
        return onboardingScreens.get().mvnoNotificationDismissedBuilder();
    }

    @Override
    public SettingsGroupActivity.SettingsGroupComponent settingsGroupBuilder(ActivityModule module) {
        return careScreens.get().settingsGroupBuilder(module);
    }

    @Override
    public SettingsDetailActivity.SettingsDetailComponent settingsDetailBuilder(ActivityModule module) {
        return careScreens.get().settingsDetailBuilder(module);
    }

    @Override
    public DeepLinkingActivity.InjectionComponent deepLinkingBuilder(ActivityModule module) {
        return careScreens.get().deepLinkingBuilder(module);
    }

    @Override
    public AppUpdateActivity.AppUpdateComponent appUpdateBuilder(ActivityModule module) {
        return careScreens.get().appUpdateBuilder(module);
    }

    @Override
    public CreateTicketActivity.InjectionComponent createTicketBuilder(ActivityModule module) {
        return careScreens.get().createTicketBuilder(module);
    }

    @Override
    public CreateLegacyTicketActivity.Builder createLegacyTicketBuilder(ActivityModule module) {
        return careScreens.get().createLegacyTicketBuilder(module);
    }

    @Override
    public OpenSupportChatActivity.Builder openSupportChatBuilder(ActivityModule module) {
        return careScreens.get().openSupportChatBuilder(module);
    }

    @Override
    public TicketsListActivity.Builder ticketsListBuilder(ActivityModule module) {
        return careScreens.get().ticketsListBuilder(module);
    }

    @Override
    public TicketDetailActivity.Builder ticketDetailBuilder(ActivityModule module) {
        return careScreens.get().ticketDetailBuilder(module);
    }

    @Override
    public ExploreResolveUrlActivity.InjectionComponent exploreResolveUrlBuilder(ActivityModule module) {
        return careScreens.get().exploreResolveUrlBuilder(module);
    }

    @Override
    public ExploreDetailActivity.InjectionComponent exploreDetailBuilder(ActivityModule module) {
        return careScreens.get().exploreDetailBuilder(module);
    }

    @Override
    public ExploreTermsAndConditionsActivity.Builder exploreTermsBuilder(ActivityModule module) {
        return careScreens.get().exploreTermsBuilder(module);
    }

    @Override
    public CacheViewerActivity.InjectionComponent cacheViewerBuilder() {
        return careScreens.get().cacheViewerBuilder();
    }

    @Override
    public WebViewActivity.InjectionComponent webViewBuilder(ActivityModule module) {
        return careScreens.get().webViewBuilder(module);
    }

    @Override
    public TransferActivity.Builder transferBuilder(ActivityModule module) {
        return careScreens.get().transferBuilder(module);
    }

    @Override
    public TelcoProfileActivity.Builder telcoProfileBuilder(ActivityModule module) {
        return careScreens.get().telcoProfileBuilder(module);
    }

    @Override
    public AccountWidgetSettingsActivity.Builder accountWidgetSettingsBuilder(ActivityModule module) {
        return careScreens.get().accountWidgetSettingsBuilder(module);
    }

    @Override
    public PostSurveyActivity.Builder postSurveyBuilder(ActivityModule module) {
        return careScreens.get().postSurveyBuilder(module);
    }

    @Override
    public IpCommsLineSelectorActivity.Builder ipCommsLineSelectorBuilder(ActivityModule module) {
        return careScreens.get().ipCommsLineSelectorBuilder(module);
    }

    @Override
    public StartCallActivity.Builder startCallBuilder(ActivityModule module) {
        return voipScreens.get().startCallBuilder(module);
    }

    @Override
    public VoiceActivity.Builder voiceBuilder(ActivityModule module) {
        return voipScreens.get().voiceBuilder(module);
    }

    @Override
    public OutgoingCallChooserActivity.Builder outgoingCallChooserBuilder(ActivityModule module) {
        return voipScreens.get().outgoingCallChooserBuilder(module);
    }

    @Override
    public DialerActivity.Builder dialerBuilder(ActivityModule module) {
        return voipScreens.get().dialerBuilder(module);
    }

    @Override
    public NewCallActivity.Builder newCallBuilder(ActivityModule module) {
        return voipScreens.get().newCallBuilder(module);
    }

    @Override
    public OutgoingCallChooserSettingsActivity.Builder outgoingCallChooserSettingsBuilder(ActivityModule module) {
        return voipScreens.get().outgoingCallChooserSettingsBuilder(module);
    }

    @Override
    public VoipService.Builder voipServiceBuilder() {
        return voipScreens.get().voipServiceBuilder();
    }

    @Override
    public BackgroundFeature.Builder backgroundFeatureBuilder() {
        return voipScreens.get().backgroundFeatureBuilder();
    }

    @Override
    public ServiceFeature.Builder serviceFeatureBuilder() {
        return voipScreens.get().serviceFeatureBuilder();
    }

    @Override
    public void inject(AmplitudeFeedbackWave amplitudeFeedbackWave) {
        voipScreens.get().inject(amplitudeFeedbackWave);
    }

    @Override
    public void inject(SignalStrengthView signalStrengthView) {
        voipScreens.get().inject(signalStrengthView);
    }

    @Override
    public void inject(NetworkQualityFeedback networkQualityFeedback) {
        voipScreens.get().inject(networkQualityFeedback);
    }

    @Override
    public void inject(AmplitudeFeedbackView amplitudeFeedbackView) {
        voipScreens.get().inject(amplitudeFeedbackView);
    }

    @Override
    public AssistantMainActivity.Builder assistantMainBuilder(ActivityModule module) {
        return assistantScreens.get().assistantMainBuilder(module);
    }

    @Override
    public MainActivity.Component createMainActivityComponent(ActivityModule module) {
        return mainScreens.get().createMainActivityComponent(module);
    }
}

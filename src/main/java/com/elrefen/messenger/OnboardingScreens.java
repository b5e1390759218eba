package com.elrefen.messenger;

import unnamed.ElrefenLoginApiClientFactory;
import unnamed.ElrefenLoginRepository;
import unnamed.ElrefenLoginRepositoryFactory;
import unnamed.UserInfoMapper;
import unnamed.PrimaryFirstComparatorFactory;
import unnamed.NetworkUsersLoader;
import unnamed.ContactLinkBuilder;
import unnamed.ContactEntryBuilder;
import unnamed.WebCookiesRepository;
import unnamed.UserToMsisdnFeatureFactory;
import unnamed.UserToMsisdnBindingProvider;
import unnamed.SystemInformationProvider;
import unnamed.StagingVersionMapper;
import unnamed.StagingVersionLogger;
import unnamed.StagingVersionController;
import unnamed.SessionComponents;
import unnamed.PreferencesStagingVersionStore;
import unnamed.PowerTracker;
import unnamed.IntervalStatisticsContainerFactory;
import unnamed.InMemoryStagingVersionStore;
import unnamed.ForegroundFlagsFactory;
import unnamed.StatEventRepository;
import unnamed.EventFactory;
import unnamed.ValueCache;
import unnamed.UserMapper_Factory;
import unnamed.UpdateDispatcher;
import unnamed.SystemUtilsHolder;
import unnamed.SyncSettingsStorage;
import unnamed.SessionConfigManager;
import unnamed.SessionCache;
import unnamed.SecureSessionSectionFactory;
import unnamed.SecureSessionRetryStateFactory;
import unnamed.SecureSessionRegistrationStateFactory;
import unnamed.SecureSessionRegistrationMapper;
import unnamed.LoggingConfigMapperFactory;
import unnamed.SecureSessionCachePolicyFactory;
import unnamed.ProxyConfigStorage;
import unnamed.ProvideSessionResponseFactory;
import unnamed.PreferenceValuesStore;
import unnamed.OptionalPhoneMapper_Factory;
import unnamed.LocaleMapper_Factory;
import unnamed.InfoCache;
import unnamed.DeviceUpdateDispatcher;
import unnamed.DeviceCache;
import unnamed.CombinedDispatcher;
import unnamed.WebCookiesMapper;
import unnamed.SyncConfigMapper;
import unnamed.SessionRequestDevelopmentAnalyticsTracker;
import unnamed.SecureSessionSaverFactory;
import unnamed.IpCommsSettingsMapperFactory;
import unnamed.SecureSessionIpCommsSettingsFactory;
import unnamed.SecureSessionConverter_Factory;
import unnamed.ProvideSessionFactory_Factory;
import unnamed.OnboardingCardResolver;
import unnamed.HomeScreenSectionMapper;
import unnamed.GetTweakOnboardingBotCardId;
import unnamed.GetTweakMultiloginOnboardingBotCardId;
import unnamed.FlagsMapper_Factory;
import unnamed.DiagnosticsUploader;
import unnamed.DiagnosticsService;
import unnamed.DiagnosticReportGenerator;
import unnamed.ContactsSyncWriter;
import unnamed.ContactsCacheControllerFactory;
import unnamed.ContactsApiErrorHandler;
import com.elrefen.contacts.network.ContactsApiClient;
import unnamed.SecureSessionLockConfigMapper;
import unnamed.CommsHubConfigRepository;
import unnamed.CallOnboardingRepository;
import unnamed.UserActivityTask;
import unnamed.TaskSetFactory;
import unnamed.ContactsLoginTask;
import unnamed.SystemStatisticsScheduler;
import unnamed.StatisticsUserPropertiesUpdater;
import unnamed.SetInitialSectionIfNeededAction;
import unnamed.SendUserEvent;
import unnamed.SaveChannelsContentConfig;
import unnamed.ReportTaskSetFactory;
import unnamed.InstallAppUrlStore;
import unnamed.ForegroundUpdateDispatcher;
import unnamed.EnableDevelopmentStatistics;
import unnamed.DevelopmentStatisticsConfigRepository;
import unnamed.ContactsEventListener;
import unnamed.ConnectivityDiagnosticsRepository;
import unnamed.SessionConfigSource;
import unnamed.ChannelsConfigStorage;
import unnamed.ChannelsConfigRepository;
import unnamed.CallbackTask;
import unnamed.NavigationModesHolder;
import unnamed.AnalyticsSessionScheduler;
import unnamed.AlarmScheduler;
import unnamed.StartupManager;
import unnamed.SizeMapper_Factory;
import unnamed.SettingsStore;
import unnamed.ServerConfigTask;
import unnamed.SecureSessionViewStateFactory;
import unnamed.SecureSessionRealtimeConfigFactory;
import unnamed.SecureSessionMapperHelper;
import unnamed.SecureSessionConfigMapperFactory;
import unnamed.PttConfigMapper;
import unnamed.ScreenProviderFactory;
import unnamed.PttSettingsHolder;
import unnamed.PttConfigRepository;
import unnamed.AvatarConfigRepository;
import unnamed.ProfileStoreProvider;
import unnamed.IdnComponent;
import unnamed.IdnComponentImpl;
import unnamed.UserToMsisdnFeature;
import unnamed.ProfileStorageProvider;
import unnamed.ProfileCache;
import unnamed.MoneyAmountToNumberMapper;
import unnamed.ContextUtils;
import unnamed.ExperimentPreferencesStore;
import unnamed.EligibilityMapper;
import unnamed.BalanceTransferConfigMapper;
import unnamed.AvatarConfigStorage;
import unnamed.UserSettingsStorage;
import unnamed.UserSettingsRepository;
import unnamed.UserSettingsRemote;
import unnamed.UpdateAccountWidgetsTask;
import unnamed.UpdateAccountWidgetActionFactory;
import unnamed.SettingsMapper;
import unnamed.SessionRenewTask;
import unnamed.SectionNavigationBusinessLogic;
import unnamed.PreferencesHolder;
import unnamed.NavigationItemsProvider;
import unnamed.MainNavigationConfig;
import unnamed.IsAssistantEnabled;
import unnamed.HighlightedSettings;
import unnamed.FallbackStorage;
import unnamed.DeveloperSettingsFlagAdapter;
import unnamed.ConfigWriter;
import unnamed.ConfigReader;
import unnamed.ConfigHolder;
import unnamed.AssistantFlags;
import unnamed.AccountWidgetModule;
import unnamed.UserProfileDataTask;
import unnamed.UserLoader;
import unnamed.UserInfoUpdater;
import unnamed.UserEventsApiClientImpl;
import unnamed.UserEventsModule;
import unnamed.UserEventStorage;
import unnamed.UserEventRepository;
import unnamed.SupportChatSessionConfigStorage;
import unnamed.SupportChatSessionConfigRepository;
import unnamed.PushApiClientImpl;
import unnamed.BuildFlavor;
import unnamed.PhoneNumberCache;
import unnamed.PerformanceStatisticsClient;
import unnamed.LoginSessionReceiver;
import unnamed.LatestActivityTimerFactory;
import unnamed.LatestActivityTimer;
import unnamed.GetTweakUserInactivityTime;
import unnamed.BroadcastRegistry;
import unnamed.AppsFlyer;
import com.elrefen.deferred.DeferredManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import io.reactivex.subjects.BehaviorSubject;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import java.util.Collections;
import java.util.Map;
import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;
import com.elrefen.messenger.contacts.ContactSyncService;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.global.novum.ui.SmsAutoFillJsApi;
import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPasswordActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;
import com.elrefen.messenger.login.MessengerAuthenticatorService;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;
import com.elrefen.messenger.tracking.AppsFlyerDeepLinkingActivity;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;
import unnamed.AppConfigCache;
import unnamed.ChangeHandlerFactory;
import unnamed.CloudContactsUpdater;
import unnamed.ContactsSchemaUpdater;
import unnamed.DatabaseHelperHolder;
import unnamed.DatabaseMigrator2;
import unnamed.DatabaseModels;
import unnamed.DatabaseNames;
import unnamed.DatabaseStatisticsClient;
import unnamed.DatabaseUpdater;
import unnamed.IndexUpdater;
import unnamed.LegacyUpdater;
import unnamed.MessagesUpdater;
import unnamed.PreferenceStore;
import unnamed.SQLUtils;
import unnamed.SchemaInitializer;
import unnamed.SessionConfigUpdater;
import unnamed.SharedPrefsUpdater;
import unnamed.SqlUtilsUpdater;
import unnamed.SqliteAssetScriptRunner;
import unnamed.StatisticsApiImpl;
import unnamed.TableCreator;
import unnamed.Version48Updater;
import unnamed.SessionTokenProvider;
import unnamed.SessionTokenSource;
import unnamed.WalkthroughCacheStore;
import unnamed.AccountSharedPreferences;
import unnamed.GetPendingTaskToExecuteInteractor;
import unnamed.AbortState;
import unnamed.AbortVerificationState;
import unnamed.AccessCredentials;
import unnamed.AccountDomainManager;
import unnamed.ActiveAccountManager;
import unnamed.AccountRepository;
import unnamed.AccountRepositoryImpl;
import unnamed.AccountSwitchedCommand;
import unnamed.AccountsSourceProvider;
import unnamed.ActionRunnerDefaults;
import unnamed.ActivityModule;
import unnamed.AppComponent;
import unnamed.ScreenComponents;
import unnamed.AlternativeLoginActionImpl;
import unnamed.Analytics;
import unnamed.AnalyticsReporter;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsWebInterface;
import unnamed.AndroidAccountSessionManager;
import unnamed.AndroidFingerprintService;
import unnamed.ApplicationStatistics;
import unnamed.ApplicationStatisticsFactory;
import unnamed.AppsFlyerTrackerModule_ProvideAppsFlyerFactory;
import unnamed.AskExitDialogFragment;
import unnamed.AskExitFragmentFactory;
import unnamed.AskSyncContactsPermissionsCommand;
import unnamed.AutoLoginProviders;
import unnamed.Base64Utils;
import unnamed.BiometricAdapter;
import unnamed.BiometricNavigator;
import unnamed.BroadcastRegistryImpl;
import unnamed.BugsnagConfigAdapter;
import unnamed.BuildFlavorFactory;
import unnamed.CacheClearerImpl;
import unnamed.CachingWalkthroughRepository;
import unnamed.CancelState;
import unnamed.CheckableProgressViewModel;
import unnamed.Clock;
import unnamed.CodeCheckState;
import unnamed.CodeConfigFromDtoMapper;
import unnamed.CodeConfigMapper;
import unnamed.CodeConfigProviderImpl;
import unnamed.CodeConfigStore;
import unnamed.CodeConfigToDtoMapper;
import unnamed.CodeConstraintsFromDtoMapper;
import unnamed.CodeConstraintsToDtoMapper;
import unnamed.CodeInputViewModel;
import unnamed.CodeRequestMapper;
import unnamed.CodeVerificationViewModel;
import unnamed.CodeVerifyState;
import unnamed.CompatSystemPermissionsManager;
import unnamed.ConfigCheckState;
import unnamed.JobConfigHolder;
import unnamed.GetMVNOSessionConfigImpl;
import unnamed.ConfigManager;
import unnamed.ConfigMemoryCache;
import unnamed.ConfigReloader;
import unnamed.ConfigRepositoryImpl;
import unnamed.ConfigStorage;
import unnamed.ConfigStringProvider;
import unnamed.ConfirmDialogPresenter;
import unnamed.ConfirmFlow;
import unnamed.ConnectionConfig;
import unnamed.ConnectivityManagerFactory;
import unnamed.CountryCodeMapper;
import unnamed.ContactSerializerFactory;
import unnamed.ContactSyncAdapter_Factory;
import unnamed.ContactsModuleProvideTaskFactory;
import unnamed.ContactsPermissions;
import unnamed.ContactsProviderImpl;
import unnamed.ContactsSettingsStore;
import unnamed.ContactsSyncManager;
import unnamed.ContactsSyncTaskImpl_Factory;
import unnamed.OpenUrlIntentProviderFactory;
import unnamed.CookieClearer;
import unnamed.CountryCodeAdapter;
import unnamed.CountryCodeBinderSet;
import unnamed.CountryCodeBundles;
import unnamed.CountryCodeFromModelMapper;
import unnamed.CountryCodeItemBinder;
import unnamed.CountryCodePickerViewModel;
import unnamed.CountryCodeProviderImpl;
import unnamed.CountryCodeToModelMapper;
import unnamed.CredentialsMigrationRepository;
import unnamed.CurrentUserIdProvider;
import unnamed.CursorController;
import unnamed.CustomTabsHelper;
import unnamed.DatabaseHelperProvider;
import unnamed.DeferredFactory;
import unnamed.DeferredSessionNotifier;
import unnamed.DeleteDatabaseTask;
import unnamed.DeviceInfo;
import unnamed.DialogFactory;
import unnamed.DisabledSwrveWrapper;
import unnamed.DisplayNameProviderImpl;
import unnamed.EmailAddressValidator;
import unnamed.EmailSignUpDelegate;
import unnamed.EmailStepViewModel;
import unnamed.EmailCredentialsValidatorImpl;
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;
import unnamed.EnabledCheckProvider;
import unnamed.EnabledSwrveWrapper;
import unnamed.ErrorFragment;
import unnamed.ErrorFragmentFactory;
import unnamed.SmsEventBus;
import unnamed.EventStatsStorageFactory;
import unnamed.ExternalProtocolHandler;
import unnamed.ExternalProtocolRouter;
import unnamed.FacebookLoginPresenter;
import unnamed.FacebookLoginStarter;
import unnamed.FeatureCache;
import unnamed.BugsnagClient;
import unnamed.FeatureFlagsStorage;
import unnamed.FeedbackMapper;
import unnamed.FeedbackPrompt;
import unnamed.FingerprintAvailabilityCheck;
import unnamed.FingerprintHelper;
import unnamed.FingerprintServiceProviderFactory;
import unnamed.FirebaseTokenService;
import unnamed.ForegroundMonitor;
import unnamed.ForgotPasswordViewModel;
import unnamed.GetIpCommsConfigInteractor;
import unnamed.GetLaunchedOpenIdFlowMode;
import unnamed.GetSwrveConfigAdapterFactory;
import unnamed.GetWebConfiguration;
import unnamed.GetWebConfigurationAdapter;
import unnamed.GetWebNavigationModeForUrl;
import unnamed.GlobalLoginStatisticsClient;
import unnamed.GooglePlayUtils;
import unnamed.HandlerMainThreadPoster;
import unnamed.WebHasLoggedAccountAdapter;
import unnamed.HttpAutoLogin;
import unnamed.IdleState;
import unnamed.ImageLoader;
import unnamed.ImagePreloadDependencies;
import unnamed.InitLoginProviderImpl;
import unnamed.IpCommsLineSelectorAction;
import unnamed.IpCommsLineSelectorTask;
import unnamed.ItemListViewModel;
import unnamed.JobExecutorImpl;
import unnamed.KeyValueStorage;
import unnamed.LastShownScreen;
import unnamed.LoadingFragment;
import unnamed.LoadingFragmentFactory;
import unnamed.LoggedOutFlagProviderFactory;
import unnamed.LoginActionImpl;
import unnamed.LoginApi;
import unnamed.LoginComponent;
import unnamed.LoginConfig;
import unnamed.LoginConfigProviderImpl;
import unnamed.LoginDependencies;
import unnamed.LoginLoaderViewModel;
import unnamed.LoginNavigator;
import unnamed.LoginFlowNavigator;
import unnamed.LoginNavigatorProvider;
import unnamed.LoginPasswordViewModel;
import unnamed.LoginPhoneViewModel;
import unnamed.LoginProgressViewModel;
import unnamed.LoginRepository;
import unnamed.LoginRouter;
import unnamed.LoginSession;
import unnamed.LoginViewModel;
import unnamed.StartViewModel;
import unnamed.LogoutHandlerFactory;
import unnamed.LogoutUseCaseProvider;
import unnamed.LookupProviderImpl;
import unnamed.MainActivityNavigator;
import unnamed.MarkShouldShowPendingTask;
import unnamed.MessengerAuthenticator;
import unnamed.MessengerBusQueue;
import unnamed.MultiAccountStatsClient;
import unnamed.MutableStringValue;
import unnamed.NativeCallMonitor;
import unnamed.NavigationContext;
import unnamed.NeoEntryPointProvider;
import unnamed.NeoHolder;
import unnamed.NeoPendingTasksApi;
import unnamed.NeoWrapperFactory;
import unnamed.NetworkStateChecker;
import unnamed.NetworkStateCheckerProvider;
import unnamed.NetworkStatus;
import unnamed.NetworkWalkthroughRepository;
import unnamed.NfePresenter;
import unnamed.NfeStatsClient;
import unnamed.NoOpAutoLogin;
import unnamed.NoOpFingerprintService;
import unnamed.NonAuthenticatedPushSubscribeTaskScheduler;
import unnamed.NovumLoginStatsClient;
import unnamed.NumberFragmentFactory;
import unnamed.OAuthSignUpDelegate;
import unnamed.OAuthTokenValidatorImpl;
import unnamed.ObSpecificCredentialsMigrator;
import unnamed.OpenIdConfigMapper;
import unnamed.OpenIdConnectStatsClient;
import unnamed.OpenIdConnectViewModel;
import unnamed.OpenIdFlowLaunchedUseCase;
import unnamed.OpenSupportConversationAction;
import unnamed.OpenSupportConversationTask;
import unnamed.OpenUrlCommandFactory;
import unnamed.PasswordResetServiceImpl;
import unnamed.PendingMessagesFetcher;
import unnamed.PendingSlidesLoader;
import unnamed.PendingTaskChecker;
import unnamed.PendingTaskState;
import unnamed.PendingTaskTrigger;
import unnamed.PendingTaskTriggerProvider;
import unnamed.PendingTasksExecutor;
import unnamed.PendingTasksManager;
import unnamed.PhoneInputFragment;
import unnamed.PhoneInputFragmentInjector;
import unnamed.PhoneInputNavigator;
import unnamed.PhoneNumberFormatter;
import unnamed.RegionPhoneNumberFormatter;
import unnamed.PhoneNumberTypeResolver;
import unnamed.PhoneNumberValidator;
import unnamed.PhoneNumberPredicate;
import unnamed.EmergencyNumberChecker;
import unnamed.PhoneSubmitState;
import unnamed.PhoneTypeFactory;
import unnamed.PhoneVerificationAction;
import unnamed.PhoneVerificationRepository;
import unnamed.PhoneVerificationTask;
import unnamed.PimSyncApiClientFactory;
import unnamed.PimSyncTask;
import unnamed.PimSyncTaskAction;
import unnamed.PinActivityNavigator;
import unnamed.PinDisabler;
import unnamed.PinNfeAction;
import unnamed.PinNfeTask;
import unnamed.PinViewModel;
import unnamed.PingTimingConfig;
import unnamed.PreferenceStoreHolder;
import unnamed.Preferences;
import unnamed.PromiseConfigHolder;
import unnamed.ProvidedAppConfigHolderFactory;
import unnamed.ProvidedBadgeTargetFactory;
import unnamed.ProvidedSyncableFactory;
import unnamed.PushBL;
import unnamed.PushConfigSharedPreferencesStorage;
import unnamed.PushHandler;
import unnamed.PushRepository;
import unnamed.RecoveryUrlDependencies;
import unnamed.RecoveryUrlJob;
import unnamed.RecoveryUrlProvider;
import unnamed.RecoveryUrlProviderFactory;
import unnamed.RefreshIntervalStore;
import unnamed.RefreshPendingTaskTrigger;
import unnamed.RegionProvider;
import unnamed.RegistrationRouter;
import unnamed.RegistrationStateHolder;
import unnamed.RegistrationStateProvider;
import unnamed.RegistrationStorage;
import unnamed.RemoteChallengeRequester;
import unnamed.ReportDispatcher;
import unnamed.RequestCodeStep;
import unnamed.ResendCodeActionImpl;
import unnamed.ResetCodeState;
import unnamed.ResetCodeStep;
import unnamed.ResourceWrapper;
import unnamed.ResourceWrapperFactory;
import unnamed.RestartAppCommand;
import unnamed.RetryDialogFragment;
import unnamed.RetryFragmentFactory;
import unnamed.RetryTomorrowDialogFragment;
import unnamed.VerificationErrorDialogFragment;
import unnamed.ReturnMainActionParams;
import unnamed.PushParser;
import unnamed.PhonebookChangedProcessor;
import unnamed.SMSProtocolHandler;
import unnamed.ScreenTransitionController;
import unnamed.SearchBinderFactory;
import unnamed.SecureRandomProvider;
import unnamed.SecureSessionAnalytics;
import unnamed.SecureSessionAuthUseCase;
import unnamed.SecureSessionClient;
import unnamed.SecureSessionController;
import unnamed.SecureSessionManager;
import unnamed.SecureSessionPinSaveUseCase;
import unnamed.SecureSessionPinUseCase;
import unnamed.SecureSessionPresetPinUseCase;
import unnamed.SecureSessionSaltUseCase;
import unnamed.SecureSessionSettings;
import unnamed.SecureUriValidator;
import unnamed.SessionCheckState;
import unnamed.SessionFlagProvider;
import unnamed.SessionIdProviderImpl;
import unnamed.SessionInfoService;
import unnamed.SessionLogoutHandler;
import unnamed.SessionRenewState;
import unnamed.SessionResetter;
import unnamed.SessionStateMemoryCache;
import unnamed.SessionStatePreferences;
import unnamed.SessionStateRepository;
import unnamed.SessionStore;
import unnamed.SettingCache;
import unnamed.SettingsHolder;
import unnamed.SharedPreferencesProvider;
import unnamed.ShowWalkthroughTask;
import unnamed.SignUpActionImpl;
import unnamed.SignUpConfigMapper;
import unnamed.SignUpInteractor;
import unnamed.SignUpInteractorFactory;
import unnamed.SignUpNavigator;
import unnamed.NovumSignUpViewModel;
import unnamed.SignUpWithEmailViewModel;
import unnamed.SignUpWithOAuthViewModel;
import unnamed.SlideIdsExtractor;
import unnamed.SmartActionTracker;
import unnamed.SmsAutoFillJsApiFactory;
import unnamed.SmsAutoFillMapper;
import unnamed.SocialLoginActionImpl;
import unnamed.StartActivityInjector;
import unnamed.StartActivityMembersInjector;
import unnamed.StartFormViewModel;
import unnamed.StartLoginActionImpl;
import unnamed.StartMigrateLegacyCredentials;
import unnamed.StartScreenViewModel;
import unnamed.StartSignUpActionImpl;
import unnamed.StatisticsApi;
import unnamed.StatisticsDispatcher;
import unnamed.StatisticsDispatcherFactory;
import unnamed.StatisticsSender;
import unnamed.StoredMsisdnProviderImpl;
import unnamed.StringPredicate;
import unnamed.StringPredicateProviderFactory;
import unnamed.StringValidator;
import unnamed.StringValidatorProviderFactory;
import unnamed.SubscribeToAuthenticatedPush;
import unnamed.SubscribeToNonAuthenticatedPush;
import unnamed.SubscribeToTheConvenientPush;
import unnamed.WorkRequestWrapperProvider;
import unnamed.SettingsSyncTask;
import unnamed.SuspendedState;
import unnamed.SwrveCoreModuleFactory;
import unnamed.SwrveWrapperFactory;
import unnamed.SyncDispatcher;
import unnamed.SyncMemoryState;
import unnamed.SyncPreferences;
import unnamed.Syncable;
import unnamed.SyncableAdapterFactory;
import unnamed.TaskLookup;
import unnamed.TaskRepository;
import unnamed.TaskRunner;
import unnamed.SetCustomerUserIdAndLoginTracker;
import unnamed.TaskRunnerSelector;
import unnamed.TaskRunners;
import unnamed.TelephonyInfo;
import unnamed.TelephonyManagerFactory;
import unnamed.TimeProvider;
import unnamed.TokenProviderImpl;
import unnamed.TokenProviderFactory;
import unnamed.TweakPreferences;
import unnamed.UriParser;
import unnamed.UrlNavigator;
import unnamed.UserAccountsSource;
import unnamed.UserAgentBuilderFactory;
import unnamed.UserContextProvider;
import unnamed.UserDataHolder;
import unnamed.UserLogoutAction;
import unnamed.UserProfileProviderImpl;
import unnamed.RetryStateStorage;
import unnamed.ValidateBiometric;
import unnamed.ValueDispatcher;
import unnamed.VerificationGateway;
import unnamed.VerificationSessionStore;
import unnamed.VerificationStateMachine;
import unnamed.VerifyPhoneCommandFactory;
import unnamed.VerifyPhoneFlowController;
import unnamed.VerifyPhoneFlowStatisticsClient;
import unnamed.VerifyPhonePresenter;
import unnamed.VerifyStateProvider;
import unnamed.VoidDeferred;
import unnamed.StorageChangeNotifier;
import unnamed.WalkthroughAction;
import unnamed.WalkthroughCache;
import unnamed.WalkthroughDisplayerProvider;
import unnamed.WalkthroughNetworkClient;
import unnamed.WalkthroughRepository;
import unnamed.WalkthroughRepositoryProvider;
import unnamed.WalkthroughResponseConverter;
import unnamed.WalkthroughTask;
import unnamed.ServicesSupport;
import unnamed.ChannelNotificationBuilderProvider;
import unnamed.SessionModelSource;
import unnamed.NumberConfigSource;
import unnamed.AppRatingNotificationHandler;
import unnamed.PrefsBackedSettings;

/**
 * The onboarding part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class OnboardingScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    /** The app's analytics: one tracker for every part's screens. */
    final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /** The system statistics the app gathers between two sends. */
    final Provider<StatisticsDispatcher> statisticsDispatcherProvider =
            DoubleCheck.provider(StatisticsDispatcherFactory.getInstance()::get);
    final Provider<ApplicationStatistics> systemStatisticsProvider;
    final Provider<ResourceWrapper> resourceWrapperProvider;
    /** The app's event bus, on which the tweaks post their changes. */
    final Provider<MessengerBusQueue> busProvider;
    final Provider<TweakPreferences> tweakPreferencesProvider;
    final Provider<DeferredManager> deferredManagerProvider;
    /** The session config that the server hands over at login, cached and stored. */
    final Provider<AccountDomainManager> accountDomainManagerProvider;
    final Provider<StatisticsApi> statisticsApiProvider;
    /** The app's preferences as a key-value storage. */
    final Provider<KeyValueStorage> keyValueStorageProvider;
    /** The app's session events: the foreground profile, the account's changes, the session's clearing. */
    final Provider<ForegroundMonitor> foregroundMonitorProvider = DoubleCheck.provider(ForegroundMonitor::new);
    /** The login's timing: the session info's timing listener, the login's event bus, the chat's connection status. */
    final Provider<LatestActivityTimer> latestActivityTimerProvider;
    final Provider<DeferredSessionNotifier> accountObservableProvider =
            DoubleCheck.provider(() -> new DeferredSessionNotifier(new DeferredFactory()));
    final Provider<StorageChangeNotifier> storageChangeNotifierProvider = DoubleCheck.provider(StorageChangeNotifier::new);
    final Provider<VoidDeferred> sessionEventBusProvider;
    /** The account's database helpers. */
    final Provider<DatabaseHelperProvider> databaseHelperProvider;
    /** The logged account's own preferences, switched with the account. */
    final Provider<AccountSharedPreferences> accountPreferencesProvider;
    /** The logged account's session: login, logout, the account's stores. */
    final Provider<ActiveAccountManager> accountManagerProvider;
    /** The user's settings that the server sends, in memory and stored. */
    final Provider<ValueDispatcher> valueDispatcherProvider;
    /** The app config: cached, stored, with the chat's ping and connection settings. */
    final Provider<ConfigManager> configManagerProvider;
    /** The walkthrough and NFE slides: the server's, cached. */
    final Provider<WalkthroughRepository> walkthroughRepositoryProvider;
    /** The feature flags that the server sends, in memory and stored. */
    final Provider<SyncDispatcher> syncDispatcherProvider;
    /** The crash reporter's client. */
    final Provider<BugsnagClient> featureFlagsProvider;
    /** The secure session (PIN, fingerprint): its values in the app's preferences, keyed apart. */
    final Provider<SecureSessionManager> secureSessionManagerProvider;
    /** The tasks the server asks the app to run after login (walkthrough, contacts sync, phone check ...). */
    final Provider<PendingTasksManager> pendingTasksManagerProvider;
    /** The pending tasks' lookup by type: the manager's own, which the main screen shares. */
    final Provider<TaskLookup> pendingTaskLookupProvider;
    /** The IP communications' session state that the session stores and the calls and number checks read. */
    final Provider<SessionStateRepository> sessionStateRepositoryProvider;
    final Provider<PendingTaskState> pendingTaskStateProvider = DoubleCheck.provider(PendingTaskState::new);
    /** The contacts' sync with the server. */
    final Provider<ContactsSyncManager> contactsSyncManagerProvider;
    /** The screen the app showed last (as the other parts' screens track it). */
    final Provider<LastShownScreen> lastShownScreenProvider;
    /** The secure session's server side (the user's context, the password reset). */
    final Provider<SessionInfoService> sessionInfoServiceProvider;
    /** The login session that the login screens share while one of them lives. */
    final Provider<LoginSession> loginSessionProvider = DoubleCheck.provider(() -> new LoginSession(this::newLoginComponent));
    /** The login flows' server side: codes, sign-up, auto-login. */
    final Provider<LoginRepository> loginRepositoryProvider;
    /** The session's receiver: the login's and each renewal's session info, applied to the stores (the one the account manager runs). */
    /** The one connectivity diagnostics repository: the session writes its config, the diagnostics read it (ScreenComponents). */
    final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider = DoubleCheck.provider(() -> newConnectivityDiagnosticsRepository());
    final Provider<LoginSessionReceiver> loginSessionReceiverProvider = DoubleCheck.provider(this::newLoginSessionReceiver);
    /** The own profile (IdnComponentImpl): the session saves it; the account manager and the account lists hear of it. */
    public final Provider<IdnComponent> profileProvider = DoubleCheck.provider(this::newProfile);
    /** The user-to-number feature: the session sets its config, the chat's start loads and keeps it (LifecycleManager). */
    final Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider = DoubleCheck.provider(this::newUserToMsisdnFeature);

    public OnboardingScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        analyticsTrackerProvider = app.analyticsTrackerProvider;
        deferredManagerProvider = app.deferredManagerProvider;
        statisticsApiProvider = app.statisticsApiProvider;
        sessionEventBusProvider = app.sessionEventBusProvider;
        lastShownScreenProvider = app.lastShownScreenProvider;
        busProvider = app.busProvider;
        tweakPreferencesProvider = app.tweakPreferencesProvider;
        keyValueStorageProvider = app.keyValueStorageProvider::get;
        accountDomainManagerProvider = components.accountDomainManagerProvider;
        accountManagerProvider = components.accountManagerProvider;
        loginRepositoryProvider = components.loginRepositoryProvider;
        configManagerProvider = components.configManagerProvider;
        latestActivityTimerProvider = DoubleCheck.provider(new LatestActivityTimerFactory(Clock::new,
                () -> new PerformanceStatisticsClient(statisticsApiProvider.get(), app.systemUtilsProvider.get())));
        secureSessionManagerProvider = app.secureSessionManagerProvider;
        featureFlagsProvider = DoubleCheck.provider(() -> new BugsnagClient(app.contextProvider.get(), new BugsnagConfigAdapter()));
        resourceWrapperProvider = new ResourceWrapperFactory(null, app.resourcesProvider);
        systemStatisticsProvider = DoubleCheck.provider(ApplicationStatisticsFactory.create(Clock::new,
                EventStatsStorageFactory.create(app.sharedPreferencesProvider), app.jobDispatcherProvider::get,
                statisticsDispatcherProvider));
        valueDispatcherProvider = DoubleCheck.provider(() -> new ValueDispatcher(new FeatureCache(new DeferredFactory()),
                new RetryStateStorage(new DeferredFactory(), app.jobDispatcherProvider.get(), keyValueStorageProvider.get()),
                deferredManagerProvider.get()));
        syncDispatcherProvider = DoubleCheck.provider(() -> new SyncDispatcher(new SettingCache(new DeferredFactory()),
                new FeatureFlagsStorage(new DeferredFactory(), app.jobDispatcherProvider.get(), keyValueStorageProvider.get()),
                deferredManagerProvider.get()));
        contactsSyncManagerProvider = DoubleCheck.provider(() -> new ContactsSyncManager(app.deviceInfoProviderProvider.get(),
                PimSyncApiClientFactory.create(app.neoProvider::get, ContactSerializerFactory.getInstance(),
                        this::systemUtils, BuildFlavorFactory.getInstance()::get, DeferredFactory::new).get(),
                new DeferredFactory(), new SyncMemoryState(new DeferredFactory()),
                new SyncPreferences(new DeferredFactory(), app.jobDispatcherProvider.get(),
                        new Preferences(keyValueStorageProvider.get())), deferredManagerProvider.get()));
        walkthroughRepositoryProvider = DoubleCheck.provider(() -> {
            WalkthroughCache cache = new WalkthroughCacheStore(keyValueStorageProvider.get(), app.jsonProvider.get());
            return WalkthroughRepositoryProvider.provideRepository(new CachingWalkthroughRepository(cache,
                    new NetworkWalkthroughRepository(new WalkthroughNetworkClient(app.neoProvider.get(),
                            new WalkthroughResponseConverter(), new SlideIdsExtractor()), cache, new TimeProvider(),
                            new ConfigRepositoryImpl(configManagerProvider.get()), valueDispatcherProvider.get(),
                            networkStateChecker()), new TimeProvider()));
        });
        sessionStateRepositoryProvider = DoubleCheck.provider(() -> new SessionStateRepository(deferredManagerProvider.get(),
                new SessionStateMemoryCache(new DeferredFactory()),
                new SessionStatePreferences(new DeferredFactory(), app.jobDispatcherProvider.get(), keyValueStorageProvider.get())));
        pendingTaskLookupProvider = DoubleCheck.provider(() -> new TaskLookup(new TaskRepository(
                new WalkthroughTask(walkthroughRepositoryProvider.get(), nfeStatsClient(), new ImagePreloadDependencies(
                        new ImageLoader(app.contextProvider.get()), new TimeProvider(), nfeStatsClient()),
                        app.jobDispatcherProvider.get()),
                new PimSyncTask(DoubleCheck.lazy(contactsSyncManagerProvider), new ContactsPermissions(
                        app.sharedPreferencesProvider.get(), new CompatSystemPermissionsManager(app.contextProvider.get())),
                        app.jobDispatcherProvider.get(), deferredManagerProvider.get()),
                new PhoneVerificationTask(app.jobDispatcherProvider.get(),
                        ProvidedBadgeTargetFactory.provideBadgeTarget(new PromiseConfigHolder(syncDispatcherProvider.get()))),
                new OpenSupportConversationTask(app.jobDispatcherProvider.get()),
                new PinNfeTask(app.jobDispatcherProvider.get()), new IpCommsLineSelectorTask(app.jobDispatcherProvider.get()))));
        pendingTasksManagerProvider = DoubleCheck.provider(() -> new PendingTasksManager(pendingTaskLookupProvider.get(),
                new Clock(), new NeoPendingTasksApi(app.neoProvider.get(), app.deviceInfoProviderProvider.get()),
                new RefreshIntervalStore(keyValueStorageProvider.get()), app.jobDispatcherProvider.get(), new DeferredFactory(),
                deferredManagerProvider.get()));
        accountPreferencesProvider = DoubleCheck.provider(
                () -> new AccountSharedPreferences(new SharedPreferencesProvider(app.contextProvider.get())));
        databaseHelperProvider = DoubleCheck.provider(() -> {
            SQLUtils sqlUtils = new SQLUtils();
            DatabaseModels models = new DatabaseModels();
            return new DatabaseHelperHolder(app.contextProvider.get(), new DatabaseUpdater(
                    new SchemaInitializer(sqlUtils, new TableCreator(), new DatabaseMigrator2(), models,
                            new SqliteAssetScriptRunner()),
                    DoubleCheck.lazy(ChangeHandlerFactory.create(() -> new PreferenceStore(app.sharedPreferencesProvider.get()))),
                    new Version48Updater(sqlUtils), new LegacyUpdater(sqlUtils),
                    new SharedPrefsUpdater(sqlUtils, app.sharedPreferencesProvider.get()), new SqlUtilsUpdater(sqlUtils),
                    new ContactsSchemaUpdater(), new CloudContactsUpdater(), new MessagesUpdater(), new IndexUpdater()),
                    models, new DatabaseStatisticsClient(statisticsApiProvider.get()), new DatabaseNames());
        });
        sessionInfoServiceProvider = DoubleCheck.provider(() -> new SecureSessionClient(systemUtils(),
                app.deviceInfoProviderProvider.get(), app.neoProvider.get(), new SetCustomerUserIdAndLoginTracker(
                        new AppsFlyerTrackerModule_ProvideAppsFlyerFactory(null, app.contextProvider, resourceWrapperProvider).get()),
                new LoginConfig(tweakPreferencesProvider.get())));
    }

    private IdnComponent newProfile() {
        PhoneNumberCache numbers = components.chatScreens.get().phoneNumberCacheProvider.get();
        return new IdnComponentImpl(new ProfileStoreProvider(new ProfileStorageProvider(app.keyValueStorageProvider::get,
                this::phoneFactory, () -> numbers), app.jobDispatcherProvider::get, DeferredFactory::new).get(),
                components.sessionRenewalListenersProvider.get(), new DeferredFactory(), foregroundMonitorProvider.get());
    }

    private UserToMsisdnFeature newUserToMsisdnFeature() {
        KeyValueStorage storage = keyValueStorageProvider.get();
        return new UserToMsisdnFeatureFactory(new UserToMsisdnBindingProvider(null, () -> storage)).get();
    }

    /** The logged account's session: login, logout, the account's stores (ScreenComponents keeps the one). */
    public ActiveAccountManager newAccountManager() {
        return new ActiveAccountManager(
                new AccountRepositoryImpl(keyValueStorageProvider.get(), new DeferredFactory(), app.jobDispatcherProvider.get()),
                new DeferredFactory(), foregroundMonitorProvider.get(), app.credentialsHolderProvider.get(),
                loginSessionReceiverProvider::get,
                app.jobDispatcherProvider.get(), DoubleCheck.lazy(() -> new SessionLogoutHandler(app.jobDispatcherProvider.get(),
                        new DeleteDatabaseTask(app.contextProvider.get(), databaseHelperProvider.get()),
                        new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(app.contextProvider.get())),
                        new DeferredFactory(), AppComponent.instance))::get,
                new AndroidAccountSessionManager(app.contextProvider.get()), accountPreferencesProvider.get(),
                databaseHelperProvider.get(),
                app.credentialsHolderProvider.get(), accountObservableProvider.get(), storageChangeNotifierProvider.get(),
                new MultiAccountStatsClient(statisticsApiProvider.get()), sessionEventBusProvider.get(),
                new SettingsHolder(new ReportDispatcher(new PreferenceStoreHolder(keyValueStorageProvider.get()))),
                new GetIpCommsConfigInteractor(sessionStateRepository(), tweakPreferencesProvider.get()),
                featureFlagsProvider.get(), sessionConfigUpdater(), new SharedPreferencesProvider(app.contextProvider.get()));
    }

    /** The IP communications' session state: in memory and in the app's preferences (the one that the session stores). */
    SessionStateRepository sessionStateRepository() {
        return sessionStateRepositoryProvider.get();
    }

    /** The login task that fetches the app config for the session. */
    SessionConfigUpdater sessionConfigUpdater() {
        return new SessionConfigUpdater(components.appContext(), new AppConfigCache(), components.sessionFunnelProvider.get(),
                app.deviceInfoProviderProvider.get(), new SessionModelSource(app.neoProvider.get()),
                (StatisticsApiImpl) statisticsApiProvider.get(), contactsSyncManagerProvider.get(), new Clock());
    }

    /** The app's one push manager: the login session and the push service share its lock on the device's token. */
    final Provider<PushBL> pushBLProvider = DoubleCheck.provider(this::newPushBL);

    PushBL newPushBL() {
        RegistrationStorage registrations = new RegistrationStorage(new DeferredFactory(), app.jobDispatcherProvider.get(),
                keyValueStorageProvider.get());
        return new PushBL(new PushApiClientImpl(app.neoProvider.get(), BuildFlavor.FLAVOR),
                new RegistrationStateProvider(new RegistrationStateHolder(registrations)), new Clock(), new FirebaseTokenService(),
                registrations, new GooglePlayUtils(app.contextProvider.get()),
                new PushRepository(new PushConfigSharedPreferencesStorage(keyValueStorageProvider.get())), app.jobDispatcherProvider.get());
    }

    /**
     * The session's receiver, as the first commit's ScreenProviderFactory builds it: every store the session
     * response fills, the login's and the renewal's tasks. What the build can't make yet is a proxy that throws
     * only when used (MainScreens.lazy).
     */
    LoginSessionReceiver newLoginSessionReceiver() {
        Context context = app.contextProvider.get();
        KeyValueStorage storage = keyValueStorageProvider.get();
        TweakPreferences tweaks = tweakPreferencesProvider.get();
        Provider<BroadcastRegistry> broadcasts = () -> new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(context));
        Provider<PerformanceStatisticsClient> performance =
                () -> new PerformanceStatisticsClient(statisticsApiProvider.get(), app.systemUtilsProvider.get());
        // One timer is both the session info's timing listener and the login's event bus (and the chat's connection status).
        Provider<LatestActivityTimer> timer = latestActivityTimerProvider;
        Provider<SupportChatSessionConfigRepository> supportChat =
                () -> new SupportChatSessionConfigRepository(new SupportChatSessionConfigStorage(storage));
        AppsFlyer appsFlyer = new AppsFlyerTrackerModule_ProvideAppsFlyerFactory(null, app.contextProvider, resourceWrapperProvider).get();
        RegistrationStorage registrations = new RegistrationStorage(new DeferredFactory(), app.jobDispatcherProvider.get(), storage);
        PushRepository pushRepository = new PushRepository(new PushConfigSharedPreferencesStorage(storage));
        PushBL push = pushBLProvider.get();
        UserEventRepository userEvents = new UserEventRepository(UserEventsModule.provideUserEventsApiClient(new UserEventsApiClientImpl(app.neoProvider.get())),
                new UserEventStorage(app.sharedPreferencesProvider.get()), new GetTweakUserInactivityTime(tweaks));
        PhoneNumberCache numbers = components.chatScreens.get().phoneNumberCacheProvider.get();
        Provider<UserProfileDataTask> profileData = () -> new UserProfileDataTask(userLoader(numbers),
                broadcasts.get(), new HighlightedSettings(new UserSettingsRepository(
                        new UserSettingsRemote(app.neoProvider.get(), new SettingsMapper()),
                        new UserSettingsStorage(app.sharedPreferencesProvider.get(), app.jobDispatcherProvider.get()),
                        new DeveloperSettingsFlagAdapter(), new SettingsMapper(),
                        new DeferredFactory())), deferredManagerProvider.get());
        // The system statistics' config and the session config: the session saves them, the analytics and diagnostics read them.
        Provider<CombinedDispatcher> statsConfig = DoubleCheck.provider(() -> new CombinedDispatcher(deferredManagerProvider.get(),
                new InfoCache(new DeferredFactory()), new SyncSettingsStorage(new DeferredFactory(), app.jobDispatcherProvider.get(),
                        new PreferenceStore(app.sharedPreferencesProvider.get()))));
        Provider<SessionConfigManager> sessionConfig = DoubleCheck.provider(() -> new SessionConfigManager(
                new SessionCache(new DeferredFactory()), new PreferenceValuesStore(new DeferredFactory(),
                        app.jobDispatcherProvider.get(), storage), deferredManagerProvider.get(),
                new SystemUtilsHolder(systemUtils()), new DeferredFactory()));
        Provider<SessionRenewTask> sessionRenew = () -> new SessionRenewTask(
                new SubscribeToAuthenticatedPush(push, new PendingMessagesFetcher(new DeferredFactory()), appsFlyer));
        Provider<UpdateAccountWidgetsTask> widgets =
                () -> new UpdateAccountWidgetsTask(UpdateAccountWidgetActionFactory.create(new AccountWidgetModule()).get());
        SectionNavigationBusinessLogic sections = new SectionNavigationBusinessLogic(new FallbackStorage<>(),
                new MainNavigationConfig(new PreferencesHolder(app.sharedPreferencesProvider.get())), BehaviorSubject.create(),
                new NavigationItemsProvider(), tweaks, new IsAssistantEnabled(new AssistantFlags(context),
                        new ConfigReader(new ConfigWriter(new ConfigHolder(new Preferences(storage)))), tweaks));
        return ScreenProviderFactory.create(null, sessionInfoServiceProvider, performance, TimeProvider::new,
                () -> AppComponent.instance,
                () -> new ExperimentPreferencesStore(context, AppComponent.instance, new Clock(), accountManagerProvider.get(),
                        app.deviceInfoProviderProvider.get()),
                userToMsisdnFeatureProvider,
                components.sessionFunnelProvider, StartupManager::new,
                app.jobDispatcherProvider::get, broadcasts, app.neoProvider, timer::get, timer::get,
                profileProvider,
                () -> new ServerConfigTask(app.endpointConfigRepositoryProvider.get()), accountDomainManagerProvider,
                () -> new SecureSessionMapperHelper(phoneFactory()), syncDispatcherProvider, EligibilityMapper::new,
                () -> new AvatarConfigRepository(new ProfileCache(new DeferredFactory()), new AvatarConfigStorage(new DeferredFactory(),
                        app.jobDispatcherProvider.get(), new PreferenceStore(app.sharedPreferencesProvider.get()),
                        new ContextUtils(context)), deferredManagerProvider.get()),
                new SecureSessionViewStateFactory(null, SizeMapper_Factory.create()), supportChat, configManagerProvider,
                new SecureSessionRealtimeConfigFactory(null,
                        new SecureSessionConfigMapperFactory(() -> new BalanceTransferConfigMapper(new MoneyAmountToNumberMapper()))::get),
                PttConfigMapper::new,
                () -> new PttConfigRepository(new PttSettingsHolder(new DeferredFactory()),
                        new SettingsStore(new DeferredFactory(), app.jobDispatcherProvider.get(), storage), deferredManagerProvider.get()),
                SecureSessionCachePolicyFactory.create(null, OptionalPhoneMapper_Factory.create()),
                statsConfig,
                () -> components.voipScreens.get().voipFlagsManagerProvider.get(),
                sessionConfig,
                contactsSyncManagerProvider, MutableStringValue::new, () -> new DeviceUpdateDispatcher(new DeviceCache()),
                SecureSessionSectionFactory.create(null, LoggingConfigMapperFactory.create()), valueDispatcherProvider,
                SecureSessionRetryStateFactory.create(null, UserMapper_Factory.create()),
                () -> new RegistrationStateHolder(registrations),
                SecureSessionRegistrationStateFactory.create(null, () -> new SecureSessionRegistrationMapper(push)),
                () -> new UpdateDispatcher(new ValueCache(new DeferredFactory()), new ProxyConfigStorage(new DeferredFactory(),
                        app.jobDispatcherProvider.get(), storage, storage), deferredManagerProvider.get()),
                ProvideSessionResponseFactory.create(null, LocaleMapper_Factory.create()), this::phoneFactory,
                () -> new SessionComponents(new PowerTracker<>(new EventFactory<>(Collections.emptyList()),
                        new StatEventRepository(), new Clock()),
                        IntervalStatisticsContainerFactory.create(Clock::new, ForegroundFlagsFactory.getInstance()).get(),
                        statisticsDispatcherProvider.get()),
                () -> new SetCustomerUserIdAndLoginTracker(appsFlyer), components.sessionRenewalListenersProvider,
                () -> new NovumLoginStatsClient(statisticsApiProvider.get(), app.deviceInfoProviderProvider.get()),
                accountManagerProvider,
                () -> new WebCookiesRepository(app.sharedPreferencesProvider.get(), app.credentialsHolderProvider.get(),
                        new SystemInformationProvider(context)),
                () -> new StagingVersionController(new PreferencesStagingVersionStore(app.sharedPreferencesProvider.get()),
                        new InMemoryStagingVersionStore(), new StagingVersionLogger()),
                ProvideSessionFactory_Factory.create(null, StagingVersionMapper::new), HomeScreenSectionMapper::new,
                SecureSessionIpCommsSettingsFactory.create(null, IpCommsSettingsMapperFactory.of(this::sessionStateRepository)::get),
                this::sessionStateRepository,
                () -> new DiagnosticsUploader(new DiagnosticsService(app.neoProvider.get()), new DiagnosticReportGenerator(context,
                        app.deviceInfoProviderProvider.get(), app.jobDispatcherProvider.get()), context),
                WebCookiesMapper::new, DeferredFactory::new,
                () -> new ConfigWriter(new ConfigHolder(new Preferences(storage))),
                SecureSessionConverter_Factory.create(() -> new OnboardingCardResolver(
                        AccountsSourceProvider.provide(new UserAccountsSource(accountManagerProvider.get())), new DeferredFactory(),
                        new GetTweakOnboardingBotCardId(tweaks), new GetTweakMultiloginOnboardingBotCardId(tweaks)), DeferredFactory::new),
                () -> new CallOnboardingRepository(storage), () -> numbers,
                () -> new ContactsSyncWriter(new ContactsApiClient(app.neoProvider.get()), new SyncConfigMapper(),
                        ContactsCacheControllerFactory.create(() -> storage, Clock::new).get(),
                        () -> new ContactsApiErrorHandler(components.contactsScreens.get().contactsEventListenerProvider.get())),
                () -> new AnalyticsReporter(analyticsTrackerProvider.get()),
                () -> new SessionRequestDevelopmentAnalyticsTracker(analyticsTrackerProvider.get()),
                SecureSessionSaverFactory.create(() -> new PreferenceStore(app.sharedPreferencesProvider.get())),
                SecureSessionLockConfigMapper::new, () -> new CommsHubConfigRepository(storage),
                () -> new ReportDispatcher(new PreferenceStoreHolder(storage)), FlagsMapper_Factory.create(),
                TaskSetFactory.create(() -> new CallbackTask(components.sessionFunnelProvider.get(),
                                components.contactsScreens.get().setUpSyncServices()),
                        sessionRenew, this::sessionConfigUpdater, profileData,
                        () -> new ContactsLoginTask(components.contactsScreens.get().contactsEventListenerProvider.get()),
                        widgets, () -> new UserActivityTask(new SendUserEvent(userEvents))),
                ReportTaskSetFactory.create(profileData, () -> new AnalyticsSessionScheduler(systemStatisticsProvider.get(),
                                new AlarmScheduler((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)),
                                new SystemStatisticsScheduler(context), new NavigationModesHolder(statsConfig.get())),
                        sessionRenew, this::sessionConfigUpdater, widgets),
                InstallAppUrlStore::new, () -> new StatisticsUserPropertiesUpdater(analyticsTrackerProvider.get()),
                () -> new SetInitialSectionIfNeededAction(sections), supportChat,
                connectivityDiagnosticsRepositoryProvider::get,
                () -> new EnableDevelopmentStatistics(new DevelopmentStatisticsConfigRepository(storage, new Clock())),
                () -> new SaveChannelsContentConfig(new ChannelsConfigRepository(new ChannelsConfigStorage(storage))),
                () -> userEvents, () -> new ForegroundUpdateDispatcher(broadcasts.get()), () -> pushRepository).get();
    }

    /** The app config: cached, stored, with the chat's ping and connection settings (ScreenComponents keeps the one). */
    public ConfigManager newConfigManager() {
        return new ConfigManager(new ConfigMemoryCache(new DeferredFactory()),
                new ConfigStorage(new DeferredFactory(), app.jobDispatcherProvider.get(), keyValueStorageProvider.get()),
                deferredManagerProvider.get(), new PingTimingConfig(),
                new ConnectionConfig(new NetworkStatus(app.contextProvider.get(), networkStateChecker())),
                tweakPreferencesProvider.get());
    }

    public LoginRepository newLoginRepository() {
        AccountRepository accounts = new AccountRepositoryImpl(keyValueStorageProvider.get(), new DeferredFactory(),
                app.jobDispatcherProvider.get());
        // AccessCredentials keeps a repository that it never reads; the two would otherwise need each other.
        return new LoginRepository(new DeferredFactory(), app.jobDispatcherProvider.get(),
                new AutoLoginProviders(NoOpAutoLogin::new, HttpAutoLogin::new), new LoginApi(app.neoProvider.get()),
                new CodeRequestMapper(), new CountryCodeMapper(), new CodeConfigMapper(), new SignUpConfigMapper(),
                new OpenIdConfigMapper(), new SmsAutoFillMapper(),
                new AccessCredentials(accountManagerProvider.get(), null, new DeferredFactory()), phoneFactory(),
                new CodeConfigStore(keyValueStorageProvider.get(), new CodeConfigFromDtoMapper(), new CodeConfigToDtoMapper(),
                        new CountryCodeToModelMapper(), new CountryCodeFromModelMapper(), new CodeConstraintsFromDtoMapper(),
                        new CodeConstraintsToDtoMapper()),
                new NovumLoginStatsClient(statisticsApiProvider.get(), app.deviceInfoProviderProvider.get()),
                new FeedbackMapper(), accounts, accounts, new Base64Utils(), new SecureRandomProvider(), new UriParser(),
                new LoginConfig(tweakPreferencesProvider.get()));
    }

    /** The account's session token for the recovery url: asked of its source when the recovery url is built. */
    SessionTokenProvider sessionTokenSource() {
        return TokenProviderFactory.provideTokenProvider(new SessionTokenSource(app.neoProvider.get(),
                accountManagerProvider.get().storage, app.clientInfoProvider.get()));
    }

    /** The special numbers: the session's special phones, as the calls' number check reads them (one NumberConfigSource, two branches). */
    NumberConfigSource numberConfig() {
        return new NumberConfigSource(sessionStateRepository());
    }

    /** Phone numbers as the session config's region reads them. */
    PhoneFactory phoneFactory() {
        RegionProvider region = new ConfigStringProvider(new GetMVNOSessionConfigImpl(accountDomainManagerProvider.get()));
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        ShortNumberInfo shortNumbers = ShortNumberInfo.getInstance();
        return new PhoneFactory(new PhoneTypeFactory(app.contextProvider.get()), region, new MutableStringValue(),
                new RegionPhoneNumberFormatter(util, shortNumbers, region), new PhoneNumberTypeResolver(util),
                util, new PhoneNumberValidator(util), shortNumbers,
                new EmergencyNumberChecker(region, numberConfig()),
                new PhoneNumberFormatter());
    }

    /** The web settings that the session config gives. */
    GetWebConfiguration webConfiguration() {
        return new GetWebConfigurationAdapter(new GetMVNOSessionConfigImpl(accountDomainManagerProvider.get()));
    }

    /** Opens a url inside the app or in the app that its protocol names. */
    UrlNavigator urlNavigator(Context context) {
        GetWebConfiguration webConfiguration = webConfiguration();
        return new UrlNavigator(OpenUrlIntentProviderFactory.provideOpenUrlIntentProvider(context),
                new ExternalProtocolRouter(Collections.<ExternalProtocolHandler>singletonList(new SMSProtocolHandler())),
                context, new GetWebNavigationModeForUrl(webConfiguration),
                new SecureUriValidator(webConfiguration,
                        new WebHasLoggedAccountAdapter(new SessionFlagProvider(accountManagerProvider.get()))),
                webConfiguration);
    }

    /** The account's users from the server (the own user updated among them), their numbers read through this cache. */
    UserLoader userLoader(PhoneNumberCache numbers) {
        return new UserLoader(new NetworkUsersLoader(app.neoProvider.get(), new UserInfoMapper(
                new ContactLinkBuilder(components.serverConfigSourceProvider.get()), phoneFactory(), numbers,
                new ContactEntryBuilder(numbers, new PrimaryFirstComparatorFactory().get()))),
                app.appPreferencesProvider.get(), new UserInfoUpdater(app.appPreferencesProvider.get()));
    }

    /** Where the login screens go next: the main screen, phone verification, the login's end. */
    LoginNavigator loginNavigator(Activity activity) {
        ActiveAccountManager accountManager = accountManagerProvider.get();
        return new LoginNavigator(activity,
                new MainActivityNavigator(activity, new CurrentUserIdProvider(accountManager)),
                new VerifyPhoneCommandFactory(activity, new VerifyPhoneFlowStatisticsClient(statisticsApiProvider.get())),
                loginRouter(activity),
                new SessionResetter(accountManager), new SessionFlagProvider(accountManager), urlNavigator(activity));
    }

    /** The screen's feedback: dialogs and toasts, with the login's way back. */
    FeedbackFactory feedbackFactory(Activity activity, LoginNavigator navigator) {
        return new FeedbackFactory(activity, new DeferredFactory(), new FeedbackProvider(activity),
                resourceWrapperProvider.get(), navigator);
    }

    private ConnectivityDiagnosticsRepository newConnectivityDiagnosticsRepository() {
        return new ConnectivityDiagnosticsRepository(new SessionConfigSource(components.mainScreens.get().sessionConfigManager()),
                keyValueStorageProvider.get());
    }

    NetworkStateChecker networkStateChecker() {
        return new NetworkStateCheckerProvider(new TelephonyManagerFactory(null, app.contextProvider),
                new ConnectivityManagerFactory(null, app.contextProvider)).get();
    }

    /** The device as the server's requests describe it. */
    SystemUtils systemUtils() {
        Context context = app.contextProvider.get();
        return new SystemUtils(context, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE),
                networkStateChecker(), new DeviceInfo(DeviceInfo.getDeviceName(), Build.MANUFACTURER, Build.MODEL));
    }

    /** Signs up on the server, then logs in with the new account. */
    SignUpInteractor signUpInteractor() {
        return SignUpInteractorFactory.proxyNewSignUpInteractor(NeoWrapperFactory.create(app.neoProvider.get()), new DeferredFactory(),
                app.jobDispatcherProvider.get(),
                new AccessCredentials(accountManagerProvider.get(), loginRepositoryProvider.get(), passwordLogin(),
                        new DeferredFactory()));
    }

    /** The login API's password login (a user name and password traded for the account's token). */
    ElrefenLoginRepository passwordLogin() {
        return ElrefenLoginRepositoryFactory.create(ElrefenLoginApiClientFactory.create(app.neoProvider::get)::get).get();
    }

    SignUpNavigator signUpNavigator(Activity activity) {
        return new SignUpNavigator(activity,
                DoubleCheck.lazy(() -> new MainActivityNavigator(activity, new CurrentUserIdProvider(accountManagerProvider.get()))),
                DoubleCheck.lazy(() -> loginNavigator(activity)),
                new VerifyPhoneCommandFactory(activity, new VerifyPhoneFlowStatisticsClient(statisticsApiProvider.get())));
    }

    /**
     * One login session's screens: they share the session's repository (the login's steps) from the
     * phone number to the code, the password, the sign-up and the open id pages.
     */
    LoginComponent newLoginComponent() {
        LoginRepository repository = newLoginRepository();
        return new LoginComponent() {
            @Override
            public LoginPhoneActivity.InjectionComponent loginPhoneSubcomponent(ActivityModule module) {
                // One view model for the screen: BaseActivity injects again on each resume, and the screen keeps the
                // countries and the number that onCreate's view model loaded and its text watcher formats.
                Activity a = module.activity;
                ResourceWrapper resources = resourceWrapperProvider.get();
                PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                LoginPhoneViewModel viewModel = new LoginPhoneViewModel(a, new ItemListViewModel(resources),
                        new ContactsProviderImpl(repository), new SessionIdProviderImpl(repository),
                        new DisplayNameProviderImpl(repository), resources, loginFlowNavigator(a, repository),
                        new StartLoginActionImpl(repository), feedbackFactory(a, loginNavigator(a)),
                        new LookupProviderImpl(repository), loginStatsClient(), new TokenProviderImpl(repository), util,
                        new RegionPhoneNumberFormatter(util, ShortNumberInfo.getInstance(),
                                new ConfigStringProvider(new GetMVNOSessionConfigImpl(accountDomainManagerProvider.get()))),
                        new AnalyticsReporter(analyticsTrackerProvider.get()), new CursorController());
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    activity.viewModel = viewModel;
                };
            }

            @Override
            public LoginCodeActivity.InjectionComponent loginCodeSubcomponent(ActivityModule module) {
                // One view model for the screen (injected again on each resume): the code's state stays with onCreate's.
                Activity a = module.activity;
                ResourceWrapper resources = resourceWrapperProvider.get();
                CodeVerificationViewModel viewModel = new CodeVerificationViewModel(new ItemListViewModel(resources),
                        feedbackFactory(a, loginNavigator(a)), new ResendCodeActionImpl(repository),
                        loginFlowNavigator(a, repository), new CodeConfigProviderImpl(repository),
                        new LoginActionImpl(repository), new SocialLoginActionImpl(repository), new Clock(), resources,
                        app.jobDispatcherProvider.get(), loginStatsClient(), new TokenProviderImpl(repository),
                        busProvider.get(), new AnalyticsReporter(analyticsTrackerProvider.get()),
                        new SmsEventBus(a, busProvider.get()));
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    activity.viewModel = viewModel;
                };
            }

            @Override
            public LoginPasswordActivity.InjectionComponent loginPasswordSubcomponent(ActivityModule module) {
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    Activity a = module.activity;
                    ResourceWrapper resources = resourceWrapperProvider.get();
                    activity.viewModel = new LoginPasswordViewModel(new ItemListViewModel(resources),
                            loginFlowNavigator(a, repository), new AlternativeLoginActionImpl(repository), resources,
                            feedbackFactory(a, loginNavigator(a)), loginStatsClient(), new TokenProviderImpl(repository));
                };
            }

            @Override
            public LoginLoaderActivity.InjectionComponent loginLoaderSubcomponent(ActivityModule module) {
                // One view model for the screen (injected again on each resume): onResume reads the config request of onCreate's.
                Activity a = module.activity;
                LoginLoaderViewModel viewModel = new LoginLoaderViewModel(new LoginConfigProviderImpl(repository),
                        loginFlowNavigator(a, repository), feedbackFactory(a, loginNavigator(a)),
                        new GetLaunchedOpenIdFlowMode(repository));
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    activity.viewModel = viewModel;
                };
            }

            @Override
            public com.elrefen.messenger.global.novum.ui.view.StartActivity.InjectionComponent startActivitySubcomponent(
                    ActivityModule module) {
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    Activity a = module.activity;
                    LoginFlowNavigator navigator = loginFlowNavigator(a, repository);
                    StartActivityMembersInjector.injectMembers(activity, new StartViewModel(a, navigator,
                            new InitLoginProviderImpl(repository), new RegistrationRouter(), feedbackFactory(a, loginNavigator(a)),
                            loginStatsClient(), new TokenProviderImpl(repository), new LoginConfigProviderImpl(repository),
                            new LoginConfig(tweakPreferencesProvider.get()), new AnalyticsReporter(analyticsTrackerProvider.get()),
                            networkStateChecker()));
                    StartActivityMembersInjector.injectMembers(activity, (TaskRunner) app.jobDispatcherProvider.get());
                    StartActivityMembersInjector.injectMembers(activity, navigator);
                };
            }

            @Override
            public SignUpActivity.Component signUpSubcomponent(ActivityModule module) {
                // One view model for the screen (injected again on each resume): back reads the form's name and password.
                Activity a = module.activity;
                ResourceWrapper resources = resourceWrapperProvider.get();
                NovumSignUpViewModel viewModel = new NovumSignUpViewModel(new ItemListViewModel(resources),
                        new UserProfileProviderImpl(repository), new SignUpActionImpl(repository),
                        new StartSignUpActionImpl(repository), loginFlowNavigator(a, repository), resources,
                        feedbackFactory(a, loginNavigator(a)), loginStatsClient(), new TokenProviderImpl(repository));
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    activity.viewModel = viewModel;
                };
            }

            @Override
            public OpenIdConnectActivity.Component openIdConnectSubcomponent(ActivityModule module) {
                // The login mode, user context and after-login url come from the intent's extras (Dart).
                // One view model for the screen (injected again on each resume): the page's return URL pattern stays
                // with the one onCreate loaded, which the web view's client asks.
                Activity a = module.activity;
                LoginConfig userSession = new LoginConfig(tweakPreferencesProvider.get());
                OpenIdConnectViewModel viewModel = new OpenIdConnectViewModel(new CheckableProgressViewModel(resourceWrapperProvider.get()),
                        loginFlowNavigator(a, repository), new UserAgentBuilderFactory("", "Messenger"),
                        app.deviceInfoProviderProvider.get(),
                        new CacheClearerImpl(new LoginDependencies(new CookieClearer(a), new DeferredFactory())),
                        busProvider.get(), new OpenIdConnectStatsClient(statisticsApiProvider.get(),
                                app.deviceInfoProviderProvider.get()),
                        new SmsEventBus(a, busProvider.get()), userSession, new UriParser());
                // One for the screen too: onCreate hands it the web view and the filler script.
                SmsAutoFillJsApi smsAutoFill = new SmsAutoFillJsApi(new DeferredFactory(),
                        SmsAutoFillJsApiFactory.createSmsAutoFillJsApi());
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    activity.userSession = userSession;
                    activity.viewModel = viewModel;
                    activity.analyticsInterface = new AnalyticsWebInterface(analyticsTrackerProvider.get());
                    activity.smsAutoFillJsApi = smsAutoFill;
                };
            }

            @Override
            public OpenIdConnectProgressActivity.Component openIdConnectProgressSubcomponent(ActivityModule module) {
                // One view model for the screen (injected again on each resume): the login it runs stays its own.
                Activity a = module.activity;
                LoginConfig userSession = new LoginConfig(tweakPreferencesProvider.get());
                LoginProgressViewModel viewModel = new LoginProgressViewModel(repository, loginFlowNavigator(a, repository),
                        feedbackFactory(a, loginNavigator(a)), resourceWrapperProvider.get(), userSession,
                        new AnalyticsReporter(analyticsTrackerProvider.get()));
                return activity -> {
                    components.injectBaseActivity(activity, module);
                    activity.userSession = userSession;
                    activity.viewModel = viewModel;
                };
            }

            @Override
            public LoginRepository getLoginStepController() {
                return repository;
            }
        };
    }

    AccountRepository accountRepository() {
        return new AccountRepositoryImpl(keyValueStorageProvider.get(), new DeferredFactory(), app.jobDispatcherProvider.get());
    }

    NfeStatsClient nfeStatsClient() {
        return new NfeStatsClient(statisticsApiProvider.get(),
                ProvidedAppConfigHolderFactory.provideAppConfigHolder(new UserDataHolder(valueDispatcherProvider.get())));
    }

    /** Where the login session's screens go next. */
    LoginFlowNavigator loginFlowNavigator(Activity activity, LoginRepository repository) {
        ActiveAccountManager accountManager = accountManagerProvider.get();
        return new LoginFlowNavigator(activity, new MainActivityNavigator(activity, new CurrentUserIdProvider(accountManager)),
                feedbackFactory(activity, loginNavigator(activity)), repository, new CountryCodeBundles(),
                new SessionFlagProvider(accountManager), new SessionResetter(accountManager),
                new LoginConfig(tweakPreferencesProvider.get()), new CustomTabsHelper(activity),
                new OpenIdFlowLaunchedUseCase(repository), new GetLaunchedOpenIdFlowMode(repository), urlNavigator(activity));
    }

    NovumLoginStatsClient loginStatsClient() {
        return new NovumLoginStatsClient(statisticsApiProvider.get(), app.deviceInfoProviderProvider.get());
    }

    SubscribeToNonAuthenticatedPush subscribeToNonAuthenticatedPush() {
        return new SubscribeToNonAuthenticatedPush(new NonAuthenticatedPushSubscribeTaskScheduler(
                new WorkRequestWrapperProvider(app.contextProvider.get()), app.jobDispatcherProvider.get()));
    }

    /** Where a finished login goes: the main screen, or the migration of the old credentials first. */
    LoginRouter loginRouter(Activity activity) {
        return new LoginRouter(activity, new LoginConfig(tweakPreferencesProvider.get()), new FeedbackProvider(activity),
                new SessionStore(), new StartMigrateLegacyCredentials(new CredentialsMigrationRepository(
                        new DeferredFactory(), new ObSpecificCredentialsMigrator())),
                subscribeToNonAuthenticatedPush());
    }

    /** The phone check's server side, with the session it keeps while the user types the code. */
    PhoneVerificationRepository phoneVerificationRepository() {
        return new PhoneVerificationRepository(new NeoHolder(app.neoProvider.get()), new DeferredFactory(),
                new VerificationSessionStore(keyValueStorageProvider.get(), app.jobDispatcherProvider.get()),
                new CountryCodeMapper(), accountManagerProvider.get(), featureFlagsProvider.get());
    }

    /** The phone check's steps: each state reaches the others through the one provider. */
    VerifyStateProvider verifyStates(Activity activity, PhoneVerificationRepository repository) {
        VerifyStateProvider[] states = new VerifyStateProvider[1];
        Syncable flags = ProvidedSyncableFactory.create(null, SyncableAdapterFactory.create(syncDispatcherProvider::get)).get();
        // Made here, on the main thread: its call state listener needs a looper, and the states are made on job threads.
        NativeCallMonitor callMonitor = new NativeCallMonitor((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE),
                new TelephonyInfo(activity));
        states[0] = new VerifyStateProvider(() -> new PhoneSubmitState(new DeferredFactory(), states[0]),
                () -> new ConfigCheckState(new DeferredFactory(), states[0],
                        ProvidedBadgeTargetFactory.provideBadgeTarget(new PromiseConfigHolder(syncDispatcherProvider.get()))),
                () -> new RequestCodeStep(new DeferredFactory(), states[0], new RemoteChallengeRequester(repository)),
                () -> new CodeCheckState(new DeferredFactory(), states[0]),
                () -> new CodeVerifyState(new DeferredFactory(), states[0], new VerificationGateway(repository), flags,
                        EnabledCheckProvider.create(null, LoggedOutFlagProviderFactory.create(accountManagerProvider)::get).get(),
                        featureFlagsProvider.get()),
                () -> new CancelState(new DeferredFactory(), states[0]),
                () -> new SessionRenewState(new DeferredFactory(), states[0], loginSessionReceiverProvider.get(), callMonitor, flags),
                () -> new AbortState(new DeferredFactory(), states[0]),
                () -> new ResetCodeState(new DeferredFactory(), states[0]),
                () -> new AbortVerificationState(new DeferredFactory(), states[0]),
                () -> new IdleState(new DeferredFactory(), states[0]),
                () -> new ResetCodeStep(new DeferredFactory(), states[0]),
                () -> new SessionCheckState(new DeferredFactory(), states[0], new SessionFlagProvider(accountManagerProvider.get()),
                        LogoutUseCaseProvider.provide(new UserLogoutAction(accountManagerProvider.get()))),
                () -> new SuspendedState(new DeferredFactory(), states[0]));
        return states[0];
    }

    /** The string checks of the login forms: phone numbers and email addresses. */
    StringPredicate phoneNumberPredicate() {
        return StringPredicateProviderFactory.provide(new PhoneNumberPredicate());
    }

    StringValidator emailValidator() {
        return StringValidatorProviderFactory.provide(new EmailAddressValidator());
    }

    public CountryCodePickerActivity.CountryCodePickerComponent countryCodePickerBuilder(ActivityModule module) {
        return activity -> {
            activity.viewModel = new CountryCodePickerViewModel(
                    new ItemListViewModel(resourceWrapperProvider.get()), app.jobDispatcherProvider.get());
            activity.adapter = new CountryCodeAdapter(module.activity, new CountryCodeBinderSet(new CountryCodeItemBinder()));
            activity.searchBinder = new SearchBinderFactory();
            activity.argsParser = new CountryCodeBundles();
        };
    }

    public FacebookLoginActivity.Builder facebookLoginBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.presenter = new FacebookLoginPresenter();
            activity.injector = new FacebookLoginStarter(activity.presenter);
        };
    }

    public GoogleLoginActivity.Builder googleLoginBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.jobExecutor = app.jobDispatcherProvider.get();
        };
    }

    public SystemStatisticsBroadcastReceiver.Injector systemStatisticsReceiverBuilder() {
        return receiver -> receiver.statisticsSender =
                new StatisticsSender(systemStatisticsProvider.get(), analyticsTrackerProvider.get());
    }

    public MessengerAuthenticatorService.AuthenticatorComponent messengerAuthenticatorBuilder() {
        return service -> {
            service.dispatcher = new ServicesSupport(service, new ChannelNotificationBuilderProvider(service),
                    (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
            service.authenticator = new MessengerAuthenticator(app.contextProvider.get());
        };
    }

    public LoginSession createLoginSession() {
        return loginSessionProvider.get();
    }

    public VerifyPhoneActivity.VerifyPhoneComponent verifyPhoneBuilder(ActivityModule module) {
        Activity a = module.activity;
        // The screen and its fragments share the phone check's repository.
        PhoneVerificationRepository repository = phoneVerificationRepository();
        VerifyPhoneFlowStatisticsClient statistics = new VerifyPhoneFlowStatisticsClient(statisticsApiProvider.get());
        return new VerifyPhoneActivity.VerifyPhoneComponent() {
            @Override
            public void onResult(VerifyPhoneActivity activity) {
                SessionFlagProvider loggedIn = new SessionFlagProvider(accountManagerProvider.get());
                FeedbackFactory feedback = feedbackFactory(a, loginNavigator(a));
                activity.presenter = new VerifyPhoneFlowController(app.appPreferencesProvider.get(),
                        new VerificationStateMachine(verifyStates(a, repository)), busProvider.get(),
                        new ReturnMainActionParams(a, ProvidedBadgeTargetFactory.provideBadgeTarget(
                                new PromiseConfigHolder(syncDispatcherProvider.get())), loginRouter(a), urlNavigator(a),
                                loggedIn, new Analytics(analyticsTrackerProvider.get())),
                        new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())), statistics, loginNavigator(a),
                        loggedIn, new SmsEventBus(a, busProvider.get()));
                activity.argsParser = new CountryCodeBundles();
                activity.feedbackFactory = feedback;
                activity.resultDispatcher = new FeedbackPrompt(feedback);
                activity.stateStore = new ScreenTransitionController(new ScreenAnalyticsTracker(analyticsTrackerProvider.get()),
                        a, lastShownScreenProvider.get(), app.jobDispatcherProvider.get());
                activity.askExitFragmentFactory = new AskExitFragmentFactory();
                activity.errorFragmentFactory = new ErrorFragmentFactory();
                activity.retryFragmentFactory = new RetryFragmentFactory();
                activity.loadingFragmentFactory = new LoadingFragmentFactory();
                activity.numberFragmentFactory = new NumberFragmentFactory();
                activity.callbackHandler = statistics;
                activity.analytics = featureFlagsProvider.get();
            }

            @Override
            public AskExitDialogFragment.Component createAskExitComponent() {
                return fragment -> { };
            }

            @Override
            public ErrorFragment.Component createErrorComponent() {
                return fragment -> {
                    fragment.viewModel = new CodeInputViewModel(statistics, resourceWrapperProvider.get(), new Clock(),
                            app.jobDispatcherProvider.get());
                    fragment.countryCodeProvider = new CountryCodeBundles();
                };
            }

            @Override
            public RetryDialogFragment.Component createRetryDialogComponent() {
                // The fragment that opens the dialog sets its callback.
                return fragment -> { };
            }

            @Override
            public LoadingFragment.Subcomponent getLoadingSubcomponent() {
                return fragment -> { };
            }

            @Override
            public PhoneInputFragment.Component createComponent() {
                return fragment -> {
                    PhoneFactory phones = phoneFactory();
                    PhoneInputFragmentInjector.setPresenter(fragment, new VerifyPhonePresenter(new CountryCodeProviderImpl(repository),
                            phones, statistics, new NavigationContext(a, urlNavigator(a)), new StoredMsisdnProviderImpl(repository)));
                    PhoneInputFragmentInjector.setNavigator(fragment, new PhoneInputNavigator());
                    PhoneInputFragmentInjector.setPhoneFactory(fragment, phones);
                    PhoneInputFragmentInjector.setCountryCodeProvider(fragment, new CountryCodeBundles());
                };
            }

            @Override
            public RetryTomorrowDialogFragment.Component createRetryTomorrowComponent() {
                return fragment -> { };
            }

            @Override
            public VerificationErrorDialogFragment.Component createVerificationErrorComponent() {
                return fragment -> { };
            }
        };
    }

    public NfeActivity.NfeComponent nfeBuilder(ActivityModule module) {
        // One presenter for the screen (BaseActivity injects again on each resume): it keeps the view and slides of onCreate.
        Activity a = module.activity;
        NfePresenter presenter = new NfePresenter(
                new PendingSlidesLoader(new ActionRunnerDefaults(a), new DeferredFactory(), walkthroughRepositoryProvider.get()),
                WalkthroughDisplayerProvider.provideDisplayer(new ShowWalkthroughTask(new ActionRunnerDefaults(a),
                        new DeferredFactory(), walkthroughRepositoryProvider.get())),
                new NfeStatsClient(statisticsApiProvider.get(),
                        ProvidedAppConfigHolderFactory.provideAppConfigHolder(new UserDataHolder(valueDispatcherProvider.get()))),
                new SmartActionTracker(new Analytics(analyticsTrackerProvider.get())));
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.presenter = presenter;
            activity.screenTracker = new ScreenTransitionController(new ScreenAnalyticsTracker(analyticsTrackerProvider.get()),
                    a, lastShownScreenProvider.get(), app.jobDispatcherProvider.get());
        };
    }

    public ForgotPasswordActivity.Builder forgotPasswordBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            LoginNavigator navigator = loginNavigator(module.activity);
            ResourceWrapper resources = resourceWrapperProvider.get();
            activity.viewModel = new ForgotPasswordViewModel(new ItemListViewModel(resources), emailValidator(),
                    new PasswordResetServiceImpl(new UserContextProvider(sessionInfoServiceProvider.get())), navigator,
                    resources, feedbackFactory(module.activity, navigator));
        };
    }

    /** The e-mail step of the sign-up; one view model for the screen (BaseActivity injects again on each resume). */
    public com.elrefen.messenger.global.signup.view.SignUpActivity.Builder signUpBuilder(ActivityModule module) {
        Activity a = module.activity;
        LoginNavigator navigator = loginNavigator(a);
        ResourceWrapper resources = resourceWrapperProvider.get();
        EmailStepViewModel viewModel = new EmailStepViewModel(new ItemListViewModel(resources),
                new SignUpViewModel.Router(() -> (SignUpViewModel.Navigator) a),
                new EmailCredentialsValidatorImpl(signUpInteractor()), feedbackFactory(a, navigator), resources,
                new OAuthTokenValidatorImpl(signUpInteractor()));
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.viewModel = viewModel;
            activity.loginNavigator = navigator;
        };
    }

    public StartActivity.Builder startBuilder(ActivityModule module) {
        // One set of view models for the screen (BaseActivity injects again on each resume): back reads the form's
        // expanded state and the bindings hold onCreate's.
        Activity a = module.activity;
        LoginNavigator navigator = loginNavigator(a);
        ResourceWrapper resources = resourceWrapperProvider.get();
        OpenUrlCommandFactory openUrl = new OpenUrlCommandFactory(a, urlNavigator(a));
        RecoveryUrlProvider recoveryUrl = RecoveryUrlProviderFactory.provideRecoveryUrlProvider(new RecoveryUrlJob(
                new JobExecutorImpl(new JobConfigHolder(), app.jobDispatcherProvider.get()), new DeferredFactory(),
                new RecoveryUrlDependencies(new NeoEntryPointProvider(app.neoProvider.get()),
                        sessionTokenSource())));
        StartFormViewModel loginForm = new StartFormViewModel(navigator, analyticsTrackerProvider.get());
        StartScreenViewModel registrationForm = new StartScreenViewModel(new PendingSlidesLoader(
                new ActionRunnerDefaults(a), new DeferredFactory(),
                walkthroughRepositoryProvider.get()),
                navigator, resources, analyticsTrackerProvider.get());
        LoginViewModel loginViewModel = new LoginViewModel(
                components.chatScreens.get().connectionMonitorProvider.get(),
                new AccessCredentials(accountManagerProvider.get(), loginRepositoryProvider.get(), passwordLogin(),
                        new DeferredFactory()),
                navigator, phoneNumberPredicate(), emailValidator(),
                new ConfirmDialogPresenter(a, () -> new ConfirmFlow(recoveryUrl, openUrl)), openUrl, recoveryUrl, resources,
                new GlobalLoginStatisticsClient(statisticsApiProvider.get(), emailValidator(), phoneNumberPredicate()));
        return activity -> {
            components.injectBaseActivity(activity, module);
            StartActivityInjector.injectLoginForm(activity, loginForm);
            StartActivityInjector.injectRegistrationForm(activity, registrationForm);
            StartActivityInjector.injectLoginViewModel(activity, loginViewModel);
            StartActivityInjector.injectKeyboardDetector(activity,
                    new SoftKeyboardDetector(app.sharedPreferencesProvider.get(), resources));
            StartActivityInjector.injectDependency(activity, app.jobDispatcherProvider.get());
            StartActivityInjector.injectFeedbackProvider(activity, new FeedbackProvider(a));
        };
    }

    public SignUpWithEmailActivity.Builder signUpWithEmailBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            Activity a = module.activity;
            FeedbackFactory feedback = feedbackFactory(a, loginNavigator(a));
            activity.viewModel = new SignUpWithEmailViewModel(new ItemListViewModel(resourceWrapperProvider.get()),
                    components.chatScreens.get().connectionMonitorProvider.get(), new EmailSignUpDelegate(signUpInteractor()),
                    signUpNavigator(a),
                    new FeedbackPrompt(feedback), feedback, resourceWrapperProvider.get());
        };
    }

    public SignUpWithOAuthActivity.Builder signUpWithOAuthBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            Activity a = module.activity;
            FeedbackFactory feedback = feedbackFactory(a, loginNavigator(a));
            activity.viewModel = new SignUpWithOAuthViewModel(new ItemListViewModel(resourceWrapperProvider.get()),
                    components.chatScreens.get().connectionMonitorProvider.get(), new OAuthSignUpDelegate(signUpInteractor()),
                    signUpNavigator(a), feedback,
                    new FeedbackPrompt(feedback), resourceWrapperProvider.get(), new LoginNavigatorProvider());
        };
    }

    public PinActivity.Builder pinBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            Activity a = module.activity;
            SecureSessionManager secureSession = secureSessionManagerProvider.get();
            AnalyticsTracker tracker = analyticsTrackerProvider.get();
            PendingTaskTrigger trigger = PendingTaskTriggerProvider.provide(
                    new RefreshPendingTaskTrigger(pendingTasksManagerProvider.get()));
            BiometricNavigator navigator = new BiometricNavigator(a, new PendingTaskChecker(pendingTaskStateProvider.get()),
                    new PendingTasksExecutor(new GetPendingTaskToExecuteInteractor(pendingTasksManagerProvider.get(),
                            new DeferredFactory(), deferredManagerProvider.get()),
                            new TaskRunnerSelector(new TaskRunners(new WalkthroughAction(a, trigger),
                                    new PimSyncTaskAction(new AskSyncContactsPermissionsCommand(a), trigger),
                                    new PhoneVerificationAction(new VerifyPhoneCommandFactory(a,
                                            new VerifyPhoneFlowStatisticsClient(statisticsApiProvider.get())),
                                            new PhoneVerificationTask(app.jobDispatcherProvider.get(),
                                                    ProvidedBadgeTargetFactory.provideBadgeTarget(new PromiseConfigHolder(syncDispatcherProvider.get()))), trigger),
                                    new OpenSupportConversationAction(new OpenSupportConversationTask(app.jobDispatcherProvider.get()),
                                            trigger),
                                    new PinNfeAction(a, trigger), new IpCommsLineSelectorAction(a, trigger)))),
                    new ValidateBiometric(new BiometricAdapter(a), new SecureSessionAnalytics(tracker),
                            new SecureSessionPinSaveUseCase(secureSession), new SecureSessionAuthUseCase(secureSession),
                            new SecureSessionSettings(tracker)),
                    new LogoutHandlerFactory(LogoutUseCaseProvider.provide(new UserLogoutAction(accountManagerProvider.get())),
                            new RestartAppCommand(a, (AlarmManager) a.getSystemService(Context.ALARM_SERVICE)),
                            new AccountSwitchedCommand(a)),
                    new ScreenTransitionController(new ScreenAnalyticsTracker(tracker), a, lastShownScreenProvider.get(),
                            app.jobDispatcherProvider.get()),
                    new MarkShouldShowPendingTask(pendingTaskStateProvider.get()));
            activity.feedbackProvider = new FeedbackProvider(a);
            activity.viewModel = new PinViewModel(resourceWrapperProvider.get(), activity.feedbackProvider, navigator,
                    new SecureSessionPinSaveUseCase(secureSession), new SecureSessionPinUseCase(secureSession),
                    new SecureSessionAuthUseCase(secureSession), new SecureSessionSaltUseCase(secureSession),
                    new SecureSessionPresetPinUseCase(secureSession), AccountsSourceProvider.provide(
                            new UserAccountsSource(accountManagerProvider.get())),
                    new PinDisabler(secureSession), new SecureSessionAnalytics(tracker), new SecureSessionSettings(tracker),
                    fingerprintCheck(a));
        };
    }

    /** The fingerprint unlock as the device offers it (the Android service from API 23, else none). */
    FingerprintAvailabilityCheck fingerprintCheck(Activity a) {
        SecureSessionManager secureSession = secureSessionManagerProvider.get();
        return new FingerprintAvailabilityCheck(FingerprintServiceProviderFactory.create(null, NoOpFingerprintService::new,
                () -> new AndroidFingerprintService(new FingerprintHelper(a),
                        DoubleCheck.lazy(() -> new SecureSessionController(secureSession)),
                        (KeyguardManager) a.getSystemService(Context.KEYGUARD_SERVICE))).get());
    }

    public PinNfeActivity.Builder pinNfeBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.navigator = new PinActivityNavigator(module.activity);
        };
    }

    public AppsFlyerDeepLinkingActivity.Builder appsFlyerDeepLinkingBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public AskSyncContactsPermissionsActivity.Builder askSyncContactsBuilder() {
        return activity -> {
            components.injectBaseActivity(activity, new ActivityModule(activity));
            activity.presenter = components.contactsScreens.get().askSyncContactsPresenter();
            activity.preferences = new ContactsPermissions(app.sharedPreferencesProvider.get(),
                    new CompatSystemPermissionsManager(app.contextProvider.get()));
            activity.dialogFactory = new DialogFactory(new FeedbackProvider(activity));
        };
    }

    public ContactSyncService.ContactSyncInjector contactSyncServiceBuilder() {
        return service -> {
            service.dispatcher = new ServicesSupport(service, new ChannelNotificationBuilderProvider(service),
                    (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
            service.syncAdapterProvider = ContactSyncAdapter_Factory.create(app.contextProvider,
                    () -> ContactsModuleProvideTaskFactory.create(null, ContactsSyncTaskImpl_Factory.create(
                            () -> new JobExecutorImpl(new JobConfigHolder(), app.jobDispatcherProvider.get()), DeferredFactory::new,
                            () -> new ContactsSettingsStore(keyValueStorageProvider.get()))).get()).get();
        };
    }

    public FcmIntentService.FcmIntentServiceComponent fcmIntentServiceComponent() {
        return service -> {
            service.authRegistrar = new SubscribeToTheConvenientPush(new SessionFlagProvider(accountManagerProvider.get()),
                    new SubscribeToAuthenticatedPush(pushBLProvider.get(),
                            new PendingMessagesFetcher(new DeferredFactory()),
                            new AppsFlyerTrackerModule_ProvideAppsFlyerFactory(null, app.contextProvider, resourceWrapperProvider).get()),
                    subscribeToNonAuthenticatedPush());
            service.pushHandler = new PushHandler(components.chatScreens.get().chatCoreProvider.get(), new PushParser(app.jsonProvider.get()),
                    service, components.assistantScreens.get().showMvnoNotification(service),
                    components.careScreens.get().ticketingPushNotificationHandler(service),
                    new PhonebookChangedProcessor(components.contactsScreens.get().contactsEventListenerProvider.get()),
                    components.chatScreens.get().someoneJoinedPushNotificationProcessor(service),
                    new AppRatingNotificationHandler(() -> new PrefsBackedSettings(keyValueStorageProvider.get())),
                    origin -> loginSessionReceiverProvider.get().renewSessionInfo(origin));
            service.sessionProvider = app.appPreferencesProvider.get();
            service.pushFilter = new SwrveWrapperFactory(null, EnabledSwrveWrapper::new, DisabledSwrveWrapper::new,
                    new SwrveCoreModuleFactory(null, GetSwrveConfigAdapterFactory.getInstance())).get();
            service.timeProvider = new Clock();
            service.analyticsTracker = statisticsDispatcherProvider.get();
        };
    }

    public SyncWorker.Builder syncWorkerBuilder() {
        // The jobs scheduled by tag (JobRequest): a device without a signed-in user subscribes its push token; the
        // settings sync retries what the account's settings store couldn't sync.
        return worker -> worker.jobs = Map.of("non_authenticated_push_subscribe",
                () -> retries -> pushBLProvider.get().activateNonAuthenticatedPush(),
                "sync_settings", () -> new SettingsSyncTask(app.contextProvider.get()));
    }

    public MvnoNotificationDismissedReceiver.Builder mvnoNotificationDismissedBuilder() {
        return receiver -> receiver.callerTarget = new ConfigReloader(accountDomainManagerProvider.get());
    }
}

/*
 * Builds a LoginSessionReceiver for Dagger from a large set of injected providers. create() takes
 * a ScreenModule and the providers and hands them, in the same order, to the private constructor,
 * which stores each in a final field and calls none of them. Each call of get() resolves the
 * providers in statement order and wraps the NovumLoginStatsClient provider in a Lazy instead of
 * resolving it. It then passes the resolved values to a new LoginSessionReceiver and returns it.
 * The factory keeps no state besides these fields, so every get() call yields a separate receiver,
 * and any sharing of dependencies between receivers comes from the providers' own scoping.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.login.network.ApiHomeScreen;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.phone.PhoneFactory;

/**
 * Dagger calls get() whenever it needs a LoginSessionReceiver from this factory. The result is not
 * cached here, so two get() calls on one factory return two distinct receivers.
 */
public final class ScreenProviderFactory implements Factory<LoginSessionReceiver> {
  private final ScreenModule module;
  /**
   * Like every provider field below, this one is final, is set once by the constructor and is
   * first used in get(). Building the factory through create() therefore creates none of the
   * dependencies, and a provider whose get() would fail does so only when a receiver is requested.
   */
  private final Provider<SessionInfoService> sessionInfoServiceProvider;
  private final Provider<PerformanceStatisticsClient> performanceStatisticsClientProvider;
  /**
   * Holds a Provider<TimeProvider>; get() resolves it into timeSource, which is the receiver's
   * third argument.
   */
  private final Provider<TimeProvider> timeSourceProvider;
  private final Provider<AppComponent> appComponentProvider;
  private final Provider<ExperimentPreferencesStore> experimentPreferencesStoreProvider;
  private final Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider;
  private final Provider<SessionFunnel> sessionFunnelProvider;
  /**
   * Typed Provider<StartupManager>. Dagger matches bindings by type, so the value resolved into
   * accountSessionHandler is whatever the graph binds for StartupManager, and it becomes the
   * receiver's seventh argument.
   */
  private final Provider<StartupManager> accountSessionHandlerProvider;
  private final Provider<TaskRunner> taskRunnerProvider;
  private final Provider<BroadcastRegistry> broadcastRegistryProvider;
  /**
   * Neo comes from the com.elrefen.neo.core package rather than this one. Its resolved value is
   * the receiver's twelfth argument, right after reportTaskSet.
   */
  private final Provider<Neo> neoProvider;
  private final Provider<SessionInfoTimingListener> loginSessionNotifierProvider;
  private final Provider<EventBus> sessionEventBusProvider;
  /**
   * This field and the next hold an IdnComponent and a ServerConfigTask. get() resolves them into
   * syncSessionStarter and sessionTokenStore, which the receiver takes as consecutive arguments
   * right after sessionEventBus.
   */
  private final Provider<IdnComponent> syncSessionStarterProvider;
  private final Provider<ServerConfigTask> sessionTokenStoreProvider;
  private final Provider<AccountDomainManager> accountDomainManagerProvider;
  private final Provider<SecureSessionMapperHelper> secureSessionMapperHelperProvider;
  private final Provider<SyncDispatcher> syncDispatcherProvider;
  private final Provider<EligibilityMapper> eligibilityMapperProvider;
  private final Provider<AvatarConfigRepository> avatarConfigRepositoryProvider;
  /**
   * The mapper providers differ only in their type arguments, and a parameterized Provider type
   * accepts only its exact type argument. Passing one mapper provider in another's position in
   * create() therefore fails to compile instead of wiring the wrong mapper.
   */
  private final Provider<Mapper<GetSecureSessionResponse, ViewState>> viewStateMapperProvider;
  /**
   * Its exact type, Provider<SupportChatSessionConfigRepository>, is shared with
   * supportChatConfigUpdaterProvider. Unlike the mapper providers, the two can trade places in
   * create() or the constructor without a compile error, so their positions must be kept in step
   * by hand.
   */
  private final Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepositoryProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<Mapper<GetSecureSessionResponse, RealtimeConfig>> realtimeConfigMapperProvider;
  private final Provider<PttConfigMapper> pttConfigMapperProvider;
  private final Provider<PttConfigRepository> pttConfigRepositoryProvider;
  private final Provider<Mapper<GetSecureSessionResponse, CachePolicy>> cachePolicyMapperProvider;
  private final Provider<CombinedDispatcher> combinedDispatcherProvider;
  private final Provider<VoipFlagsManager> voipFlagsManagerProvider;
  private final Provider<SessionConfigManager> sessionConfigManagerProvider;
  private final Provider<ContactsSyncManager> contactsSyncManagerProvider;
  /**
   * Holds a Provider<Subscription>; its value, userSubscription, is passed between
   * contactsSyncManager and deviceUpdateDispatcher.
   */
  private final Provider<Subscription> userSubscriptionProvider;
  private final Provider<DeviceUpdateDispatcher> deviceUpdateDispatcherProvider;
  /**
   * The source type is the nested GetSecureSessionResponse.ConfigDefaults, not the whole
   * GetSecureSessionResponse that most other mappers here take, so this mapper builds a
   * LoggingConfig from that part alone.
   */
  private final Provider<Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig>> deviceInfoMapperProvider;
  private final Provider<ValueDispatcher> valueDispatcherProvider;
  private final Provider<Mapper<GetSecureSessionResponse, RetryState>> retryStateMapperProvider;
  private final Provider<RegistrationStateHolder> registrationStateHolderProvider;
  private final Provider<Mapper<GetSecureSessionResponse, RegistrationState>> registrationStateMapperProvider;
  private final Provider<UpdateDispatcher> updateDispatcherProvider;
  private final Provider<Mapper<GetSecureSessionResponse, EndpointOverrideState>> endpointOverrideStateMapperProvider;
  /**
   * Lacks the Provider suffix of its neighbours but is still a Provider. get() resolves it into
   * the local named factory, and that PhoneFactory is passed to the receiver right after
   * endpointOverrideStateMapper.
   */
  private final Provider<PhoneFactory> phoneFactory;
  private final Provider<SessionComponents> sessionComponentsProvider;
  private final Provider<SetCustomerUserIdAndLoginTracker> setCustomerUserIdAndLoginTrackerProvider;
  private final Provider<ListenerRegistry> listenerRegistryProvider;
  /**
   * Of all the provider fields, this is the only one whose get() is never called inside get(). It
   * is handed to DoubleCheck.lazy instead, and the receiver gets a method reference to the
   * resulting Lazy.
   */
  private final Provider<NovumLoginStatsClient> loginStatsClientProvider;
  private final Provider<ActiveAccountManager> activeAccountManagerProvider;
  private final Provider<WebCookiesRepository> webCookiesRepositoryProvider;
  private final Provider<StagingVersionController> stagingVersionControllerProvider;
  private final Provider<Mapper<StagingVersionResponse, StagingVersionValue>> stagingVersionMapperProvider;
  /**
   * This mapper and the staging-version mapper above convert ApiHomeScreen and
   * StagingVersionResponse rather than GetSecureSessionResponse. get() stores this one's value as
   * homeScreenSectionMapper, which is the receiver's argument after stagingVersionMapper.
   */
  private final Provider<Mapper<ApiHomeScreen, Section>> homeScreenSectionProvider;
  private final Provider<Mapper<GetSecureSessionResponse, IpCommsSettings>> ipCommsSettingsMapperProvider;
  private final Provider<SessionStateRepository> sessionStateRepositoryProvider;
  private final Provider<DiagnosticsUploader> diagnosticsUploaderProvider;
  private final Provider<Mapper<GetSecureSessionResponse, WebCookies>> webCookiesMapperProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<ConfigWriter> configWriterProvider;
  private final Provider<SecureSessionConverter> secureSessionConverterProvider;
  private final Provider<CallOnboardingRepository> callOnboardingRepositoryProvider;
  private final Provider<PhoneNumberCache> phoneNumberCacheProvider;
  private final Provider<ContactsSyncWriter> contactsSyncWriterProvider;
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  private final Provider<SessionRequestDevelopmentAnalyticsTracker> sessionRequestDevelopmentAnalyticsTrackerProvider;
  /**
   * Holds a Provider<SecureSessionSaver>; get() resolves it into sessionStateHolder, which is
   * passed right after sessionRequestDevelopmentAnalyticsTracker.
   */
  private final Provider<SecureSessionSaver> sessionStateHolderProvider;
  /**
   * Holds a Provider<SecureSessionLockConfigMapper>; its value, configMapper, follows
   * sessionStateHolder in the receiver's arguments.
   */
  private final Provider<SecureSessionLockConfigMapper> configMapperProvider;
  private final Provider<CommsHubConfigRepository> commsHubConfigRepositoryProvider;
  private final Provider<ReportDispatcher> reportDispatcherProvider;
  private final Provider<FlagsMapper> flagsMapperProvider;
  /**
   * This provider and reportTaskSetProvider are declared and resolved near the end, yet their
   * values are the receiver's tenth and eleventh arguments, right after broadcastRegistry. Field
   * order has no effect on argument order.
   */
  private final Provider<TaskSet> taskSetProvider;
  private final Provider<ReportTaskSet> reportTaskSetProvider;
  /**
   * Holds a Provider<InstallAppUrlStore>; get() stores its value as loginFeatureFlags and passes
   * it right after flagsMapper.
   */
  private final Provider<InstallAppUrlStore> loginFeatureFlagsProvider;
  private final Provider<StatisticsUserPropertiesUpdater> statisticsUserPropertiesUpdaterProvider;
  private final Provider<SetInitialSectionIfNeededAction> setInitialSectionIfNeededActionProvider;
  /**
   * The receiver's SupportChatSessionConfigRepository argument, placed after
   * setInitialSectionIfNeededAction, is resolved from this provider.
   */
  private final Provider<SupportChatSessionConfigRepository> supportChatConfigUpdaterProvider;
  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;
  private final Provider<EnableDevelopmentStatistics> enableDevelopmentStatisticsProvider;
  private final Provider<SaveChannelsContentConfig> saveChannelsContentConfigProvider;
  private final Provider<UserEventRepository> userEventRepositoryProvider;
  private final Provider<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider;
  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Private, so instances come only from create(), which passes its arguments through unchanged
   * and in the same order. Nothing here checks an argument for null: a null provider is stored as
   * is, and any failure from it comes later, from get().
   */
  private ScreenProviderFactory(ScreenModule screenModule,
      Provider<SessionInfoService> sessionInfoServiceProvider, Provider<PerformanceStatisticsClient> performanceStatisticsClientProvider,
      Provider<TimeProvider> timeSourceProvider, Provider<AppComponent> appComponentProvider,
      Provider<ExperimentPreferencesStore> experimentPreferencesStoreProvider, Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider,
      Provider<SessionFunnel> sessionFunnelProvider, Provider<StartupManager> accountSessionHandlerProvider,
      Provider<TaskRunner> taskRunnerProvider, Provider<BroadcastRegistry> broadcastRegistryProvider,
      Provider<Neo> neoProvider, Provider<SessionInfoTimingListener> loginSessionNotifierProvider,
      Provider<EventBus> sessionEventBusProvider, Provider<IdnComponent> syncSessionStarterProvider,
      Provider<ServerConfigTask> sessionTokenStoreProvider, Provider<AccountDomainManager> accountDomainManagerProvider,
      Provider<SecureSessionMapperHelper> secureSessionMapperHelperProvider, Provider<SyncDispatcher> syncDispatcherProvider,
      Provider<EligibilityMapper> eligibilityMapperProvider, Provider<AvatarConfigRepository> avatarConfigRepositoryProvider,
      Provider<Mapper<GetSecureSessionResponse, ViewState>> viewStateMapperProvider,
      Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepositoryProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Mapper<GetSecureSessionResponse, RealtimeConfig>> realtimeConfigMapperProvider,
      Provider<PttConfigMapper> pttConfigMapperProvider, Provider<PttConfigRepository> pttConfigRepositoryProvider,
      Provider<Mapper<GetSecureSessionResponse, CachePolicy>> cachePolicyMapperProvider,
      Provider<CombinedDispatcher> combinedDispatcherProvider, Provider<VoipFlagsManager> voipFlagsManagerProvider,
      Provider<SessionConfigManager> sessionConfigManagerProvider, Provider<ContactsSyncManager> contactsSyncManagerProvider,
      Provider<Subscription> userSubscriptionProvider, Provider<DeviceUpdateDispatcher> deviceUpdateDispatcherProvider,
      Provider<Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig>> deviceInfoMapperProvider,
      Provider<ValueDispatcher> valueDispatcherProvider,
      Provider<Mapper<GetSecureSessionResponse, RetryState>> retryStateMapperProvider,
      Provider<RegistrationStateHolder> registrationStateHolderProvider,
      Provider<Mapper<GetSecureSessionResponse, RegistrationState>> registrationStateMapperProvider,
      Provider<UpdateDispatcher> updateDispatcherProvider,
      Provider<Mapper<GetSecureSessionResponse, EndpointOverrideState>> endpointOverrideStateMapperProvider,
      Provider<PhoneFactory> phoneFactory, Provider<SessionComponents> sessionComponentsProvider,
      Provider<SetCustomerUserIdAndLoginTracker> setCustomerUserIdAndLoginTrackerProvider,
      Provider<ListenerRegistry> listenerRegistryProvider, Provider<NovumLoginStatsClient> loginStatsClientProvider,
      Provider<ActiveAccountManager> activeAccountManagerProvider, Provider<WebCookiesRepository> webCookiesRepositoryProvider,
      Provider<StagingVersionController> stagingVersionControllerProvider,
      Provider<Mapper<StagingVersionResponse, StagingVersionValue>> stagingVersionMapperProvider,
      Provider<Mapper<ApiHomeScreen, Section>> homeScreenSectionProvider,
      Provider<Mapper<GetSecureSessionResponse, IpCommsSettings>> ipCommsSettingsMapperProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider, Provider<DiagnosticsUploader> diagnosticsUploaderProvider,
      Provider<Mapper<GetSecureSessionResponse, WebCookies>> webCookiesMapperProvider,
      Provider<DeferredFactory> deferredFactoryProvider, Provider<ConfigWriter> configWriterProvider,
      Provider<SecureSessionConverter> secureSessionConverterProvider, Provider<CallOnboardingRepository> callOnboardingRepositoryProvider,
      Provider<PhoneNumberCache> phoneNumberCacheProvider,
      Provider<ContactsSyncWriter> contactsSyncWriterProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<SessionRequestDevelopmentAnalyticsTracker> sessionRequestDevelopmentAnalyticsTrackerProvider,
      Provider<SecureSessionSaver> sessionStateHolderProvider, Provider<SecureSessionLockConfigMapper> configMapperProvider,
      Provider<CommsHubConfigRepository> commsHubConfigRepositoryProvider, Provider<ReportDispatcher> reportDispatcherProvider,
      Provider<FlagsMapper> flagsMapperProvider, Provider<TaskSet> taskSetProvider,
      Provider<ReportTaskSet> reportTaskSetProvider, Provider<InstallAppUrlStore> loginFeatureFlagsProvider,
      Provider<StatisticsUserPropertiesUpdater> statisticsUserPropertiesUpdaterProvider,
      Provider<SetInitialSectionIfNeededAction> setInitialSectionIfNeededActionProvider, Provider<SupportChatSessionConfigRepository> supportChatConfigUpdaterProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider, Provider<EnableDevelopmentStatistics> enableDevelopmentStatisticsProvider,
      Provider<SaveChannelsContentConfig> saveChannelsContentConfigProvider, Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider, Provider<PushRepository> pushRepositoryProvider) {
    this.module = screenModule;
    this.sessionInfoServiceProvider = sessionInfoServiceProvider;
    this.performanceStatisticsClientProvider = performanceStatisticsClientProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.appComponentProvider = appComponentProvider;
    this.experimentPreferencesStoreProvider = experimentPreferencesStoreProvider;
    this.userToMsisdnFeatureProvider = userToMsisdnFeatureProvider;
    this.sessionFunnelProvider = sessionFunnelProvider;
    this.accountSessionHandlerProvider = accountSessionHandlerProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.broadcastRegistryProvider = broadcastRegistryProvider;
    this.neoProvider = neoProvider;
    this.loginSessionNotifierProvider = loginSessionNotifierProvider;
    this.sessionEventBusProvider = sessionEventBusProvider;
    this.syncSessionStarterProvider = syncSessionStarterProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.accountDomainManagerProvider = accountDomainManagerProvider;
    this.secureSessionMapperHelperProvider = secureSessionMapperHelperProvider;
    this.syncDispatcherProvider = syncDispatcherProvider;
    this.eligibilityMapperProvider = eligibilityMapperProvider;
    this.avatarConfigRepositoryProvider = avatarConfigRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.supportChatSessionConfigRepositoryProvider = supportChatSessionConfigRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.realtimeConfigMapperProvider = realtimeConfigMapperProvider;
    this.pttConfigMapperProvider = pttConfigMapperProvider;
    this.pttConfigRepositoryProvider = pttConfigRepositoryProvider;
    this.cachePolicyMapperProvider = cachePolicyMapperProvider;
    this.combinedDispatcherProvider = combinedDispatcherProvider;
    this.voipFlagsManagerProvider = voipFlagsManagerProvider;
    this.sessionConfigManagerProvider = sessionConfigManagerProvider;
    this.contactsSyncManagerProvider = contactsSyncManagerProvider;
    this.userSubscriptionProvider = userSubscriptionProvider;
    this.deviceUpdateDispatcherProvider = deviceUpdateDispatcherProvider;
    this.deviceInfoMapperProvider = deviceInfoMapperProvider;
    this.valueDispatcherProvider = valueDispatcherProvider;
    this.retryStateMapperProvider = retryStateMapperProvider;
    this.registrationStateHolderProvider = registrationStateHolderProvider;
    this.registrationStateMapperProvider = registrationStateMapperProvider;
    this.updateDispatcherProvider = updateDispatcherProvider;
    this.endpointOverrideStateMapperProvider = endpointOverrideStateMapperProvider;
    this.phoneFactory = phoneFactory;
    this.sessionComponentsProvider = sessionComponentsProvider;
    this.setCustomerUserIdAndLoginTrackerProvider = setCustomerUserIdAndLoginTrackerProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.loginStatsClientProvider = loginStatsClientProvider;
    this.activeAccountManagerProvider = activeAccountManagerProvider;
    this.webCookiesRepositoryProvider = webCookiesRepositoryProvider;
    this.stagingVersionControllerProvider = stagingVersionControllerProvider;
    this.stagingVersionMapperProvider = stagingVersionMapperProvider;
    this.homeScreenSectionProvider = homeScreenSectionProvider;
    this.ipCommsSettingsMapperProvider = ipCommsSettingsMapperProvider;
    this.sessionStateRepositoryProvider = sessionStateRepositoryProvider;
    this.diagnosticsUploaderProvider = diagnosticsUploaderProvider;
    this.webCookiesMapperProvider = webCookiesMapperProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.configWriterProvider = configWriterProvider;
    this.secureSessionConverterProvider = secureSessionConverterProvider;
    this.callOnboardingRepositoryProvider = callOnboardingRepositoryProvider;
    this.phoneNumberCacheProvider = phoneNumberCacheProvider;
    this.contactsSyncWriterProvider = contactsSyncWriterProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.sessionRequestDevelopmentAnalyticsTrackerProvider = sessionRequestDevelopmentAnalyticsTrackerProvider;
    this.sessionStateHolderProvider = sessionStateHolderProvider;
    this.configMapperProvider = configMapperProvider;
    this.commsHubConfigRepositoryProvider = commsHubConfigRepositoryProvider;
    this.reportDispatcherProvider = reportDispatcherProvider;
    this.flagsMapperProvider = flagsMapperProvider;
    this.taskSetProvider = taskSetProvider;
    this.reportTaskSetProvider = reportTaskSetProvider;
    this.loginFeatureFlagsProvider = loginFeatureFlagsProvider;
    this.statisticsUserPropertiesUpdaterProvider = statisticsUserPropertiesUpdaterProvider;
    this.setInitialSectionIfNeededActionProvider = setInitialSectionIfNeededActionProvider;
    this.supportChatConfigUpdaterProvider = supportChatConfigUpdaterProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.enableDevelopmentStatisticsProvider = enableDevelopmentStatisticsProvider;
    this.saveChannelsContentConfigProvider = saveChannelsContentConfigProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.foregroundUpdateDispatcherProvider = foregroundUpdateDispatcherProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  /**
   * Resolves the dependencies before constructing the receiver. If any provider throws, the
   * exception leaves get() before a receiver exists, while the dependencies resolved by earlier
   * statements have already been created. Nothing is kept between calls, so whether this receiver
   * shares objects with earlier ones depends only on each provider's scoping.
   */
  @Override
  public LoginSessionReceiver get() {
    // The providers run in the order of these statements, not in the order of the constructor's
    // arguments below. If creating one dependency relies on another binding having been created
    // first, that depends on the order here.
    SessionInfoService sessionInfoService = sessionInfoServiceProvider.get();
    PerformanceStatisticsClient performanceStatisticsClient = performanceStatisticsClientProvider.get();
    TimeProvider timeSource = timeSourceProvider.get();
    // Resolved here but not passed to the receiver.
    appComponentProvider.get();
    // experimentPreferencesStore directly follows timeSource in the receiver's arguments, so the
    // resolution order and the argument order agree at this point.
    ExperimentPreferencesStore experimentPreferencesStore = experimentPreferencesStoreProvider.get();
    UserToMsisdnFeature userToMsisdnFeature = userToMsisdnFeatureProvider.get();
    SessionFunnel sessionFunnel = sessionFunnelProvider.get();
    StartupManager accountSessionHandler = accountSessionHandlerProvider.get();
    TaskRunner taskRunner = taskRunnerProvider.get();
    BroadcastRegistry broadcastRegistry = broadcastRegistryProvider.get();
    Neo neo = neoProvider.get();
    SessionInfoTimingListener loginSessionNotifier = loginSessionNotifierProvider.get();
    EventBus sessionEventBus = sessionEventBusProvider.get();
    IdnComponent syncSessionStarter = syncSessionStarterProvider.get();
    ServerConfigTask sessionTokenStore = sessionTokenStoreProvider.get();
    // accountDomainManager, secureSessionMapperHelper, syncDispatcher, eligibilityMapper,
    // avatarConfigRepository and viewStateMapper reach the receiver in the same order as they are
    // resolved here, between sessionTokenStore and configManager.
    AccountDomainManager accountDomainManager = accountDomainManagerProvider.get();
    SecureSessionMapperHelper secureSessionMapperHelper = secureSessionMapperHelperProvider.get();
    SyncDispatcher syncDispatcher = syncDispatcherProvider.get();
    EligibilityMapper eligibilityMapper = eligibilityMapperProvider.get();
    AvatarConfigRepository avatarConfigRepository = avatarConfigRepositoryProvider.get();
    Mapper<GetSecureSessionResponse, ViewState> viewStateMapper = viewStateMapperProvider.get();
    supportChatSessionConfigRepositoryProvider.get();
    ConfigManager configManager = configManagerProvider.get();
    Mapper<GetSecureSessionResponse, RealtimeConfig> realtimeConfigMapper = realtimeConfigMapperProvider.get();
    PttConfigMapper pttConfigMapper = pttConfigMapperProvider.get();
    PttConfigRepository pttConfigRepository = pttConfigRepositoryProvider.get();
    Mapper<GetSecureSessionResponse, CachePolicy> cachePolicyMapper = cachePolicyMapperProvider.get();
    CombinedDispatcher combinedDispatcher = combinedDispatcherProvider.get();
    // Resolved after cachePolicyMapper and combinedDispatcher, yet passed ahead of both. The
    // receiver takes pttConfigRepository, voipFlagsManager, cachePolicyMapper and
    // combinedDispatcher in that order.
    VoipFlagsManager voipFlagsManager = voipFlagsManagerProvider.get();
    SessionConfigManager sessionConfigManager = sessionConfigManagerProvider.get();
    ContactsSyncManager contactsSyncManager = contactsSyncManagerProvider.get();
    Subscription userSubscription = userSubscriptionProvider.get();
    DeviceUpdateDispatcher deviceUpdateDispatcher = deviceUpdateDispatcherProvider.get();
    Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig> deviceInfoMapper = deviceInfoMapperProvider.get();
    ValueDispatcher valueDispatcher = valueDispatcherProvider.get();
    // retryStateMapper, registrationStateHolder and registrationStateMapper are passed in this
    // same order, between valueDispatcher and updateDispatcher.
    Mapper<GetSecureSessionResponse, RetryState> retryStateMapper = retryStateMapperProvider.get();
    RegistrationStateHolder registrationStateHolder = registrationStateHolderProvider.get();
    Mapper<GetSecureSessionResponse, RegistrationState> registrationStateMapper = registrationStateMapperProvider.get();
    UpdateDispatcher updateDispatcher = updateDispatcherProvider.get();
    Mapper<GetSecureSessionResponse, EndpointOverrideState> endpointOverrideStateMapper = endpointOverrideStateMapperProvider.get();
    // The resolved PhoneFactory lives in factory, while phoneFactory is the field that holds its
    // Provider.
    PhoneFactory factory = phoneFactory.get();
    SessionComponents sessionComponents = sessionComponentsProvider.get();
    // setCustomerUserIdAndLoginTracker and listenerRegistry are passed in this order, just before
    // loginStatsClient::get.
    SetCustomerUserIdAndLoginTracker setCustomerUserIdAndLoginTracker = setCustomerUserIdAndLoginTrackerProvider.get();
    ListenerRegistry listenerRegistry = listenerRegistryProvider.get();
    // Not resolved here. DoubleCheck.lazy defers creating the NovumLoginStatsClient until the receiver
    // first calls get() on the Lazy, and later calls return that same instance. A failure while
    // building it therefore surfaces in the receiver, not inside this method. Each call of this
    // method makes a separate Lazy, so two receivers share a NovumLoginStatsClient only if the provider
    // itself returns a shared one.
    Lazy<NovumLoginStatsClient> loginStatsClient = DoubleCheck.lazy(loginStatsClientProvider);
    // activeAccountManagerProvider resolves into accountManager, which is the argument right after
    // loginStatsClient::get.
    ActiveAccountManager accountManager = activeAccountManagerProvider.get();
    WebCookiesRepository webCookiesRepository = webCookiesRepositoryProvider.get();
    StagingVersionController stagingVersionController = stagingVersionControllerProvider.get();
    Mapper<StagingVersionResponse, StagingVersionValue> stagingVersionMapper = stagingVersionMapperProvider.get();
    Mapper<ApiHomeScreen, Section> homeScreenSectionMapper = homeScreenSectionProvider.get();
    Mapper<GetSecureSessionResponse, IpCommsSettings> ipCommsSettingsMapper = ipCommsSettingsMapperProvider.get();
    SessionStateRepository sessionStateRepository = sessionStateRepositoryProvider.get();
    DiagnosticsUploader diagnosticsUploader = diagnosticsUploaderProvider.get();
    // webCookiesMapper follows diagnosticsUploader in the receiver's arguments, and
    // deferredFactory, configWriter and secureSessionConverter come after it in the same order as
    // they are resolved here.
    Mapper<GetSecureSessionResponse, WebCookies> webCookiesMapper = webCookiesMapperProvider.get();
    DeferredFactory deferredFactory = deferredFactoryProvider.get();
    ConfigWriter configWriter = configWriterProvider.get();
    SecureSessionConverter secureSessionConverter = secureSessionConverterProvider.get();
    callOnboardingRepositoryProvider.get();
    PhoneNumberCache phoneNumberCache = phoneNumberCacheProvider.get();
    ContactsSyncWriter contactsSyncWriter = contactsSyncWriterProvider.get();
    // analyticsReporter, sessionRequestDevelopmentAnalyticsTracker, sessionStateHolder,
    // configMapper, commsHubConfigRepository, reportDispatcher and flagsMapper reach the receiver
    // in the order they are resolved here.
    AnalyticsReporter analyticsReporter = analyticsReporterProvider.get();
    SessionRequestDevelopmentAnalyticsTracker sessionRequestDevelopmentAnalyticsTracker = sessionRequestDevelopmentAnalyticsTrackerProvider.get();
    SecureSessionSaver sessionStateHolder = sessionStateHolderProvider.get();
    SecureSessionLockConfigMapper configMapper = configMapperProvider.get();
    CommsHubConfigRepository commsHubConfigRepository = commsHubConfigRepositoryProvider.get();
    ReportDispatcher reportDispatcher = reportDispatcherProvider.get();
    FlagsMapper flagsMapper = flagsMapperProvider.get();
    // Created after taskRunner and every other dependency above, even though the receiver takes
    // taskSet and reportTaskSet right after broadcastRegistry, well before most of those.
    TaskSet taskSet = taskSetProvider.get();
    ReportTaskSet reportTaskSet = reportTaskSetProvider.get();
    InstallAppUrlStore loginFeatureFlags = loginFeatureFlagsProvider.get();
    // From statisticsUserPropertiesUpdater onward, the resolution order and the argument order
    // agree, through pushRepository, which is last in both.
    StatisticsUserPropertiesUpdater statisticsUserPropertiesUpdater = statisticsUserPropertiesUpdaterProvider.get();
    SetInitialSectionIfNeededAction setInitialSectionIfNeededAction = setInitialSectionIfNeededActionProvider.get();
    SupportChatSessionConfigRepository supportChatConfigUpdater = supportChatConfigUpdaterProvider.get();
    ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = connectivityDiagnosticsRepositoryProvider.get();
    EnableDevelopmentStatistics enableDevelopmentStatistics = enableDevelopmentStatisticsProvider.get();
    SaveChannelsContentConfig saveChannelsContentConfig = saveChannelsContentConfigProvider.get();
    UserEventRepository userEventRepository = userEventRepositoryProvider.get();
    ForegroundUpdateDispatcher foregroundUpdateDispatcher = foregroundUpdateDispatcherProvider.get();
    // Last dependency resolved. Once this line returns, every value the receiver needs exists
    // except the NovumLoginStatsClient behind the Lazy.
    PushRepository pushRepository = pushRepositoryProvider.get();
    // The arguments follow the receiver's constructor, not the resolution order above, so a change
    // to either list has to be checked against the other. loginStatsClient::get is a bound method
    // reference to the Lazy created above, so each call the receiver makes through it reaches that
    // one DoubleCheck. checkNotNull hands back the new receiver unchanged, since a constructor
    // call never yields null.
    return Preconditions.checkNotNull(new LoginSessionReceiver(sessionInfoService, performanceStatisticsClient, timeSource,
        experimentPreferencesStore, userToMsisdnFeature, sessionFunnel, accountSessionHandler, taskRunner, broadcastRegistry,
        taskSet, reportTaskSet, neo, loginSessionNotifier, sessionEventBus, syncSessionStarter, sessionTokenStore,
        accountDomainManager, secureSessionMapperHelper, syncDispatcher, eligibilityMapper, avatarConfigRepository, viewStateMapper,
        configManager, realtimeConfigMapper, pttConfigMapper, pttConfigRepository, voipFlagsManager, cachePolicyMapper,
        combinedDispatcher, sessionConfigManager, contactsSyncManager, userSubscription, deviceUpdateDispatcher, deviceInfoMapper,
        valueDispatcher, retryStateMapper, registrationStateHolder, registrationStateMapper, updateDispatcher,
        endpointOverrideStateMapper, factory, sessionComponents, setCustomerUserIdAndLoginTracker, listenerRegistry,
        loginStatsClient::get, accountManager, webCookiesRepository, stagingVersionController, stagingVersionMapper,
        homeScreenSectionMapper, ipCommsSettingsMapper, sessionStateRepository, diagnosticsUploader, webCookiesMapper,
        deferredFactory, configWriter, secureSessionConverter, phoneNumberCache, contactsSyncWriter, analyticsReporter,
        sessionRequestDevelopmentAnalyticsTracker, sessionStateHolder, configMapper, commsHubConfigRepository, reportDispatcher,
        flagsMapper, loginFeatureFlags, statisticsUserPropertiesUpdater, setInitialSectionIfNeededAction,
        supportChatConfigUpdater, connectivityDiagnosticsRepository, enableDevelopmentStatistics, saveChannelsContentConfig,
        userEventRepository, foregroundUpdateDispatcher, pushRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Public entry point for building this factory. Its parameter list must match the private
   * constructor's exactly and in the same order. The two SupportChatSessionConfigRepository
   * providers would still compile if swapped, so adding or moving a parameter means checking that
   * pair by position. No provider is called here, so create() only allocates the factory and
   * cannot fail because of a dependency.
   */
  public static ScreenProviderFactory create(ScreenModule screenModule,
      Provider<SessionInfoService> sessionInfoServiceProvider, Provider<PerformanceStatisticsClient> performanceStatisticsClientProvider,
      Provider<TimeProvider> timeSourceProvider, Provider<AppComponent> appComponentProvider,
      Provider<ExperimentPreferencesStore> experimentPreferencesStoreProvider, Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider,
      Provider<SessionFunnel> sessionFunnelProvider, Provider<StartupManager> accountSessionHandlerProvider,
      Provider<TaskRunner> taskRunnerProvider, Provider<BroadcastRegistry> broadcastRegistryProvider,
      Provider<Neo> neoProvider, Provider<SessionInfoTimingListener> loginSessionNotifierProvider,
      Provider<EventBus> sessionEventBusProvider, Provider<IdnComponent> syncSessionStarterProvider,
      Provider<ServerConfigTask> sessionTokenStoreProvider, Provider<AccountDomainManager> accountDomainManagerProvider,
      Provider<SecureSessionMapperHelper> secureSessionMapperHelperProvider, Provider<SyncDispatcher> syncDispatcherProvider,
      Provider<EligibilityMapper> eligibilityMapperProvider, Provider<AvatarConfigRepository> avatarConfigRepositoryProvider,
      Provider<Mapper<GetSecureSessionResponse, ViewState>> viewStateMapperProvider,
      Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepositoryProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Mapper<GetSecureSessionResponse, RealtimeConfig>> realtimeConfigMapperProvider,
      Provider<PttConfigMapper> pttConfigMapperProvider, Provider<PttConfigRepository> pttConfigRepositoryProvider,
      Provider<Mapper<GetSecureSessionResponse, CachePolicy>> cachePolicyMapperProvider,
      Provider<CombinedDispatcher> combinedDispatcherProvider, Provider<VoipFlagsManager> voipFlagsManagerProvider,
      Provider<SessionConfigManager> sessionConfigManagerProvider, Provider<ContactsSyncManager> contactsSyncManagerProvider,
      Provider<Subscription> userSubscriptionProvider, Provider<DeviceUpdateDispatcher> deviceUpdateDispatcherProvider,
      Provider<Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig>> deviceInfoMapperProvider,
      Provider<ValueDispatcher> valueDispatcherProvider,
      Provider<Mapper<GetSecureSessionResponse, RetryState>> retryStateMapperProvider,
      Provider<RegistrationStateHolder> registrationStateHolderProvider,
      Provider<Mapper<GetSecureSessionResponse, RegistrationState>> registrationStateMapperProvider,
      Provider<UpdateDispatcher> updateDispatcherProvider,
      Provider<Mapper<GetSecureSessionResponse, EndpointOverrideState>> endpointOverrideStateMapperProvider,
      Provider<PhoneFactory> phoneFactory, Provider<SessionComponents> sessionComponentsProvider,
      Provider<SetCustomerUserIdAndLoginTracker> setCustomerUserIdAndLoginTrackerProvider,
      Provider<ListenerRegistry> listenerRegistryProvider, Provider<NovumLoginStatsClient> loginStatsClientProvider,
      Provider<ActiveAccountManager> activeAccountManagerProvider, Provider<WebCookiesRepository> webCookiesRepositoryProvider,
      Provider<StagingVersionController> stagingVersionControllerProvider,
      Provider<Mapper<StagingVersionResponse, StagingVersionValue>> stagingVersionMapperProvider,
      Provider<Mapper<ApiHomeScreen, Section>> homeScreenSectionProvider,
      Provider<Mapper<GetSecureSessionResponse, IpCommsSettings>> ipCommsSettingsMapperProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider, Provider<DiagnosticsUploader> diagnosticsUploaderProvider,
      Provider<Mapper<GetSecureSessionResponse, WebCookies>> webCookiesMapperProvider,
      Provider<DeferredFactory> deferredFactoryProvider, Provider<ConfigWriter> configWriterProvider,
      Provider<SecureSessionConverter> secureSessionConverterProvider, Provider<CallOnboardingRepository> callOnboardingRepositoryProvider,
      Provider<PhoneNumberCache> phoneNumberCacheProvider,
      Provider<ContactsSyncWriter> contactsSyncWriterProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<SessionRequestDevelopmentAnalyticsTracker> sessionRequestDevelopmentAnalyticsTrackerProvider,
      Provider<SecureSessionSaver> sessionStateHolderProvider, Provider<SecureSessionLockConfigMapper> configMapperProvider,
      Provider<CommsHubConfigRepository> commsHubConfigRepositoryProvider, Provider<ReportDispatcher> reportDispatcherProvider,
      Provider<FlagsMapper> flagsMapperProvider, Provider<TaskSet> taskSetProvider,
      Provider<ReportTaskSet> reportTaskSetProvider, Provider<InstallAppUrlStore> loginFeatureFlagsProvider,
      Provider<StatisticsUserPropertiesUpdater> statisticsUserPropertiesUpdaterProvider,
      Provider<SetInitialSectionIfNeededAction> setInitialSectionIfNeededActionProvider, Provider<SupportChatSessionConfigRepository> supportChatConfigUpdaterProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider, Provider<EnableDevelopmentStatistics> enableDevelopmentStatisticsProvider,
      Provider<SaveChannelsContentConfig> saveChannelsContentConfigProvider, Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<ForegroundUpdateDispatcher> foregroundUpdateDispatcherProvider, Provider<PushRepository> pushRepositoryProvider) {
    // Passes every argument through in the order received; the constructor assigns each one to its
    // field, and nothing is resolved until get() runs.
    return new ScreenProviderFactory(screenModule, sessionInfoServiceProvider, performanceStatisticsClientProvider, timeSourceProvider, appComponentProvider, experimentPreferencesStoreProvider, userToMsisdnFeatureProvider, sessionFunnelProvider, accountSessionHandlerProvider, taskRunnerProvider, broadcastRegistryProvider, neoProvider, loginSessionNotifierProvider, sessionEventBusProvider, syncSessionStarterProvider, sessionTokenStoreProvider, accountDomainManagerProvider, secureSessionMapperHelperProvider, syncDispatcherProvider, eligibilityMapperProvider, avatarConfigRepositoryProvider, viewStateMapperProvider, supportChatSessionConfigRepositoryProvider, configManagerProvider, realtimeConfigMapperProvider, pttConfigMapperProvider, pttConfigRepositoryProvider, cachePolicyMapperProvider, combinedDispatcherProvider, voipFlagsManagerProvider, sessionConfigManagerProvider, contactsSyncManagerProvider, userSubscriptionProvider, deviceUpdateDispatcherProvider, deviceInfoMapperProvider, valueDispatcherProvider, retryStateMapperProvider, registrationStateHolderProvider, registrationStateMapperProvider, updateDispatcherProvider, endpointOverrideStateMapperProvider, phoneFactory, sessionComponentsProvider, setCustomerUserIdAndLoginTrackerProvider, listenerRegistryProvider, loginStatsClientProvider, activeAccountManagerProvider, webCookiesRepositoryProvider, stagingVersionControllerProvider, stagingVersionMapperProvider, homeScreenSectionProvider, ipCommsSettingsMapperProvider, sessionStateRepositoryProvider, diagnosticsUploaderProvider, webCookiesMapperProvider, deferredFactoryProvider, configWriterProvider, secureSessionConverterProvider, callOnboardingRepositoryProvider, phoneNumberCacheProvider, contactsSyncWriterProvider, analyticsReporterProvider, sessionRequestDevelopmentAnalyticsTrackerProvider, sessionStateHolderProvider, configMapperProvider, commsHubConfigRepositoryProvider, reportDispatcherProvider, flagsMapperProvider, taskSetProvider, reportTaskSetProvider, loginFeatureFlagsProvider, statisticsUserPropertiesUpdaterProvider, setInitialSectionIfNeededActionProvider, supportChatConfigUpdaterProvider, connectivityDiagnosticsRepositoryProvider, enableDevelopmentStatisticsProvider, saveChannelsContentConfigProvider, userEventRepositoryProvider, foregroundUpdateDispatcherProvider, pushRepositoryProvider);
  }
}

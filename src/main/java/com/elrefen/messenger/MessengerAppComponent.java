package com.elrefen.messenger;

import android.app.Application;
import android.content.Context;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.elrefen.json.Json;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.util.Locale;
import java.util.Random;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import unnamed.AnalyticsTracker;
import unnamed.FakeAnalyticsTracker;
import unnamed.LastShownScreen;
import unnamed.AppPreferences;
import unnamed.StatisticsApi;
import unnamed.StatisticsApiImpl;
import com.elrefen.deferred.DeferredManager;
import unnamed.DeferredManagerSource;
import unnamed.VoidDeferred;
import unnamed.ResourcesWrapper;
import unnamed.ContextBoundFactory;
import unnamed.MessengerBusQueue;
import unnamed.TweakPreferences;
import unnamed.TweakPreferencesFactory;
import unnamed.SecureSessionManager;
import unnamed.SecureSessionStorage;
import unnamed.GetTweakTimeUnlockedDataAdapter;
import unnamed.AbiCheckerFactory;
import unnamed.AndroidDeviceInfo;
import unnamed.AndroidInfoFactory;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestSender;
import unnamed.AppModule;
import unnamed.AuthTokenRepository;
import unnamed.BackgroundJobsMonitor;
import unnamed.BackoffController;
import unnamed.BuildFlavorFactory;
import unnamed.ChatNoOpActionFactory;
import unnamed.ClientInfo;
import unnamed.Clock;
import unnamed.NetworkModuleProvideCredentialsHolderFactory;
import unnamed.ConnectivityManagerFactory;
import unnamed.CredentialsHolder;
import unnamed.CredentialsRepository;
import unnamed.CredentialsHolderFactory;
import unnamed.MemoryCredentialsStore;
import unnamed.CredentialsStoreFactory;
import unnamed.DeferredFactory;
import unnamed.DelayHeaderParser;
import unnamed.DeviceIdGenerator;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoFactory;
import unnamed.DeviceInfoProvider;
import unnamed.EndpointConfigRepository;
import unnamed.EndpointProvider;
import unnamed.GsonFactory;
import unnamed.GsonModule;
import unnamed.ActivityDeserializerFactory;
import unnamed.DirectLineStorage;
import unnamed.ExploreDetailTypeAdapterFactory;
import com.elrefen.explore.explore.network.adapter.ExploreActionTypeAdapter;
import com.elrefen.explore.explore.network.adapter.ExploreCarouselTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreListTypeAdapterDelegate;
import com.elrefen.explore.explore.network.adapter.ExploreModuleTypeAdapter;
import unnamed.HandlerMainThreadPoster;
import unnamed.ApiHttpClient;
import unnamed.HttpConfigFactory;
import unnamed.JobDispatcher;
import unnamed.JobDispatcherProviderFactory;
import unnamed.JobFactoryProvider;
import unnamed.JobManagerFactoryProvider;
import unnamed.JsonParserProvider;
import unnamed.JsonResponseParserFactory;
import unnamed.NeoFactory;
import unnamed.NetworkStateCheckerProvider;
import unnamed.ApiHttpClientFactory;
import unnamed.Preferences;
import unnamed.ProvideDeviceIdGeneratorFactory;
import unnamed.ProvideInstallationInfoFactory;
import unnamed.QueueConfigsProviderFactory;
import unnamed.RandomIntRange;
import unnamed.JobMonitorFactory;
import unnamed.RequestFactory;
import unnamed.RequestIdProvider;
import unnamed.RequestManagerFactory;
import unnamed.SessionInfoTracker;
import unnamed.SharedPreferencesKeyValueStorage;
import unnamed.DefaultSharedPreferencesFactory;
import unnamed.StatisticsDispatcherFactory;
import unnamed.TelephonyManagerFactory;
import unnamed.TimeProvider;
import unnamed.TweakStorage;
import unnamed.TweakStorageFactory;
import unnamed.TweakChangeTask;
import unnamed.TweakChangeTaskFactory;
import unnamed.UserAgentBuilderFactory;
import unnamed.ApplicationFactory;
import unnamed.ApplicationInitializer;
import unnamed.ContextFactory;
import unnamed.ExecutableTask;
import unnamed.ErrorReporter;
import unnamed.NeoComponent;
import unnamed.SerializerFactory;
import unnamed.StrictModeChecker;
import unnamed.StrictModeReaderProcessFactory;
import unnamed.StrictModeRequests;
import unnamed.StrictModeTask;
import unnamed.TaskModule;
import unnamed.TaskRunner;
import com.elrefen.commons.concurrent.BusPostableItem;
import unnamed.InitializerTaskFactory;

/**
 * The app component, written by hand in the style of the tree's factories: it creates the app's
 * classes through their factories, and DoubleCheck keeps one instance where the code expects one.
 */
public final class MessengerAppComponent extends unnamed.ScreenComponents {
    public final Provider<Application> applicationProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Set<ExecutableTask>> initializerTasksProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<TweakStorage> tweakStorageProvider;
    public final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;
    public final Provider<Json> jsonProvider;
    public final Provider<MemoryCredentialsStore> memoryCredentialsStoreProvider;
    public final Provider<CredentialsHolder> credentialsHolderProvider;
    public final Provider<CredentialsRepository> credentialsRepositoryProvider;
    public final Provider<DeviceIdGenerator> deviceIdGeneratorProvider;
    public final Provider<AndroidDeviceInfo> deviceInfoProviderProvider;
    public final Provider<ClientInfo> clientInfoProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<ApiRequestSender> apiRequestSenderProvider;
    public final Provider<Neo> neoProvider;
    /** The device as the server's requests and the statistics describe it. */
    public final Provider<SystemUtils> systemUtilsProvider;
    // The app-wide instances that every part's screens share.
    public final Provider<AnalyticsTracker> analyticsTrackerProvider = DoubleCheck.provider(FakeAnalyticsTracker::new);
    public final Provider<LastShownScreen> lastShownScreenProvider = DoubleCheck.provider(LastShownScreen::new);
    /** The own user: the loaded user with the signed-in account's id (the account manager's storage tells it), saved as the own profile. */
    public final Provider<AppPreferences> appPreferencesProvider =
            DoubleCheck.provider(() -> new AppPreferences(() -> accountManagerProvider.get().storage,
                    () -> onboardingScreens.get().profileProvider.get()));
    public final Provider<StatisticsApi> statisticsApiProvider = DoubleCheck.provider(StatisticsApiImpl::new);
    public final Provider<DeferredManager> deferredManagerProvider =
            DoubleCheck.provider(() -> new DeferredManagerSource(new DeferredFactory()));
    /** The app's session events: the account's changes, as the account manager and the screens see them. */
    public final Provider<VoidDeferred> sessionEventBusProvider = DoubleCheck.provider(VoidDeferred::new);
    public final Provider<ResourcesWrapper> resourcesProvider;
    /** The app's preferences as a key-value storage. */
    public final Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider;
    /** The app's event bus, on which the tweaks post their changes. */
    public final Provider<MessengerBusQueue> busProvider;
    public final Provider<TweakPreferences> tweakPreferencesProvider;
    /** The tweaks' changes (the first commit's EventBus3): TweakPreferences posts them, the developer settings observe them. */
    public final Provider<TweakChangeTask> tweakChangesProvider = DoubleCheck.provider(TweakChangeTaskFactory.getInstance());
    /** The secure session (PIN, fingerprint): its values in the app's preferences, keyed apart. */
    public final Provider<SecureSessionManager> secureSessionManagerProvider;

    private ExecutableTask strictModeTask() {
        return TaskModule.provideTask(new StrictModeTask(new StrictModeChecker(new StrictModeRequests(new NeoComponent(neoProvider.get())),
                DoubleCheck.lazy(StrictModeReaderProcessFactory.create(Runtime::getRuntime, ErrorReporter::new)),
                (TaskRunner) jobDispatcherProvider.get(), tweakPreferencesProvider.get())));
    }

    MessengerAppComponent(AppModule appModule) {
        applicationProvider = new ApplicationFactory(appModule);
        contextProvider = new ContextFactory(appModule);
        // The chat's services start with the app (the first commit's ChatServicesInitializer.initAll): the chat's
        // lifecycle initializes the chat session and listens to the app's foreground, the chat core's components listen.
        initializerTasksProvider = SetFactory.<ExecutableTask>builder(6, 0)
                .addProvider(() -> InitializerTaskFactory.provideInitializer(
                        new ApplicationInitializer(applicationProvider.get())))
                .addProvider(() -> (ExecutableTask) () -> chatScreens.get().chatServicesInitializerProvider.get().initAll())
                // The app's foreground and background, as its screens start and stop, reach the chat's lifecycle.
                .addProvider(() -> (ExecutableTask) () -> applicationProvider.get()
                        .registerActivityLifecycleCallbacks(chatScreens.get().activityLifecycleTrackerProvider.get()))
                // The call settings come from the voip config once an account is enabled and the app is shown.
                .addProvider(() -> (ExecutableTask) () -> voipScreens.get().syncVoipConfigWhenSignedIn())
                // The chat messages' notifications listen on the app's bus from the start.
                .addProvider(() -> (ExecutableTask) () -> chatScreens.get().chatNotificationsObserverProvider.get())
                // The strict mode check (the "Strict Mode" tweak): asks the server's config, and where it says so reads
                // the strict mode violations.
                .addProvider(this::strictModeTask)
                .build();
        sharedPreferencesProvider = new DefaultSharedPreferencesFactory(null, contextProvider);
        backgroundJobsMonitorProvider = DoubleCheck.provider(BackgroundJobsMonitor::new);
        jobDispatcherProvider = DoubleCheck.provider(new JobDispatcherProviderFactory(null, contextProvider,
                new JobManagerFactoryProvider(contextProvider, () -> null), DeferredFactory::new,
                new JobFactoryProvider(Clock::new, StatisticsDispatcherFactory.getInstance()::get, JobMonitorFactory.getInstance(),
                        new QueueConfigsProviderFactory(null), () -> false, backgroundJobsMonitorProvider),
                () -> new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())), TimeProvider::new,
                backgroundJobsMonitorProvider, () -> false));

        // The network: the Endpoint URL setting names the API server.
        tweakStorageProvider = DoubleCheck.provider(new TweakStorageFactory(sharedPreferencesProvider, DeferredFactory::new));
        endpointConfigRepositoryProvider = DoubleCheck.provider(
                () -> new EndpointConfigRepository(tweakStorageProvider.get()));
        Provider<EndpointProvider> endpointProvider = endpointConfigRepositoryProvider::get;
        keyValueStorageProvider = DoubleCheck.provider(() -> new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                sharedPreferencesProvider.get(), jobDispatcherProvider.get()));
        jsonProvider = DoubleCheck.provider(new GsonFactory(new GsonModule(),
                new ActivityDeserializerFactory(null, () -> new DirectLineStorage(keyValueStorageProvider.get())),
                () -> new ExploreModuleTypeAdapter(new ExploreCarouselTypeAdapterDelegate(), new ExploreListTypeAdapterDelegate()),
                ExploreActionTypeAdapter::new, ExploreDetailTypeAdapterFactory.getInstance()));
        memoryCredentialsStoreProvider = DoubleCheck.provider(MemoryCredentialsStore::new);
        // The persisted credentials are the active account's (its preferences, which ActiveAccountManager enables with the
        // account's storages): each line keeps its own, so a switch of lines signs in with the other line's.
        credentialsHolderProvider = DoubleCheck.provider(new CredentialsHolderFactory(new CredentialsStoreFactory(
                () -> new Preferences(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                        onboardingScreens.get().accountPreferencesProvider.get(), jobDispatcherProvider.get()))),
                memoryCredentialsStoreProvider));
        credentialsRepositoryProvider = new NetworkModuleProvideCredentialsHolderFactory(null, credentialsHolderProvider);
        deviceIdGeneratorProvider = DoubleCheck.provider(new ProvideDeviceIdGeneratorFactory(null, contextProvider,
                new AndroidInfoFactory(null), BuildFlavorFactory.getInstance()));
        systemUtilsProvider = () -> new SystemUtils(contextProvider.get(),
                (AudioManager) contextProvider.get().getSystemService(Context.AUDIO_SERVICE),
                new NetworkStateCheckerProvider(new TelephonyManagerFactory(null, contextProvider),
                        new ConnectivityManagerFactory(appModule, contextProvider)).get(),
                new DeviceInfo(DeviceInfo.getDeviceName(), Build.MANUFACTURER, Build.MODEL));
        deviceInfoProviderProvider = DoubleCheck.provider(new ProvideInstallationInfoFactory(null, contextProvider,
                new AndroidInfoFactory(null), AbiCheckerFactory.getInstance(), BuildFlavorFactory.getInstance(),
                () -> new UserAgentBuilderFactory("", "Messenger"), systemUtilsProvider, deviceIdGeneratorProvider));
        // What the client info reads on each request as its language.
        AuthTokenRepository authTokenRepository = () -> Locale.getDefault().toLanguageTag();
        clientInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(null,
                () -> deviceInfoProviderProvider.get().getVersionName().orElse(""),
                deviceInfoProviderProvider::get, () -> authTokenRepository));
        okHttpClientProvider = DoubleCheck.provider(HttpConfigFactory.create(null,
                ChatNoOpActionFactory.getInstance(), clientInfoProvider));
        Provider<ApiRequestBuilder> apiRequestBuilderProvider = new RequestFactory(null, jsonProvider,
                endpointProvider, RequestIdProvider::new, credentialsRepositoryProvider);
        Provider<ApiHttpClient> apiHttpClientProvider = ApiHttpClientFactory.create(null, okHttpClientProvider);
        apiRequestSenderProvider = DoubleCheck.provider(RequestManagerFactory.create(null, apiRequestBuilderProvider,
                apiHttpClientProvider, JsonResponseParserFactory.create(null, jsonProvider, JsonParserProvider.create(null)),
                () -> new SessionInfoTracker(jobDispatcherProvider.get(), new TimeProvider()),
                SerializerFactory.create(null, () -> new BackoffController(new RandomIntRange(new Random()), new TimeProvider(),
                        new DelayHeaderParser())),
                jobDispatcherProvider::get, credentialsRepositoryProvider, okHttpClientProvider, endpointProvider));
        neoProvider = DoubleCheck.provider(NeoFactory.create(null, apiRequestSenderProvider,
                credentialsRepositoryProvider, clientInfoProvider, Clock::new, StatisticsDispatcherFactory.getInstance()::get,
                jobDispatcherProvider::get, DeferredFactory::new));
        resourcesProvider = DoubleCheck.provider(new ContextBoundFactory(contextProvider));
        // Registered under the app's domain, where the chat's status screen looks it up (MessengerBusQueue.getBus).
        busProvider = DoubleCheck.provider(() -> {
            MessengerBusQueue bus = new MessengerBusQueue(jobDispatcherProvider.get(), backgroundJobsMonitorProvider.get());
            MessengerBusQueue.registerBus(BusPostableItem.ItemDomain.APP.getDomain(), bus);
            return bus;
        });
        tweakPreferencesProvider = DoubleCheck.provider(new TweakPreferencesFactory(tweakStorageProvider,
                sharedPreferencesProvider, tweakChangesProvider));
        secureSessionManagerProvider = DoubleCheck.provider(() -> new SecureSessionManager(new SecureSessionStorage(
                sharedPreferencesProvider.get(), sharedPreferencesProvider.get(), new DeferredFactory()),
                new DeferredFactory(), new GetTweakTimeUnlockedDataAdapter(tweakPreferencesProvider.get())));
    }

    public Neo getNeo() {
        return neoProvider.get();
    }

    public void inject(MessengerApplication messengerApplication) {
        messengerApplication.initializerTasks = initializerTasksProvider.get();
    }
}

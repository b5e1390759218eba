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
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.util.Locale;
import java.util.Random;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
import unnamed.ConfigFactory2;
import unnamed.ConnectivityManagerFactory;
import unnamed.CredentialsHolder;
import unnamed.CredentialsHolder2;
import unnamed.CredentialsHolderFactory;
import unnamed.CredentialsStore2;
import unnamed.CredentialsStoreFactory;
import unnamed.DeferredFactory;
import unnamed.DelayHeaderParser;
import unnamed.DeviceIdGenerator;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoFactory;
import unnamed.DeviceInfoProvider;
import unnamed.EndpointConfigRepository;
import unnamed.EndpointProvider;
import unnamed.GsonJson;
import unnamed.HandlerMainThreadPoster;
import unnamed.HttpClient2;
import unnamed.HttpConfigFactory;
import unnamed.JobDispatcher;
import unnamed.JobDispatcherProviderFactory;
import unnamed.JobFactoryProvider;
import unnamed.JobManagerFactoryProvider;
import unnamed.JsonParserProvider;
import unnamed.JsonResponseParserFactory;
import unnamed.NeoFactory;
import unnamed.NetworkStateCheckerProvider;
import unnamed.PoolFactory;
import unnamed.Preferences;
import unnamed.ProvideDeviceIdGeneratorFactory;
import unnamed.ProvideInstallationInfoFactory;
import unnamed.QueueConfigsProviderFactory;
import unnamed.RandomIntRange;
import unnamed.ReceiverProvider;
import unnamed.RequestFactory;
import unnamed.RequestIdProvider;
import unnamed.RequestManagerFactory;
import unnamed.SessionInfoTracker;
import unnamed.SharedPreferencesKeyValueStorage;
import unnamed.SharedPreferencesProvider2;
import unnamed.StatisticsDispatcherFactory;
import unnamed.TelephonyManagerFactory;
import unnamed.TimeProvider;
import unnamed.TweakStorage;
import unnamed.TweakStorageFactory;
import unnamed.UserAgentBuilderFactory;
import unnamed.ApplicationFactory;
import unnamed.ApplicationInitializer;
import unnamed.ContextFactory;
import unnamed.ExecutableTask;
import unnamed.InitializerTaskFactory;

/**
 * The app component, written by hand in the style of the tree's factories: it creates the app's
 * classes through their factories, and DoubleCheck keeps one instance where the code expects one.
 */
public final class MessengerAppComponent {
    final Provider<Application> applicationProvider;
    final Provider<Context> contextProvider;
    final Provider<Set<ExecutableTask>> initializerTasksProvider;
    final Provider<SharedPreferences> sharedPreferencesProvider;
    final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;
    final Provider<JobDispatcher> jobDispatcherProvider;
    final Provider<TweakStorage> tweakStorageProvider;
    final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;
    final Provider<Json> jsonProvider;
    final Provider<CredentialsStore2> credentialsStore2Provider;
    final Provider<CredentialsHolder> credentialsHolderProvider;
    final Provider<CredentialsHolder2> credentialsHolder2Provider;
    final Provider<DeviceIdGenerator> deviceIdGeneratorProvider;
    final Provider<AndroidDeviceInfo> deviceInfoProviderProvider;
    final Provider<ClientInfo> clientInfoProvider;
    final Provider<OkHttpClient> okHttpClientProvider;
    final Provider<ApiRequestSender> apiRequestSenderProvider;
    final Provider<Neo> neoProvider;

    MessengerAppComponent(AppModule appModule) {
        applicationProvider = new ApplicationFactory(appModule);
        contextProvider = new ContextFactory(appModule);
        initializerTasksProvider = SetFactory.<ExecutableTask>builder(1, 0)
                .addProvider(() -> InitializerTaskFactory.provideInitializer(
                        new ApplicationInitializer(applicationProvider.get())))
                .build();
        sharedPreferencesProvider = new SharedPreferencesProvider2(null, contextProvider);
        backgroundJobsMonitorProvider = DoubleCheck.provider(BackgroundJobsMonitor::new);
        jobDispatcherProvider = DoubleCheck.provider(new JobDispatcherProviderFactory(null, contextProvider,
                new JobManagerFactoryProvider(contextProvider, () -> null), DeferredFactory::new,
                new JobFactoryProvider(Clock::new, StatisticsDispatcherFactory.getInstance()::get, ReceiverProvider.getInstance(),
                        new QueueConfigsProviderFactory(null), () -> false, backgroundJobsMonitorProvider),
                () -> new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())), TimeProvider::new,
                backgroundJobsMonitorProvider, () -> false));

        // The network: the Endpoint URL setting names the API server.
        tweakStorageProvider = DoubleCheck.provider(new TweakStorageFactory(sharedPreferencesProvider, DeferredFactory::new));
        endpointConfigRepositoryProvider = DoubleCheck.provider(
                () -> new EndpointConfigRepository(tweakStorageProvider.get()));
        Provider<EndpointProvider> endpointProvider = endpointConfigRepositoryProvider::get;
        jsonProvider = DoubleCheck.provider(() -> new GsonJson(new Gson()));
        credentialsStore2Provider = DoubleCheck.provider(CredentialsStore2::new);
        credentialsHolderProvider = DoubleCheck.provider(new CredentialsHolderFactory(new CredentialsStoreFactory(
                () -> new Preferences(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                        sharedPreferencesProvider.get(), jobDispatcherProvider.get()))), credentialsStore2Provider));
        credentialsHolder2Provider = new ConfigFactory2(null, credentialsHolderProvider);
        deviceIdGeneratorProvider = DoubleCheck.provider(new ProvideDeviceIdGeneratorFactory(null, contextProvider,
                new AndroidInfoFactory(null), BuildFlavorFactory.getInstance()));
        Provider<SystemUtils> systemUtilsProvider = () -> new SystemUtils(contextProvider.get(),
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
                endpointProvider, RequestIdProvider::new, credentialsHolder2Provider);
        Provider<HttpClient2> httpClient2Provider = PoolFactory.create(null, okHttpClientProvider);
        apiRequestSenderProvider = DoubleCheck.provider(RequestManagerFactory.create(null, apiRequestBuilderProvider,
                httpClient2Provider, JsonResponseParserFactory.create(null, jsonProvider, JsonParserProvider.create(null)),
                () -> new SessionInfoTracker(jobDispatcherProvider.get(), new TimeProvider()),
                () -> new BackoffController(new RandomIntRange(new Random()), new TimeProvider(), new DelayHeaderParser()),
                jobDispatcherProvider::get, credentialsHolder2Provider, okHttpClientProvider, endpointProvider));
        neoProvider = DoubleCheck.provider(NeoFactory.create(null, apiRequestSenderProvider,
                credentialsHolder2Provider, clientInfoProvider, Clock::new, StatisticsDispatcherFactory.getInstance()::get,
                jobDispatcherProvider::get, DeferredFactory::new));
    }

    public Neo getNeo() {
        return neoProvider.get();
    }

    public void inject(MessengerApplication messengerApplication) {
        messengerApplication.initializerTasks = initializerTasksProvider.get();
    }
}

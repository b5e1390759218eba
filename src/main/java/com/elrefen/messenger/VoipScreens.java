package com.elrefen.messenger;

import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import unnamed.AndroidAccountSessionManager;
import unnamed.BroadcastRegistry;
import unnamed.BroadcastRegistryImpl;
import unnamed.BuildFlavorFactory;
import unnamed.CallBarPresenter;
import unnamed.CallInfoFactory;
import unnamed.CallTracker;
import unnamed.ParticipantRepository;
import unnamed.ConfigHolder3;
import unnamed.ConfigStringProvider;
import unnamed.PhoneNumberValidator3;
import com.elrefen.phone.PhoneFactory;
import unnamed.ChatSession;
import unnamed.CoreModule;
import unnamed.DeferredFactory;
import unnamed.DefaultSimCarrierChecker;
import unnamed.FlagsCache;
import unnamed.IntentExtrasCommandFactory;
import unnamed.NativeCallMonitor;
import unnamed.NetworkStateChecker;
import unnamed.NotificationBuilderProvider2;
import unnamed.Observers;
import unnamed.PhoneDataStateListener;
import unnamed.PreferenceValuesStore;
import unnamed.ServicesSupport;
import unnamed.SessionCache;
import unnamed.SessionConfigManager;
import unnamed.SessionFlagProvider;
import unnamed.SystemUtilsHolder;
import unnamed.TelephonyInfo;
import unnamed.VoipActionFactory;
import unnamed.VoipCallHandler;
import unnamed.VoipClientEventSender;
import unnamed.VoipConnectivity;
import unnamed.VoipFeatures;
import unnamed.VoipFlagsManager;
import unnamed.VoipFlagsManagerFactory;
import unnamed.VoipFlagsMapper;
import unnamed.VoipFlagsStore;
import unnamed.VoipIntentBuilder;
import unnamed.VoipServiceConnectionFactory;
import unnamed.VoipServiceConnector;
import unnamed.VoipServiceInjector;
import unnamed.VoipServiceStarter;
import unnamed.VoipStateListener;
import unnamed.VoipStateMonitorFactory;
import unnamed.VoipUserDetailsHolder;
import unnamed.VoipUserDetailsUpdater;
import com.elrefen.messenger.push2talk.ui.recording.AmplitudeFeedbackWave;
import com.elrefen.messenger.voip.StartCallActivity;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;
import com.elrefen.messenger.voip.feature.newcall.ui.NewCallActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserSettingsActivity;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.messenger.voip.ui.component.SignalStrengthView;
import com.elrefen.messenger.voip.ui.component.networkquality.NetworkQualityFeedback;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;
import unnamed.ActivityModule;
import unnamed.AndroidInfoFactory;
import unnamed.CallChoicePreferenceSetterImpl;
import unnamed.CallIntentFactorySelector;
import unnamed.CallLauncher;
import unnamed.CallModuleThirdProvidesFactory;
import unnamed.CallOperations;
import unnamed.CallsFlowStatisticsClient;
import unnamed.DirectCallIntentFactory;
import unnamed.FileUtils2;
import unnamed.OutgoingCallChooserSettingsInjector;
import unnamed.TelecomCallIntentFactory;
import unnamed.CallModuleSecondProvidesFactory;
import unnamed.CallOnboardingCounterHolder;
import unnamed.CallOnboardingCounterImpl;
import unnamed.OutgoingCallChooserSettingsImpl;
import unnamed.ScreenComponents;
import unnamed.AmplitudeFeedbackView;
import unnamed.AppComponent;
import unnamed.Clock;
import unnamed.CompatSystemPermissionsManager;
import unnamed.BackgroundFeature;
import unnamed.ServiceFeature;
import unnamed.SignalStrengthListener;
import unnamed.TimeFormatterFactory;

/**
 * The voip part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class VoipScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    /**
     * The chat engine (ElrefenChatImpl, chat part, still pending): the state monitor and the service keep it, the
     * flags' manager resets it when a call flag changes. None until the chat part builds it.
     */
    final Provider<ChatSession> chatSessionProvider = () -> null;
    // The calls' app-wide instances: one call state, one client state, one set of flags for every screen and the service.
    /** The call's states as the engine broadcasts them; the call bar, the call screen and the state monitor listen. */
    public final Provider<VoipClientEventSender> clientEventSenderProvider;
    /** Whether the voip client is loaded, ready or in a call: the call bar (MainScreens' CallBarFragment) reads it. */
    public final Provider<VoipStateMonitor> voipStateMonitorProvider;
    final Provider<VoipStateListener> voipStateListenerProvider;
    final Provider<VoipFlagsManager> voipFlagsManagerProvider;
    final Provider<VoipFeatures> voipFeaturesProvider;
    /** Whether a call can go through the app now: the network, the chat, the account, a call on the phone's line. */
    final Provider<VoipConnectivity> voipConnectivityProvider;

    public VoipScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        clientEventSenderProvider = DoubleCheck.provider(() -> new VoipClientEventSender(app.jobDispatcherProvider.get()));
        voipStateMonitorProvider = DoubleCheck.provider(VoipStateMonitorFactory.create(new CoreModule(), chatSessionProvider,
                clientEventSenderProvider, app.jobDispatcherProvider::get));
        voipStateListenerProvider = DoubleCheck.provider(() -> new VoipStateListener(voipStateMonitorProvider.get()));
        voipFlagsManagerProvider = DoubleCheck.provider(VoipFlagsManagerFactory.of(() -> new FlagsCache(new DeferredFactory()),
                () -> new VoipFlagsStore(new DeferredFactory(), app.jobDispatcherProvider.get(), app.keyValueStorageProvider.get()),
                app.deferredManagerProvider, VoipFlagsMapper::new, chatSessionProvider, voipStateListenerProvider));
        voipFeaturesProvider = DoubleCheck.provider(() -> new VoipFeatures(voipStateMonitorProvider.get(), voipFlagsManagerProvider.get(),
                new SessionConfigManager(new SessionCache(new DeferredFactory()), new PreferenceValuesStore(new DeferredFactory(),
                        app.jobDispatcherProvider.get(), app.keyValueStorageProvider.get()), app.deferredManagerProvider.get(),
                        new SystemUtilsHolder(app.onboardingScreens.get().systemUtils()), new DeferredFactory()),
                app.deviceInfoProviderProvider.get(), callInfoFactory(), BuildFlavorFactory.getInstance().get()));
        voipConnectivityProvider = DoubleCheck.provider(() -> {
            Context context = app.contextProvider.get();
            return new VoipConnectivity(voipFeaturesProvider.get(), app.onboardingScreens.get().networkStateChecker(),
                    app.chatScreens.get().chatStateProvider.get(),
                    new DefaultSimCarrierChecker((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                            new ConfigHolder3(components.accountDomainManagerProvider.get())), app.busProvider.get(),
                    new AndroidAccountSessionManager(context), nativeCallMonitor(context), voipStateMonitorProvider.get(),
                    voipStateListenerProvider.get());
        });
    }

    NativeCallMonitor nativeCallMonitor(Context context) {
        return new NativeCallMonitor((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                new TelephonyInfo(context));
    }

    /** The call's choices: through the app or on the phone's line, with the call flow's statistics. */
    CallOperations callOperations(Context context) {
        VoipFeatures features = voipFeaturesProvider.get();
        return new CallOperations(new CallsFlowStatisticsClient(app.statisticsApiProvider.get()),
                voipConnectivityProvider.get(), features, new CallLauncher(new FileUtils2(context),
                        new CallIntentFactorySelector(features, () -> new DirectCallIntentFactory(numberValidator()),
                                () -> new TelecomCallIntentFactory(new AndroidInfoFactory(null).get())),
                        callInfoFactory(), new TelephonyInfo(context)));
    }

    /**
     * The call bar's presenter (MainScreens' CallBarFragment): the app's call states and client state; the
     * counterpart's name comes from the chat's participants (ParticipantRepositoryImpl, chat, still pending).
     */
    public CallBarPresenter callBarPresenter(Context context, ParticipantRepository participants) {
        return new CallBarPresenter(context, new VoipActionFactory(context, new Observers()), voipStateMonitorProvider.get(),
                clientEventSenderProvider.get(), participants, new CallTracker(app.analyticsTrackerProvider.get()));
    }

    /** The call's counterparts, numbers as the session config's region reads them. */
    CallInfoFactory callInfoFactory() {
        // The number settings (NumberConfigSource) wait on core, as in OnboardingScreens.phoneFactory.
        PhoneFactory phones = app.onboardingScreens.get().phoneFactory();
        return new CallInfoFactory(phones, numberValidator());
    }

    PhoneNumberValidator3 numberValidator() {
        return new PhoneNumberValidator3(new ConfigStringProvider(new ConfigHolder3(components.accountDomainManagerProvider.get())),
                () -> OnboardingScreens.waitsOn("NumberConfigSource (core): the special numbers"));
    }

    public StartCallActivity.Builder startCallBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public VoiceActivity.Builder voiceBuilder(ActivityModule module) {
        // The call's presenter waits on the chat's ParticipantRepositoryImpl and the engine's ClearCallAction and
        // WakeController implementations (pending); bluetooth on BluetoothSystemProvider (pending).
        return activity -> components.injectBaseActivity(activity, module);
    }

    public OutgoingCallChooserActivity.Builder outgoingCallChooserBuilder(ActivityModule module) {
        // The call's features, preferences, starter and participants wait on the voip engine's classes and the
        // chat's ParticipantRepositoryImpl.
        return activity -> components.injectBaseActivity(activity, module);
    }

    public DialerActivity.Builder dialerBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public NewCallActivity.Builder newCallBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public OutgoingCallChooserSettingsActivity.Builder outgoingCallChooserSettingsBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            CallOnboardingCounterHolder counter = new CallOnboardingCounterHolder(
                    CallModuleSecondProvidesFactory.provideSecond(new CallOnboardingCounterImpl(app.keyValueStorageProvider.get())));
            OutgoingCallChooserSettingsInjector.injectSettings(activity, new OutgoingCallChooserSettingsImpl(counter));
            OutgoingCallChooserSettingsInjector.injectPreferenceSetter(activity, CallModuleThirdProvidesFactory.provideThird(
                    new CallChoicePreferenceSetterImpl(counter, DoubleCheck.lazy(() -> callOperations(module.activity)))));
        };
    }

    /**
     * The call's service. Still without their classes: the call engine (callContext, and the transport handler,
     * whose VoipClient the engine is: WebRtcVoipClient, pending with its peer connection and media session), the
     * connection quality's sender (XmppQualitySender: XmppManagerProvider, chat), the call notifications' cancel
     * action and stats handler (CallNotificationScheduler, pending) and the service's notification builder (no
     * NotificationBuilderProvider is written).
     */
    public VoipService.Builder voipServiceBuilder() {
        return service -> {
            Context context = app.contextProvider.get();
            OnboardingScreens onboarding = app.onboardingScreens.get();
            NetworkStateChecker network = onboarding.networkStateChecker();
            BroadcastRegistry broadcasts = new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(context));
            VoipFeatures features = voipFeaturesProvider.get();
            ServicesSupport servicesSupport = new ServicesSupport(context, new NotificationBuilderProvider2(context),
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            VoipServiceStarter starter = new VoipServiceStarter(context, app.busProvider.get(),
                    new SessionFlagProvider(components.accountManagerProvider.get()), features, servicesSupport,
                    onboarding.featureFlagsProvider.get());
            VoipActionFactory actions = new VoipActionFactory(context, new Observers());
            PhoneDataStateListener phoneState = new PhoneDataStateListener(network);
            VoipServiceInjector.injectChatSession(service, chatSessionProvider.get());
            VoipServiceInjector.injectEventBus(service, app.busProvider.get());
            VoipServiceInjector.injectBroadcastRegistry(service, broadcasts);
            VoipServiceInjector.injectTimeProvider(service, new Clock());
            VoipServiceInjector.injectServiceHelper(service, servicesSupport);
            VoipServiceInjector.injectListenerRegistry(service, voipConnectivityProvider.get());
            VoipServiceInjector.injectSession(service, features);
            VoipServiceInjector.injectPhoneStateListener(service, phoneState);
            VoipServiceInjector.injectUserDetailsUpdater(service,
                    new VoipUserDetailsUpdater(starter, components.accountManagerProvider.get(), new VoipUserDetailsHolder()));
            VoipServiceInjector.injectStarter(service, starter);
            VoipServiceInjector.injectClientEventSender(service, clientEventSenderProvider.get());
            VoipServiceInjector.injectConnector(service, new VoipServiceConnector(context, VoipServiceConnectionFactory.getInstance().get()));
            VoipServiceInjector.injectCallHandler(service, new VoipCallHandler(network, broadcasts, clientEventSenderProvider.get(),
                    features, voipFlagsManagerProvider.get()));
            VoipServiceInjector.injectIntentExtrasCommandFactory(service,
                    new IntentExtrasCommandFactory(new VoipIntentBuilder(), actions));
            VoipServiceInjector.injectFeatureFlags(service, onboarding.featureFlagsProvider.get());
            VoipServiceInjector.injectNativeCallMonitor(service, nativeCallMonitor(context));
        };
    }

    public BackgroundFeature.Builder backgroundFeatureBuilder() {
        return new BackgroundFeature.Builder() { };
    }

    public ServiceFeature.Builder serviceFeatureBuilder() {
        return new ServiceFeature.Builder() { };
    }

    public void inject(AmplitudeFeedbackWave amplitudeFeedbackWave) {
        inject((AmplitudeFeedbackView) amplitudeFeedbackWave);
    }

    public void inject(SignalStrengthView signalStrengthView) {
        signalStrengthView.signalStrengthListener = new SignalStrengthListener(signalStrengthView.getContext(),
                new CompatSystemPermissionsManager(app.contextProvider.get()));
    }

    public void inject(NetworkQualityFeedback networkQualityFeedback) {
        // The view has no injected fields: the call screen sets its quality.
    }

    public void inject(AmplitudeFeedbackView amplitudeFeedbackView) {
        amplitudeFeedbackView.timeFormatter = TimeFormatterFactory.create(Clock::new, () -> AppComponent.instance).get();
    }
}

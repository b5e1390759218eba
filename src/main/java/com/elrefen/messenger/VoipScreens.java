package com.elrefen.messenger;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import unnamed.AndroidAccountSessionManager;
import unnamed.ActionFactory;
import unnamed.ToggleSpeakerActionFactory;
import unnamed.ToggleSpeakerInteractorFactory;
import unnamed.AppContextHolder;
import unnamed.CallIdleWaiterFactory;
import unnamed.CallLauncher;
import unnamed.CallRouter;
import unnamed.CallRouterFactory;
import unnamed.CallSessionTrackerProvider;
import unnamed.Clock;
import unnamed.ConnectionTaskFactory;
import unnamed.FilterRequestMapperFactory;
import unnamed.NetworkQualityFilterFactory;
import unnamed.ScheduledExecutorFactory;
import com.elrefen.messenger.voip.core.CallStateMonitor;
import unnamed.CarrierSelectionCodeStatisticsClient;
import unnamed.CarrierSelectionCodeStatisticsClientFactory;
import unnamed.CarrierSelectionDependenciesFactory;
import unnamed.CarrierSelectionDialogFactory;
import unnamed.CarrierSelectionEnablerFactory;
import unnamed.CarrierSelectionExecutorFactory;
import unnamed.CarrierSelectionLoader;
import unnamed.CarrierSelectionLoaderFactory;
import unnamed.ContextUtils;
import unnamed.GetIpCommsConfigInteractor;
import unnamed.OutgoingCallCommand;
import unnamed.OutgoingCallCommandFactoryProvider;
import unnamed.CarrierNumberParser;
import unnamed.SessionErrorAction;
import unnamed.SessionReadyCheckerFactory;
import unnamed.TaskRunner;
import unnamed.TelephonyInfo;
import unnamed.ThreadedReporter;
import unnamed.VoipCallDialogTaskFactory;
import unnamed.VoipCallDialogTaskFactoryProvider;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import unnamed.BroadcastRegistry;
import unnamed.BroadcastRegistryImpl;
import unnamed.BuildFlavorFactory;
import unnamed.CallBarPresenter;
import unnamed.CallInfoFactory;
import unnamed.CallTracker;
import unnamed.ParticipantRepository;
import unnamed.GetMVNOSessionConfigImpl;
import unnamed.ConfigStringProvider;
import unnamed.EmergencyNumberChecker;
import com.elrefen.phone.PhoneFactory;
import unnamed.ChatSession;
import unnamed.CoreModule;
import unnamed.DeferredFactory;
import unnamed.DefaultSimCarrierChecker;
import unnamed.FlagsCache;
import unnamed.IntentExtrasCommandFactory;
import unnamed.NativeCallMonitor;
import unnamed.NetworkStateChecker;
import unnamed.ChannelNotificationBuilderProvider;
import unnamed.NumberConfigSource;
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
import unnamed.VoipDtmfSender;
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
import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.messenger.voip.feature.dialer.ui.view.CallDialerStartCallFragment;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialDisplayDialerFragment;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialpadFragment;
import unnamed.CallContactAction;
import unnamed.CallDialerStartCallFragmentInjector;
import unnamed.CallStartPresenterFactory;
import unnamed.CursorController;
import unnamed.DialDisplayDialerFragmentInjector;
import unnamed.DialNumberSearcher;
import unnamed.DialNumberSearcherFactory;
import unnamed.DialSuggestion;
import unnamed.DialerCallPresenter;
import unnamed.DialerStateFactory;
import unnamed.DialpadFragmentInjector;
import unnamed.DialpadPresenterFactory;
import unnamed.DtmfTonePlayer;
import unnamed.NumberStoreBundle;
import unnamed.NumberStoreBundleFactory;
import unnamed.OptionalLookup;
import unnamed.DialSuggestionLookupFactory;
import unnamed.ContactParticipantMapper;
import unnamed.ConversationEvent;
import unnamed.EventFactory;
import unnamed.StatEventRepository;
import unnamed.NumberMatcherFactory;
import unnamed.OptionalLookupImpl;
import unnamed.PowerTracker;
import unnamed.SearchAndOpenConversationTask;
import unnamed.T9KeypadConverter;
import unnamed.PhoneAccountNameProvider;
import unnamed.RegionPhoneNumberFormatter;
import unnamed.PhoneNumberMapper;
import unnamed.PreferencesPhoneNumberStore;
import unnamed.RemoteLookupImpl;
import unnamed.TextSizeFitter;
import unnamed.TimeFormatter;
import unnamed.CallDisplayPresenterFactory;
import unnamed.CallEndPresenterFactory;
import unnamed.CallDialerEndCallFragmentInjector;
import unnamed.DialDisplayCallFragmentInjector;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialDisplayCallFragment;
import com.elrefen.messenger.voip.feature.dialer.ui.view.CallDialerEndCallFragment;
import com.elrefen.messenger.voip.feature.newcall.ui.NewCallActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserSettingsActivity;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.messenger.voip.ui.component.SignalStrengthView;
import com.elrefen.messenger.voip.ui.component.networkquality.NetworkQualityFeedback;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;
import com.elrefen.messenger.voip.feature.callrating.ui.view.VoiceCallRatingFragment;
import unnamed.ActivityModule;
import unnamed.AndroidInfoFactory;
import unnamed.CallChoicePreferenceSetterImpl;
import unnamed.CallIntentFactorySelector;
import unnamed.CallLauncher;
import unnamed.CallModuleThirdProvidesFactory;
import unnamed.CallOperations;
import unnamed.CallsFlowStatisticsClient;
import unnamed.DirectCallIntentFactory;
import unnamed.ContextUtils;
import unnamed.OutgoingCallChooserSettingsInjector;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.AlertCallPreferences;
import unnamed.CallConfigAccessor;
import unnamed.CloseTask;
import unnamed.FilterConsumerFactory;
import unnamed.FilterRequestMapper;
import unnamed.QualityTrackerFactory;
import unnamed.QualityListenerFactory;
import unnamed.OutgoingCallPresenter;
import unnamed.NetworkQualityMonitorScheduler;
import unnamed.NetworkQualityMonitorSchedulerFactory;
import unnamed.OutgoingCallChooserDialog;
import unnamed.OutgoingCallChooserDialogInjector;
import unnamed.OutgoingCallChooserInjector;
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
import android.media.AudioManager;
import android.media.MediaPlayer;
import com.elrefen.messenger.audio.BluetoothSystemAndroid;
import com.elrefen.messenger.voip.core.CallStateMonitor;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import io.reactivex.subjects.PublishSubject;
import unnamed.AppSettings;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import unnamed.BluetoothSystem;
import unnamed.CallAction;
import unnamed.CallEventTaskDependencies;
import unnamed.CallLoggerHolder;
import unnamed.CallNetworkMonitor;
import unnamed.CallQualityHolder;
import unnamed.CallQualityReporter;
import unnamed.CallServices;
import unnamed.CallSessionIdManager;
import unnamed.CallStateChecker;
import unnamed.CallTypeMapper;
import unnamed.CandidateFilter;
import unnamed.CandidatePairTracker;
import unnamed.ChatRoomProvider;
import unnamed.ConfigRepositoryImpl;
import unnamed.ContextHolder2;
import unnamed.Counters;
import unnamed.DelegatingEventSink;
import unnamed.DtmfCommandFactory;
import unnamed.DtmfDurationCalculatorImpl;
import unnamed.DtmfSender;
import unnamed.ElapsedTimer;
import unnamed.EventSink;
import unnamed.JingleSignalingManager;
import unnamed.WeakListenerRegistry;
import unnamed.AudioEngineHolder;
import unnamed.MediaEngineHolder;
import unnamed.PeerConnectionCoordinatorFactory;
import unnamed.PeerConnectionCoordinatorHolder;
import unnamed.BaseActivity;
import unnamed.BaseActivityInjector;
import unnamed.CallPhonePermissionManager;
import unnamed.VoipAnalyticsTracker;
import unnamed.OpenDialerCommand;
import unnamed.NewCallPresenter;
import unnamed.PeerConnectionFactoryWrapper;
import com.elrefen.webrtc.peerconnection.spec.PeerConnectionFactory;
import unnamed.PeriodicTaskScheduler;
import unnamed.PhoneHolder;
import unnamed.QualityComponents;
import unnamed.QualityMonitor;
import unnamed.QualityNotifier;
import unnamed.ReceiveMonitor;
import unnamed.SessionRegistry;
import unnamed.SessionState;
import unnamed.SessionStore;
import unnamed.SignalingSinkFactory;
import unnamed.StanzaUtils;
import unnamed.StateHistory;
import unnamed.StatsResetter;
import unnamed.TangleIQCache;
import unnamed.TangleIQHandler;
import unnamed.TangleSessionDependencies;
import unnamed.TangleSessionRegistry;
import unnamed.TangleSignalingSender;
import unnamed.VoIpCall;
import unnamed.VoIpStatisticsClient;
import unnamed.VoiceCallPeerConnection;
import unnamed.VoipCallContext;
import unnamed.VoipCallDependencies;
import unnamed.VoipCallDurationChecker;
import unnamed.VoipCallFactory;
import unnamed.AudioEnvironment;
import unnamed.AudioSystemAndroid;
import unnamed.CloseVoiceActivityAction;
import unnamed.CpuWakeLockManager;
import unnamed.ExecutorProvider;
import unnamed.OpenVoiceActivityForCurrentCallActionProvider;
import unnamed.ProximityGestureDetector;
import unnamed.ProximitySensorMonitor;
import unnamed.RxSchedulerPlugins;
import unnamed.TrackerIdGenerator;
import unnamed.VoipCallProcessor;
import unnamed.VoipCallSoundManager;
import unnamed.VoipTransportHandler;
import com.elrefen.messenger.voip.phone.OutgoingCallController;
import android.hardware.SensorManager;
import android.os.Vibrator;
import unnamed.VoipCallNotifier;
import unnamed.VoipNetworkRequirements;
import unnamed.VoipQualityConfig;
import unnamed.VoipStateFactory;
import unnamed.VoipUserDetailsManager;
import unnamed.WaitDuration;
import unnamed.TaskRunner;
import unnamed.WebRtcVoipClient;
import unnamed.CallEngineFactory;
import unnamed.WebViewSessionImpl;
import unnamed.WebViewSessionProvider;
import unnamed.XmppManagerProvider;
import unnamed.XmppTangleIqSender;

import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import unnamed.AnimationCallbackHub;
import unnamed.BluetoothSystemProvider;
import unnamed.CallDialogLauncher;
import unnamed.CallHelper;
import unnamed.CallTracker;
import unnamed.CallsNavigator;
import unnamed.CallsPermissionsControllerImpl;
import unnamed.ClearCallInteractor;
import unnamed.CallRatingControllerFactory;
import unnamed.RatingShownActionImpl;
import unnamed.VoiceCallRatingFragmentInjector;
import unnamed.ConnectCallCommandBuilder;
import com.elrefen.ui.feedback.FeedbackProvider;
import unnamed.CachedSoundsAndFiltersRepository;
import unnamed.CachedSoundsAndFiltersRepositoryFactory;
import unnamed.VoiceCallFilterRepository;
import unnamed.VoiceCallFilterRepositoryFactory;
import unnamed.ApiSoundsAndFiltersRepositoryFactory;
import unnamed.VoiceCallSoundsAndFiltersApiClientFactory;
import unnamed.SoundsAndFiltersConverterFactory;
import unnamed.ImageLoader;
import unnamed.VoiceCallFeaturesFragmentMembersInjector;
import unnamed.CallFeaturesPresenterFactory;
import unnamed.VoipState;
import unnamed.ResetCallFeaturesTask;
import unnamed.SetSpeakerOffActionProvider;
import unnamed.SetSpeakerOffInteractor;
import unnamed.SetBluetoothOffActionProvider;
import unnamed.SetBluetoothOffInteractor;
import unnamed.SoundsAndFiltersProviderImplFactory;
import unnamed.IsSpeakerOnActionProvider;
import unnamed.IsSpeakerOnInteractor;
import unnamed.SetSpeakerOnActionProvider;
import unnamed.SetSpeakerOnInteractor;
import unnamed.SetBluetoothOnActionProvider;
import unnamed.SetBluetoothOnInteractor;
import unnamed.VoiceFiltersPresenterFactory;
import unnamed.FilterApplierProvider;
import unnamed.VoipFilterApplierFactory;
import unnamed.MarkFiltersShownCommandFactory;
import com.elrefen.messenger.voip.ui.view.VoiceCallFeaturesFragment;
import unnamed.HandlerMainThreadPoster;
import unnamed.HangUpCallInteractor;
import unnamed.ProximityDependencies;
import unnamed.ProximityWakeController;
import unnamed.VoiceActivityMembersInjector;
import unnamed.VoiceActivityPresenter;
import unnamed.VoipCallDurationChecker;
import com.elrefen.messenger.voip.CallController;
import unnamed.AcceptCallActionFactory;
import unnamed.ToggleMuteActionFactory;
import unnamed.ToggleMuteInteractorFactory;
import unnamed.VoipModule;
import unnamed.CallModule;
import unnamed.CallRateApiAdapter;
import unnamed.CallRateApiClientFactory;
import unnamed.CallRateApiHolder;
import unnamed.RegisterCallActionImpl;
import unnamed.CallActionCommandFactory;
import unnamed.CallFeedbackHandler;
import unnamed.PhoneSimExtraKeys;
import unnamed.AccountEnabledLifecycleAwareDispatcherFactory;
import unnamed.CallSettingsApplier;
import unnamed.ForegroundUpdateDispatcher;
import unnamed.GetVoipConfigAction;
import unnamed.LocalCallInfoHolderFactory;
import unnamed.PromiseHandlers;
import unnamed.RemoteCallInfoHolderFactory;
import unnamed.ThrottledSyncRunner;
import unnamed.ThrottledSyncRunnerFactory;
import unnamed.VoipConfigClient;
import unnamed.VoipConfigClientFactory;
import unnamed.VoipConfigInteractor;

/**
 * The voip part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class VoipScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    /**
     * The chat engine's session (the chat part's, ChatScreens): the state monitor and the service keep it, the
     * flags' manager resets it when a call flag changes.
     */
    final Provider<ChatSession> chatSessionProvider = this::chatSession;

    private ChatSession chatSession() {
        return components.chatScreens.get().chatSessionProvider.get();
    }
    // The calls' app-wide instances: one call state, one client state, one set of flags for every screen and the service.
    /** The call's states as the engine broadcasts them; the call bar, the call screen and the state monitor listen. */
    public final Provider<VoipClientEventSender> clientEventSenderProvider;
    /** Whether the voip client is loaded, ready or in a call: the call bar (MainScreens' CallBarFragment) reads it. */
    public final Provider<VoipStateMonitor> voipStateMonitorProvider;
    final Provider<VoipStateListener> voipStateListenerProvider;
    public final Provider<VoipFlagsManager> voipFlagsManagerProvider;
    final Provider<VoipFeatures> voipFeaturesProvider;
    /** Whether a call can go through the app now: the network, the chat, the account, a call on the phone's line. */
    final Provider<VoipConnectivity> voipConnectivityProvider;
    /** The session's call flags (voip on, early media, blacklisted device), as the session info last gave them. */
    final Provider<SessionConfigManager> sessionConfigProvider;
    /** The record of the current and last call: one for the app, that the engine fills and the call screens read. */
    public final Provider<Observers> lastCallInfoProvider;
    /**
     * The call signalling over the chat connection: the IQs this end sends wait for their answers here,
     * and the chat's connection hands the received ones to it (its TangleStanzaListener).
     */
    public final Provider<TangleIQHandler> tangleHandlerProvider;
    /** The call engine: the app's one client, with its controller and signalling. VoipService's call context. */
    public final Provider<WebRtcVoipClient> voipClientProvider;

    public VoipScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        clientEventSenderProvider = DoubleCheck.provider(() -> new VoipClientEventSender(app.jobDispatcherProvider.get()));
        // A complete record of an ended call goes out as the VoIP statistics' call event.
        lastCallInfoProvider = DoubleCheck.provider(() -> {
            Observers lastCallInfo = new Observers();
            VoIpStatisticsClient statistics = new VoIpStatisticsClient(app.statisticsApiProvider.get(), new WebViewSessionProvider());
            lastCallInfo.reporter = data -> statistics.trackVoipCall(VoIpCall.of(data));
            return lastCallInfo;
        });
        voipStateMonitorProvider = DoubleCheck.provider(VoipStateMonitorFactory.create(new CoreModule(), chatSessionProvider,
                clientEventSenderProvider, app.jobDispatcherProvider::get));
        voipStateListenerProvider = DoubleCheck.provider(() -> new VoipStateListener(voipStateMonitorProvider.get()));
        voipFlagsManagerProvider = DoubleCheck.provider(VoipFlagsManagerFactory.of(() -> new FlagsCache(new DeferredFactory()),
                () -> new VoipFlagsStore(new DeferredFactory(), app.jobDispatcherProvider.get(), app.keyValueStorageProvider.get()),
                app.deferredManagerProvider, VoipFlagsMapper::new, chatSessionProvider, voipStateListenerProvider));
        sessionConfigProvider = DoubleCheck.provider(() -> new SessionConfigManager(new SessionCache(new DeferredFactory()),
                new PreferenceValuesStore(new DeferredFactory(), app.jobDispatcherProvider.get(), app.keyValueStorageProvider.get()),
                app.deferredManagerProvider.get(), new SystemUtilsHolder(app.onboardingScreens.get().systemUtils()), new DeferredFactory()));
        voipFeaturesProvider = DoubleCheck.provider(() -> new VoipFeatures(voipStateMonitorProvider.get(), voipFlagsManagerProvider.get(),
                sessionConfigProvider.get(), app.deviceInfoProviderProvider.get(), callInfoFactory(), BuildFlavorFactory.getInstance().get()));
        voipConnectivityProvider = DoubleCheck.provider(() -> {
            Context context = app.contextProvider.get();
            return new VoipConnectivity(voipFeaturesProvider.get(), app.onboardingScreens.get().networkStateChecker(),
                    app.chatScreens.get().chatStateProvider.get(),
                    new DefaultSimCarrierChecker((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                            new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get())), app.busProvider.get(),
                    new AndroidAccountSessionManager(context), nativeCallMonitor(context), voipStateMonitorProvider.get(),
                    voipStateListenerProvider.get());
        });
        tangleHandlerProvider = DoubleCheck.provider(() -> {
            // The XMPP stack's event sink: the chat's bus, where the voip service's receiver proxy listens.
            EventSink events = new DelegatingEventSink(app.chatScreens.get().chatBusProvider.get());
            TangleIQHandler[] handler = new TangleIQHandler[1];
            handler[0] = new TangleIQHandler(new TangleSessionRegistry(new TangleSessionDependencies(events,
                    () -> new TangleSignalingSender(tangleIqSender(), handler[0]))), new TangleIQCache(new ChatRoomProvider()));
            return handler[0];
        });
        voipClientProvider = DoubleCheck.provider(this::voipClient);
    }

    XmppTangleIqSender tangleIqSender() {
        return new XmppTangleIqSender(new XmppManagerProvider(), new StanzaUtils());
    }

    /**
     * The call engine as CallEngineFactory puts it together: the controller (VoiceCallPeerConnection) and the
     * client share the signalling, the session registry and the task runner. The peer connections' native
     * factory is not here (no registry serves it): the client stays not loaded, as nothing marks it ready.
     */
    WebRtcVoipClient voipClient() {
        Context context = app.contextProvider.get();
        TaskRunner runner = app.jobDispatcherProvider.get();
        VoipFeatures features = voipFeaturesProvider.get();
        CallTypeMapper callTypes = new CallTypeMapper();
        SessionStore sessions = new SessionStore();
        SessionRegistry sessionRegistry = new SessionRegistry(sessions);
        Observers lastCallInfo = lastCallInfoProvider.get();
        StateHistory stateHistory = new StateHistory();
        QualityNotifier qualityNotifier = new QualityNotifier(runner);
        VoipQualityConfig qualityConfig = new VoipQualityConfig(app.tweakPreferencesProvider.get());
        BroadcastRegistry broadcasts = new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(context));
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        BluetoothSystem bluetooth = new BluetoothSystemAndroid(context, audio, new ContextHolder2(context), MediaPlayer::new);
        AppSettings callPermissions = new AppSettings(new CompatSystemPermissionsManager(context));
        CallStateMonitor callStateMonitor = new CallStateMonitor(nativeCallMonitor(context), voipStateMonitorProvider.get());
        CallEventTaskDependencies callEvents = new CallEventTaskDependencies(app.chatScreens.get().jobExecutorProvider.get(),
                new DeferredFactory(), callTypes);
        TangleSignalingSender signalingSender = new TangleSignalingSender(tangleIqSender(), tangleHandlerProvider.get());
        SignalingManager signaling = new JingleSignalingManager(app.systemUtilsProvider.get(), app.deviceInfoProviderProvider.get(),
                AppComponent.instance, new SignalingSinkFactory(new DelegatingEventSink(app.chatScreens.get().chatBusProvider.get())), signalingSender,
                new WaitDuration(), new PhoneHolder(sessionConfigProvider.get()), callTypes, new WebViewSessionProvider(),
                new CallSessionIdManager(), sessionRegistry);
        QualityComponents quality = new QualityComponents(new QualityMonitor(new CallQualityHolder(qualityConfig), qualityNotifier,
                qualityConfig, lastCallInfo), new StatsResetter(new Counters()), new ReceiveMonitor(new MediaEngineHolder(broadcasts)),
                new CandidatePairTracker(new AudioEngineHolder(broadcasts), lastCallInfo), new WeakListenerRegistry());
        PeerConnectionFactoryWrapper connections = new PeerConnectionFactoryWrapper(
                new VoipCallDependencies(new VoIpStatisticsClient(app.statisticsApiProvider.get(), new WebViewSessionProvider())),
                voipStateMonitorProvider.get(), new WebViewSessionImpl(),
                PeerConnectionFactory::new,
                callPermissions, features);
        CandidateFilter candidates = new CandidateFilter();
        SessionState sessionState = new SessionState();
        VoiceCallPeerConnection controller = new VoiceCallPeerConnection(
                new PeerConnectionCoordinatorHolder(new PeerConnectionCoordinatorFactory(components.appContext(), connections,
                        new CallLoggerHolder(callEvents), new CallServices(callEvents, runner),
                        new VoipCallContext(runner, new Clock(), callEvents, () -> new CallNetworkMonitor(runner)), sessionState,
                        signaling, lastCallInfo, stateHistory, candidates)),
                new CallQualityReporter(runner, quality, qualityConfig), candidates, sessionState,
                new VoipNetworkRequirements(app.onboardingScreens.get().networkStateChecker(), bluetooth, new TelephonyInfo(context),
                        features, callPermissions),
                connections, signaling, new PhoneHolder(sessionConfigProvider.get()), new PeriodicTaskScheduler(runner, quality),
                runner, callTypes, sessionRegistry, sessions);
        CallAction registerCall = new RegisterCallActionImpl(new CallRateApiHolder(new CallRateApiAdapter(
                CallRateApiClientFactory.create(app.neoProvider, app.deviceInfoProviderProvider).get())));
        VoipStateFactory states = new VoipStateFactory(components.appContext(), stateHistory, new Counters(), new ElapsedTimer(new Clock()),
                registerCall, new CallStateChecker((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)),
                callOperations(context), callTypes, callStateMonitor, runner);
        DtmfSender tones = new VoipDtmfSender(new VoipServiceConnector(context, VoipServiceConnectionFactory.getInstance().get()));
        VoipServiceStarter starter = new VoipServiceStarter(context, app.busProvider.get(),
                new SessionFlagProvider(components.accountManagerProvider.get()), features, servicesSupport(context),
                app.onboardingScreens.get().featureFlagsProvider.get());
        return new CallEngineFactory(() -> controller, () -> broadcasts, () -> signaling, () -> callStateMonitor, Clock::new,
                () -> bluetooth, () -> stateHistory, () -> lastCallInfo, app.appPreferencesProvider, () -> qualityNotifier,
                app.onboardingScreens.get()::phoneFactory, () -> new VoipCallDurationChecker(features),
                () -> new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get()),
                () -> new VoipUserDetailsManager(app.appPreferencesProvider.get(),
                        new ConfigRepositoryImpl(components.configManagerProvider.get()), app.credentialsHolderProvider.get(),
                        new VoipUserDetailsHolder()),
                () -> new DtmfCommandFactory(tones, new DtmfDurationCalculatorImpl()), () -> runner, () -> states,
                clientEventSenderProvider, () -> callEvents, () -> sessionRegistry, () -> sessions, this::callInfoFactory,
                VoipCallNotifier::new, VoipCallFactory::new, PublishSubject::create, () -> starter).get();
    }

    ServicesSupport servicesSupport(Context context) {
        return new ServicesSupport(context, new ChannelNotificationBuilderProvider(context),
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The phone's call and data state: one for the app (the chat's CallStateListener feeds the one the calls read). */
    NativeCallMonitor nativeCallMonitor(Context context) {
        return nativeCallMonitorProvider.get();
    }

    private final Provider<NativeCallMonitor> nativeCallMonitorProvider = DoubleCheck.provider(this::newNativeCallMonitor);

    private NativeCallMonitor newNativeCallMonitor() {
        Context context = app.contextProvider.get();
        return new NativeCallMonitor((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                new TelephonyInfo(context));
    }

    /** The call's choices: through the app or on the phone's line, with the call flow's statistics. */
    CallOperations callOperations(Context context) {
        VoipFeatures features = voipFeaturesProvider.get();
        return new CallOperations(new CallsFlowStatisticsClient(app.statisticsApiProvider.get()),
                voipConnectivityProvider.get(), features, new CallLauncher(new ContextUtils(context), callIntentFactorySelector(),
                        callInfoFactory(), new TelephonyInfo(context)));
    }

    /** The phone-line call's command (CallDialogLauncher's): the phone's own call to a number, from the activity. */
    CallActionCommandFactory callActionCommandFactory(Activity activity) {
        return CallActionCommandFactory.create(lastCallInfoProvider::get, () -> callOperations(activity),
                () -> phonePermissions(activity), this::callIntentFactorySelector, PhoneSimExtraKeys::new);
    }

    /** Each screen's phone-line permission controller, while the screen lives (it holds the controller). */
    private final Map<Activity, WeakReference<CallFeedbackHandler>> phonePermissions = new WeakHashMap<>();

    /**
     * The screen's phone-line permission controller, one a screen: it asks for the phone-call permission under
     * GSM_CALLS, whose answer the screen (BaseActivity) hands to its gsmCallsPermissionHandler, this controller, so
     * that the call that waits for it goes on.
     */
    synchronized CallFeedbackHandler phonePermissions(Activity activity) {
        WeakReference<CallFeedbackHandler> held = phonePermissions.get(activity);
        CallFeedbackHandler controller = held == null ? null : held.get();
        if (controller == null) {
            CallFeedbackHandler created = new CallFeedbackHandler(activity, new CallPhonePermissionManager(
                    new CompatSystemPermissionsManager(activity), SystemPermissionRequestCode.GSM_CALLS),
                    new FeedbackProvider(activity), new CallsNavigator());
            if (activity instanceof BaseActivity) {
                BaseActivityInjector.injectGsmCallsPermissionHandler((BaseActivity) activity, () -> created);
            }
            phonePermissions.put(activity, new WeakReference<>(created));
            controller = created;
        }
        return controller;
    }

    /** The intent of a call on the phone's line: straight to the number, or through the telecom service. */
    CallIntentFactorySelector callIntentFactorySelector() {
        return new CallIntentFactorySelector(voipFeaturesProvider.get(), () -> new DirectCallIntentFactory(numberValidator()),
                () -> new TelecomCallIntentFactory(new AndroidInfoFactory(null).get()));
    }

    /**
     * The call bar's presenter (MainScreens' CallBarFragment, and the dialer's display during a call): the app's call
     * states and client state; the counterpart's name comes from the chat's participants (ParticipantRepositoryImpl,
     * chat, still pending).
     */
    public CallBarPresenter callBarPresenter(Context context, ParticipantRepository participants) {
        return new CallBarPresenter(context, new VoipActionFactory(context, lastCallInfoProvider.get()), voipStateMonitorProvider.get(),
                clientEventSenderProvider.get(), participants, new CallTracker(app.analyticsTrackerProvider.get()));
    }

    /** The call's counterparts, numbers as the session config's region reads them. */
    CallInfoFactory callInfoFactory() {
        PhoneFactory phones = app.onboardingScreens.get().phoneFactory();
        return new CallInfoFactory(phones, numberValidator());
    }

    EmergencyNumberChecker numberValidator() {
        return new EmergencyNumberChecker(new ConfigStringProvider(new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get())),
                new NumberConfigSource(app.onboardingScreens.get().sessionStateRepository()));
    }

    /**
     * The outgoing app-to-app call's command: a number for another service type goes through the carrier selection
     * (the stored carrier selection settings and the flags' code; the dialog asks when the user has not chosen to
     * always use the preferred carrier), then the call screen opens for the call.
     */
    OutgoingCallCommand outgoingCallCommand(Activity activity) {
        CallsPermissionsControllerImpl callsPermissions = new CallsPermissionsControllerImpl(activity,
                new AppSettings(new CompatSystemPermissionsManager(activity)), new FeedbackProvider(activity), new CallsNavigator());
        Provider<CarrierSelectionLoader> carrierSettings = CarrierSelectionLoaderFactory.create(app.deferredManagerProvider::get,
                DeferredFactory::new, components.careScreens.get().settingsRepositoryProvider::get, voipFlagsManagerProvider::get)::get;
        Provider<CarrierSelectionCodeStatisticsClient> carrierStatistics =
                CarrierSelectionCodeStatisticsClientFactory.create(app.statisticsApiProvider);
        CarrierSelectionDialogFactory carrierDialog = CarrierSelectionDialogFactory.create(() -> activity,
                () -> new FeedbackProvider(activity), CarrierSelectionDependenciesFactory.create(
                        CarrierSelectionEnablerFactory.create(carrierSettings, carrierStatistics)::get,
                        () -> new AppContextHolder(app.contextProvider.get()), carrierStatistics));
        return OutgoingCallCommandFactoryProvider.create(() -> callsPermissions, () -> callOperations(activity),
                CarrierSelectionExecutorFactory.create(carrierSettings, ActionFactory::new,
                        () -> new CarrierNumberParser(app.onboardingScreens.get().phoneFactory(), PhoneNumberUtil.getInstance()))::get,
                this::callInfoFactory, () -> new ThreadedReporter(carrierDialog.get(), (TaskRunner) app.jobDispatcherProvider.get()),
                app.chatScreens.get().participantRepositoryProvider).get();
    }

    /**
     * A call the user places with a number (the main screen's call intents): once no other call holds the line, over
     * the phone's own line when it can place it, else app to app once the session is ready. Without the calls'
     * permissions, the screen's permission controller asks for them and keeps the call.
     */
    VoipCallDialogTaskFactory voipCallDialogTaskFactory(Activity activity, CallsPermissionsControllerImpl callsPermissions) {
        FeedbackProvider feedback = new FeedbackProvider(activity);
        CallStateMonitor callStateMonitor = new CallStateMonitor(nativeCallMonitor(activity), voipStateMonitorProvider.get());
        CallLauncher callLauncher = new CallLauncher(new ContextUtils(activity), callIntentFactorySelector(), callInfoFactory(),
                new TelephonyInfo(activity));
        Provider<CallRouter> router = CallRouterFactory.create(voipFeaturesProvider, () -> callStateMonitor, () -> callLauncher,
                lastCallInfoProvider, () -> callDialogLauncher(activity),
                () -> new VoIpStatisticsClient(app.statisticsApiProvider.get(), new WebViewSessionProvider()),
                CallIdleWaiterFactory.create(() -> nativeCallMonitor(activity), DeferredFactory::new, () -> callStateMonitor,
                        () -> (TaskRunner) app.jobDispatcherProvider.get())::get,
                SessionReadyCheckerFactory.create(DeferredFactory::new, () -> new GetIpCommsConfigInteractor(
                        app.onboardingScreens.get().sessionStateRepositoryProvider.get(), app.tweakPreferencesProvider.get()))::get,
                () -> new SessionErrorAction(new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())), feedback,
                        components.careScreens.get().resourceWrapper()),
                () -> feedback, CallSessionTrackerProvider.create(voipFeaturesProvider, () -> callLauncher));
        return VoipCallDialogTaskFactoryProvider.create(router, lastCallInfoProvider, () -> callOperations(activity),
                () -> callsPermissions, this::callInfoFactory).get();
    }

    /** The call dialog's launcher as the call screen builds it. */
    CallDialogLauncher callDialogLauncher(Activity activity) {
        VoipFeatures features = voipFeaturesProvider.get();
        VoipServiceConnector connector = new VoipServiceConnector(activity, VoipServiceConnectionFactory.getInstance().get());
        VoipServiceStarter starter = new VoipServiceStarter(activity, app.busProvider.get(),
                new SessionFlagProvider(components.accountManagerProvider.get()), features, servicesSupport(activity),
                app.onboardingScreens.get().featureFlagsProvider.get());
        CallsPermissionsControllerImpl callsPermissions = new CallsPermissionsControllerImpl(activity,
                new AppSettings(new CompatSystemPermissionsManager(activity)), new FeedbackProvider(activity), new CallsNavigator());
        return new CallDialogLauncher(
                new ConnectCallCommandBuilder(lastCallInfoProvider.get(), callOperations(activity), connector, starter, callsPermissions),
                () -> outgoingCallCommand(activity),
                callActionCommandFactory(activity), callInfoFactory());
    }

    public StartCallActivity.Builder startCallBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    /**
     * The call screen: its presenter over the app's call states, client state and call record, the caller's contact
     * from the chat's participants; hang-up and clearing the call act on the service's transport handler. The call
     * launcher's outgoing command waits on the carrier selection.
     */
    public VoiceActivity.Builder voiceBuilder(ActivityModule module) {
        Context context = module.activity;
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioSystemAndroid audioSystem = new AudioSystemAndroid(context, audio, MediaPlayer::new);
        VoipServiceConnector connector = new VoipServiceConnector(context, VoipServiceConnectionFactory.getInstance().get());
        BluetoothSystem bluetooth = BluetoothSystemProvider.provideBluetoothSystem(
                new BluetoothSystemAndroid(context, audio, new ContextHolder2(context), MediaPlayer::new));
        AnimationCallbackHub animations = new AnimationCallbackHub();
        return new VoiceActivity.Builder() {
            @Override
            public void onResult(VoiceActivity activity) {
                components.injectBaseActivity(activity, module);
                VoipFeatures features = voipFeaturesProvider.get();
                Observers lastCallInfo = lastCallInfoProvider.get();
                CallController callController = callController(module.activity, audioSystem, connector);
                VoiceActivityMembersInjector.injectCallPresenter(activity, new VoiceActivityPresenter(context,
                        new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(context)), lastCallInfo, voipConnectivityProvider.get(),
                        new CallHelper(), voipStateMonitorProvider.get(), new PhoneHolder(sessionConfigProvider.get()),
                        new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())), new VoipCallDurationChecker(features),
                        new ProximityWakeController(audio, new ProximityDependencies(
                                (PowerManager) context.getSystemService(Context.POWER_SERVICE), lastCallInfo)),
                        animations, new ClearCallInteractor(connector, lastCallInfo), connector,
                        clientEventSenderProvider.get(), callController,
                        app.chatScreens.get().participantRepositoryProvider.get(),
                        new CallTracker(app.analyticsTrackerProvider.get())));
                VoiceActivityMembersInjector.injectAudioSystem(activity, audioSystem);
                activity.acceptCallAction = new AcceptCallActionFactory(new CallModule(), () -> connector).get();
                VoiceActivityMembersInjector.injectBluetoothManager(activity, bluetooth);
            }

            /**
             * The call's features: mute through the service, the speaker and bluetooth over the screen's audio, and
             * the call's voice filters (the app's sounds-and-filters repository), applied to the call through the service.
             */
            @Override
            public VoiceCallFeaturesFragment.Subcomponent newFeaturesSubcomponent() {
                VoipModule voip = new VoipModule();
                return fragment -> {
                    VoiceCallFeaturesFragmentMembersInjector.injectFeedbackProvider(fragment, new FeedbackProvider(context));
                    VoiceCallFeaturesFragmentMembersInjector.injectTracker(fragment, new ImageLoader(context));
                    VoiceCallFeaturesFragmentMembersInjector.injectPresenter(fragment, new CallFeaturesPresenterFactory(
                            VoipState::new,
                            () -> new ResetCallFeaturesTask(new SetSpeakerOffActionProvider(voip, () -> new SetSpeakerOffInteractor(audioSystem)).get(),
                                    new SetBluetoothOffActionProvider(voip, () -> new SetBluetoothOffInteractor(bluetooth)).get()),
                            new SoundsAndFiltersProviderImplFactory(callFilterRepositoryProvider)::get, voipFeaturesProvider, () -> animations,
                            new ToggleMuteActionFactory(voip, new ToggleMuteInteractorFactory(() -> connector)),
                            new ToggleSpeakerActionFactory(voip, new ToggleSpeakerInteractorFactory(() -> audioSystem)),
                            new IsSpeakerOnActionProvider(voip, () -> new IsSpeakerOnInteractor(audioSystem)),
                            new SetSpeakerOnActionProvider(voip, () -> new SetSpeakerOnInteractor(audioSystem)),
                            new SetSpeakerOffActionProvider(voip, () -> new SetSpeakerOffInteractor(audioSystem)),
                            new SetBluetoothOnActionProvider(voip, () -> new SetBluetoothOnInteractor(bluetooth)),
                            new SetBluetoothOffActionProvider(voip, () -> new SetBluetoothOffInteractor(bluetooth)),
                            () -> new CallTracker(app.analyticsTrackerProvider.get())).get());
                    fragment.filtersPresenter = new VoiceFiltersPresenterFactory(() -> context,
                            new SoundsAndFiltersProviderImplFactory(callFilterRepositoryProvider)::get, () -> callOperations(context),
                            voipFeaturesProvider, components.sessionRenewalListenersProvider,
                            new FilterApplierProvider(voip, new VoipFilterApplierFactory(() -> connector)),
                            () -> new CallTracker(app.analyticsTrackerProvider.get())).get();
                    fragment.markFiltersShownAction = new MarkFiltersShownCommandFactory(callFilterRepositoryProvider,
                            voipFeaturesProvider).get();
                };
            }

            /** The call's rating: reports it shown to the call-rate API and clears the call; the screen's presenter hears it end. */
            @Override
            public VoiceCallRatingFragment.Subcomponent newRatingSubcomponent() {
                VoipServiceConnector connector = new VoipServiceConnector(module.activity, VoipServiceConnectionFactory.getInstance().get());
                return fragment -> {
                    VoiceCallRatingFragmentInjector.injectCallRatingController(fragment, new CallRatingControllerFactory(
                            () -> new RatingShownActionImpl(new CallRateApiHolder(new CallRateApiAdapter(
                                    CallRateApiClientFactory.create(app.neoProvider, app.deviceInfoProviderProvider).get()))),
                            () -> new ClearCallInteractor(connector, lastCallInfoProvider.get())).get());
                    fragment.listener = ((VoiceActivity) module.activity).callPresenter;
                };
            }
        };
    }

    /**
     * The call's voice filters: the server's list (Voip getVoipSoundsAndFilters), kept in memory as the last one had,
     * asked again once a day or while the account has call filters.
     */
    final Provider<VoiceCallFilterRepository> callFilterRepositoryProvider = DoubleCheck.provider(this::callFilterRepository);

    private VoiceCallFilterRepository callFilterRepository() {
        CachedSoundsAndFiltersRepository cached = CachedSoundsAndFiltersRepositoryFactory.create(DeferredFactory::new).get();
        return VoiceCallFilterRepositoryFactory.create(() -> cached,
                ApiSoundsAndFiltersRepositoryFactory.create(DeferredFactory::new, VoiceCallSoundsAndFiltersApiClientFactory.create(
                        SoundsAndFiltersConverterFactory.create(), app.neoProvider))::get,
                app.deferredManagerProvider, Clock::new, voipFeaturesProvider).get();
    }

    /** A screen's CallController: hang-up on the service's transport handler, calls through the call launcher. */
    CallController callController(Activity activity, AudioSystemAndroid audioSystem, VoipServiceConnector connector) {
        VoipFeatures features = voipFeaturesProvider.get();
        Observers lastCallInfo = lastCallInfoProvider.get();
        VoipServiceStarter starter = new VoipServiceStarter(activity, app.busProvider.get(),
                new SessionFlagProvider(components.accountManagerProvider.get()), features, servicesSupport(activity),
                app.onboardingScreens.get().featureFlagsProvider.get());
        CallsPermissionsControllerImpl callsPermissions = new CallsPermissionsControllerImpl(activity,
                new AppSettings(new CompatSystemPermissionsManager(activity)), new FeedbackProvider(activity),
                new CallsNavigator());
        CallDialogLauncher callLauncher = new CallDialogLauncher(
                new ConnectCallCommandBuilder(lastCallInfo, callOperations(activity), connector, starter, callsPermissions),
                () -> outgoingCallCommand(activity),
                callActionCommandFactory(activity), callInfoFactory());
        return new CallController(activity, audioSystem, connector, new HangUpCallInteractor(connector),
                callLauncher, new RxSchedulerPlugins(new ExecutorProvider()));
    }

    /** The chooser's screen, which also builds the chooser dialog it hosts (OutgoingCallChooserComponentBuilder). */
    interface OutgoingCallChooserScreen extends OutgoingCallChooserActivity.Builder,
            OutgoingCallChooserDialog.OutgoingCallChooserComponentBuilder { }

    public OutgoingCallChooserActivity.Builder outgoingCallChooserBuilder(ActivityModule module) {
        Activity screen = module.activity;
        CallsPermissionsControllerImpl callsPermissions = new CallsPermissionsControllerImpl(screen,
                new AppSettings(new CompatSystemPermissionsManager(screen)), new FeedbackProvider(screen), new CallsNavigator());
        ParticipantRepository participants = app.chatScreens.get().participantRepositoryProvider.get();
        return new OutgoingCallChooserScreen() {
            @Override
            public void onResult(OutgoingCallChooserActivity activity) {
                components.injectBaseActivity(activity, module);
                BaseActivityInjector.injectVoipPermissionHandler(activity, () -> callsPermissions);
                OutgoingCallChooserInjector.injectCallFeatures(activity, lastCallInfoProvider.get());
                OutgoingCallChooserInjector.injectSystemUtils(activity, app.onboardingScreens.get().systemUtils());
                OutgoingCallChooserInjector.injectCallPreferences(activity, new AlertCallPreferences());
                OutgoingCallChooserInjector.injectCallStarter(activity, voipCallDialogTaskFactory(screen, callsPermissions));
                OutgoingCallChooserInjector.injectCallDelegate(activity, participants);
                OutgoingCallChooserInjector.injectCallSettings(activity, app.onboardingScreens.get().loginRouter(screen));
                OutgoingCallChooserInjector.injectContactResolver(activity, callInfoFactory());
                activity.phoneLine = callDialogLauncher(screen);
            }

            @Override
            public OutgoingCallChooserDialog.OutgoingCallChooserComponent build() {
                return dialog -> {
                    CallOnboardingCounterHolder counter = new CallOnboardingCounterHolder(
                            CallModuleSecondProvidesFactory.provideSecond(new CallOnboardingCounterImpl(app.keyValueStorageProvider.get())));
                    OutgoingCallChooserDialogInjector.injectPreferenceSetter(dialog, CallModuleThirdProvidesFactory.provideThird(
                            new CallChoicePreferenceSetterImpl(counter, DoubleCheck.lazy(() -> callOperations(screen)))));
                    OutgoingCallChooserDialogInjector.injectPresenter(dialog, outgoingCallPresenter(screen));
                    OutgoingCallChooserDialogInjector.injectCallLauncher(dialog, voipCallDialogTaskFactory(screen, callsPermissions));
                    OutgoingCallChooserDialogInjector.injectCallPreferencesHolder(dialog, callOperations(screen));
                    OutgoingCallChooserDialogInjector.injectCallResolver(dialog, callInfoFactory());
                    OutgoingCallChooserDialogInjector.injectLineInfoProvider(dialog, participants);
                    OutgoingCallChooserDialogInjector.injectPhoneFactory(dialog, app.onboardingScreens.get().phoneFactory());
                    OutgoingCallChooserDialogInjector.injectDeferredFactory(dialog, new DeferredFactory());
                };
            }
        };
    }

    /**
     * The probes' executor, one for the app (nothing shuts a probe's pool down: one per probe left two idle threads
     * behind each chooser).
     */
    private final Provider<ScheduledExecutorService> probeExecutorProvider =
            DoubleCheck.provider(ScheduledExecutorFactory.create(null));

    /** The network quality probe (ConnectionTask: a stream to the voip settings' connection, its quality filtered). */
    NetworkQualityMonitorScheduler networkQualityMonitor() {
        TaskRunner runner = (TaskRunner) app.jobDispatcherProvider.get();
        return NetworkQualityMonitorSchedulerFactory.create(() -> runner,
                QualityListenerFactory.create(QualityTrackerFactory.getInstance(), lastCallInfoProvider)::get,
                FilterRequestMapperFactory.create(null, ConnectionTaskFactory.create(app.chatScreens.get().jobExecutorProvider,
                        () -> new CallConfigAccessor(components.appContext()), probeExecutorProvider,
                        NetworkQualityFilterFactory.create(Clock::new, () -> runner)))::get,
                FilterConsumerFactory.create(null, () -> new CloseTask(app.chatScreens.get().jobExecutorProvider.get()))::get,
                () -> new CallConfigAccessor(components.appContext()), voipConnectivityProvider::get).get();
    }

    /**
     * The chooser's presenter: the voip line's state and, while the dialog is open, the network quality probe
     * (ConnectionTask: a stream to the voip settings' connection, its quality filtered); it runs only when the app
     * config turns the network quality action on.
     */
    OutgoingCallPresenter outgoingCallPresenter(Activity activity) {
        Context context = app.contextProvider.get();
        TaskRunner runner = (TaskRunner) app.jobDispatcherProvider.get();
        NetworkQualityMonitorScheduler monitor = networkQualityMonitor();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return new OutgoingCallPresenter(activity, voipFeaturesProvider.get(), voipConnectivityProvider.get(), monitor,
                callDialogLauncher(activity), new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get()),
                app.onboardingScreens.get().phoneFactory(), app.onboardingScreens.get().systemUtils(), runner,
                app.onboardingScreens.get().loginRouter(activity),
                new VoipNetworkRequirements(app.onboardingScreens.get().networkStateChecker(),
                        new BluetoothSystemAndroid(context, audio, new ContextHolder2(context), MediaPlayer::new),
                        new TelephonyInfo(context), voipFeaturesProvider.get(), new AppSettings(new CompatSystemPermissionsManager(context))));
    }

    /**
     * The dialer and its parts: the number display (its DialNumberViewHelper, the suggestions' searcher and
     * DialerCallPresenter share one searcher), the keypad and the call button (CallStartPresenter: the dialer's
     * calls, remembered as the number to call again). The searcher's lookup (OptionalLookupImpl over DialSuggestionLookup)
     * suggests the stored contact whose number holds the typed digits: the participant found by the number, else the
     * first hit of the contacts cache's search (as the contacts list searches).
     */
    public DialerActivity.Builder dialerBuilder(ActivityModule module) {
        Activity activity = module.activity;
        TaskRunner runner = (TaskRunner) app.jobDispatcherProvider.get();
        ChatScreens chat = app.chatScreens.get();
        PowerTracker<ConversationEvent> searchTracker = new PowerTracker<>(new EventFactory<>(java.util.Collections.emptyList()),
                new StatEventRepository(), new Clock());
        OptionalLookup lookup = new OptionalLookupImpl(new DialSuggestionLookupFactory(chat.participantRepositoryProvider::get,
                () -> new SearchAndOpenConversationTask(chat.jobExecutorProvider.get(), new DeferredFactory(),
                        chat.contactsCacheProvider.get(), searchTracker), DeferredFactory::new,
                () -> new ContactParticipantMapper(components.contactsScreens.get().phoneNumberCacheProvider.get()),
                new NumberMatcherFactory(T9KeypadConverter::new, () -> new RegionPhoneNumberFormatter(PhoneNumberUtil.getInstance(),
                        ShortNumberInfo.getInstance(), new ConfigStringProvider(new GetMVNOSessionConfigImpl(
                                components.accountDomainManagerProvider.get()))))::get).get());
        DialNumberSearcher searcher = new DialNumberSearcherFactory(() -> lookup, () -> runner).get();
        NumberStoreBundle redial = NumberStoreBundleFactory.create(
                () -> new PreferencesPhoneNumberStore(app.keyValueStorageProvider.get(), runner, new DeferredFactory()),
                app.deferredManagerProvider::get).get();
        PhoneFactory phones = app.onboardingScreens.get().phoneFactory();
        CallsPermissionsControllerImpl callsPermissions = new CallsPermissionsControllerImpl(activity,
                new AppSettings(new CompatSystemPermissionsManager(activity)), new FeedbackProvider(activity), new CallsNavigator());
        return new DialerActivity.Builder() {
            @Override
            public void onResult(DialerActivity dialer) {
                components.injectBaseActivity(dialer, module);
                // The microphone's answer goes to the controller that asked for it, which holds the call.
                BaseActivityInjector.injectVoipPermissionHandler(dialer, () -> callsPermissions);
                dialer.voipStateMonitor = voipStateMonitorProvider.get();
            }

            @Override
            public DialDisplayCallFragment.Subcomponent newDialDisplayCallSubcomponent() {
                return fragment -> {
                    DialDisplayCallFragmentInjector.inject(fragment, TimeFormatter.getInstance());
                    DialDisplayCallFragmentInjector.inject(fragment, CallDisplayPresenterFactory.getInstance().get());
                    DialDisplayCallFragmentInjector.inject(fragment, new TextSizeFitter(activity));
                    fragment.callBar = callBarPresenter(activity, app.chatScreens.get().participantRepositoryProvider.get());
                };
            }

            @Override
            public CallDialerEndCallFragment.Subcomponent newEndCallSubcomponent() {
                VoipServiceConnector connector = new VoipServiceConnector(activity, VoipServiceConnectionFactory.getInstance().get());
                AudioSystemAndroid audioSystem = new AudioSystemAndroid(activity,
                        (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE), MediaPlayer::new);
                return fragment -> CallDialerEndCallFragmentInjector.inject(fragment, new CallEndPresenterFactory(
                        () -> callController(activity, audioSystem, connector),
                        () -> new CallTracker(app.analyticsTrackerProvider.get())).get());
            }

            @Override
            public DialDisplayDialerFragment.Subcomponent newDialDisplaySubcomponent() {
                return fragment -> {
                    DialDisplayDialerFragmentInjector.inject(fragment, new DialerStateFactory(() -> new RegionPhoneNumberFormatter(
                            PhoneNumberUtil.getInstance(), ShortNumberInfo.getInstance(),
                            new ConfigStringProvider(new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get()))),
                            () -> new TextSizeFitter(activity), () -> searcher, CursorController::new).get());
                    DialDisplayDialerFragmentInjector.inject(fragment, app.chatScreens.get().connectionMonitorProvider.get());
                    DialDisplayDialerFragmentInjector.inject(fragment, new DialerCallPresenter(activity,
                            networkQualityMonitor(), voipConnectivityProvider.get(), runner, voipStateMonitorProvider.get(),
                            searcher, new PhoneAccountNameProvider(redial), new CallContactAction(activity,
                                    new PhoneNumberMapper(new ConfigStringProvider(new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get())))),
                            phones, new CallTracker(app.analyticsTrackerProvider.get())));
                    DialDisplayDialerFragmentInjector.inject(fragment, phones);
                    DialDisplayDialerFragmentInjector.inject(fragment, searcher);
                };
            }

            @Override
            public DialpadFragment.Subcomponent newDialpadSubcomponent() {
                return fragment -> {
                    DialpadFragmentInjector.inject(fragment, new DtmfTonePlayer());
                    DialpadFragmentInjector.inject(fragment, DialpadPresenterFactory.getInstance().get());
                    DialpadFragmentInjector.inject(fragment, (DtmfSender) new VoipDtmfSender(
                            new VoipServiceConnector(activity, VoipServiceConnectionFactory.getInstance().get())));
                };
            }

            @Override
            public CallDialerStartCallFragment.Subcomponent newStartCallSubcomponent() {
                return fragment -> CallDialerStartCallFragmentInjector.inject(fragment, new CallStartPresenterFactory(
                        () -> activity, voipStateMonitorProvider::get, () -> new RemoteLookupImpl(redial),
                        () -> voipCallDialogTaskFactory(activity, callsPermissions),
                        app.chatScreens.get().participantRepositoryProvider::get, VoipScreens.this::callInfoFactory).get());
            }
        };
    }

    /**
     * The new call screen: the contacts list of the phone book, a tapped contact called as the main screen's call
     * intents are (voipCallDialogTaskFactory), and the dialer.
     */
    public NewCallActivity.Builder newCallBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            CallsPermissionsControllerImpl callsPermissions = new CallsPermissionsControllerImpl(activity,
                    new AppSettings(new CompatSystemPermissionsManager(activity)), new FeedbackProvider(activity), new CallsNavigator());
            BaseActivityInjector.injectVoipPermissionHandler(activity, () -> callsPermissions);
            activity.contactListPresenter = components.contactsScreens.get().oldContactListPresenter();
            activity.presenter = new NewCallPresenter(activity, activity.contactListPresenter,
                    new OpenDialerCommand(activity, callOperations(activity)), voipCallDialogTaskFactory(activity, callsPermissions),
                    new VoipAnalyticsTracker(app.analyticsTrackerProvider.get()));
        };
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
     * The call's service, with the call engine as its call context and as its transport handler's VoipClient. Still
     * without their classes: the connection quality's sender (XmppQualitySender, chat), the call notifications' cancel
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
            ServicesSupport servicesSupport = servicesSupport(context);
            VoipServiceStarter starter = new VoipServiceStarter(context, app.busProvider.get(),
                    new SessionFlagProvider(components.accountManagerProvider.get()), features, servicesSupport,
                    onboarding.featureFlagsProvider.get());
            VoipActionFactory actions = new VoipActionFactory(context, lastCallInfoProvider.get());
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
            VoipServiceInjector.injectCallContext(service, voipClientProvider.get());
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            AudioSystemAndroid audioSystem = new AudioSystemAndroid(context, audio, MediaPlayer::new);
            VoipCallSoundManager sounds = new VoipCallSoundManager(context, app.jobDispatcherProvider.get(), audioSystem,
                    new AudioEnvironment(context, audioSystem, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                            (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)));
            VoipCallProcessor processor = new VoipCallProcessor(new RxSchedulerPlugins(new ExecutorProvider()), sounds,
                    new CpuWakeLockManager(context), new ProximityGestureDetector(context,
                            new ProximitySensorMonitor((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))),
                    new CloseVoiceActivityAction(broadcasts));
            service.transportHandler = new VoipTransportHandler(voipClientProvider.get(), new TrackerIdGenerator(),
                    new OpenVoiceActivityForCurrentCallActionProvider(actions), sounds, processor,
                    new OutgoingCallController(voipConnectivityProvider.get(), features), new VoipCallFactory());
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

    /**
     * The voip config's sync (VoipConfigInteractor): Voip getVoipConfig (VoipConfigClient, through the flags mapper),
     * the last answer kept in memory (ThrottledSyncRunner asks the server again only after about 16 minutes), handed
     * to CallSettingsApplier, which sets the app's call settings: the call quality bounds and codecs, and the
     * connection of the chooser's network quality probe (ConnectionTask).
     */
    public final Provider<GetVoipConfigAction> voipConfigActionProvider = DoubleCheck.provider(this::voipConfigAction);

    private GetVoipConfigAction voipConfigAction() {
        VoipConfigClient client = VoipConfigClientFactory.create(VoipFlagsMapper::new, app.neoProvider,
                app.deviceInfoProviderProvider).get();
        ThrottledSyncRunner sync = ThrottledSyncRunnerFactory.create(LocalCallInfoHolderFactory.create(DeferredFactory::new)::get,
                RemoteCallInfoHolderFactory.create(DeferredFactory::new, () -> client)::get, app.deferredManagerProvider::get,
                Clock::new).get();
        return new VoipConfigInteractor(sync, new CallSettingsApplier(components.appContext(), app.appPreferencesProvider.get()),
                (TaskRunner) app.jobDispatcherProvider.get());
    }

    /**
     * A start-up task: once an account is enabled and the app has been in the foreground, the voip config is fetched
     * and applied (guess: nothing in the tree runs GetVoipConfigAction; this is the gate the contacts' events wait on).
     */
    public void syncVoipConfigWhenSignedIn() {
        AccountEnabledLifecycleAwareDispatcherFactory.create(app.deferredManagerProvider::get,
                app.onboardingScreens.get().accountObservableProvider::get,
                () -> new ForegroundUpdateDispatcher(new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(app.contextProvider.get()))))
                .get().onceAccountEnabledAndAppHasBeenInForeground()
                .done((PromiseHandlers.SuccessConsumer<String>) account -> voipConfigActionProvider.get().execute());
    }
}

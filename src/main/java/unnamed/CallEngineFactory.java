/*
 * Dagger factory that assembles a WebRtcVoipClient from 26 injected providers. The constructor
 * stores each provider in a field. Every get() asks each provider for an instance once and passes
 * the results straight into a new WebRtcVoipClient, so each get() builds a new client. Whether the
 * collaborators it receives are shared or new depends on how each provider is bound. The factory
 * holds no other state and does no checks of its own.
 */
package unnamed;

import io.reactivex.subjects.Subject;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.CallStateMonitor;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.phone.PhoneFactory;

/**
 * This factory allows injecting the Provider of a class.
 */
public final class CallEngineFactory implements Factory<WebRtcVoipClient> {
    /**
     * Each field holds one provider, and get() passes them in field declaration order, which must
     * match the parameter order of the WebRtcVoipClient constructor. Several field names do not
     * describe the types they hold, so match fields by type when editing.
     */
    private final Provider<VoiceCallPeerConnection> phoneSession;
    private final Provider<BroadcastRegistry> mediaEngine;
    private final Provider<SignalingManager> signalingManager;
    private final Provider<CallStateMonitor> callStateMonitor;
    private final Provider<Clock> timeProvider;
    private final Provider<BluetoothSystem> audioRouter;
    private final Provider<StateHistory> stateHistory;
    /**
     * Holds the Observers provider, which the constructor receives as adClientProvider.
     */
    private final Provider<Observers> callTimer;
    private final Provider<AppPreferences> appPreferences;
    private final Provider<QualityNotifier> qualityNotifier;
    private final Provider<PhoneFactory> phoneFactory;
    private final Provider<VoipCallDurationChecker> callRegistry;
    private final Provider<GetMVNOSessionConfig> connectivityMonitor;
    private final Provider<VoipUserDetailsManager> eventDispatcher;
    private final Provider<DtmfCommandFactory> voipStateCache;
    private final Provider<TaskRunner> taskRunner;
    private final Provider<VoipStateFactory> ringingStateProvider;
    private final Provider<VoipClientEventSender> idleStateProvider;
    private final Provider<CallEventTaskDependencies> preferences;
    private final Provider<SessionRegistry> callLog;
    private final Provider<SessionStore> contactResolver;
    private final Provider<CallInfoFactory> callHistory;
    private final Provider<VoipCallNotifier> callEventFactory;
    private final Provider<VoipCallFactory> callStateFactory;
    /**
     * An RxJava Subject is both an Observer and an Observable, so the same instance can both take
     * in and publish VoipCall values.
     */
    private final Provider<Subject<VoipCall>> eventListenersProvider;
    /**
     * Despite its name, this holds the VoipServiceStarter provider, which is passed as the
     * client's last constructor argument.
     */
    private final Provider<VoipServiceStarter> callMetricsProvider;

    /**
     * Public, unlike the other factories here, which hide their constructor behind create(). The
     * parameter list is in the same order as the fields and as the client's constructor arguments,
     * so a new dependency needs a field, a parameter, an assignment and an argument, each in the
     * matching position.
     */
    public CallEngineFactory(Provider<VoiceCallPeerConnection> phoneSession,
                             Provider<BroadcastRegistry> mediaEngine,
                             Provider<SignalingManager> signalingManagerProvider,
                             Provider<CallStateMonitor> callStateMonitorProvider,
                             Provider<Clock> timeProvider,
                             Provider<BluetoothSystem> audioRouterProvider,
                             Provider<StateHistory> stateHistoryProvider,
                             Provider<Observers> adClientProvider,
                             Provider<AppPreferences> appPreferencesProvider,
                             Provider<QualityNotifier> qualityNotifierProvider,
                             Provider<PhoneFactory> phoneFactory,
                             Provider<VoipCallDurationChecker> callRegistryProvider,
                             Provider<GetMVNOSessionConfig> connectivityMonitorProvider,
                             Provider<VoipUserDetailsManager> eventDispatcherProvider,
                             Provider<DtmfCommandFactory> voipStateCacheProvider,
                             Provider<TaskRunner> taskRunnerProvider,
                             Provider<VoipStateFactory> ringingStateProvider,
                             Provider<VoipClientEventSender> idleStateProvider,
                             Provider<CallEventTaskDependencies> preferencesProvider,
                             Provider<SessionRegistry> callLogProvider,
                             Provider<SessionStore> contactResolverProvider,
                             Provider<CallInfoFactory> callHistoryProvider,
                             Provider<VoipCallNotifier> callEventFactoryProvider,
                             Provider<VoipCallFactory> callStateFactoryProvider,
                             Provider<Subject<VoipCall>> eventListenersProvider,
                             Provider<VoipServiceStarter> callMetricsProvider) {
        // Assignments run in reverse parameter order; the order has no effect because each line
        // only stores a reference and no provider is called here.
        this.callMetricsProvider = callMetricsProvider;
        this.eventListenersProvider = eventListenersProvider;
        this.callStateFactory = callStateFactoryProvider;
        this.callEventFactory = callEventFactoryProvider;
        this.callHistory = callHistoryProvider;
        this.contactResolver = contactResolverProvider;
        this.callLog = callLogProvider;
        this.preferences = preferencesProvider;
        this.idleStateProvider = idleStateProvider;
        this.ringingStateProvider = ringingStateProvider;
        this.taskRunner = taskRunnerProvider;
        this.voipStateCache = voipStateCacheProvider;
        this.eventDispatcher = eventDispatcherProvider;
        this.connectivityMonitor = connectivityMonitorProvider;
        this.callRegistry = callRegistryProvider;
        this.phoneFactory = phoneFactory;
        this.qualityNotifier = qualityNotifierProvider;
        this.appPreferences = appPreferencesProvider;
        this.callTimer = adClientProvider;
        this.stateHistory = stateHistoryProvider;
        this.audioRouter = audioRouterProvider;
        this.timeProvider = timeProvider;
        this.callStateMonitor = callStateMonitorProvider;
        this.signalingManager = signalingManagerProvider;
        this.mediaEngine = mediaEngine;
        this.phoneSession = phoneSession;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order; if
     * any provider throws, no client is built and the exception reaches the caller.
     */
    @Override
    public WebRtcVoipClient get() {
        return new WebRtcVoipClient(this.phoneSession.get(), this.mediaEngine.get(), this.signalingManager.get(), this.callStateMonitor.get(),
                this.timeProvider.get(), this.audioRouter.get(), this.stateHistory.get(), this.callTimer.get(),
                this.appPreferences.get(), this.qualityNotifier.get(), this.phoneFactory.get(), this.callRegistry.get(),
                this.connectivityMonitor.get(), this.eventDispatcher.get(), this.voipStateCache.get(), this.taskRunner.get(),
                this.ringingStateProvider.get(), this.idleStateProvider.get(), this.preferences.get(), this.callLog.get(),
                this.contactResolver.get(), this.callHistory.get(), this.callEventFactory.get(), this.callStateFactory.get(),
                this.eventListenersProvider.get(), this.callMetricsProvider.get());
    }
}

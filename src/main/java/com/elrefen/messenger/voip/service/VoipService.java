package com.elrefen.messenger.voip.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import io.reactivex.subjects.BehaviorSubject;

import unnamed.ActivityComponentFactory;
import unnamed.BroadcastRegistry;
import unnamed.Callback;
import unnamed.CancelAction;
import unnamed.ChatSession;
import unnamed.Clock;
import unnamed.ConnectionQualityReporter;
import unnamed.BugsnagClient;
import unnamed.InjectedService;
import unnamed.IntentExtrasCommandFactory;
import unnamed.JobEventListener;
import unnamed.NativeCallMonitor;
import unnamed.NotificationBuilderProvider;
import unnamed.PhoneDataStateListener;
import unnamed.VoipCallController;
import unnamed.VoipCallHandler;
import unnamed.VoipCallState;
import unnamed.VoipClientEventSender;
import unnamed.VoipConnectivity;
import unnamed.VoipFeatures;
import unnamed.VoipServiceConnector;
import unnamed.VoipServiceStarter;
import unnamed.VoipStatsHandler;
import unnamed.VoipTransportHandler;
import unnamed.VoipUserDetailsUpdater;

/**
 * The service a call lives in while it runs. Screens and interactors bind to it (through
 * VoipServiceConnector) and act on its transport handler; it hands the current call state to
 * whoever asks.
 */
public class VoipService extends InjectedService {

    public ChatSession chatSession;
    public JobEventListener eventBus;
    public BroadcastRegistry broadcastRegistry;
    public Clock timeProvider;
    public VoipConnectivity voipConnectivity;
    public VoipFeatures voipFeatures;
    public PhoneDataStateListener phoneStateListener;
    public ConnectionQualityReporter connectionQuality;
    public VoipUserDetailsUpdater userDetailsUpdater;
    public VoipServiceStarter serviceStarter;
    public VoipClientEventSender clientEventSender;
    public VoipServiceConnector serviceConnector;
    public VoipCallHandler callHandler;
    public IntentExtrasCommandFactory intentExtrasCommandFactory;
    public CancelAction cancelAction;
    public VoipStatsHandler statsHandler;
    public VoipTransportHandler transportHandler;
    public VoipCallController callContext;
    public NotificationBuilderProvider notificationBuilderProvider;
    public BugsnagClient featureFlags;
    public NativeCallMonitor nativeCallMonitor;

    private final IBinder binder = new LocalBinder();

    public interface Builder extends Callback<VoipService> {
    }

    /**
     * What a bound client gets: the running service itself.
     */
    public final class LocalBinder extends Binder {
        public VoipService getService() {
            return VoipService.this;
        }
    }

    @Override
    protected Callback<? extends InjectedService> createInjector(ActivityComponentFactory activityComponentFactory) {
        return activityComponentFactory.voipServiceBuilder();
    }

    /**
     * The call engine starts idle with the service (its controller reports to it from then on), and the
     * transport handler follows its calls (opening the call screen, the call's sounds).
     */
    @Override
    public void onCreate() {
        super.onCreate();
        callContext.init();
        transportHandler.init();
    }

    /** The engine lets its controller go and ends any call left when the service goes. */
    @Override
    public void onDestroy() {
        transportHandler.destroy();
        callContext.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public VoipTransportHandler getTransportHandler() {
        return transportHandler;
    }

    /** The call engine (the client module's call context) that takes the call's signalling events. */
    public VoipCallController getXmppReceiver() {
        return callContext;
    }

    /**
     * Hands the latest call state again to the state listeners, e.g. a call screen that has just
     * subscribed.
     */
    public void broadcastVoipState() {
        VoipCallState state = ((BehaviorSubject<VoipCallState>) clientEventSender.stateSubject).getValue();
        if (state != null) {
            clientEventSender.broadcastStateUpdated(state);
        }
    }

    /** The user leaves the ended call's screen: the engine's clearCallUiAction lets an ended call go idle. */
    public void clearCall() {
        VoipTransportHandler.clearCurrentVoipCall(transportHandler);
        callContext.cancelConnectingTimer();
    }
}

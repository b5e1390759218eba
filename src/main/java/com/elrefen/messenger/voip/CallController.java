package com.elrefen.messenger.voip;

import android.content.Context;

import com.elrefen.messenger.audio.AudioSystem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import unnamed.CallDialogLauncher;
import unnamed.CallFailure;
import unnamed.CallState;
import unnamed.HangUpCallAction;
import unnamed.RxSchedulerPlugins;
import unnamed.VoipCall;
import unnamed.VoipServiceConnector;

/**
 * What the call screens act through: the audio route, the bound call service, hanging up and
 * starting calls. A screen that shows the call follows the call's state as its user sees it.
 */
public final class CallController {

    /**
     * A screen that shows what the user is told about the call: connecting, or why it cannot go on
     * (no connectivity, no bridged-call minutes, a number that cannot be called this way), with or
     * without a fallback to the phone's own call.
     */
    public interface VisualCallStateListener {

        enum UICallState {
            SIGNALING_CONNECTING,
            NO_CONNECTIVITY_WITH_FALLBACK,
            NO_CONNECTIVITY_WITHOUT_FALLBACK,
            NO_BRIDGING_CALLS_MINUTES_WITH_FALLBACK,
            NO_BRIDGING_CALLS_MINUTES_WITHOUT_FALLBACK,
            BRIDGING_UNSUPPORTED_NUMBER,
            APP2APP_UNSUPPORTED_NUMBER_WITH_FALLBACK,
            APP2APP_UNSUPPORTED_NUMBER_WITHOUT_FALLBACK,
            CALL_COMPLETED
        }

        void updateUiCallState(UICallState uiCallState);
    }

    public final Context context;
    public final AudioSystem callAudioRouter;
    public final VoipServiceConnector serviceConnector;
    public final HangUpCallAction hangUpCallAction;
    public final CallDialogLauncher callDialogLauncher;
    public final RxSchedulerPlugins schedulers;
    private final CompositeDisposable visualCallStateSubscriptions = new CompositeDisposable();

    public CallController(Context context, AudioSystem callAudioRouter, VoipServiceConnector serviceConnector,
                          HangUpCallAction hangUpCallAction, CallDialogLauncher callDialogLauncher,
                          RxSchedulerPlugins schedulers) {
        this.context = context;
        this.callAudioRouter = callAudioRouter;
        this.serviceConnector = serviceConnector;
        this.hangUpCallAction = hangUpCallAction;
        this.callDialogLauncher = callDialogLauncher;
        this.schedulers = schedulers;
    }

    /**
     * The listener is told, on the main thread, what the user is told about the calls that the service's transport
     * handler is asked to connect from now on: connecting while one is checked (CallState.Starting), or why its check
     * failed (CallState.Failed with the check's failure). What the handler's subject keeps from before the next call
     * request (CallState.Connecting, ConnectCallCommand's) is not told again.
     */
    public void addVisualCallStateListener(VisualCallStateListener listener) {
        serviceConnector.executeOrEnqueue(service -> visualCallStateSubscriptions.add(service.getTransportHandler().subject
                .skipWhile(call -> !CallState.Connecting.INSTANCE.equals(call.state))
                .filter(call -> toUiCallState(call) != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call -> listener.updateUiCallState(toUiCallState(call)))));
    }

    /** The screen goes: its listeners are told nothing more, also what a request still queued for the service would add. */
    public void removeVisualCallStateListeners() {
        visualCallStateSubscriptions.dispose();
    }

    /** The state the user is told of for a call's check, by its names; null for the states the check does not tell. */
    static VisualCallStateListener.UICallState toUiCallState(VoipCall call) {
        if (CallState.Starting.INSTANCE.equals(call.state)) {
            return VisualCallStateListener.UICallState.SIGNALING_CONNECTING;
        }
        CallFailure failure = call.state instanceof CallState.Failed ? ((CallState.Failed) call.state).failure : null;
        if (failure instanceof CallFailure.NoConnectivity) {
            return ((CallFailure.NoConnectivity) failure).withNativeFallback
                    ? VisualCallStateListener.UICallState.NO_CONNECTIVITY_WITH_FALLBACK
                    : VisualCallStateListener.UICallState.NO_CONNECTIVITY_WITHOUT_FALLBACK;
        }
        if (failure instanceof CallFailure.NoBridgingCallsMinutes) {
            return ((CallFailure.NoBridgingCallsMinutes) failure).withNativeFallback
                    ? VisualCallStateListener.UICallState.NO_BRIDGING_CALLS_MINUTES_WITH_FALLBACK
                    : VisualCallStateListener.UICallState.NO_BRIDGING_CALLS_MINUTES_WITHOUT_FALLBACK;
        }
        if (failure instanceof CallFailure.App2AppUnsupportedNumber) {
            return ((CallFailure.App2AppUnsupportedNumber) failure).withNativeFallback
                    ? VisualCallStateListener.UICallState.APP2APP_UNSUPPORTED_NUMBER_WITH_FALLBACK
                    : VisualCallStateListener.UICallState.APP2APP_UNSUPPORTED_NUMBER_WITHOUT_FALLBACK;
        }
        if (failure instanceof CallFailure.BridgingUnsupportedNumber) {
            return VisualCallStateListener.UICallState.BRIDGING_UNSUPPORTED_NUMBER;
        }
        return null;
    }
}

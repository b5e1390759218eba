package com.elrefen.messenger.voip.phone;

import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import unnamed.CallEndpoint;
import unnamed.OutgoingCallStarter;
import unnamed.VoipConnectivity;
import unnamed.VoipFeatures;

/**
 * Checks an outgoing call before it is placed and tells the outcome on voipCallCheckStateSubject:
 * checking, passed (the call may be placed), or failed for a reason, with or without the phone's
 * own call to fall back on. The latest outcome is kept for whoever subscribes after the start.
 */
public final class OutgoingCallController implements OutgoingCallStarter {

    /** The outcome of an outgoing call's check. */
    public abstract static class VoipCallCheckState {

        private VoipCallCheckState() {
        }

        public static final class Checking extends VoipCallCheckState {
            public static final Checking INSTANCE = new Checking();
        }

        public static final class Passed extends VoipCallCheckState {
            public static final Passed INSTANCE = new Passed();
        }

        public static final class Fail extends VoipCallCheckState {

            public enum Reason {
                NO_BRIDGING_CALLS_MINUTES,
                NO_CONNECTIVITY,
                UNSUPPORTED_CONNECTIVITY,
                APP2APP_UNSUPPORTED_NUMBER,
                BRIDGING_UNSUPPORTED_NUMBER,
                OUTDATED_APP,
                NOT_SUPPORTED_DEVICE
            }

            public final Reason reason;
            public final boolean withNativeFallback;

            public Fail(Reason reason, boolean withNativeFallback) {
                this.reason = reason;
                this.withNativeFallback = withNativeFallback;
            }

            @Override
            public String toString() {
                return "Fail(" + reason + ", withNativeFallback=" + withNativeFallback + ")";
            }
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }

    public final Subject<VoipCallCheckState> voipCallCheckStateSubject = BehaviorSubject.create();

    private final VoipConnectivity voipConnectivity;
    private final VoipFeatures voipFeatures;

    public OutgoingCallController(VoipConnectivity voipConnectivity, VoipFeatures voipFeatures) {
        this.voipConnectivity = voipConnectivity;
        this.voipFeatures = voipFeatures;
    }

    public boolean isCallCheckEnabled() {
        return true;
    }

    /**
     * The call passes once the chat connection is up and its number can be called the way the
     * endpoint asks: a bridged call to a number the flags allow, an app-to-app call to a verified
     * user of the app.
     */
    public void startCheckedCall(CallEndpoint endpoint, LastCallInfoData.OriginCall originCall, boolean withNativeFallback) {
        voipCallCheckStateSubject.onNext(VoipCallCheckState.Checking.INSTANCE);
        VoipCallCheckState.Fail.Reason reason = null;
        if (!voipConnectivity.isConnected()) {
            reason = VoipCallCheckState.Fail.Reason.NO_CONNECTIVITY;
        } else if (endpoint.serviceType == VoipCallServiceType.BRIDGING
                && !voipFeatures.isCallableCounterpart(endpoint.counterpart)) {
            reason = VoipCallCheckState.Fail.Reason.BRIDGING_UNSUPPORTED_NUMBER;
        } else if (endpoint.serviceType == VoipCallServiceType.APP2APP && !endpoint.counterpart.sessionTag) {
            reason = VoipCallCheckState.Fail.Reason.APP2APP_UNSUPPORTED_NUMBER;
        }
        voipCallCheckStateSubject.onNext(reason == null
                ? VoipCallCheckState.Passed.INSTANCE
                : new VoipCallCheckState.Fail(reason, withNativeFallback));
    }

    /** Places the call unchecked; a failure later may fall back to the phone's own call. */
    public void startFallbackCall(CallEndpoint endpoint, boolean withNativeFallback) {
        startCall(endpoint, withNativeFallback);
    }

    @Override
    public void start(CallEndpoint request, boolean withNativeFallback) {
        startCall(request, withNativeFallback);
    }

    public void startCall(CallEndpoint endpoint, boolean withNativeFallback) {
        voipCallCheckStateSubject.onNext(VoipCallCheckState.Passed.INSTANCE);
    }
}

package com.elrefen.messenger.voip.phone.client;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.core.managers.SignalingManager;

import io.reactivex.Observable;

import unnamed.CallEndpoint;
import unnamed.VoipCall;

/**
 * The VoIP client as the call's transport handler drives it: place, cancel, answer, hang up and end a
 * call, mute it, and tell the current call, its changes and whether it is muted.
 */
public interface VoipClient {

    void placeCall(CallEndpoint endpoint, int trackerId);

    void cancelCall();

    boolean hasRemoteJid();

    void hangUp();

    /** The user answers the call that rings here. */
    void acceptCall();

    void setEndReason(CallEndReason reason);

    void terminateSignaling(SignalingManager.TerminateReason reason);

    Optional<VoipCall> getCurrentCallInfo();

    /** The client's calls as they change (the engine's call stream). */
    Observable<VoipCall> getCallInfo();

    boolean isMuted();

    /**
     * The user mutes or unmutes the call's own audio (isMuted tells which it is now): the current state takes
     * it (the engine's toggleMuteUiAction; an active call's state mutes the engine).
     */
    void toggleMuteUiAction();

    /** The user picks the call's voice filter (VoipFilterApplier): the current state sends it to the call. */
    void setCodecType(int filterId);
}

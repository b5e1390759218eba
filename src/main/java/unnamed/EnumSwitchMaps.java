/*
 * Holds three int tables, for VoipState, CallEndReason and the Fail.Reason nested in
 * OutgoingCallController.VoipCallCheckState, that map an enum constant to a small case number.
 * Each table is indexed by the constant's ordinal() and is filled once, in the static initializer,
 * when the class is first loaded. A switch can then branch on the plain int values 1, 2, 3 and so
 * on instead of on the constants. The indexes are read from ordinal() at load time, so the tables
 * stay correct if the constants are reordered. A constant that is not listed here keeps the array
 * default of 0.
 */
package unnamed;

import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.phone.OutgoingCallController;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

/**
 * Ordinal lookup tables used by switches over the voip enums.
 */
public final class EnumSwitchMaps {
    /**
     * Sized from values().length, so there is exactly one slot per VoipState constant. This table
     * is allocated at its declaration, while the other two are allocated inside the static block.
     */
    public static final int[] $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState = new int[VoipControllerState.VoipState.values().length];
    public static final int[] $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason;
    public static final int[] $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason;

    static {
        // Case numbers follow the order of this listing, not the enum's own order. CALL_CONNECTING
        // gets 1 whatever its ordinal is, and if IDLE had ordinal 0, slot 0 would hold 10.
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.CALL_CONNECTING.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.RINGING_OUTGOING.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.RINGING_INCOMING.ordinal()] = 3;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.CALL_ESTABLISHING.ordinal()] = 4;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.CALL_IN_PROGRESS.ordinal()] = 5;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.CALL_DROPPED.ordinal()] = 6;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.CALL_REJECTED.ordinal()] = 7;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.CALL_BUSY.ordinal()] = 8;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.CALL_ENDED.ordinal()] = 9;
        $SwitchMap$com$elrefen$messenger$voip$phone$client$webrtc$VoipControllerState$VoipState[VoipControllerState.VoipState.IDLE.ordinal()] = 10;
        // Allocation has to come before the stores below, because writing an element of the
        // still-unassigned final field would not compile.
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason = new int[CallEndReason.values().length];
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.DROPPED.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.NOT_ANSWERED.ordinal()] = 3;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.BUSY.ordinal()] = 4;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.DECLINED.ordinal()] = 5;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.CONTACT_IS_UNREACHABLE.ordinal()] = 6;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.CANCELLED.ordinal()] = 7;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.NOT_ESTABLISHED.ordinal()] = 8;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.NO_BALANCE.ordinal()] = 9;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.SELF_CALL.ordinal()] = 10;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.GSM_PHONE_OFF.ordinal()] = 11;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.SERVICE_UNAVAILABLE.ordinal()] = 12;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.GENERAL_ERROR.ordinal()] = 13;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.UNKNOWN_NUMBER.ordinal()] = 14;
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.MSISDN_NOT_ALLOWED.ordinal()] = 15;
        // NO_REASON gets 16, the highest number, so the 16 listed reasons receive the distinct
        // values 1 to 16.
        $SwitchMap$com$elrefen$messenger$voip$constants$CallEndReason[CallEndReason.NO_REASON.ordinal()] = 16;
        // This table is allocated last, after the CallEndReason stores, and takes its size from
        // Fail.Reason.values().length.
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason = new int[OutgoingCallController.VoipCallCheckState.Fail.Reason.values().length];
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason[OutgoingCallController.VoipCallCheckState.Fail.Reason.NO_BRIDGING_CALLS_MINUTES.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason[OutgoingCallController.VoipCallCheckState.Fail.Reason.NO_CONNECTIVITY.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason[OutgoingCallController.VoipCallCheckState.Fail.Reason.UNSUPPORTED_CONNECTIVITY.ordinal()] = 3;
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason[OutgoingCallController.VoipCallCheckState.Fail.Reason.APP2APP_UNSUPPORTED_NUMBER.ordinal()] = 4;
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason[OutgoingCallController.VoipCallCheckState.Fail.Reason.BRIDGING_UNSUPPORTED_NUMBER.ordinal()] = 5;
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason[OutgoingCallController.VoipCallCheckState.Fail.Reason.OUTDATED_APP.ordinal()] = 6;
        // Seven Fail.Reason constants are listed, numbered 1 to 7 in the order written.
        $SwitchMap$com$elrefen$messenger$voip$phone$OutgoingCallController$VoipCallCheckState$Fail$Reason[OutgoingCallController.VoipCallCheckState.Fail.Reason.NOT_SUPPORTED_DEVICE.ordinal()] = 7;
    }
}

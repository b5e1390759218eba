package unnamed;

import com.elrefen.messenger.voip.phone.client.VoipCallDirection;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = {
                "\u0000X\n\u0002\u0018"
                        + "\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018"
                        + "\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018"
                        + "\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b"
                        + "\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0000\b\u0016\u0018\u00002\u00020\u0001B\u0007\b\u0007¢\u0006\u0002\u0010"
                        + "\u0002J\"\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010"
                        + "\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0018\u0010\u000b\u001a\u00020\u00042\u0006\u0010"
                        + "\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J\u001a\u0010\u0010\u001a\u00020\u00042\u0006\u0010"
                        + "\f\u001a\u00020\r2\b\b\u0002\u0010\u0011\u001a\u00020\u0012H\u0016J\u001a\u0010\u0013\u001a\u00020\u00042\u0006\u0010"
                        + "\f\u001a\u00020\r2\b\b\u0002\u0010\u0011\u001a\u00020\u0012H\u0016J\u0018\u0010\u0014\u001a\u00020\u00152\u0006\u0010"
                        + "\u0005\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nH\u0002J\f\u0010\u0016\u001a\u00020\u0017*\u00020\u0006H\u0002J\u000e\u0010\u0018\u001a\u00020\u0019*\u0004\u0018\u00010\u001aH\u0002J\f\u0010\u001b\u001a\u00020\u001c*\u00020\u000fH\u0002¨\u0006\u001d"
        },
        d2 = {
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallFactory;",
                "",
                "()V",
                "build",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCall;",
                "controllerState",
                "Lcom/elrefen/messenger/voip/phone/client/webrtc/VoipControllerState;",
                "voipCallVO",
                "Lcom/elrefen/messenger/voip/core/VoipCallVO;",
                "lastCallInfo",
                "Lcom/elrefen/messenger/voip/domain/LastCallInfo;",
                "buildEndedCall",
                "voipCallEndpoint",
                "Lcom/elrefen/messenger/voip/core/VoipCallEndpoint;",
                "state",
                "Lcom/elrefen/messenger/voip/phone/OutgoingCallController$VoipCallCheckState$Fail;",
                "buildSignalingConnectingCall",
                "trackerId",
                "",
                "buildStartingCall",
                "mapVoipCallState",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallState;",
                "toDirection",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallDirection;",
                "toTerminateReason",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallTerminateReason;",
                "Lcom/elrefen/messenger/voip/constants/CallEndReason;",
                "toVoipCallState",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallState$Ended;",
                "app_movistarARAllsdkRelease"
        }
)
public final class VoipCallFactory {

    public static VoipCall build(CallEndpoint voipCallEndpoint, int trackerId) {
        Intrinsics.checkParameterIsNotNull(voipCallEndpoint, "voipCallEndpoint");

        VoipCall c = new VoipCall(
                0L,
                trackerId,
                voipCallEndpoint,
                VoipCallDirection.OUTGOING,
                CallState.Connecting.INSTANCE,
                0L,
                false);
        return c;
    }
}

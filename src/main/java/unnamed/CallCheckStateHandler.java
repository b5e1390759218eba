package unnamed;

import com.elrefen.messenger.voip.phone.OutgoingCallController;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>",
        "", "it", "Lcom/elrefen/messenger/voip/phone/OutgoingCallController$VoipCallCheckState;",
        "kotlin.jvm.PlatformType", "accept"})
public final class CallCheckStateHandler<T> implements Consumer<OutgoingCallController.VoipCallCheckState> {
    final /* synthetic */ VoipTransportHandler handler;
    final /* synthetic */ CallEndpoint voipCallEndpoint;

    public CallCheckStateHandler(VoipTransportHandler voipTransportHandler, CallEndpoint voipCallEndpoint) {
        this.handler = voipTransportHandler;
        this.voipCallEndpoint = voipCallEndpoint;
    }

    @Override
    public final void accept(OutgoingCallController.VoipCallCheckState it) {
        VoipTransportHandler voipTransportHandler = this.handler;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        VoipTransportHandler.endStartingCall(voipTransportHandler, it, voipCallEndpoint);
    }
}

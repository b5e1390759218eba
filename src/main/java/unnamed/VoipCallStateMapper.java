package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = {
                "\u0000\u000e\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u00012\u0006\u0010"
                        + "\u0002\u001a\u00020\u0003H\n¢\u0006\u0002\b\u0004"
        },
        d2 = {
                "<anonymous>",
                "Lcom/elrefen/messenger/voip/phone/client/CallState;",
                "it",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCall;",
                "apply"
        }
)
public final class VoipCallStateMapper<T, R> implements Function<VoipCall, CallState> {
    public static final VoipCallStateMapper INSTANCE = new VoipCallStateMapper();

    VoipCallStateMapper() {
    }

    @Override
    public final CallState apply(VoipCall it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.state;
    }
}

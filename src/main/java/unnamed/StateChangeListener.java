package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = {
                "\u0000\u0010\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002"
                        + "\u0018\u0002\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u00012\u000e\u0010"
                        + "\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n¢\u0006"
                        + "\u0002\b\u0005"
        },
        d2 = {
                "<anonymous>",
                "",
                "it",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallState;",
                "kotlin.jvm.PlatformType",
                "accept"
        }
)
public final class StateChangeListener<T> implements Consumer<CallState> {
    final VoipCallProcessor processor;

    public StateChangeListener(VoipCallProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(CallState it) {
        VoipCallProcessor processor = this.processor;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        VoipCallProcessor.process(processor, it);
    }
}

package unnamed;

import com.elrefen.commons.log.Logger;
import io.reactivex.functions.Consumer;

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
public final class StateLogger<T> implements Consumer<CallState> {
    public static final StateLogger INSTANCE = new StateLogger();

    StateLogger() {
    }

    @Override
    public final void accept(CallState it) {
        Logger.d("VoipCallProcessor", "Processing voip call state: " + it);
    }
}

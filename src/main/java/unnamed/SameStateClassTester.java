package unnamed;

import io.reactivex.functions.BiPredicate;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = {
                "\u0000\u0010\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018"
                        + "\u0002\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u00012\u0006\u0010"
                        + "\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H\n¢\u0006\u0002\b\u0005"
        },
        d2 = {
                "<anonymous>",
                "",
                "previous",
                "Lcom/elrefen/messenger/voip/phone/client/VoipCallState;",
                "current",
                "test"
        }
)
public final class SameStateClassTester<T1, T2> implements BiPredicate<VoipCallState, VoipCallState> {
    public static final SameStateClassTester INSTANCE = new SameStateClassTester();

    SameStateClassTester() {
    }

    @Override
    public final boolean test(VoipCallState previous, VoipCallState current) {
        Intrinsics.checkParameterIsNotNull(previous, "previous");
        Intrinsics.checkParameterIsNotNull(current, "current");
        return Intrinsics.areEqual(previous.getClass(), current.getClass());
    }
}

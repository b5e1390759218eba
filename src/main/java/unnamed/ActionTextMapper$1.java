package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
public final class ActionTextMapper$1 extends Lambda implements Function0 {
    public static final ActionTextMapper$1 INSTANCE = new ActionTextMapper$1();

    ActionTextMapper$1() {
        super(0);
    }

    // the snackbar action does nothing beyond dismissing it
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

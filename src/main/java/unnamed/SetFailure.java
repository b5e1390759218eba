/*
 * Kotlin one-argument function, shared through INSTANCE, that ignores its input and returns a new
 * RuntimeException with a fixed message rather than throwing it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetFailure extends Lambda implements Function1 {
    public static final SetFailure INSTANCE = new SetFailure();

    SetFailure() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new RuntimeException("Failed setting the ipComms candidate");
    }
}

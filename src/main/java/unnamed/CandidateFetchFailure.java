/*
 * Kotlin one-argument function, shared through INSTANCE, that ignores its input. It returns a new
 * RuntimeException with a fixed message on every call rather than throwing it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CandidateFetchFailure extends Lambda implements Function1 {
    public static final CandidateFetchFailure INSTANCE = new CandidateFetchFailure();

    CandidateFetchFailure() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new RuntimeException("Failed getting the ipComms candidates");
    }
}

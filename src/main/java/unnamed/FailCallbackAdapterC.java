/*
 * Adapts a Kotlin one-argument function to FailCallbacks.FailListener2 by calling it with each
 * failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13})
final class FailCallbackAdapterC implements FailCallbacks.FailListener2 {
    private final Function1 function;

    FailCallbackAdapterC(Function1 function) {
        this.function = function;
    }

    @Override
    public final void catchCallback(Object failure) {
        // The result is discarded, but a null result makes the Kotlin intrinsic throw.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(failure), "invoke(...)");
    }
}

/*
 * Adapts a Kotlin one-argument function to FailCallbacks.FailCallback by calling it with each
 * failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13})
final class FailCallbackAdapterA implements FailCallbacks.FailCallback {
    private final Function1 function;

    FailCallbackAdapterA(Function1 function) {
        this.function = function;
    }

    @Override
    public final void catchCallback(Object failure) {
        // The result is discarded, but a null result makes the Kotlin intrinsic throw.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(failure), "invoke(...)");
    }
}

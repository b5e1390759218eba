/*
 * Adapts a Kotlin one-argument function to a stream Consumer, so that Optional.ifPresent can call
 * it.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13})
final class InvokeConsumer implements Consumer {
    private final Function1 function;

    InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is discarded after a not-null check, which throws if invoke
        // returns null.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(obj), "invoke(...)");
    }
}

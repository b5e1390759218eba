/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer that runs it on each value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer3 implements Consumer {
    private final Function1 function;

    FunctionConsumer3(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // A null result from the function makes this check throw.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}

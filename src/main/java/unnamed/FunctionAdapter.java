/*
 * Lets a Kotlin one-argument function serve as an RxJava Function by forwarding apply to invoke.
 */
package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 1, 13})
public final class FunctionAdapter implements Function {
    private final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        // The result and any thrown exception pass through unchanged.
        return this.function.invoke(p1);
    }
}

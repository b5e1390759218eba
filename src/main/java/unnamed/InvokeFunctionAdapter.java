/*
 * Lets a Kotlin one-argument function be used where RxJava expects a Function, forwarding each
 * apply call to invoke.
 */
package unnamed;

import io.reactivex.functions.Function;


import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 1, 13})
final class InvokeFunctionAdapter implements Function {
    private final Function1 function;

    InvokeFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}

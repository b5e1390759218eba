/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so a lambda can serve as an Rx
 * mapping step.
 */
package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {
    private final Function1 function;

    public FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}

package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 1, 13})
final class FunctionAdapter2 implements Function {
    private final Function1 invoker;

    FunctionAdapter2(Function1 function1) {
        this.invoker = function1;
    }

    // apply delegates to the wrapped function, passing argument and result through unchanged.
    @Override
    public final Object apply(Object obj) {
        return this.invoker.invoke(obj);
    }
}

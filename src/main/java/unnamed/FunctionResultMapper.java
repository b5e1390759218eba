package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin function as a promise's done or fail filter. */
public final class FunctionResultMapper<T, R> implements DeferredChainHandler<T, R>, DeferredRejectHandler<T, R> {
    private final Function1<T, R> function;

    public FunctionResultMapper(Function1<T, R> function) {
        this.function = function;
    }

    @Override
    public R filterDone(T result) {
        return function.invoke(result);
    }

    @Override
    public R filterFail(T failure) {
        return function.invoke(failure);
    }
}

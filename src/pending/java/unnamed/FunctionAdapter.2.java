package unnamed;

import kotlin.Metadata;

import kotlin.jvm.functions.Function1;

/**
 * Lets a one-argument function be passed where Function is expected; results are passed through
 * unchanged.
 */
@Metadata(mv = {1, 1, 13})
public final class FunctionAdapter implements Function {
    private final Function1 function;

    public FunctionAdapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object o) {
        return this.function.invoke(o);
    }
}

/*
 * Adapts a Kotlin one-argument function to FailCallbacks.FailFilters.Second; filterFail returns
 * whatever the function maps the failure to, null included.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 1, 13})
final class FilterFailAdapterB implements FailCallbacks.FailFilters.Second {
    private final Function1 function;

    FilterFailAdapterB(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object filterFail(Object failure) {
        return this.function.invoke(failure);
    }
}

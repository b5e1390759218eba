/*
 * Adapts a Kotlin one-argument function to ProgressCallbacks.ProgressFilters.Second;
 * filterProgress returns whatever the function maps the progress value to, null included.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 1, 13})
final class FilterProgressAdapterB implements ProgressCallbacks.ProgressFilters.Second {
    private final Function1 function;

    FilterProgressAdapterB(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object filterProgress(Object progress) {
        return this.function.invoke(progress);
    }
}

/*
 * Adapts a Kotlin one-argument function to ProgressCallbacks.ProgressFilters.First; filterProgress
 * returns whatever the function maps the progress value to, null included.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 1, 13})
final class FilterProgressAdapterA implements ProgressCallbacks.ProgressFilters.First {
    private final Function1 function;

    FilterProgressAdapterA(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object filterProgress(Object progress) {
        return this.function.invoke(progress);
    }
}

/*
 * A fail filter that passes each failure value through unchanged.
 */
package unnamed;

public final class PromiseUtils$1 implements FailCallbacks.Filters.FailFilter {
    @Override
    public final Object filterFail(Object obj) {
        return obj;
    }
}

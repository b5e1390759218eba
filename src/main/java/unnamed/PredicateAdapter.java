/*
 * Lets a Kotlin one-argument function serve as an RxJava Predicate. test calls the function,
 * throws if it returned null, and casts the result to Boolean, so a non-Boolean result throws
 * ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Predicate;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13})
public final class PredicateAdapter implements Predicate {
    private final Function1 function;

    public PredicateAdapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object o) {
        final Object invoke = this.function.invoke(o);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
        return (Boolean) invoke;
    }
}

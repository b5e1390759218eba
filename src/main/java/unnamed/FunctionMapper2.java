/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping function.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/*
    Adapts a Kotlin function to an RxJava Function
*/
@Metadata(mv = {1, 1, 13})
public final class FunctionMapper2 implements Function {

    private final Function1 function;

    @Override
    public final Object apply(Object t) {
        // Returns the function's result unchanged, with no null check.
        return function.invoke(t);
    }

    public FunctionMapper2(Function1 function) {
        this.function = function;
    }
}

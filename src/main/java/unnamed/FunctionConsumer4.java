/*
 * Runs a Kotlin one-argument function for each value an RxJava stream hands to accept.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/*
    Adapts a Kotlin function to an RxJava Consumer
*/
@Metadata(mv = {1, 1, 13})
public final class FunctionConsumer4 implements Consumer {

    private final Function1 function;

    @Override
    public final void accept(Object t) {
        // The result is discarded, but a null return makes the Intrinsics check throw.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
    }

    public FunctionConsumer4(Function1 function) {
        this.function = function;
    }
}

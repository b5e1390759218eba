/*
 * Adapts a Kotlin one-argument function to FailCallbacks.FailPipes.Second, passing the failure
 * through it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13})
public final class PipeFailAdapterB implements FailCallbacks.FailPipes.Second {
    private final Function1 function;

    public PipeFailAdapterB(Function1 function) {
        this.function = function;
    }

    @Override
    public final Promise pipeFail(Object failure) {
        // A non-Promise result throws ClassCastException; null passes the cast.
        return (Promise) this.function.invoke(failure);
    }
}

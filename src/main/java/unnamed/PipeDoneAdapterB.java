/*
 * Adapts a Kotlin one-argument function to DoneCallbacks.DonePipes.Second, passing the resolved
 * value through it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13})
public final class PipeDoneAdapterB implements DoneCallbacks.DonePipes.Second {
    private final Function1 function;

    public PipeDoneAdapterB(Function1 function) {
        this.function = function;
    }

    @Override
    public final Promise pipeDone(Object result) {
        // A non-Promise result throws ClassCastException; null passes the cast.
        return (Promise) this.function.invoke(result);
    }
}

/*
 * Lets a Kotlin one-argument function act as a promise failure callback: catchCallback passes the
 * failure value to it and only checks that its result is non-null.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards a promise failure to a Kotlin function
@Metadata(mv = {1, 1, 13})
final class FailCallbackAdapter implements FailCallbacks.FailCallback {
    private final Function1 callback;

    FailCallbackAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void catchCallback(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(obj), "invoke(...)");
    }
}

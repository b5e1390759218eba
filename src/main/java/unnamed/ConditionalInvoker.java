package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the block only when the delivered flag is true.
final class ConditionalInvoker<D> implements DoneCallback {
    final Function0<Unit> function;

    ConditionalInvoker(Function0<Unit> function) {
        this.function = function;
    }

    @Override
    public final void onDone(Object o) {
        // A null result throws NullPointerException on unboxing, and a non-Boolean result throws
        // ClassCastException.
        Boolean result = (Boolean) o;
        if (result) {
            this.function.invoke();
        }
    }
}

/*
 * Passes a received collection to putChain for the levels in rest, then maps the finished write so
 * the promise yields that same collection; fallback and rest must be set before invoke.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChainedPutLookup extends Lambda implements Function1 {
    FallbackStorage fallback;
    List rest;

    @Override
    public final Object invoke(Object o) {
        final Collection value = (Collection) o;
        return Promises.map(fallback.putChain(value, rest), ExecutionContext.Local.Immediate.INSTANCE,
                new ReturnCollection(value));
    }

    protected ChainedPutLookup() {
        super(0);
    }
}

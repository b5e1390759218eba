/*
 * Ignores its argument and always returns the collection given to its constructor, replacing a
 * mapped result with it.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReturnCollection extends Lambda implements Function1 {
    final Collection value;

    @Override
    public final Object invoke(Object o) {
        return value;
    }

    ReturnCollection(Collection value) {
        super(1);
        this.value = value;
    }
}

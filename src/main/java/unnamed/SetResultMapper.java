/*
 * Kotlin one-argument function, shared through INSTANCE, that ignores its input and always returns
 * Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetResultMapper extends Lambda implements Function1 {
    public static final SetResultMapper INSTANCE = new SetResultMapper();

    SetResultMapper() {
        super(1);
    }

    @Override
	public final Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}

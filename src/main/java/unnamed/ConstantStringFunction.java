/*
 * An RxJava function that ignores its input and always returns the string given at construction.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ConstantStringFunction implements Function {
    final String value;

    @Override
    public final Object apply(Object it) {
        return value;
    }

    public ConstantStringFunction(String str) {
        this.value = str;
    }
}

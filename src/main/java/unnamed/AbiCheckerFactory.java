/*
 * Dagger factory for AbiChecker: one shared factory instance returns a new AbiChecker on every get
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class AbiCheckerFactory implements Factory<AbiChecker> {

    private static final AbiCheckerFactory INSTANCE =
        new AbiCheckerFactory();

    public static AbiCheckerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final AbiChecker get() {
      return new AbiChecker();
    }
}

/*
 * Dagger factory for HiddenNumberChecker that needs no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class HiddenNumberCheckerFactory implements Factory<HiddenNumberChecker> {
    /**
     * A single shared factory instance is returned by create(), but get() still builds a new
     * checker on every call.
     */
    private static final HiddenNumberCheckerFactory INSTANCE = new HiddenNumberCheckerFactory();

    public static HiddenNumberCheckerFactory create() {
        return INSTANCE;
    }

    @Override
    public final HiddenNumberChecker get() {
        return new HiddenNumberChecker();
    }
}

/*
 * Supplies false on every get(); Boolean.valueOf(false) returns the shared Boolean.FALSE, so
 * nothing is allocated.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConstantFalseFactory implements Factory<Boolean> {
    private final ContextModule module;

    public ConstantFalseFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Boolean get() {
        return Boolean.valueOf(false);
    }
}

/*
 * Dagger factory, shared as one static instance, that returns a new ActionMapper on every get()
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ActionMapperFactory implements Factory<ActionMapper> {
    private static final ActionMapperFactory INSTANCE = new ActionMapperFactory();

    public static ActionMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ActionMapper get() {
        return new ActionMapper();
    }
}

/*
 * Dagger factory kept as one static instance; each get() still returns a fresh CallTypeMapper,
 * although that class's methods are static.
 */
package unnamed;

import dagger.internal.Factory;

public final class CallTypeMapperFactory implements Factory<CallTypeMapper> {
    private final static CallTypeMapperFactory INSTANCE = new CallTypeMapperFactory();

    public static CallTypeMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public final CallTypeMapper get() {
        return new CallTypeMapper();
    }
}

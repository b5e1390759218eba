/*
 * Hands out one shared factory instance whose get builds a new PttConfigMapper on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class PttConfigMapperFactory implements Factory<PttConfigMapper> {
    /**
     * The factory holds no state, so this single instance serves every caller of create.
     */
    private static final PttConfigMapperFactory INSTANCE = new PttConfigMapperFactory();

    public static PttConfigMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public final PttConfigMapper get() {
        return new PttConfigMapper();
    }
}

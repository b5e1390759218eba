package unnamed;

import dagger.internal.Factory;

public final class SecureSessionConfigMapper_Factory implements Factory<PttConfigMapper> {
    /**
     * One shared factory instance, yet each get() returns a new mapper.
     */
    private static final SecureSessionConfigMapper_Factory INSTANCE = new SecureSessionConfigMapper_Factory();

    public static SecureSessionConfigMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public final PttConfigMapper get() {
        return new PttConfigMapper();
    }
}

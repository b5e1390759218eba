package unnamed;

import dagger.internal.Factory;

public final class InstanceFactory2 implements Factory<SettingsMapper> {
    private static final InstanceFactory2 INSTANCE = new InstanceFactory2();

    @Override
    public final SettingsMapper get() {
        // The factory is a shared singleton, but each get() returns a fresh SettingsMapper.
        return new SettingsMapper();
    }

    public static InstanceFactory2 getInstance() {
        return INSTANCE;
    }
}

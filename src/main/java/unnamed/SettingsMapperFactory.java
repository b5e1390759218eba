/*
 * Dagger factory with one shared instance and no state; each get() still builds a new
 * SettingsMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class SettingsMapperFactory implements Factory<SettingsMapper> {
    private static final SettingsMapperFactory INSTANCE = new SettingsMapperFactory();

    @Override
    public final SettingsMapper get() {
        return new SettingsMapper();
    }

    /**
     * Always returns the same INSTANCE, made once when the class loads.
     */
    public static SettingsMapperFactory getInstance() {
        return INSTANCE;
    }
}

/*
 * Dagger factory that hands out a new DeveloperSettingsFlagAdapter on every get call, through one
 * shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class DeveloperSettingsFlagAdapterFactory implements Factory<DeveloperSettingsFlagAdapter> {
    /**
     * Created eagerly; the factory holds no state, so one instance serves every caller.
     */
    private static final DeveloperSettingsFlagAdapterFactory instance = new DeveloperSettingsFlagAdapterFactory();

    public static DeveloperSettingsFlagAdapterFactory getInstance() {
        return instance;
    }

    @Override
    public final DeveloperSettingsFlagAdapter get() {
        return new DeveloperSettingsFlagAdapter();
    }
}

/*
 * Dagger factory whose create returns one shared instance; every get builds a fresh
 * PhoneBookMapper, which holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class PhoneBookMapperFactory implements Factory<PhoneBookMapper> {
    private static final PhoneBookMapperFactory INSTANCE = new PhoneBookMapperFactory();

    @Override
    public final PhoneBookMapper get() {
        return new PhoneBookMapper();
    }

    public static PhoneBookMapperFactory create() {
        return INSTANCE;
    }
}

/*
 * Stateless Dagger factory kept as one shared instance; each get call returns a new
 * PhoneNumberFormatter, whose methods are all static.
 */
package unnamed;

import dagger.internal.Factory;

public final class PhoneNumberFormatterFactory implements Factory<PhoneNumberFormatter> {

    private static final PhoneNumberFormatterFactory INSTANCE = new PhoneNumberFormatterFactory();

    @Override
    public final PhoneNumberFormatter get() {
        return new PhoneNumberFormatter();
    }

    public static PhoneNumberFormatterFactory getInstance() {
        return INSTANCE;
    }

}

/*
 * Stateless Dagger factory shared through one static instance; each get call returns a new
 * ContactFormatter.
 */
package unnamed;

import dagger.internal.Factory;

public final class SharedFormatterFactory implements Factory<ContactFormatter> {
    private static final SharedFormatterFactory INSTANCE = new SharedFormatterFactory();

    @Override
    public ContactFormatter get() {
        return new ContactFormatter();
    }

    public static SharedFormatterFactory getInstance() {
        return INSTANCE;
    }
}

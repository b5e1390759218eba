/*
 * Dagger factory for ContactPhoneBookMapper: create always returns the one shared factory, while
 * each get returns a new mapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class ContactPhoneBookMapperFactory implements Factory<ContactPhoneBookMapper> {
    private static final ContactPhoneBookMapperFactory INSTANCE = new ContactPhoneBookMapperFactory();

    @Override
    public final ContactPhoneBookMapper get() {
        return new ContactPhoneBookMapper();
    }

    public static ContactPhoneBookMapperFactory create() {
        return INSTANCE;
    }
}

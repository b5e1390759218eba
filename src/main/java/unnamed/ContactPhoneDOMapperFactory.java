/*
 * Dagger factory for ContactPhoneDOMapper that holds no providers, so one shared INSTANCE serves;
 * each get still builds a new mapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class ContactPhoneDOMapperFactory implements Factory<ContactPhoneDOMapper> {
    private static final ContactPhoneDOMapperFactory INSTANCE = new ContactPhoneDOMapperFactory();

    public static ContactPhoneDOMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ContactPhoneDOMapper get() {
        return new ContactPhoneDOMapper();
    }
}

/*
 * Singleton Dagger factory with no dependencies; every get call returns a new
 * PersonalDataDateFormat, so callers never receive a shared formatter through it.
 */
package unnamed;

import dagger.internal.Factory;

public final class PersonalDataDateFormatFactory implements Factory<PersonalDataDateFormat> {
    private static final PersonalDataDateFormatFactory INSTANCE =
            new PersonalDataDateFormatFactory();

    @Override
    public final PersonalDataDateFormat get() {
        return new PersonalDataDateFormat();
    }

    public static PersonalDataDateFormatFactory getInstance() {
        return INSTANCE;
    }
}

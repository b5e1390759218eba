/*
 * Supplies ContactSerializer to dependency injection through one shared factory instance, whose
 * get returns a new serializer on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ContactSerializerFactory implements Factory<ContactSerializer> {
    private static final ContactSerializerFactory instance = new ContactSerializerFactory();

    public static ContactSerializerFactory getInstance() {
        return instance;
    }

    @Override
    public final ContactSerializer get() {
        return new ContactSerializer();
    }
}

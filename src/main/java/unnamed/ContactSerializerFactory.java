package unnamed;

public final class ContactSerializerFactory implements mdq<ContactSerializer> {
    private static final ContactSerializerFactory instance = new ContactSerializerFactory();

    public static ContactSerializerFactory getInstance() {
        return instance;
    }

    @Override
    public final ContactSerializer get() {
        // One shared factory instance, yet each get() returns a new serializer.
        return new ContactSerializer();
    }
}

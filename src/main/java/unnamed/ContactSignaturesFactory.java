/*
 * Dagger factory with no dependencies: getInstance returns one shared factory, and each get builds
 * a new ContactSignatures.
 */
package unnamed;

import dagger.internal.Factory;

public final class ContactSignaturesFactory implements Factory<ContactSignatures> {
    private static final ContactSignaturesFactory INSTANCE = new ContactSignaturesFactory();

    public static ContactSignaturesFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ContactSignatures get() {
        return new ContactSignatures();
    }
}

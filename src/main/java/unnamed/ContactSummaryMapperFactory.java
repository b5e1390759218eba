/*
 * Dagger factory for ContactSummaryMapper that holds no providers; the shared INSTANCE returns a
 * new mapper on every get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ContactSummaryMapperFactory implements Factory<ContactSummaryMapper> {
    private static final ContactSummaryMapperFactory INSTANCE = new ContactSummaryMapperFactory();

    public static ContactSummaryMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ContactSummaryMapper get() {
        return new ContactSummaryMapper();
    }
}

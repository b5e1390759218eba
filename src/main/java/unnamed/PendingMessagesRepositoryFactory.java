/*
 * Dagger factory with no dependencies, shared through a single static instance. Each get() call
 * returns a new repository with empty stores.
 */
package unnamed;

import dagger.internal.Factory;

public final class PendingMessagesRepositoryFactory implements Factory<PendingMessagesRepository> {
    private static final PendingMessagesRepositoryFactory INSTANCE =
            new PendingMessagesRepositoryFactory();

    public static PendingMessagesRepositoryFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final PendingMessagesRepository get() {
        return new PendingMessagesRepository();
    }
}

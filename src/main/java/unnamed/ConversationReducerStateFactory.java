/*
 * Stateless singleton Dagger factory that returns a fresh PhotoUploadRepository on every get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConversationReducerStateFactory implements Factory<PhotoUploadRepository> {
    private static final ConversationReducerStateFactory INSTANCE = new ConversationReducerStateFactory();

    public static ConversationReducerStateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final PhotoUploadRepository get() {
        return new PhotoUploadRepository();
    }
}

/*
 * Dagger factory that returns a new ChatRoomProvider on each get(); create() hands back one shared
 * factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class XmppStateFactory implements
        Factory<ChatRoomProvider> {

    private static final XmppStateFactory INSTANCE = new XmppStateFactory();

    @Override
    public ChatRoomProvider get() {
        return new ChatRoomProvider();
    }

    public static XmppStateFactory create() {
        return INSTANCE;
    }

}

package unnamed;

public final class XmppStateFactory implements
        mdq<ChatRoomProvider> {

    private static final XmppStateFactory INSTANCE = new XmppStateFactory();

    /**
     * Every call returns a new ChatRoomProvider. Only the factory instance is shared.
     */
    @Override
    public ChatRoomProvider get() {
        return new ChatRoomProvider();
    }

    public static XmppStateFactory create() {
        return INSTANCE;
    }

}

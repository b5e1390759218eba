package unnamed;

public final class ChatEventFactoryProvider implements mdq<ChatEventFactory> {

    private static final ChatEventFactoryProvider INSTANCE = new ChatEventFactoryProvider();

    public static ChatEventFactoryProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ChatEventFactory get() {
        return new ChatEventFactory();
    }
}

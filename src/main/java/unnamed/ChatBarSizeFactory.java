package unnamed;

public final class ChatBarSizeFactory {
    ChatBarSizeFactory() {
    }

    /**
     * Returns a new ChatBarSize on every call. The presenter reads its height to size the hidden
     * panel.
     */
    public static ChatBarSize create(int number) {
        return new ChatBarSize(number);
    }
}

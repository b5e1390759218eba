package unnamed;

public final class ChatBarSizeFactory {
    ChatBarSizeFactory() {
    }

    /**
     * Returns a new ImageSize3 on every call. The presenter reads its height to size the hidden
     * panel.
     */
    public static ImageSize3 create(int number) {
        return new ImageSize3(number);
    }
}

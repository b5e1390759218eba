package unnamed;

/** The unread count of the open conversation: when it was opened, and now. */
public final class ChatUiSnapshot {
    public final int initial;
    public int current;

    public ChatUiSnapshot(int initial) {
        this.initial = initial;
        this.current = initial;
    }
}

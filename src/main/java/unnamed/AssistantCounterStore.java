package unnamed;

/** Holds the number of unread assistant notifications, as the notifications list last counted it. */
public final class AssistantCounterStore {
    private int count;

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}

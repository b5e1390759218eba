package unnamed;

/**
 * Wrapper for a cache write event.
 */
final class Event {

    public static long nextId = 0L;

    public long id;
    public String category;
    public String userId;

    public Event() {
        // Each new Event takes the shared counter and advances it, so ids start at 0.
        this.id = nextId++;
    }
}

package unnamed;

/** An analytics event known by its name alone. */
public interface TrackableEvent {
    String getName();
}

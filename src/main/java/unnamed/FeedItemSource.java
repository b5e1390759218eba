package unnamed;

/**
 * An item read from a feed, whose kind the reader sets once it knows it.
 */
public interface FeedItemSource {
    void setType(Integer type);
}

package unnamed;

/** A web page's request to share content (no handler for it in the tree: its fields are unknown). */
public final class Share {
}

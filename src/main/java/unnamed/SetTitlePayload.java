package unnamed;

/** A web page's request to set the screen's title (no handler for it in the tree: its fields are unknown). */
public final class SetTitlePayload {
}

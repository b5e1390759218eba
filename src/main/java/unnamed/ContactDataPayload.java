package unnamed;

/** A web page's request for a contact's data (no handler for it in the tree: its fields are unknown). */
public final class ContactDataPayload {
}

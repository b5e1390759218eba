package unnamed;

/** Decides which contacts a contact list shows. */
public interface ContactFilter {
    boolean accept(ContactListItem contact);
}

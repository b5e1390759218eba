/*
 * Maps a Contact to a ContactHash key built from its local id, or null when absent, and its hash.
 */
package unnamed;

public final class ContactKeyMapper extends AbstractMapper {
    public final ContactHash toKey(Contact contact) {
        return new ContactHash(contact.localId.orElse(null), contact.hash);
    }

    @Override
    public final Object map(Object obj) {
        return toKey((Contact) obj);
    }
}

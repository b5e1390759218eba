/*
 * Converts a ContactSnapshot into a storage ContactDO, mapping each phone through
 * SnapshotContactPhoneDOMapper.
 */
package unnamed;

import com.elrefen.contacts.storage.domain.ContactDO;

public final class ContactSnapshotDOMapper extends AbstractMapper<ContactSnapshot, ContactDO>
{
    private final SnapshotContactPhoneDOMapper phonesMapper;

    ContactSnapshotDOMapper(final SnapshotContactPhoneDOMapper phonesMapper)
    {
        this.phonesMapper = phonesMapper;
    }

    @Override
    public final ContactDO map(final ContactSnapshot snapshot)
    {
        final ContactDO contactDO = new ContactDO();
        contactDO.localId = snapshot.localId;
        // The timestamp is assigned to whatever withPhones returns, while the local id above was
        // set on contactDO, which is the object returned.
        contactDO.withPhones(phonesMapper.mapAll(snapshot.getPhones())).updated = snapshot.timestamp;
        return contactDO;
    }
}

/*
 * Maps a SyncContactItem to a ContactSnapshot: every phone is converted with
 * ContactPhoneDtoMapper, and the local id and update timestamp are copied unchanged.
 */
package unnamed;

import java.util.Collection;

public final class ContactSnapshotMapper extends AbstractMapper<SyncContactItem, ContactSnapshot>
{
    private final ContactPhoneDtoMapper phoneMapper;

    public ContactSnapshotMapper(final ContactPhoneDtoMapper phoneMapper)
    {
        this.phoneMapper = phoneMapper;
    }

    @Override
    public final ContactSnapshot map(final SyncContactItem syncItem)
    {
        final Collection<ContactPhone> phones = phoneMapper.mapAll(syncItem.phones);

        return new ContactSnapshot(syncItem.localId, phones, syncItem.updateTimestamp);
    }
}

/*
 * Converts a ContactChangesResponse into a ContactSyncPayload. Known contact items go through
 * ContactSnapshotMapper and unknown contact items through ContactDtoMapper. The deleted cloud ids
 * and the next page id are passed through as they are.
 */
package unnamed;

import java.util.Collection;

public final class ContactSyncRequestMapper extends AbstractMapper<ContactChangesResponse, ContactSyncPayload>
{
    private final ContactDtoMapper contactMapper;
    private final ContactSnapshotMapper snapshotMapper;

    public ContactSyncRequestMapper(final ContactDtoMapper contactMapper,
                                    final ContactSnapshotMapper snapshotMapper)
    {
        this.contactMapper = contactMapper;
        this.snapshotMapper = snapshotMapper;
    }

    @Override
    public final ContactSyncPayload map(final ContactChangesResponse previousSync)
    {
        // Both mapAll calls run before the payload is built, so an exception in either mapper
        // leaves no partial payload.
        Collection<ContactSnapshot> changedContacts = snapshotMapper.mapAll(previousSync.contactItems);
        Collection<Contact> addedContacts = contactMapper.mapAll(previousSync.unknownContactItems);

        return new ContactSyncPayload(changedContacts,
                                      addedContacts,
                                      previousSync.deletedCloudIds,
                                      previousSync.nextPageId);
    }
}

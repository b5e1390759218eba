/*
 * Converts a remote contact-changes response into a ContactDeltaPayload: the items are mapped to
 * Contacts through ContactDtoMapper.mapAll, and the two deleted id collections and the next page
 * id are passed by reference into the payload.
 */
package unnamed;

import java.util.Collection;

public final class ContactDeltaMapper extends AbstractMapper<RemoteContactChangesResponse, ContactDeltaPayload>
{
    private final ContactDtoMapper contactMapper;

    public ContactDeltaMapper(final ContactDtoMapper contactMapper)
    {
        this.contactMapper = contactMapper;
    }

    @Override
    public final ContactDeltaPayload map(final RemoteContactChangesResponse contactChangesResponse)
    {
        final Collection<Contact> addedContacts = contactMapper.mapAll(contactChangesResponse.items);

        return new ContactDeltaPayload(addedContacts,
                                       contactChangesResponse.deletedLocalIds,
                                       contactChangesResponse.deletedCloudIds,
                                       contactChangesResponse.nextPageId);
    }
}

/*
 * Builds a domain Contact from a RemoteContact sent by the server. Empty or null ids are
 * normalized to null and passed through the chained id setters, scalar fields are copied, and each
 * remote phone is converted by PhoneNumberDtoMapper and added. The PhoneNumberCache is handed to
 * every new Contact.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;

import java.util.Collections;
import java.util.List;

public final class ContactDtoMapper extends AbstractMapper<RemoteContact, Contact>
{
    private final PhoneNumberDtoMapper phoneMapper;
    private final PhoneNumberCache clock;

    public ContactDtoMapper(final PhoneNumberDtoMapper phoneMapper,
                            final PhoneNumberCache clock)
    {
        this.phoneMapper = phoneMapper;
        this.clock = clock;
    }

    @Override
    public final Contact map(final RemoteContact previousSync)
    {
        final Contact contact = new Contact(clock);
        // isNotEmpty drops the empty string, so "" and null both reach setLocalId as null; e.g. ""
        // gives null and "17" gives "17".
        final String localId = Optional.ofNullable(previousSync.localId).filter(StringUtils2::isNotEmpty).orElse(null);
        final String cloudId = Optional.ofNullable(previousSync.cloudId).filter(StringUtils2::isNotEmpty).orElse(null);

        // The fields are set on the contact returned by the id setters; phones go to the original contact
        final Contact contactWithIds = contact.setLocalId(localId).setCloudId(cloudId);

        contactWithIds.firstName = previousSync.firstName;
        contactWithIds.middleName = previousSync.middleName;
        contactWithIds.lastName = previousSync.lastName;
        contactWithIds.company = previousSync.company;
        contactWithIds.jobPosition = previousSync.jobPosition;
        // Visibility is the inverse of the remote unknown flag: unknown=true gives
        // isVisible=false.
        contactWithIds.isVisible = !previousSync.unknown;
        contactWithIds.updated = previousSync.updateTimestamp;

        // A null phone list is treated as empty, so a contact without phones maps with none added
        // instead of failing.
        Stream.of((List<RemoteContactPhone>) Optional.ofNullable(previousSync.phones).orElse(Collections.emptyList()))
              .forEach(phone -> addPhone(contact, phone));

        return contact;
    }

    private void addPhone(final Contact contact, final RemoteContactPhone phone)
    {
        contact.addPhone(phoneMapper.map(phone));
    }
}

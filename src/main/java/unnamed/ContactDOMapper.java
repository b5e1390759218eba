/*
 * Converts a domain Contact into a storage ContactDO for writing. Absent local and cloud ids
 * become null, and the name, company, job, visibility, timestamp and hash fields are copied as
 * they are. Two search fields are derived through ContactFormatter, and each phone entry goes
 * through the injected ContactPhoneDOMapper.
 */
package unnamed;

import com.elrefen.contacts.storage.domain.ContactDO;

public final class ContactDOMapper extends AbstractMapper {
    private final ContactFormatter contactFormatter;
    private final ContactPhoneDOMapper contactPhoneMapper;

    @Override
    public final Object map(Object obj) {
        Contact contact = (Contact) obj;
        ContactDO contactDO = new ContactDO();
        String orElse = contact.localId.orElse(null);
        String orElse2 = contact.cloudId.orElse(null);
        contactDO.localId = orElse;
        contactDO.cloudId = orElse2;
        contactDO.firstName = contact.firstName;
        contactDO.middleName = contact.middleName;
        contactDO.lastName = contact.lastName;
        // The name and phone search strings are computed here when the contact is written;
        // ContactDOToDomainMapper reads them back from the stored row rather than deriving them
        // again.
        contactDO.normalizedFullName = ContactFormatter.formatFullName(contact);
        contactDO.normalizedPhones = ContactFormatter.joinPhoneNumbers(contact.phones);
        contactDO.hash = contact.hash;
        contactDO.company = contact.company;
        contactDO.jobPosition = contact.jobPosition;
        contactDO.visible = contact.isVisible;
        contactDO.updated = contact.updated;
        // The stored phones are converted one by one by the phone mapper.
        contactDO.setPhones(this.contactPhoneMapper.mapAll(contact.phones));
        return contactDO;
    }

    public ContactDOMapper(ContactPhoneDOMapper contactPhoneDOMapper, ContactFormatter contactFormatter) {
        this.contactPhoneMapper = contactPhoneDOMapper;
        this.contactFormatter = contactFormatter;
    }
}

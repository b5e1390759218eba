/*
 * Turns contacts read from the device (PimContact) into Contact records for sync. Each record gets
 * a string local id, names, a computed hash and its phones mapped through PhoneMapper. mapAll
 * drops contacts that have no phones, while map converts any contact it is given.
 */
package unnamed;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;

public final class ContactMapper implements Mapper<PimContact, Contact> {

    private final PhoneNumberCache contactFactory;
    private final ContactSignatures hashCalculator;
    private final PhoneMapper phoneMapper;
    private final ContactFormatter normalizer;

    ContactMapper(
            PhoneNumberCache contactFactory,
            ContactSignatures hashCalculator,
            PhoneMapper phoneMapper,
            ContactFormatter normalizer) {
        this.contactFactory = contactFactory;
        this.hashCalculator = hashCalculator;
        this.phoneMapper = phoneMapper;
        this.normalizer = normalizer;
    }

    private Contact toRawContact(PimContact contact) {
        Contact rawContact = new Contact(contactFactory);
        // The local id is the numeric device id as text, e.g. id 42 gives "42".
        Contact contactWithId = rawContact.setLocalId(String.valueOf(contact.id));
        // Visibility is set to true whatever PimContact.isVisible holds, and updated is set to -1
        // further down; name goes to firstName and surname to lastName.
        contactWithId.isVisible = true;
        contactWithId.firstName = contact.name;
        contactWithId.lastName = contact.surname;
        contactWithId.normalizedFullName = ContactFormatter.formatFullName(rawContact);
        // The hash comes from ContactSignatures over the whole PimContact.
        contactWithId.hash = hashCalculator.computeSignature(contact);
        contactWithId.updated = -1L;
        // Phones are mapped once, and that same collection feeds both addPhone and the joined
        // normalizedPhones string, so the two stay in step.
        Collection<ContactEntry> mappedPhones = phoneMapper.mapAll(contact.phones);
        Stream.of(mappedPhones).forEach(rawContact::addPhone);
        rawContact.normalizedPhones = ContactFormatter.joinPhoneNumbers(mappedPhones);
        return rawContact;
    }

    @Override
    public Contact map(PimContact original) {
        return toRawContact(original);
    }

    @Override
    public Collection<Contact> mapAll(Collection<PimContact> original) {
        Collection<Contact> mapped = new ArrayList<Contact>();
        for (PimContact contact : original) {
            // Ignore contacts without phone numbers.
            if (!contact.phones.isEmpty()) {
                mapped.add(toRawContact(contact));
            }
        }
        return mapped;
    }
}

/*
 * Turns a Contact into a ContactUpload with its local id (null when absent), name parts, company,
 * job position and hash. Each phone is reduced to a PhonePayload, kept in the contact's phone
 * order.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public final class ContactSummaryMapper extends AbstractMapper {
    @Override
    public final Object map(Object obj) {
        Contact contact = (Contact) obj;
        return new ContactUpload(contact.localId.orElse(null), contact.firstName, contact.middleName, contact.lastName, contact.company, contact.jobPosition, contact.hash, Stream.of(contact.phones).map(contactEntry -> toPhoneSummary(contactEntry)).collect(Collectors.toList()));
    }

    /**
     * Only the number string, type and label are sent; verification, primary flag and avatar are
     * left out.
     */
    private PhonePayload toPhoneSummary(ContactEntry contactEntry) {
        return new PhonePayload(contactEntry.getPhoneNumberString(), contactEntry.type, contactEntry.label);
    }
}

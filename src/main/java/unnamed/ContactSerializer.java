/*
 * Turns PimSyncContact objects into ContactPayload objects, one at a time through map or in bulk
 * through mapAll, which keeps input order in an ArrayList. Each conversion first makes sure the
 * contact has a signature. That signature is a hex digest over the name fields, flags, id, phones
 * and emails. It is built only while the contact's signature is null, then stored on the contact,
 * so later edits to the contact do not change the signature sent. Phones and emails are copied
 * into new PhoneEntry and EmailEntry lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ContactSerializer implements Mapper<PimSyncContact, ContactPayload> {
    @Override
    public final Collection<ContactPayload> mapAll(Collection<PimSyncContact> collection) {
        Collection<ContactPayload> mappedContacts = new ArrayList<>();
        // A null collection throws NullPointerException in the for-each; an empty one yields an
        // empty list.
        for (PimSyncContact pimContact : collection) {
            mappedContacts.add(toContactPayload(pimContact));
        }
        return mappedContacts;
    }

    private static ContactPayload toContactPayload(PimSyncContact pimContact) {
        ContactPayload pimContactSync = new ContactPayload();
        // luid is the decimal text of the numeric id, e.g. id 42 becomes "42".
        pimContactSync.luid = String.valueOf(pimContact.id);
        if (pimContact.signature == null) {
            // Signature is computed once from all contact fields and cached on the contact
            Md5Digest digest = new Md5Digest();
            // The fixed value 23 is fed first, so changing it alters every newly computed
            // signature.
            digest.updateInt(23);
            PimSyncContact.writeNullableString(digest, pimContact.nickname);
            PimSyncContact.writeNullableString(digest, pimContact.name);
            PimSyncContact.writeNullableString(digest, pimContact.surname);
            // The digest depends on update order: the same values in another order give another
            // digest, so this sequence must stay as it is to keep signatures stable.
            digest.updateInt(pimContact.starred);
            digest.updateInt(pimContact.isVisible ? 1 : 0);
            digest.updateLong(pimContact.id);
            for (PimPhone phone : pimContact.phones) {
                PimSyncContact.writeNullableString(digest, phone.label);
                PimSyncContact.writeNullableString(digest, phone.getNumber());
                // A null type adds nothing to the digest; a present type adds its integer after
                // the label and number.
                if (phone.type != null) {
                    digest.updateInt(phone.type.toInteger());
                }
            }
            // Emails come after all phones, each as label, value and optional type, in iteration
            // order, so reordering phones or emails changes the signature.
            for (PimEmail email : pimContact.emails) {
                PimSyncContact.writeNullableString(digest, email.label);
                PimSyncContact.writeNullableString(digest, email.value);
                if (email.type != null) {
                    digest.updateInt(email.type.toInteger());
                }
            }
            pimContact.signature = digest.digestHex();
        }
        // Read after the branch, so a cached signature and a freshly computed one are copied the
        // same way.
        pimContactSync.signature = pimContact.signature;
        pimContactSync.data.nickname = pimContact.nickname;
        pimContactSync.data.name = pimContact.name;
        pimContactSync.data.surname = pimContact.surname;
        pimContactSync.data.phones = toPhoneEntries(pimContact.phones);
        pimContactSync.data.emails = toEmailEntries(pimContact.emails);
        // Assigns the contact's tags collection itself, the same reference, as accountTypes.
        pimContactSync.data.accountTypes = pimContact.tags;
        pimContactSync.data.starred = pimContact.starred;
        pimContactSync.data.isVisible = pimContact.isVisible;
        return pimContactSync;
    }

    private static Collection<PhoneEntry> toPhoneEntries(Collection<PimPhone> pimPhones) {
        Collection<PhoneEntry> phoneEntries = new ArrayList<>();
        for (PimPhone pimPhone : pimPhones) {
            PhoneEntry pimPhoneDto = new PhoneEntry();
            pimPhoneDto.number = pimPhone.getNumber();
            // With a null type the entry keeps int's default 0, e.g. a phone without type is sent
            // with type 0.
            if (pimPhone.type != null) {
                pimPhoneDto.type = pimPhone.type.toInteger();
            }
            pimPhoneDto.label = pimPhone.label;
            phoneEntries.add(pimPhoneDto);
        }
        return phoneEntries;
    }

    private static Collection<EmailEntry> toEmailEntries(Collection<PimEmail> pimEmails) {
        Collection<EmailEntry> emailEntries = new ArrayList<>();
        for (PimEmail pimEmail : pimEmails) {
            EmailEntry emailDto = new EmailEntry();
            emailDto.mail = pimEmail.value;
            // As with phones, a null type leaves type at 0.
            if (pimEmail.type != null) {
                emailDto.type = pimEmail.type.toInteger();
            }
            emailDto.label = pimEmail.label;
            emailEntries.add(emailDto);
        }
        return emailEntries;
    }

    @Override
    public final ContactPayload map(PimSyncContact pimContact) {
        return toContactPayload(pimContact);
    }
}

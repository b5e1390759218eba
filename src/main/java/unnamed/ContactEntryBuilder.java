/*
 * Turns one Contact into a list of CloudContact participants, one for each displayable phone
 * entry. buildContacts sorts the contact's phones with the injected comparator, drops entries that
 * are not displayable, and hands each remaining entry to createContactEntry. That method combines
 * the contact-wide name fields with the entry's own number details, address and visibility. When
 * the entry has an XMPP user, it also adds that user value and an avatar converted by toSavedItem.
 * The PhoneNumberCache is passed unchanged into every CloudContact built.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Comparator;

public final class ContactEntryBuilder {
    private final PhoneNumberCache dataSource;
    /**
     * Despite its name, this holds the comparator that decides the order of the returned
     * participants; buildContacts casts it to Comparator<ContactEntry>.
     */
    private final PrimaryFirstComparator addressBook;

    public ContactEntryBuilder(PhoneNumberCache dataSource, PrimaryFirstComparator addressBook) {
        this.dataSource = dataSource;
        this.addressBook = addressBook;
    }

    /**
     * Sorting happens before filtering, so the result keeps the comparator's order. A contact with
     * no displayable phones yields an empty list.
     */
    public final Collection<ConversationParticipant> buildContacts(Contact contact) {
        ContactEntryBuilder self = this;
        return Stream.of(contact.phones).sorted((Comparator<ContactEntry>) addressBook).filter(ContactEntry::isDisplayable).map(
                entry -> self.createContactEntry(contact, entry)
        ).collect(Collectors.toList());
    }

    private CloudContact createContact(String firstName, String middleAndLastName, String normalizedFullName, ContactDetails details, Jid jid, Contact contact, boolean isHidden, ContactEntry entry, String value) {
        return new CloudContact(
                dataSource,
                firstName,
                middleAndLastName,
                normalizedFullName,
                details,
                jid,
                contact,
                isHidden,
                value,
                toSavedItem(entry.avatar)
        );
    }

    /**
     * The four-argument form is used only when both title and subtitle are present; if just one of
     * them is present, both are dropped.
     */
    public static ContactAvatarInfo toSavedItem(SyncEndpoint endpoint) {
        return endpoint.title.isPresent() && endpoint.subtitle.isPresent()
                ? new ContactAvatarInfo(
                endpoint.key,
                endpoint.url,
                endpoint.title.get(),
                endpoint.subtitle.get())
                : new ContactAvatarInfo(endpoint.key, endpoint.url);
    }

    private CloudContact createContactEntry(Contact contact, ContactEntry entry) {
        String firstName = contact.firstName;
        // Middle and last names are joined with one space after StringChecks.isNotEmpty filters
        // them, so middle "Ann" and last "Doe" give "Ann Doe", while an empty middle name gives
        // just "Doe".
        String middleAndLastName = Stream.of(new String[]{contact.middleName, contact.lastName})
                .filter(StringChecks::isNotEmpty)
                .collect(Collectors.joining(" "));
        String normalizedFullName = contact.normalizedFullName;
        ContactDetails details = new ContactDetails(entry.phoneNumber, entry.rawNumber, entry.getMsisdn(), entry.isPrimary, entry.isVerified(), entry.type, entry.label, entry.countryCode.orElse(null), entry.carrierCode.orElse(null), entry.extension.orElse(null));
        // The address uses the XMPP user only when the entry is verified and has one; otherwise it
        // falls back to the MSISDN, with the same fixed domain in both cases.
        Jid jid = entry.isVerified() && entry.getXmppUser().isPresent()
                ? Jid.forXmpp(entry.getXmppUser().get(), "messaging.example")
                : Jid.forMsisdn(entry.getMsisdn(), "messaging.example");
        boolean isHidden = !contact.isVisible;
        // Entries with an XMPP user get the longer constructor, which also carries that value and
        // an avatar; entries without one get the shorter form, which has neither.
        return entry.getXmppUser()
                .map(value -> createContact(firstName, middleAndLastName, normalizedFullName, details, jid, contact, isHidden, entry, value))
                .orElse(new CloudContact(dataSource, firstName, middleAndLastName, normalizedFullName, details, jid, contact, isHidden));
    }
}

/*
 * Holds a chat contact's profile fields and phone list, and answers participant queries such as
 * id, main phone and phone lookups from them. The id comes from the linked contact when one is
 * set, otherwise from userId. Phone lookups search only the phones collection: by dialable digits,
 * by msisdn for ids the phone number cache returns, or through the participant interface's shared
 * helper. equals and hashCode cover the same fields plus the display name, and notifyChanged
 * pushes an update to observers.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.function.Predicate;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

/**
 * Phones and linkedContact are transient, so default serialization skips them; both start empty rather
 * than null.
 */
public final class ContactModel extends BaseChatContact implements ConversationParticipant, LocalUser {
    public String companyName;
    public String searchName;
    public boolean verified = false;
    /** Whether the contact was removed, and its name as the phone book shows it (the server's profile sets both). */
    public boolean deleted;
    public String nameInPhonebook;
    public transient Collection<ContactDetails> phones = Collections.emptyList();
    public transient Optional<Contact> linkedContact = Optional.empty();
    /**
     * Consulted only by findPhoneInPhoneBook to turn a name into phone ids.
     */
    private PhoneNumberCache phoneBook;
    public ContactAvatarInfo phoneType;

    public ContactModel(PhoneNumberCache phoneBook) {
        this.phoneBook = phoneBook;
        // Starts as EMPTY, so getPhoneType and getAvatar never return null unless the public field
        // is assigned null directly.
        this.phoneType = ContactAvatarInfo.EMPTY;
    }

    // A linked user's ids take precedence over the contact's own id.
    @Override
    public final String getId() {
        if (!linkedContact.isPresent()) {
            return userId;
        }
        // Prefers cloudId, then localId; if both are empty this returns null even though a contact
        // is linked, and hasId then reports false.
        return linkedContact.get().cloudId.orElse(linkedContact.get().localId.orElse(null));
    }

    @Override
    public final boolean hasId() {
        return getId() != null;
    }

    public final ContactAvatarInfo getPhoneType() {
        return this.phoneType;
    }

    public final void setPhoneType(ContactAvatarInfo contactActionInfo) {
        // This setter never stores null; null becomes EMPTY.
        this.phoneType = contactActionInfo == null ? ContactAvatarInfo.EMPTY : contactActionInfo;
    }

    @Override
    public final boolean isMuted() {
        // Reports the verified flag.
        return this.verified;
    }

    @Override
    public final boolean hasUserId() {
        // True exactly when a linked contact is present, whatever userId holds.
        return this.linkedContact.isPresent();
    }

    @Override
    public final Collection<ContactDetails> getPhones() {
        return this.phones;
    }

    @Override
    public final Collection<ContactDetails> getVerifiedPhones() {
        return Stream.of(this.phones).filter(ContactDetails::isVerified).collect(Collectors.toList());
    }

    @Override
    public final boolean isBlocked() {
        // True exactly when at least one phone is stored; an empty list gives false.
        return this.phones.size() > 0;
    }

    @Override
    public final Optional<ContactDetails> getMainPhone() {
        if (!isBlocked()) {
            return Optional.empty();
        }
        // The phones are copied into a new ArrayList before they are handed to the main-phone
        // helper.
        return ParticipantPhonesKt.getMainPhoneFromAListOfParticipantPhones(new ArrayList<>(this.phones));
    }

    @Override
    public final Optional<ContactDetails> findPhoneInPhoneBook(String phoneNumber) {
        // Each id the cache returns for the given name is matched against the stored phones by
        // msisdn; the first id that matches wins, and an empty result gives Optional.empty().
        return Stream.of(this.phoneBook.findNumbersByName(phoneNumber)).map(phoneId -> {
            return findPhoneById(phoneId);
        }).filter((Predicate<Optional>) Optional::isPresent).map(Optional::get).findFirst();
    }

    @Override
    public final Optional<ContactDetails> findPhoneByNumber(String contactPhoneNumberIdentifier) {
        // Both sides are reduced with stripNonDialable before comparing, so "+1 (555) 010" and
        // "+1555010" match when stripping leaves the same characters.
        String number = PhoneNumberSanitizer.stripNonDialable(contactPhoneNumberIdentifier);
        return Stream.of(this.phones).filter(c -> {
            return matchesNumber(number, c);
        }).findFirst();
    }

    private static boolean matchesNumber(String str, ContactDetails contactDetails) {
        String stripNonDialable = PhoneNumberSanitizer.stripNonDialable(contactDetails.rawNumber);
        return stripNonDialable.equals(str);
    }

    public final boolean isOwner() {
        Jid bareJid = this.bareJid;
        // False when there is no bare JID, otherwise whatever isMsisdn reports.
        return bareJid != null && bareJid.isMsisdn();
    }

    public final void notifyChanged() {
        // The changed flag is set first, then observers are notified.
        setChanged();
        notifyObservers();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            if (!super.equals(other)) {
                return false;
            }
            ContactModel contact = (ContactModel) other;
            // Beyond the superclass fields, two contacts are equal only if verified, phoneType,
            // phones, linkedContact and display name all match.
            return this.verified == contact.verified && Objects.equals(this.phoneType, contact.phoneType) && this.phones.equals(contact.phones) && this.linkedContact.equals(contact.linkedContact)
                    && getDisplayName().equals(contact.getDisplayName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals with factor 31, so equal contacts get equal hashes; a
        // null phoneType adds 0.
        return ((((super.hashCode() * 31 + (this.verified ? 1 : 0)) * 31 + (this.phoneType != null ? this.phoneType.hashCode() : 0)) * 31
                + this.phones.hashCode()) * 31 + this.linkedContact.hashCode()) * 31 + getDisplayName().hashCode();
    }

    private Optional<ContactDetails> findPhoneById(String phoneId) {
        return Stream.of(this.phones).filter(c -> {
            return matchesPhoneId(phoneId, c);
        }).findFirst();
    }

    private static boolean matchesPhoneId(String str, ContactDetails contactDetails) {
        // Exact msisdn comparison with no stripping, unlike findPhoneByNumber.
        return contactDetails.getMsisdn().equals(str);
    }

    @Override
    public final Optional<ContactDetails> findPhone(String contactPhoneNumberId) {
        // Delegates to the participant interface's default implementation, passing this contact.
        return ConversationParticipant.DefaultImpls.findPhone(this, contactPhoneNumberId);
    }

    @Override
    public final ConversationInfo.AvatarInfo getAvatar() {
        // The avatar is the same object as phoneType.
        return this.phoneType;
    }
}

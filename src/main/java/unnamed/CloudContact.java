/*
 * Represents a conversation participant whose single phone, display strings, jid and mute flag are
 * fixed at construction, next to a Contact record that supplies its id and its verified phones.
 * Verification comes from whether a user id was given, and the avatar from an optional
 * ContactAvatarInfo; only the ten-argument constructor sets either. Name lookups use the
 * PhoneNumberCache to turn a name into candidate numbers and compare them with the stored phone's
 * MSISDN. Equality and hashing use every field except the cache.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

/**
 * A ConversationParticipant built around one phone and one Contact record. Phone lookups by name or number return
 * that single phone or nothing, while getVerifiedPhones reads the record instead.
 */
public final class CloudContact implements ConversationParticipant {
    private final PhoneNumberCache phoneNumberCache;

    private final String name;
    private final String description;
    private final String normalizedFullName;
    private final ContactDetails phone;
    public final Jid jid;
    public final Contact contact;
    private final boolean muted;
    /**
     * Empty unless the ten-argument constructor receives a non-null user id; isVerified reports
     * whether it is present.
     */
    private Optional<String> userId = Optional.empty();
    private ContactAvatarInfo contactActionInfo = ContactAvatarInfo.EMPTY;


    public CloudContact(PhoneNumberCache phoneNumberCache, String name, String description, String normalizedFullName, ContactDetails phone, Jid jid, Contact contact, boolean muted) {
        this.phoneNumberCache = phoneNumberCache;
        this.name = name;
        this.description = description;
        this.normalizedFullName = normalizedFullName;
        this.phone = phone;
        this.jid = jid;
        this.contact = contact;
        this.muted = muted;
    }

    public CloudContact(PhoneNumberCache phoneNumberCache, String name, String description, String normalizedFullName, ContactDetails phone, Jid jid, Contact contact, boolean muted, String userId, ContactAvatarInfo contactActionInfo) {
        this(phoneNumberCache, name, description, normalizedFullName, phone, jid, contact, muted);
        this.userId = Optional.ofNullable(userId);
        this.contactActionInfo = contactActionInfo;
    }

    @Override
    public final boolean isVerified() {
        return userId.isPresent();
    }

    // Prefers the cloud id, falling back to the local one.
    @Override
    public final String getId() {
        // Returns null when the record has neither a cloud id nor a local id.
        return contact.cloudId.orElse(contact.localId.orElse(null));
    }

    @Override
    public final String getUserId() {
        return userId.orElse(null);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getSubtitle() {
        return getName() + " " + description;
    }

    @Override
    public final Jid getJid() {
        return jid;
    }

    @Override
    public final Collection<ContactDetails> getPhones() {
        // Always a one-element list holding the constructor's phone, even when the Contact record
        // lists more phones.
        return Collections.singletonList(phone);
    }

    @Override
    public final Collection<ContactDetails> getVerifiedPhones() {
        // Reads the Contact record rather than the stored phone: each entry whose isVerified is
        // true goes through ContactDetails.fromPhoneNumber, in the record's order, and a record
        // with no verified entries gives an empty list.
        return Stream.of(contact.phones)
                .filter(ContactEntry::isVerified).map(c -> toContactDetails(c)).collect(Collectors.toList());
    }

    private static ContactDetails toContactDetails(ContactEntry contactEntry) {
        return ContactDetails.fromPhoneNumber(contactEntry.phoneNumber);
    }

    @Override
    public final Optional<ContactDetails> getMainPhone() {
        return Optional.of(phone);
    }

    @Override
    public final boolean isMuted() {
        return muted;
    }

    @Override
    public final boolean isBlocked() {
        // Returns true for every instance, whatever the contact's state; isRegistered below is
        // fixed at true in the same way.
        return true;
    }

    @Override
    public final boolean isRegistered() {
        return true;
    }

    @Override
    public final Optional<ContactDetails> findPhoneByName(String name) {
        // Asks the cache for the numbers filed under the name, keeps the first one equal to this
        // phone's MSISDN, and maps it through toPhone. Because toPhone itself returns an Optional,
        // map yields an Optional wrapping an Optional, and orElse(Optional.empty()) unwraps it. So
        // no match, or an empty number list, gives empty. Example: numbers [A, B] with MSISDN B
        // gives Optional.of(phone).
        return (Optional<ContactDetails>) Stream.of(phoneNumberCache.findNumbersByName(name))
                .filter(number -> matchesMsisdn(number)).findFirst()
                .map(number -> toPhone(number))
                .orElse(Optional.empty());
    }

    private boolean matchesMsisdn(final String number) {
        // Calls equals on the cache's number, so a phone whose getMsisdn is null never matches.
        return number.equals(phone.getMsisdn());
    }

    /**
     * The number argument is ignored: matching has already happened, so the stored phone is
     * returned.
     */
    private Optional toPhone(final String number) {
        return Optional.of(phone);
    }

    @Override
    public final Optional<ContactDetails> findPhoneByNumber(String number) {
        // The query and the stored phone's rawNumber field both go through the same
        // stripNonDialable step, so only the stripped forms must be equal.
        number = PhoneNumberSanitizer.stripNonDialable(number);
        if(PhoneNumberSanitizer.stripNonDialable(phone.rawNumber).equals(number)) {
            return Optional.of(phone);
        } else return Optional.empty();
    }

    @Override
    public final Optional<ContactDetails> findPhone(String query) {
        // Delegates to the interface's shared implementation, passing this instance.
        return ConversationParticipant.DefaultImpls.findPhone(this, query);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CloudContact that = (CloudContact) obj;
        // Compares the Optional userId and the avatar info along with the rest. Because the cache
        // is left out, two contacts built with different caches can still be equal.
        return Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(normalizedFullName, that.normalizedFullName) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(jid, that.jid) &&
                Objects.equals(contact, that.contact) &&
                muted == that.muted &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(contactActionInfo, that.contactActionInfo);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in the same order, with the 31 multiplier, so equal
        // objects hash alike. Null fields add 0 and muted adds 1 or 0.
        int result = 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (normalizedFullName != null ? normalizedFullName.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (jid != null ? jid.hashCode() : 0);
        result = 31 * result + (contact != null ? contact.hashCode() : 0);
        result = 31 * result + (muted ? 1 : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (contactActionInfo != null ? contactActionInfo.hashCode() : 0);
        return result;
    }

    @Override
    public final ConversationInfo.AvatarInfo getAvatar() {
        // The stored ContactAvatarInfo serves as the avatar, so it is ContactAvatarInfo.EMPTY
        // unless the ten-argument constructor set it.
        return contactActionInfo;
    }
}

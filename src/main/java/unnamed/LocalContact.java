/*
 * Represents a participant with its own id and a phone held as an Optional, so each phone query is
 * a filter on that Optional. Name lookups ask the PhoneNumberCache for the numbers filed under a
 * name and keep the phone only if one of them equals its MSISDN; number lookups compare stripped
 * numbers. The user id and the avatar info come only from the ten-argument constructor, and
 * whether the user id is present decides verification. Equality and hashing use all fields except
 * the cache.
 */
package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

/**
 * A ConversationParticipant with at most one phone. When it has none, every phone lookup is empty.
 */
public final class LocalContact implements ConversationParticipant {
    private final PhoneNumberCache phoneNumberCache;

    private final String id;
    private final String name;
    private final String description;
    private final String normalizedFullName;
    /**
     * Empty when the constructor got a null phone.
     */
    private Optional<ContactDetails> phone;
    public final Jid jid;
    private final boolean muted;
    /**
     * Empty unless the ten-argument constructor gets a non-null value; isVerified reports whether
     * it is present.
     */
    private Optional<String> userId = Optional.empty();
    private ContactAvatarInfo contactActionInfo = ContactAvatarInfo.EMPTY;

    public LocalContact(PhoneNumberCache phoneNumberCache, String id, String name, String description, String normalizedFullName, ContactDetails phone, Jid jid, boolean muted) {
        this.phoneNumberCache = phoneNumberCache;
        this.id = id;
        this.name = name;
        this.description = description;
        this.normalizedFullName = normalizedFullName;
        this.phone = Optional.ofNullable(phone);
        this.jid = jid;
        this.muted = muted;
    }

    public LocalContact(PhoneNumberCache phoneNumberCache, String id, String name, String description, String normalizedFullName, ContactDetails phone, Jid jid, boolean muted, String userId, ContactAvatarInfo contactActionInfo) {
        this(phoneNumberCache, id, name, description, normalizedFullName, phone, jid, muted);
        this.userId = Optional.ofNullable(userId);
        this.contactActionInfo = contactActionInfo;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final boolean isVerified() {
        return userId.isPresent();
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
    public final boolean isBlocked() {
        // Reports blocked exactly when a phone is present, so a contact without a phone gives
        // false.
        return phone.isPresent();
    }

    @Override
    public final Collection<ContactDetails> getPhones() {
        // A one-element list when there is a phone, otherwise an empty list.
        return phone.map(Collections::singletonList).orElse(Collections.emptyList());
    }

    @Override
    public final Collection<ContactDetails> getVerifiedPhones() {
        // Uses the phone's own isVerified flag, not a contact record; an unverified or absent
        // phone gives an empty list.
        return phone.filter(ContactDetails::isVerified).map(Collections::singletonList).orElse(Collections.emptyList());
    }

    @Override
    public final Optional<ContactDetails> getMainPhone() {
        return phone;
    }

    @Override
    public final boolean isMuted() {
        return muted;
    }

    @Override
    public final Optional<ContactDetails> findPhoneByName(final String name) {
        // Keeps the phone only if matchesName finds its MSISDN among the cache's numbers for the
        // name.
        return this.phone.filter(contactPhone -> {
            return this.matchesName(name, contactPhone);
        });
    }

    @Override
    public final Optional<ContactDetails> findPhoneByNumber(final String number) {
        // The query is stripped once, outside the filter, and then compared with the stripped
        // rawNumber field of the phone.
        final String strippedNumber = PhoneNumberSanitizer.stripNonDialable(number);
        return this.phone.filter(contactPhone ->
                matchesNumber(strippedNumber, contactPhone)
        );
    }

    private static boolean matchesNumber(final String strippedNumber, final ContactDetails contactPhone) {
        return PhoneNumberSanitizer.stripNonDialable(contactPhone.rawNumber).equals(strippedNumber);
    }

    @Override
    public final Optional<ContactDetails> findPhone(String query) {
        return ConversationParticipant.DefaultImpls.findPhone(this, query);
    }

    private static boolean matchesMsisdn(final ContactDetails contactPhone, final String msisdn) {
        return contactPhone.getMsisdn().equals(msisdn);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocalContact that = (LocalContact) obj;
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(normalizedFullName, that.normalizedFullName) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(jid, that.jid) &&
                muted == that.muted &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(contactActionInfo, that.contactActionInfo);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields and order as equals, folded with 31; the phone is hashed as an
        // Optional.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (normalizedFullName != null ? normalizedFullName.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (jid != null ? jid.hashCode() : 0);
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

    private boolean matchesName(String name, final ContactDetails contactPhone) {
        // Scans the cache's numbers for the name and stops at the first one equal to the phone's
        // MSISDN; an empty number list means no match. Example: a name mapped to [A, B] with
        // MSISDN B gives true.
        return Stream.of(phoneNumberCache.findNumbersByName(name))
                .filter(msisdn -> matchesMsisdn(contactPhone, msisdn))
                .findFirst()
                .isPresent();
    }

    @Override
    public final boolean isRegistered() {
        // Fixed at true for every instance.
        return true;
    }
}

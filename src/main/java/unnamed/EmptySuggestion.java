/*
 * Represents a bare phone number offered as a participant with no contact behind it. The
 * constructor derives both the stored phone and the jid from the given PhoneNumber, and keeps the
 * separate msisdn string only for name matching. The identity answers are fixed: no id or user id,
 * an empty description, not verified, not registered, and reported as muted and blocked.
 */
package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

public final class EmptySuggestion implements ConversationParticipant {
    private final String msisdn;
    private final ContactDetails phone;
    public final Jid jid;
    private final PhoneNumberCache phoneNumberCache;

    /**
     * The jid uses the PhoneNumber's own MSISDN, not the msisdn argument, on the fixed domain
     * chat.example.
     */
    public EmptySuggestion(PhoneNumberCache phoneNumberCache, String msisdn, PhoneNumber phoneNumber) {
        this.phoneNumberCache = phoneNumberCache;
        this.msisdn = msisdn;
        phone = ContactDetails.fromPhoneNumber(phoneNumber);
        jid = Jid.forMsisdn(phoneNumber.getMsisdn(), "chat.example");
    }

    @Override
    public final String getName() {
        // The phone's number serves as the name, and getSubtitle repeats it.
        return phone.getNumber();
    }

    @Override
    public final String getSubtitle() {
        return getName();
    }

    @Override
    public final ConversationInfo.AvatarInfo getAvatar() {
        return ContactAvatarInfo.TELCO;
    }

    @Override
    public final Jid getJid() {
        return jid;
    }

    @Override
    public final boolean isBlocked() {
        return true;
    }

    @Override
    public final Collection<ContactDetails> getPhones() {
        return Collections.singletonList(phone);
    }

    @Override
    public final Collection<ContactDetails> getVerifiedPhones() {
        // Always empty; this participant never reports a verified phone.
        return Collections.emptyList();
    }

    @Override
    public final Optional<ContactDetails> getMainPhone() {
        return Optional.of(phone);
    }

    @Override
    public final Optional<ContactDetails> findPhoneByName(String name) {
        // Walks the cache's numbers for the name in order, maps each one through toPhoneIfMatching
        // and keeps the first hit. Example: numbers [X, M], where M equals the constructor's
        // msisdn, give the stored phone.
        return Stream.of(phoneNumberCache.findNumbersByName(name))
                .map(number -> toPhoneIfMatching(number))
                .filter(Optional::isPresent).map(Optional::get).findFirst();
    }

    private Optional<ContactDetails> toPhoneIfMatching(String number) {
        // Either the constructor's msisdn or the phone's own MSISDN counts as a match, and the
        // constructor's value is checked first.
        if(msisdn.equals(number) || phone.getMsisdn().equals(number)) {
            return Optional.of(phone);
        }
        return Optional.empty();
    }

    @Override
    public final Optional<ContactDetails> findPhoneByNumber(String number) {
        // Strips both sides before comparing, whereas name matching compares exact strings.
        if(PhoneNumberSanitizer.stripNonDialable(phone.rawNumber).equals(PhoneNumberSanitizer.stripNonDialable(number))) {
            return Optional.of(phone);
        } else return Optional.empty();
    }

    @Override
    public final Optional<ContactDetails> findPhone(String query) {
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
        EmptySuggestion that = (EmptySuggestion) obj;
        // Equality and hashing cover msisdn, phone and jid; the cache is left out.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(jid, that.jid);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (msisdn != null ? msisdn.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (jid != null ? jid.hashCode() : 0);
        return result;
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final boolean isVerified() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return true;
    }

    @Override
    public final boolean isRegistered() {
        return false;
    }

    @Override
    public final String getId() {
        return null;
    }

    @Override
    public final String getUserId() {
        return null;
    }
}

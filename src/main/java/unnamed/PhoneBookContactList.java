/*
 * Represents a named participant with no phones, storing nothing but the name. It shows the telco
 * avatar and a hidden jid, is reported as muted and blocked but not verified or registered, and
 * has no id or user id.
 */
package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

public final class PhoneBookContactList implements ConversationParticipant {

    private final String name;

    public PhoneBookContactList(final String name) {
        this.name = name;
    }

    @Override
    public final Collection<ContactDetails> getPhones() {
        // Always empty, and getMainPhone and both find methods are empty as well.
        return Collections.emptyList();
    }

    @Override
    public final Optional<ContactDetails> getMainPhone() {
        return Optional.empty();
    }

    @Override
    public final Optional<ContactDetails> findPhoneByName(String name) {
        return Optional.empty();
    }

    @Override
    public final Optional<ContactDetails> findPhoneByNumber(String number) {
        return Optional.empty();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final ConversationInfo.AvatarInfo getAvatar() {
        return ContactAvatarInfo.TELCO;
    }

    @Override
    public final Jid getJid() {
        // Builds a new hidden jid on chat.example on each call rather than storing one.
        return Jid.forHidden("chat.example");
    }

    @Override
    public final String getSubtitle() {
        return getName();
    }

    @Override
    public final boolean isVerified() {
        return false;
    }

    @Override
    public final Optional<ContactDetails> findPhone(String query) {
        return ConversationParticipant.DefaultImpls.findPhone(this, query);
    }

    @Override
    public final String getId() {
        return null;
    }

    @Override
    public final String getUserId() {
        return null;
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final Collection<ContactDetails> getVerifiedPhones() {
        return Collections.emptyList();
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PhoneBookContactList that = (PhoneBookContactList) obj;
        // Only the name decides equality, which matches hashCode returning the name's hash, or 0
        // for a null name.
        return Objects.equals(name, that.name);
    }

    @Override
    public final int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public final boolean isMuted() {
        return true;
    }

    @Override
    public final boolean isBlocked() {
        return true;
    }

    @Override
    public final boolean isRegistered() {
        return false;
    }
}

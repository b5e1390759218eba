package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;

/**
 * A contact as the app shows and calls it: who it is, its phones, and how a phone of it is found
 * by number or by name. The members with a body are what a contact that says nothing more answers.
 */
public interface ConversationParticipant extends ConversationInfo {
    String getId();

    String getUserId();

    String getName();

    boolean isMuted();

    boolean isBlocked();

    ConversationInfo.AvatarInfo getAvatar();

    Collection<ContactDetails> getPhones();

    Collection<ContactDetails> getVerifiedPhones();

    Optional<ContactDetails> getMainPhone();

    Optional<ContactDetails> findPhoneByNumber(String number);

    Optional<ContactDetails> findPhone(String query);

    default boolean hasId() {
        return getId() != null;
    }

    default boolean hasUserId() {
        return getUserId() != null;
    }

    /** A contact that the phone book does not hold. */
    default boolean isUnknown() {
        return !hasId();
    }

    default boolean hasName() {
        String name = getName();
        return name != null && !name.isEmpty();
    }

    /** A contact with a user of the app behind it. */
    default boolean isVerified() {
        return hasUserId();
    }

    default boolean isRegistered() {
        return hasUserId();
    }

    default String getDescription() {
        return "";
    }

    default String getSubtitle() {
        return getName();
    }

    /** A group member invited who has not joined yet (group profile); a contact alone is none. */
    /**
     * Whether the contact is one of the phone's address book. Those are PhoneBookContactList, which
     * CallStatusPresenter tells apart by their type; other contacts are not.
     */
    default boolean isFromAddressBook() {
        return false;
    }

    default boolean isPending() {
        return false;
    }

    /** A group member who administers the group (group profile); a contact alone is none. */
    default boolean isAdmin() {
        return false;
    }

    /** The contact's own chat address; none for a contact that has no address of its own. */
    default Jid getJid() {
        return null;
    }

    /** The phone the phone book lists under this name or number. */
    default Optional<ContactDetails> findPhoneByName(String name) {
        return findPhoneInPhoneBook(name);
    }

    default Optional<ContactDetails> findPhoneInPhoneBook(String phoneNumber) {
        return Optional.empty();
    }

    /** findPhone's usual answer: the phone with that number, else the one the phone book names so. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Optional<ContactDetails> findPhone(ConversationParticipant contact, String query) {
            Optional<ContactDetails> byNumber = contact.findPhoneByNumber(query);
            return byNumber.isPresent() ? byNumber : contact.findPhoneByName(query);
        }
    }
}

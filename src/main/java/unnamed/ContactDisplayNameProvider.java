/*
 * Resolves display strings for chat participants through synchronous ParticipantRepository lookups
 * by user id, MSISDN or Jid. Name and subject lookups share formatPhoneNumber, which yields a
 * phone number only for a participant that is both muted and blocked, and yields the participant's
 * subtitle otherwise. When no participant is found, the caller's fallback is used, and then "".
 * getDefaultName reads the session config instead of the repository.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.xmpp.data.Jid;

public final class ContactDisplayNameProvider implements NameResolver {
    private final ParticipantRepository contacts;
    private final GetSupportChatSessionConfig carrierInfo;

    ContactDisplayNameProvider(ParticipantRepository contacts, GetSupportChatSessionConfig carrierInfo) {
        this.contacts = contacts;
        this.carrierInfo = carrierInfo;
    }

    /**
     * If the participant is found but formatPhoneNumber yields null, Optional.map gives an empty
     * result, so the fallback is used just as it is for an unknown user.
     */
    public final String formatName(String userId, Optional<String> fallbackName) {
        return contacts
                .findSyncByUserId(userId)
                .map(this::displayNameOf)
                .or(() -> identityOptionalLabel(fallbackName))
                .orElse("");
    }

    private String displayNameOf(ConversationParticipant contact) {
        return formatPhoneNumber(contact, contact.getMainPhone());
    }

    /**
     * Works like formatName, but the number comes from the participant's phone that matches the
     * looked-up MSISDN rather than from the main phone.
     */
    public final String formatSubject(String msisdn, Optional<String> fallbackSubtitle) {
        return contacts
                .findSyncByMsisdn(msisdn)
                .map(contact -> lookupDisplayName(msisdn, contact))
                .or(() -> identityOptionalText(fallbackSubtitle))
                .orElse("");
    }

    private String lookupDisplayName(String msisdn, ConversationParticipant contact) {
        return formatPhoneNumber(contact, contact.findPhone(msisdn));
    }

    /**
     * Returns the subtitle of the participant registered under this fixed Jid, or null rather than
     * "" when there is none.
     */
    public final String getSubjectPlaceholder() {
        Jid xmppDomain = Jid.forHidden("assistant.example");
        return contacts.findSyncByJid(xmppDomain).map(ConversationInfo::getSubtitle).orElse(null);
    }

    public final String getDefaultName() {
        return carrierInfo.getSessionConfig().user.name;
    }

    /**
     * Example: a participant that is muted and blocked, with no phone details given, falls back to
     * the number of its first primary phone, or to null if no phone is primary.
     */
    private static String formatPhoneNumber(ConversationParticipant contact, Optional<ContactDetails> contactDetails) {
        return contact.isMuted() && contact.isBlocked()
                ? contactDetails.isPresent()
                        ? contactDetails.get().getNumber()
                        : Stream.of(contact.getPhones())
                                .filter(phone -> phone.isPrimary())
                                .map(phone -> phone.getNumber())
                                .findFirst()
                                .orElse(null)
                : contact.getSubtitle();
    }

    /**
     * Returns the avatar URL of the participant whose user id equals the Jid's name; a null Jid or
     * an unknown participant gives "".
     */
    public final String getDisplayName(Jid userId) {
        return userId == null
                ? ""
                : contacts
                        .findSyncByUserId(userId.getName()).map(ContactDisplayNameProvider::avatarUrlOf)
                        .orElse("");
    }

    private static String avatarUrlOf(ConversationParticipant contact) {
        return contact.getAvatar().getUrl();
    }

    /**
     * Returns its argument unchanged and serves as the body of the lazy fallback supplier passed
     * to or().
     */
    private static Optional<String> identityOptionalText(Optional<String> optional) {
        return optional;
    }

    private static Optional<String> identityOptionalLabel(Optional<String> optional) {
        return optional;
    }
}

/*
 * Maps between participant user ids and their primary phone numbers using synchronous
 * ParticipantRepository lookups.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public final class PrimaryPhoneResolver implements ContactNameResolver {
    private final ParticipantRepository contacts;

    public PrimaryPhoneResolver(ParticipantRepository contacts) {
        this.contacts = contacts;
    }

    /**
     * Returns the MSISDN of the participant's first primary phone; the result is empty if the user
     * is unknown or has no primary phone.
     */
    public final Optional<String> findNickname(String userId) {
        return contacts
                .findSyncByUserId(userId)
                .flatMap(PrimaryPhoneResolver::primaryNumberOf);
    }

    private static Optional primaryNumberOf(ConversationParticipant contact) {
        return Stream.of(contact.getPhones())
                .filter(phone -> phone.isPrimary())
                .map(phone -> phone.getMsisdn())
                .findFirst();
    }

    public final boolean hasNickname(String msisdn) {
        return findDisplayName(msisdn).isPresent();
    }

    /**
     * Returns the user id of the participant that owns this MSISDN, but only if that participant
     * is verified and this MSISDN is one of its primary phones; hasNickname is true in exactly
     * that case.
     */
    public final Optional<String> findDisplayName(String msisdn) {
        return contacts
                .findSyncByMsisdn(msisdn)
                .filter(ConversationParticipant::isVerified)
                .filter(contact -> isPrimaryNumber(msisdn, contact))
                .map(ConversationParticipant::getUserId);
    }

    private static boolean isPrimaryNumber(String msisdn, ConversationParticipant contact) {
        return contact.findPhone(msisdn)
                .filter(phone -> phone.isPrimary())
                .isPresent();
    }
}

package unnamed;

/**
 * Hears a member taken out of a group being created (a tap on the member's row: GroupParticipantMapper);
 * written because GroupCreationSummaryPresenter implements it.
 */
public interface GroupParticipantsListener {
    void removeParticipant(String participantId);
}

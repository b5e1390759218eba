package unnamed;

/**
 * Hears a member taken out of a group being created (the remove button of the member's row: RemoveParticipantHolder,
 * which tells it as a ParticipantActionListener); written because GroupCreationSummaryPresenter implements it.
 */
public interface GroupParticipantsListener extends ParticipantActionListener {
    void removeParticipant(String participantId);

    @Override
    default void onRemoveParticipant(String participantId) {
        removeParticipant(participantId);
    }
}

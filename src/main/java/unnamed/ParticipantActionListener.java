package unnamed;

/**
 * Hears a tap on a member row's remove button (RemoveParticipantHolder); written from its caller. The summary of a
 * group being created hears it as GroupParticipantsListener.
 */
public interface ParticipantActionListener {
    void onRemoveParticipant(String participantId);
}

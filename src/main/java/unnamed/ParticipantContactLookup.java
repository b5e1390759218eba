/*
 * Finds the participants for a user id or a participant id and returns the first one found.
 * findContact maps that participant to a ChatContact through contactMapper, and findParticipant
 * widens it to ConversationInfo. Both give an empty Optional when the store returns no
 * participants.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.xmpp.data.ChatContact;

/**
 * {@link ContactLookup} that finds participants in a {@link ParticipantStore}.
 */
public final class ParticipantContactLookup implements ContactLookup {

  private final ParticipantStore participantRepository;
  private final ParticipantIdResolver participantIdFactory;
  private final ContactModelMapper contactMapper;
  private final AppPreferences contactFilter;

  ParticipantContactLookup(ParticipantStore participantRepository,
      ParticipantIdResolver participantIdFactory, ContactModelMapper contactMapper,
      AppPreferences contactFilter) {
    this.participantRepository = participantRepository;
    this.participantIdFactory = participantIdFactory;
    this.contactMapper = contactMapper;
    this.contactFilter = contactFilter;
  }

  @Override
  public Optional<ChatContact> findContact(String jid) {
    // The jid is turned into a ParticipantId first, so both lookups query the store the same way;
    // any participants after the first are ignored.
    ParticipantId participantId = participantIdFactory.forUserId(jid);
    Optional<ConversationParticipant> first =
        Stream.of(participantRepository.getParticipants(participantId)).findFirst();
    return first.map(contactMapper::map);
  }

  @Override
  public Optional<ConversationInfo> findParticipant(ParticipantId participantId) {
    return Stream.of(participantRepository.getParticipants(participantId))
        .findFirst()
        .map(contact -> asContactInfo(contact));
  }

  /**
   * ConversationParticipant is already a ConversationInfo; this only widens the type and copies nothing.
   */
  private static ConversationInfo asContactInfo(ConversationParticipant contact) {
    return contact;
  }

}

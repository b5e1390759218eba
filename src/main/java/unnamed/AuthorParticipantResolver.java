/*
 * Maps a message author to a participant id by choosing one lookup on the ParticipantIdResolver
 * for each author type. The result is wrapped so that an empty author id or a null lookup yields
 * an empty Optional.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.participants.ParticipantId;

public final class AuthorParticipantResolver {

  private final ParticipantIdResolver participantResolver;

  public AuthorParticipantResolver(ParticipantIdResolver participantResolver) {
    this.participantResolver = participantResolver;
  }

  /**
   * @return The {@link ParticipantId} that matches the message author.
   */
  public Optional<ParticipantId> resolve(MessageAuthor author) {
    final String authorId = author.authorId;
    final AuthorType authorType = author.authorType;
    final ParticipantId participantId;

    // Checked before the switch so that no lookup runs on an empty id.
    if (StringUtils2.isEmpty(authorId)) {
      return Optional.empty();
    }

    switch (authorType) {
      case MSISDN:
        participantId = participantResolver.forRoomId(authorId);
        break;
      case ALPHANUMERIC:
        participantId = participantResolver.forPhoneNumber(authorId);
        break;
      case BOT:
        participantId = participantResolver.forConversationKey(authorId);
        break;
      case USER:
      // USER and every type not listed above, such as SUPPORT_AGENT or COMMS, fall back to the
      // user-id lookup.
      default:
        participantId = participantResolver.forUserId(authorId);
        break;
    }

    return Optional.ofNullable(participantId);
  }
}

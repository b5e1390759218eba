/*
 * Converts a conversation DTO into a Conversation. It parses the id, fills a builder with common
 * fields and then user- or group-specific fields by id kind, and builds. When the DTO has a body,
 * it attaches a preview ChatMessage built from it. Unparseable ids are logged and yield null.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

public final class ConversationDtoToConversationMapper
    extends MapperAdapter<ConversationDto, Conversation> {
  private final AuthorTypeResolver conversationFactory;
  private final StringMatcher userRepository;
  private final ConversationBuilderProvider builderProvider;

  @Override public Conversation map(ConversationDto source) {
    return toConversation(source);
  }

  ConversationDtoToConversationMapper(AuthorTypeResolver conversationFactory, StringMatcher userRepository,
      ConversationBuilderProvider builderProvider) {
    this.conversationFactory = conversationFactory;
    this.userRepository = userRepository;
    this.builderProvider = builderProvider;
  }

  private Conversation toConversation(ConversationDto conversationDto) {
    ConversationId conversationId;
    try {
      conversationId = ConversationId.fromString(conversationDto.conversationId);
    } catch (InvalidConversationIdException e) {
      Logger.w("ConversationDTOToConversationMapper", "Cannot process conversation", e);
      return null;
    }
    // This same builder is later cast to the user or group subtype, so the provider's builder must
    // match the id kind or the cast throws.
    ConversationBuilder conversationBuilder = builderProvider.get(conversationId);

    Jid jid = new Jid(conversationDto.jid);
    String authorId = conversationDto.authorId;
    String muteEndTime = conversationDto.muteEndTime;

    // The counterpart comes from the creator, with its avatar hash, when a creator is present;
    // otherwise it comes from the title alone. With neither it stays null, and the preview author
    // name is then empty.
    Counterpart counterpart = null;
    ConversationCreatorDto creatorDto = conversationDto.creator;
    if (creatorDto != null) {
      counterpart = new Counterpart(creatorDto.id, creatorDto.name, creatorDto.surname, (byte) 0);
      AvatarDto avatar = creatorDto.avatar;
      if (avatar != null) {
        counterpart.avatarHash = avatar.hash;
      }
    } else if (conversationDto.title != null) {
      counterpart = new Counterpart(conversationDto.title);
    }

    ConversationBuilder titledBuilder =
        conversationBuilder.withConversationId(conversationId).withJid(jid)
            .withTitle(conversationDto.title);
    titledBuilder.authorId = authorId;

    ConversationBuilder conversationBuilder1 = titledBuilder.withConversationTimestamp(conversationDto.getConversationTimestamp());
    // muteEndTime arrives as a string and is converted to milliseconds here; the raw string is
    // also passed to ChatMessageFactory below.
    conversationBuilder1.muteEndTime = DateTimeConverter.toMillis(muteEndTime);

    if (conversationId.isUser()) {
      UserConversationBuilder userBuilder = (UserConversationBuilder) conversationBuilder;
      userBuilder.counterpart = counterpart;
    }

    if (conversationId.isGroup()) {
      boolean isReadOnly =
          conversationDto.readOnly != null && conversationDto.readOnly;
      boolean isUserMember =
          conversationDto.userIsMember == null || conversationDto.userIsMember;

      GroupConversationBuilder groupBuilder =
          (GroupConversationBuilder) conversationBuilder;
      // A zero conversation timestamp marks the invitation as pending. Null readOnly and
      // userIsMember default to writable and member.
      groupBuilder.withSubject(conversationDto.title)
          .withInvitationPending(conversationDto.getConversationTimestamp() == 0)
          .withReadOnly(isReadOnly)
          .withUserIsMember(isUserMember)
          .withGroupType(GroupTypeDTOMapper.toDomain(conversationDto.groupType));
    }

    Conversation conversation = conversationBuilder.build();
    // Only DTOs with a body get a preview message. Its id is "preview_" plus the conversation id's
    // string form, and the message is added after build, so the built conversation receives it
    // directly.
    if (conversationDto.body != null) {
      // The author type comes from the jid together with the DTO's author type string.
      AuthorType authorType = AuthorTypeResolver
          .resolveAuthorType(jid, AuthorType.fromStringOrNull(conversationDto.authorType));
      Optional<String> authorName = counterpart != null ? Optional.ofNullable(counterpart.fullName) : Optional.empty();
      MessageAuthor messageAuthor = new MessageAuthor(authorId, authorType, authorName);
      ChatMessage chatMessage =
          ChatMessageFactory.createMessageFromChunks(messageAuthor, userRepository.matches(authorId),
              conversationDto.body, conversationDto.chunks, muteEndTime,
              "preview_" + conversationId, false, false);
      chatMessage.setDeliveryState((byte) 3);
      conversation.addMessage(chatMessage);
    }
    return conversation;
  }
}

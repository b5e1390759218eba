/*
 * Turns a group chat info DTO into a GroupConversation. It parses the id, gets a builder for that
 * id from ConversationBuilderProvider, fills in subject, avatar, flags, group type, jid and id,
 * then builds. An id that fails to parse maps to null instead of throwing.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.xmpp.data.Jid;

public final class GroupConversationDtoMapper extends AbstractMapper<GroupChatInfoDTO, GroupConversation> {
  private final ConversationBuilderProvider builderProvider;

  @Override public GroupConversation map(GroupChatInfoDTO source) {
    return toGroupConversation(source);
  }

  GroupConversationDtoMapper(ConversationBuilderProvider builderProvider) {
    this.builderProvider = builderProvider;
  }

  private GroupConversation toGroupConversation(GroupChatInfoDTO groupChatInfo) {
    try {
      ConversationId conversationId = ConversationId.fromString(groupChatInfo.conversationId);
      // If the provider returns another builder type, the cast throws ClassCastException, which
      // the catch below does not handle.
      GroupConversationBuilder groupConversationBuilder = (GroupConversationBuilder) builderProvider.get(conversationId);
      // A missing readOnly means writable and a missing userIsMember means member, matching the
      // defaults used elsewhere for the same DTO.
      boolean isReadOnly =
          groupChatInfo.readOnly != null && groupChatInfo.readOnly;
      boolean isUserMember = groupChatInfo.userIsMember == null || groupChatInfo.userIsMember;
      groupConversationBuilder.withSubject(groupChatInfo.name)
          .withAvatar(ChatAvatar
              .create(GroupAvatarRenderInfoFactory.createFromGroupChatInfo(groupChatInfo)))
          .withReadOnly(isReadOnly)
          .withUserIsMember(isUserMember)
          .withGroupType(GroupTypeDTOMapper.toDomain(groupChatInfo.groupType))
          .withJid(new Jid(groupChatInfo.jid))
          .withConversationId(conversationId);
      return (GroupConversation) groupConversationBuilder.build();
    } catch (InvalidConversationIdException e) {
      // Callers of map must expect null for unparseable conversation ids.
      return null;
    }
  }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationListComparable;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0002H\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
   d2 = {"Lcom/elrefen/chat/data/api/mapper/ConversationToConversationPreviewMapper;", "Lcom/elrefen/commons/mapper/MapperAdapter;", "Lcom/elrefen/chat/conversation/Conversation;", "Lcom/elrefen/chat/data/domain/ConversationPreview;", "utils", "Lcom/elrefen/chat/data/MapperUtils;", "pinInfoProvider", "Lcom/elrefen/chat/data/adapter/PinnedConversationsInfoProvider;", "(Lcom/elrefen/chat/data/MapperUtils;Lcom/elrefen/chat/data/adapter/PinnedConversationsInfoProvider;)V", "map", "source", "chat_exampleARRelease"}
)
public final class ConversationToConversationPreviewMapper extends AbstractMapper<Conversation, ConversationPreview> {
   private final PinnedConversationsInfoProvider pinInfoProvider;
   private final MapperUtils utils;

   @Override
   public final ConversationPreview map(Conversation source) {
      return toPreview(source);
   }

   public ConversationToConversationPreviewMapper(MapperUtils utils, PinnedConversationsInfoProvider pinInfoProvider) {
      super();
      Intrinsics.checkParameterIsNotNull(utils, "utils");
      Intrinsics.checkParameterIsNotNull(pinInfoProvider, "pinInfoProvider");
      this.utils = utils;
      this.pinInfoProvider = pinInfoProvider;
   }

   public final ConversationPreview toPreview(Conversation source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      ConversationId conversationId = source.getConversationId();
      String body = null;
      ChatMessage lastMessage;
      if (source.getMessages() != null) {
         ChatMessageCollection messages = source.getMessages();
         Intrinsics.checkExpressionValueIsNotNull(messages, "source.messages");
         if (!((Collection) messages).isEmpty()) {
            lastMessage = source.getMessages().get(source.getMessages().size() - 1);
         } else {
            lastMessage = null;
         }
      } else {
         lastMessage = null;
      }

      GroupConversation group = source instanceof GroupConversation ? (GroupConversation) source : null;
      boolean isMuted = group != null ? group.isMuted() : false;
      boolean isReadOnly = group != null ? group.isReadOnly() : false;
      boolean isUserMember = group != null ? group.isUserMember() : true;
      GroupType groupType = group != null ? group.getGroupType() : null;
      if (groupType == null) {
         groupType = GroupType.VANILLA;
      }

      Intrinsics.checkExpressionValueIsNotNull(conversationId, "conversationId");
      int kindId = conversationId.getKindId();
      ConversationListComparable.ConversationComparisonToken sortToken =
            new ConversationListComparable.ConversationComparisonToken(source.getSortTimestamp(), source.getTitle());
      ChatAvatar avatar = source.getAvatar();
      Intrinsics.checkExpressionValueIsNotNull(avatar, "source.avatar");
      String title = source.getTitle();
      if (title == null) {
         title = "";
      }

      if (lastMessage != null) {
         body = lastMessage.getBody();
      }
      if (body == null) {
         body = "";
      }

      int unreadCount = source.getUnreadCount();
      Jid jid = source.getRemoteJid();
      boolean isPinned = this.pinInfoProvider.shouldPinConversation(conversationId);
      return new ConversationPreview(conversationId, kindId, sortToken, avatar, title, body, isMuted, unreadCount, lastMessage, "normalized name", jid, true, isReadOnly, isUserMember, isPinned, groupType);
   }
}

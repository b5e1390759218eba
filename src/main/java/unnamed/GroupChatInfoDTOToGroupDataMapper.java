package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007",
   d2 = {"Lcom/elrefen/chat/data/api/mapper/GroupChatInfoDTOToGroupDataMapper;", "", "()V", "map", "Lcom/elrefen/chat/data/domain/GroupData;", "groupChatInfoDTO", "Lcom/elrefen/chat/data/api/GroupChatInfoDTO;", "chat_exampleARRelease"}
)
public final class GroupChatInfoDTOToGroupDataMapper {
   public static GroupData map(GroupChatInfoDTO groupChatInfoDTO) {
      Intrinsics.checkParameterIsNotNull(groupChatInfoDTO, "groupChatInfoDTO");
      ChatAvatar avatar = ChatAvatar.create(GroupAvatarRenderInfoFactory.createFromGroupChatInfo(groupChatInfoDTO));
      Boolean readOnly = groupChatInfoDTO.readOnly;
      boolean isReadOnly = readOnly != null ? readOnly.booleanValue() : false;
      Boolean userIsMember = groupChatInfoDTO.userIsMember;
      boolean isUserMember = userIsMember != null ? userIsMember.booleanValue() : true;
      GroupTypeDTO groupType = groupChatInfoDTO.groupType;
      GroupTypeDTO groupTypeDto = groupType == null ? GroupTypeDTO.VANILLA : groupType;
      return new GroupData(new ConversationId(groupChatInfoDTO.conversationId), new Jid(groupChatInfoDTO.jid),
            groupChatInfoDTO.name, groupChatInfoDTO.muted, groupChatInfoDTO.invitationPending, avatar,
            groupChatInfoDTO.timestamp, CollectionsKt.emptyList(), isReadOnly, isUserMember, groupTypeDto);
   }
}

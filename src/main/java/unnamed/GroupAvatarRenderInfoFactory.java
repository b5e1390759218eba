package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.ChatAvatarStyle;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.xmpp.XmppEvent;

@Metadata(mv = {1, 1, 13}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0007J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\nH\u0007J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0007J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J6\u0010\u0003\u001a\u00020\u00042\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u00122\b\u0010\u0014\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J6\u0010\u0003\u001a\u00020\u00042\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\u0010\u0017\u001a\u0004\u0018\u00010\u00122\b\u0010\u0018\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\u0019\u001a\u00020\u000eH\u0007J\u0012\u0010\u001a\u001a\u00020\u00162\b\u0010\u0019\u001a\u0004\u0018\u00010\u000eH\u0002J\u001a\u0010\u001b\u001a\u00020\f2\b\u0010\u001c\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u001d\u001a\u00020\u001eH\u0002\u00a8\u0006\u001f", d2 = {"Lcom/elrefen/chat/data/avatarrenderInfo/GroupAvatarRenderInfoFactory;", "", "()V", "create", "Lcom/elrefen/chat/data/avatarrenderInfo/AvatarRenderInfo;", "groupConversation", "Lcom/elrefen/chat/conversation/GroupConversation;", "avatarRenderInfo", "Lcom/elrefen/chat/data/avatarrenderInfo/GroupAvatarRenderInfo;", "groupChatInfoDTO", "Lcom/elrefen/chat/data/api/GroupChatInfoDTO;", "avatarPlaceholder", "Lcom/elrefen/chat/data/avatarrenderInfo/AvatarPlaceholder;", "type", "Lcom/elrefen/chat/data/domain/GroupType;", "avatarReceived", "Lcom/elrefen/xmpp/XmppEvent$AvatarReceived;", "photoKey", "", "photoUrl", "photoCoverUrl", "avatarStyle", "Lcom/elrefen/chat/data/avatarrenderInfo/ChatAvatarStyle;", "avatarUrl", "coverUrl", "groupType", "getAvatarStyle", "getGroupAvatarPlaceholder", "subject", "isMuted", "", "chat_movistarARRelease"})
public final class GroupAvatarRenderInfoFactory {
    public static final GroupAvatarRenderInfoFactory INSTANCE = new GroupAvatarRenderInfoFactory();

    private GroupAvatarRenderInfoFactory() {
    }

    public static final AvatarRenderInfo createFromAvatarReceived(XmppEvent.AvatarReceived avatarReceived, GroupConversation groupConversation) {
        Intrinsics.checkParameterIsNotNull(avatarReceived, "avatarReceived");
        Intrinsics.checkParameterIsNotNull(groupConversation, "groupConversation");
        return createRenderInfo(avatarReceived.avatarData, avatarReceived.photoUrl, avatarReceived.photoCoverUrl, getGroupAvatarPlaceholder(groupConversation.getSubject(), groupConversation.isMuted()), getAvatarStyle(groupConversation.getGroupType()));
    }

    public static final AvatarRenderInfo createFromConversation(GroupConversation groupConversation, GroupAvatarRenderInfo avatarRenderInfo) {
        Intrinsics.checkParameterIsNotNull(groupConversation, "groupConversation");
        Intrinsics.checkParameterIsNotNull(avatarRenderInfo, "avatarRenderInfo");
        return createRenderInfo(avatarRenderInfo.getKey(), (String) avatarRenderInfo.getPhotoUrl().orElse(null), avatarRenderInfo.getPhotoCoverUrl(), getGroupAvatarPlaceholder(groupConversation.getSubject(), groupConversation.isMuted()), getAvatarStyle(groupConversation.getGroupType()));
    }

    public static final AvatarRenderInfo createFromParts(String photoKey, String photoUrl, String photoCoverUrl, AvatarPlaceholder avatarPlaceholder, GroupType groupType) {
        Intrinsics.checkParameterIsNotNull(avatarPlaceholder, "avatarPlaceholder");
        Intrinsics.checkParameterIsNotNull(groupType, "groupType");
        return createRenderInfo(photoKey, photoUrl, photoCoverUrl, avatarPlaceholder, getAvatarStyle(groupType));
    }

    public static final AvatarRenderInfo createFromGroupChatInfo(GroupChatInfoDTO groupChatInfoDTO) {
        Intrinsics.checkParameterIsNotNull(groupChatInfoDTO, "groupChatInfoDTO");
        GroupPhotoDTO photo = groupChatInfoDTO.photo;
        String photoKey = photo != null ? photo.key : null;
        GroupPhotoDTO photoForUrl = groupChatInfoDTO.photo;
        String photoUrl = photoForUrl != null ? photoForUrl.url : null;
        GroupPhotoDTO photoForCover = groupChatInfoDTO.photo;
        return createRenderInfo(photoKey, photoUrl, photoForCover != null ? photoForCover.coverUrl : null, getGroupAvatarPlaceholder(groupChatInfoDTO.name, groupChatInfoDTO.muted), getAvatarStyle(GroupTypeDTOMapper.toDomain(groupChatInfoDTO.groupType)));
    }

    public static final AvatarRenderInfo createForType(AvatarPlaceholder avatarPlaceholder, GroupType type) {
        Intrinsics.checkParameterIsNotNull(avatarPlaceholder, "avatarPlaceholder");
        Intrinsics.checkParameterIsNotNull(type, "type");
        switch (type) {
            case VANILLA:
                return new GroupAvatarRenderInfo(avatarPlaceholder, ChatAvatarStyle.ROUNDED);
            case CHANNEL:
                return new GroupAvatarRenderInfo(avatarPlaceholder, ChatAvatarStyle.SQUARED);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static AvatarRenderInfo createRenderInfo(String photoKey, String photoUrl, String photoCoverUrl, AvatarPlaceholder avatarPlaceholder, ChatAvatarStyle avatarStyle) {
        return new GroupAvatarRenderInfo(photoKey, photoUrl, photoCoverUrl, avatarPlaceholder, avatarStyle);
    }

    private static ChatAvatarStyle getAvatarStyle(GroupType groupType) {
        if (groupType != null) {
            switch (groupType) {
                case VANILLA:
                    break;
                case CHANNEL:
                    return ChatAvatarStyle.SQUARED;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return ChatAvatarStyle.ROUNDED;
    }

    private static AvatarPlaceholder getGroupAvatarPlaceholder(String subject, boolean isMuted) {
        AvatarPlaceholder placeholder = AvatarPlaceholder.fromGroup(subject, isMuted);
        Intrinsics.checkExpressionValueIsNotNull(placeholder, "AvatarPlaceholder.fromGroup(subject, isMuted)");
        return placeholder;
    }
}

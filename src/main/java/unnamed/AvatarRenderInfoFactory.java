/*
 * Builds avatar render info for a stored conversation from its id kind. Broadcast ids get a
 * customer-care render info around the avatar URL. Group ids get one assembled from the avatar
 * key, avatar URL, cover URL, a subject-based placeholder and the mapped group type. Every other
 * kind throws IllegalArgumentException.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.database.model.ConversationDO;

public final class AvatarRenderInfoFactory {
  public static AvatarRenderInfo avatarRenderInfo(ConversationDO conversation) {
    ConversationId convId = new ConversationId(conversation.id);
    String avatarKey = conversation.avatarKey;
    String avatar = conversation.avatarUrl;
    String groupCoverUrl = conversation.groupCoverUrl;

    AvatarRenderInfo avatarRenderInfo = null;
    // Broadcast is checked before group, so an id reporting both kinds takes the customer-care
    // branch.
    if (convId.isBroadcast()) {
      avatarRenderInfo = new CustomerCareAvatarRenderInfo(avatar);
    } else if (convId.isGroup()) {
      // The placeholder flag is true whenever muteEndTime is non-zero: 0 gives false, and any
      // other stored value gives true.
      AvatarPlaceholder groupPlaceholder =
          AvatarPlaceholder.fromGroup(conversation.subject, conversation.muteEndTime != 0);
      avatarRenderInfo =
          GroupAvatarRenderInfoFactory.createFromParts(avatarKey, avatar, groupCoverUrl, groupPlaceholder,
              GroupTypeAvatarMapper.toGroupType(conversation.groupType));
    } else {
      throw new IllegalArgumentException("Invalid conversation type");
    }
    return avatarRenderInfo;
  }

  /**
   * Takes an already parsed id. It accepts only broadcast ids and throws for the rest, like the
   * fallback branch above.
   */
  public static AvatarRenderInfo customerCareAvatarRenderInfo(ConversationId convId, String avatar){
    AvatarRenderInfo avatarRenderInfo = null;

    if (convId.isBroadcast()) {
      avatarRenderInfo = new CustomerCareAvatarRenderInfo(avatar);
    } else {
      throw new IllegalArgumentException("Invalid conversation type");
    }

    return avatarRenderInfo;
  }
}

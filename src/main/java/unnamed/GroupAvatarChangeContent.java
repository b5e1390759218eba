package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Chat event of a group whose avatar changed (the loader's ChatEventElementModel of that type, under the names its
 * renderer reads): the new avatar (none when removed), whether the user made the change, and what a tap on the avatar
 * (avatarClickAction) or on its camera icon, shown where the avatar can be edited, does (nothing if null).
 */
public final class GroupAvatarChangeContent extends ChatEventElementModel {

  public final String groupAvatarUrl;
  public final Boolean outgoing;
  public final boolean cameraIconVisible;
  public final ActionCommand cameraIconClickAction;

  GroupAvatarChangeContent(Builder builder) {
    super(builder);
    this.groupAvatarUrl = builder.avatarUrl;
    this.outgoing = builder.fromMe;
    this.cameraIconVisible = builder.canEditAvatar;
    this.cameraIconClickAction = builder.avatarEditAction;
  }

  @Override public boolean isSameElement(ConversationElement other) {
    return other instanceof GroupAvatarChangeContent
        && java.util.Objects.equals(groupAvatarUrl, ((GroupAvatarChangeContent) other).groupAvatarUrl);
  }
}

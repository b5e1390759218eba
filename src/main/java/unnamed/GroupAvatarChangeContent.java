package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Chat event of a group whose avatar changed: the new avatar (none when removed), whether the
 * user made the change, and what a tap on the avatar or on its camera icon does (nothing if null).
 */
public final class GroupAvatarChangeContent extends ChatEventElement {

  public final String groupAvatarUrl;
  public final Boolean outgoing;
  public final boolean cameraIconVisible;
  public final ActionCommand avatarClickAction;
  public final ActionCommand cameraIconClickAction;

  public GroupAvatarChangeContent(String groupAvatarUrl, Boolean outgoing, boolean cameraIconVisible,
      ActionCommand avatarClickAction, ActionCommand cameraIconClickAction) {
    super(Type.GROUP_AVATAR_CHANGE_CHAT_EVENT);
    this.groupAvatarUrl = groupAvatarUrl;
    this.outgoing = outgoing;
    this.cameraIconVisible = cameraIconVisible;
    this.avatarClickAction = avatarClickAction;
    this.cameraIconClickAction = cameraIconClickAction;
  }

  @Override public boolean isSameElement(ConversationElement other) {
    return other instanceof GroupAvatarChangeContent
        && java.util.Objects.equals(groupAvatarUrl, ((GroupAvatarChangeContent) other).groupAvatarUrl);
  }
}

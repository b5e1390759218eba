package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Arrays;
import java.util.Objects;

/**
 * A group event row (a member joined, left, was banned or invited; the group was created, renamed or got a new
 * avatar): who did it, its text with the names it takes, and for an avatar change the new avatar and what a tap on it
 * or on its edit icon does (an avatar change is built as its GroupAvatarChangeContent, which its renderer reads).
 */
public class ChatEventElementModel extends ChatEventElement {
    public final AvatarViewModel avatar;
    public final String title;
    public final String[] arguments;
    public final boolean fromMe;
    public final String avatarUrl;
    public final ActionCommand avatarClickAction;
    public final ActionCommand avatarEditAction;
    public final boolean canEditAvatar;

    ChatEventElementModel(Builder builder) {
        super(builder.type);
        this.avatar = builder.avatar;
        this.title = builder.title;
        this.arguments = builder.arguments;
        this.fromMe = builder.fromMe;
        this.avatarUrl = builder.avatarUrl;
        this.avatarClickAction = builder.avatarClickAction;
        this.avatarEditAction = builder.avatarEditAction;
        this.canEditAvatar = builder.canEditAvatar;
    }

    @Override
    public boolean isSameElement(ConversationElement other) {
        if (!(other instanceof ChatEventElementModel)) {
            return false;
        }
        ChatEventElementModel that = (ChatEventElementModel) other;
        return type == that.type && Objects.equals(title, that.title) && Arrays.equals(arguments, that.arguments);
    }

    public static final class Builder {
        final Type type;
        final AvatarViewModel avatar;
        final String title;
        final String[] arguments;
        boolean fromMe;
        public String avatarUrl;
        public ActionCommand avatarClickAction;
        public ActionCommand avatarEditAction;
        public boolean canEditAvatar;

        public Builder(Type type, AvatarViewModel avatar, String title, String[] arguments) {
            this.type = type;
            this.avatar = avatar;
            this.title = title;
            this.arguments = arguments;
        }

        public Builder setFromMe(boolean fromMe) {
            this.fromMe = fromMe;
            return this;
        }

        public ChatEventElementModel build() {
            return type == Type.GROUP_AVATAR_CHANGE_CHAT_EVENT ? new GroupAvatarChangeContent(this) : new ChatEventElementModel(this);
        }
    }
}

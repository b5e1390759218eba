package unnamed;

import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.groupchat.action.OpenGroupProfileActionData;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * What the conversation's group event rows are built with: the texts (MucDescriptionGenerator), the app's strings,
 * who the user is, and the screen to start from.
 */
public final class ChatEventElementFactory {
    public final Context context;
    public final ResourceWrapper resources;
    public final AppPreferences userRepository;
    public final MucDescriptionGenerator textProvider;

    public ChatEventElementFactory(Context context, ResourceWrapper resources, AppPreferences userRepository,
            MucDescriptionGenerator textProvider) {
        this.context = context;
        this.resources = resources;
        this.userRepository = userRepository;
        this.textProvider = textProvider;
    }

    /** The row type of a group event, by the event's name. */
    public static ConversationElement.Type mapEventType(String eventType) {
        switch (eventType) {
            case "user_joined_group":
                return ConversationElement.Type.USER_JOINED_GROUP_CHAT_EVENT;
            case "user_ban_group":
                return ConversationElement.Type.USER_BAN_GROUP_CHAT_EVENT;
            case "user_left_group":
                return ConversationElement.Type.USER_LEFT_GROUP_CHAT_EVENT;
            case "group_created":
                return ConversationElement.Type.GROUP_CREATED_CHAT_EVENT;
            case "group_name_change":
                return ConversationElement.Type.GROUP_NAME_CHANGE_CHAT_EVENT;
            case "user_invited_group":
                return ConversationElement.Type.USER_INVITED_GROUP_CHAT_EVENT;
            case "group_avatar_change":
                return ConversationElement.Type.GROUP_AVATAR_CHANGE_CHAT_EVENT;
            default:
                return ConversationElement.Type.UNKNOWN_CHAT_EVENT;
        }
    }

    /** Editing the group's avatar: the group's profile, where the avatar is changed. */
    public static final class EditGroupAvatarAction implements ActionCommand {
        private final ChatEventElementFactory factory;
        private final ConversationId conversationId;

        public EditGroupAvatarAction(ChatEventElementFactory factory, ConversationId conversationId) {
            this.factory = factory;
            this.conversationId = conversationId;
        }

        @Override
        public void execute() {
            factory.context.startActivity(GroupProfileActivity.createIntent(factory.context,
                    new OpenGroupProfileActionData(conversationId, null)));
        }
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

/**
 * A group event's row (a member joined, left, was banned or invited; the group was created or
 * renamed): the avatar of who did it, and what happened, the names in their own colour; an event of a kind the app
 * doesn't know shows the text it came with.
 */
public class ChatEventMucMessageRenderer extends BaseRenderer<ConversationElement> {
    private final AvatarRenderer avatarRenderer;
    private final MucDescriptionRenderer mucDescriptionRenderer;
    private ImageView avatarView;
    private TextView descriptionView;

    public ChatEventMucMessageRenderer(AvatarRenderer avatarRenderer, MucDescriptionRenderer mucDescriptionRenderer) {
        this.avatarRenderer = avatarRenderer;
        this.mucDescriptionRenderer = mucDescriptionRenderer;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.conversation_muc_event_view, parent, false);
    }

    @Override
    protected void findViews(View rootView) {
        avatarView = rootView.findViewById(R.id.muc_event_avatar_view);
        descriptionView = rootView.findViewById(R.id.muc_event_description);
    }

    @Override
    protected void bindData() {
        if (content instanceof ChatEventElementModel) {
            ChatEventElementModel event = (ChatEventElementModel) content;
            avatarRenderer.render(event.avatar).bindTo(avatarView);
            mucDescriptionRenderer.render(event.title, event.arguments).into(descriptionView);
        } else if (content instanceof UnknownChatEventElement) {
            avatarView.setImageDrawable(null);
            descriptionView.setText(((UnknownChatEventElement) content).description);
        }
    }
}

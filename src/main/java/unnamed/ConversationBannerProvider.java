package unnamed;

import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.groupchat.action.OpenGroupProfileActionData;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Builds what the conversation's action bar shows, by the kind of conversation. A group's title opens the group's
 * profile, a known contact's the contact's profile (as a group member's row: NoOwnerAllowedActionsStrategy); the other
 * titles open nothing.
 */
public final class ConversationBannerProvider {
    private final Context context;
    private final TelcoProfileActionProvider profiles;

    public ConversationBannerProvider(Context context, TelcoProfileActionProvider profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    public ConversationBanner getHeader(ConversationWrapper conversation) {
        return new ConversationBanner(conversation.getTitle(), null, ActionCommand.NO_OP);
    }

    public ConversationBanner groupBanner(ConversationWrapper conversation) {
        OpenGroupProfileActionData group = new OpenGroupProfileActionData(conversation.getConversationId(), conversation.getTitle());
        return new ConversationBanner(conversation.getTitle(), null,
                () -> context.startActivity(GroupProfileActivity.createIntent(context, group)));
    }

    public ConversationBanner alphanumericBanner(ConversationWrapper conversation) {
        return getHeader(conversation);
    }

    /** The other person's number is hidden: the bar says so. */
    public ConversationBanner hiddenBanner() {
        return new ConversationBanner(context.getString(R.string.user_context_hidden), null, ActionCommand.NO_OP);
    }

    /** The contact's name, and its number when the name is not the number. */
    public ConversationBanner contactBanner(ConversationParticipant contact) {
        String number = contact.getMainPhone().map(ContactDetails::getPhoneNumber).map(PhoneNumber::getDisplayNumber).orElse(null);
        String name = contact.getName();
        ActionCommand openProfile = () -> profiles.getAction(context, OpenTelcoProfileActionProvider.Origin.CHAT, contact).execute();
        return new ConversationBanner(name, number != null && !number.equals(name) ? number : null,
                contact.isUnknown() ? ActionCommand.NO_OP : openProfile);
    }
}

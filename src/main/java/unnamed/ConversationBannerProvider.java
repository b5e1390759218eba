package unnamed;

import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** Builds what the conversation's action bar shows, by the kind of conversation. */
public final class ConversationBannerProvider {
    private final Context context;

    public ConversationBannerProvider(Context context) {
        this.context = context;
    }

    public ConversationBanner getHeader(ConversationWrapper conversation) {
        return new ConversationBanner(conversation.getTitle(), null, ActionCommand.NO_OP);
    }

    public ConversationBanner groupBanner(ConversationWrapper conversation) {
        return getHeader(conversation);
    }

    public ConversationBanner alphanumericBanner(ConversationWrapper conversation) {
        return getHeader(conversation);
    }

    /** The other person's number is hidden: the bar says so. */
    public ConversationBanner hiddenBanner() {
        return new ConversationBanner(context.getString(R.string.user_context_hidden), null, ActionCommand.NO_OP);
    }

    /** The contact's name, and its number when the name is not the number. */
    public ConversationBanner contactBanner(Contact2 contact) {
        String number = contact.getMainPhone().map(ContactDetails::getPhoneNumber).map(PhoneNumber::getDisplayNumber).orElse(null);
        String name = contact.getName();
        return new ConversationBanner(name, number != null && !number.equals(name) ? number : null, ActionCommand.NO_OP);
    }
}

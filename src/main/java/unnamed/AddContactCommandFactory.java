/*
 * Creates add-contact chat actions from shared, injected dependencies. Each call builds a new
 * `AddContactCommand` and wraps it in a `ChatCommandAction` together with the same statistics
 * client. Nullable arguments are converted to `Optional`s here, so the command never sees null for
 * them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import java.util.Collection;

/**
 * Holds no per-call state, so one instance can create any number of independent commands.
 */
public final class AddContactCommandFactory {

    /**
     * It is cast to `Activity` on every `create` call. A context that is not an Activity makes
     * that call throw `ClassCastException`.
     */
    private final Context context;

    private final TelcoProfileStatisticsClient contactListUpdater;
    private final PhoneNumberMapper phoneNumberFormatter;
    private final ChatAnalyticsTracker chatTracker;
    private final AnalyticsTrackerBoundProductD analytics;

    private final ContactsPermissions connectionState;
    private final FeedbackPresenter offlineHandler;

    public AddContactCommandFactory(Context context, TelcoProfileStatisticsClient contactListUpdater, PhoneNumberMapper phoneNumberFormatter, ChatAnalyticsTracker chatTracker, AnalyticsTrackerBoundProductD analytics, ContactsPermissions connectionState, FeedbackPresenter offlineHandler) {
        this.context = context;

        this.contactListUpdater = contactListUpdater;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.chatTracker = chatTracker;
        this.analytics = analytics;

        this.connectionState = connectionState;
        this.offlineHandler = offlineHandler;
    }

    /**
     * Uses the participant's name and phones and passes no completion callback, so the resulting
     * command's callback is empty.
     */
    public final ChatCommandAction createForUser(ConversationParticipant contact) {
        return create(contact.getName(), contact.getPhones(), null);
    }

    /**
     * Any of the three arguments may be null. Each one becomes `Optional.empty()`, which drops
     * that extra or callback from the command.
     */
    public final ChatCommandAction create(String name, Collection<ContactDetails> phones, Dismissable onInserted) {
        // The statistics client is passed twice: once to the wrapper and once to the wrapped
        // command.
        return new ChatCommandAction(contactListUpdater, new AddContactCommand((Activity) context, contactListUpdater, phoneNumberFormatter, Optional.ofNullable(name), Optional.ofNullable(phones), Optional.ofNullable(onInserted), analytics, connectionState, offlineHandler));
    }
}

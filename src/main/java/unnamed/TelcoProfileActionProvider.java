/*
 * Chooses which command opens for a conversation participant's profile. The stored filter is asked
 * whether the participant's user ID belongs to someone other than the current user. If it does,
 * the telco profile provider builds the action for the given origin. Otherwise the static
 * `StartFromProfileCommandFactory.create` supplies it.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class TelcoProfileActionProvider {

    private final OwnUserFilter blockChecker;
    private final OpenTelcoProfileActionProvider telcoProfileProvider;

    private final StartFromProfileCommandFactory fallbackProvider;

    public TelcoProfileActionProvider(OwnUserFilter blockChecker, OpenTelcoProfileActionProvider telcoProfileProvider, StartFromProfileCommandFactory fallbackProvider) {
        this.blockChecker = blockChecker;
        this.telcoProfileProvider = telcoProfileProvider;
        this.fallbackProvider = fallbackProvider;
    }

    /**
     * A new command is built on each call. For example, a participant whose ID passes `isNotSelf`
     * gets the telco profile action; one that fails it gets the command from `create(context)`.
     */
    public final ActionCommand getAction(Context context, OpenTelcoProfileActionProvider.Origin origin, ConversationParticipant contact) {
        return blockChecker.isNotSelf(contact.getUserId())
                ? telcoProfileProvider.createAction(context, origin, contact)
                : StartFromProfileCommandFactory.create(context);
    }
}

/*
 * Builds menu items for a conversation screen: per-message actions, option sets chosen by
 * conversation kind (group, channel, alphanumeric, default), an end-chat item and support items.
 * Each item pairs a menu id with literal values, an ActionCommand taken from the injected
 * ConversationMenuActionFactory (its factory fields or create methods) and two trailing arguments.
 * Option sets are LinkedHashSets, so menu order follows insertion order. Support options go into a
 * HashSet, so their order is not fixed.
 */
package unnamed;

import com.elrefen.messenger.R;
import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ConversationMenuOptionsFactory {

    private final ConversationMenuActionFactory actionFactory;

    public ConversationMenuOptionsFactory(ConversationMenuActionFactory conversationActionCommandFactory) {
        this.actionFactory = conversationActionCommandFactory;
    }

    /**
     * Always returns the same four items in the order forward, copy, delete, download, each bound
     * to the current selection; no item is filtered by what is selected.
     */
    public List<ConversationMenuItem> buildMessageActions(ConversationWrapper conversation,
            SelectedMessagesProvider selectedMessages) {
        List<ConversationMenuItem> result = new ArrayList<>(4);
        result.add(new ConversationMenuItem(R.id.chat_menu_forward_message_option_id,
                2131820791, 2131231178,
                new ForwardMessageActionProvider.ForwardMessageCommand(actionFactory.forwardCommandFactory,
                        selectedMessages, conversation), 1, true));
        result.add(new ConversationMenuItem(R.id.chat_menu_copy_message_option_id,
                2131820788, 2131231153,
                new CopyMessagesCommandFactory.CopyCommand(actionFactory.copyCommandFactory,
                        selectedMessages),
                1, true));
        // The delete command is built here from the delete factory's deleter, confirmation
        // presenter and event tracker, not through a command method on that factory.
        DeleteMessagesCommandFactory deleteFactory = actionFactory.deleteCommandFactory;
        result.add(new ConversationMenuItem(R.id.chat_menu_delete_message_option_id,
                2131820789, 2131231158,
                new DeleteMessagesCommand(deleteFactory.messageDeleter, conversation, selectedMessages,
                        deleteFactory.confirmationPresenter, deleteFactory.eventTracker),
                1, true));
        result.add(new ConversationMenuItem(R.id.chat_menu_download_message_option_id,
                2131820790, 2131231193,
                new DownloadDocumentActionProvider.DownloadDocumentCommand(actionFactory.downloadCommandFactory,
                        selectedMessages),
                1, true));
        return result;
    }

    /**
     * Group options are added in order: mute only for a full group that is not read-only, then
     * clear history if requested, then leave for a full group or remove otherwise. Example: a full
     * read-only group with showClearHistory true yields clear history and leave.
     */
    public Set<ConversationMenuItem> buildConversationOptions(ConversationWrapper conversation,
            boolean showClearHistory) {
        // The mute item is built before the checks, so createMuteAction runs even when the item is
        // not added.
        ConversationMenuItem muteOption = buildMuteOption(conversation);
        Set<ConversationMenuItem> options = new LinkedHashSet<>(3);
        if (!conversation.isReadOnlyGroup() && conversation.isFull()) {
            options.add(muteOption);
        }
        if (showClearHistory) {
            options.add(buildClearHistoryOption(conversation));
        }
        if (conversation.isFull()) {
            options.add(buildLeaveGroupOption(conversation));
        } else {
            options.add(buildRemoveGroupOption(conversation));
        }
        return options;
    }

    /**
     * A full channel gets mute and a remove item whose command comes from createContactInfoAction.
     * A channel that is not full gets at most clear history, so the set can be empty.
     */
    public Set<ConversationMenuItem> buildChannelOptions(ConversationWrapper conversation,
            boolean showClearHistory) {
        ConversationMenuItem muteOption = buildMuteOption(conversation);
        Set<ConversationMenuItem> options = new LinkedHashSet<>(3);
        if (conversation.isFull()) {
            options.add(muteOption);
        }
        if (showClearHistory) {
            options.add(buildClearHistoryOption(conversation));
        }
        if (conversation.isFull()) {
            options.add(buildRemoveChannelOption(conversation));
        }
        return options;
    }

    /**
     * For both alphanumeric and default conversations, the result is a single clear-history item
     * when requested, else an empty set.
     */
    public Set<ConversationMenuItem> buildAlphanumericOptions(ConversationWrapper conversation,
            boolean showClearHistory) {
        if (showClearHistory) {
            return buildClearHistorySet(conversation);
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Returned sets are immutable (singleton or empty), so callers must not add to them.
     */
    public Set<ConversationMenuItem> buildDefaultOptions(ConversationWrapper conversation,
            boolean showClearHistory) {
        if (showClearHistory) {
            return buildClearHistorySet(conversation);
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Static because it needs no action factory; the listener is wrapped in a
     * ListenerActionCommand and 0 is passed as the third value.
     */
    public static Set<ConversationMenuItem> buildEndChatOption(ActionCommandListener endChat) {
        ListenerActionCommand endChatOption = new ListenerActionCommand(endChat);
        return Collections.singleton(
                new ConversationMenuItem(R.id.chat_menu_end_chat_option_id, 2131820987,
                        0,
                        endChatOption, 5, true));
    }

    /**
     * Each feature flag adds one item on its own, so the result holds zero, one or two items; the
     * start-chat command is requested with origin DEFAULT.
     */
    public Set<ConversationMenuItem> buildSupportOptions(SupportFeatureStatus status,
            SupportChatStatusListener listener) {
        Set<ConversationMenuItem> supportOptions = new HashSet<>();
        if (status.ticketCreationEnabled) {
            supportOptions.add(new ConversationMenuItem(R.id.chat_menu_create_ticket_option_id,
                    2131821002, 0,
                    actionFactory.createTicketCommand,
                    0, true));
        }
        if (status.supportChatEnabled) {
            supportOptions.add(new ConversationMenuItem(R.id.chat_menu_start_chat_option_id,
                    2131821001, 2131231355,
                    actionFactory.startChatCommandFactory.getActionCommand(listener, ShouldOpenSupportChatFlow.Origin.DEFAULT),
                    1, true));
        }
        return supportOptions;
    }

    private ConversationMenuItem buildMuteOption(ConversationWrapper conversation) {
        ActionCommand action = actionFactory.createMuteAction(conversation);
        // The third constructor value switches between two literals depending on whether the
        // conversation is muted, while the second value stays the same.
        int icon = 2131231388;
        if (conversation.isMuted()) {
            icon = 2131231373;
        }
        return new ConversationMenuItem(R.id.chat_menu_mute_option_id, 2131821225,
                icon, action, 1, true);
    }

    private Set<ConversationMenuItem> buildClearHistorySet(ConversationWrapper conversation) {
        return Collections.singleton(buildClearHistoryOption(conversation));
    }

    private ConversationMenuItem buildClearHistoryOption(ConversationWrapper conversation) {
        ActionCommand action = actionFactory.createClearHistoryAction(conversation);
        return new ConversationMenuItem(R.id.chat_menu_clear_history_option_id,
                2131821629,
                0, action, 0, true);
    }

    private ConversationMenuItem buildLeaveGroupOption(ConversationWrapper conversation) {
        ActionCommand action = actionFactory.createExitGroupAction(conversation);
        return new ConversationMenuItem(R.id.chat_menu_leave_group_option_id,
                2131820929, 0,
                action, 0, true);
    }

    private ConversationMenuItem buildRemoveGroupOption(ConversationWrapper conversation) {
        ActionCommand action = actionFactory.createDeleteAction(conversation);
        return createRemoveOption(action);
    }

    private ConversationMenuItem buildRemoveChannelOption(ConversationWrapper conversation) {
        ActionCommand action = actionFactory.createContactInfoAction(conversation);
        return createRemoveOption(action);
    }

    /**
     * Remove-group and remove-channel both go through here, so they share the menu id and literals
     * and differ only in their command.
     */
    private static ConversationMenuItem createRemoveOption(ActionCommand action) {
        return new ConversationMenuItem(R.id.chat_menu_remove_group_option_id,
                2131821452, 0,
                action, 0, true);
    }
}

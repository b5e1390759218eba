/*
 * Picks the ChatBarData mode for a conversation and creates the data. Every ChatBarData gets the
 * same injected actions builder, size factory and events factory. Most modes also get the
 * conversation's pending message from PendingMessageStore, so an unsent draft reappears. The
 * group, support, plain and balance-transfer entry points each pick the mode by their own rules,
 * and two of them return null when no bar is to be shown.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class ChatBarDataFactory {
    private final ChatBarActionsBuilder actionsBuilder;
    private final ChatBarSizeFactory sizeFactory;
    private final ChatBarEventsFactory eventsFactory;
    private final PendingMessageStore participantResolver;
    /**
     * Config snapshot taken at construction and read by createBalanceTransferBarData, so later
     * config changes are not seen.
     */
    private RealtimeConfig settings;

    public ChatBarDataFactory(ChatBarActionsBuilder actionsBuilder, ChatBarSizeFactory sizeFactory, ChatBarEventsFactory eventsFactory, PendingMessageStore participantResolver, ConfigRepository configRepository) {
        this.actionsBuilder = actionsBuilder;
        this.sizeFactory = sizeFactory;
        this.eventsFactory = eventsFactory;
        this.participantResolver = participantResolver;
        settings = configRepository.getCurrentConfig();
    }

    /**
     * The only place this factory constructs ChatBarData, so every bar carries the same shared
     * collaborators plus the analytics type and value.
     */
    private ChatBarData createBarData(ChatBarData.ActionsBarMode mode, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        return new ChatBarData(mode, actionsBuilder, sizeFactory, eventsFactory, conversationType, conversationTypeValue);
    }

    /**
     * areActionsActive is tested before isHidden, so an inactive bar still gets EMPTY_CASE data
     * even when hidden. For example, hidden=true with active=false gives EMPTY_CASE, hidden=true
     * with active=true gives null, and hidden=false with active=true gives CHAT_GROUP with the
     * pending message.
     */
    public final ChatBarData createGroupChatBarData(ConversationId conversationId, boolean isHidden, boolean areActionsActive, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        if (!areActionsActive) {
            // The empty case gets no pending message.
            return createBarData(ChatBarData.ActionsBarMode.EMPTY_CASE, conversationType, conversationTypeValue);
        } else if (isHidden) {
            return null;
        } else {
            return createBarDataForMode(conversationId, ChatBarData.ActionsBarMode.CHAT_GROUP, conversationType, conversationTypeValue);
        }
    }

    /**
     * Bot mode needs both the assistant on and no agent conversation (Available), so with the
     * assistant off it falls through to the agent modes. Waiting for an agent sets no pending text and no send button
     * mode.
     */
    public final ChatBarData createSupportBarData(ConversationId conversationId, SupportChatSessionConfig chatState, SupportChatConversationState agentState, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        if (chatState.assistantSpecs && agentState instanceof SupportChatConversationState.Available) {
            ChatBarData data = createBarData(ChatBarData.ActionsBarMode.BOT, conversationType, conversationTypeValue);
            data.setMessage(participantResolver.getPendingMessage(conversationId));
            return data;
        } else if (agentState instanceof SupportChatConversationState.WaitingInQueue) {
            return createBarData(ChatBarData.ActionsBarMode.WAITING_AGENT, conversationType, conversationTypeValue);
        } else {
            // Every state except WaitingInQueue, and except Available with the assistant on, lands
            // here, including Available with the assistant off.
            ChatBarData data;
            if (chatState.photoModeEnabled) {
                data = createBarData(ChatBarData.ActionsBarMode.AGENT_PHOTO_MODE, conversationType, conversationTypeValue);
            } else {
                data = createBarData(ChatBarData.ActionsBarMode.AGENT_TEXT_MODE, conversationType, conversationTypeValue);
            }
            data.setMessage(participantResolver.getPendingMessage(conversationId));
            // Of the support modes, only these agent modes receive a send button mode; the config
            // flag chooses between the default and the alternative one.
            data.setSendButtonMode(chatState.defaultSendButtonEnabled ? new DefaultSendButtonMode() : new AlternativeSendButtonMode());
            return data;
        }
    }

    public final ChatBarData createPlainChatBarData(ConversationId conversationId, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        return createBarDataForMode(conversationId, ChatBarData.ActionsBarMode.CHAT, conversationType, conversationTypeValue);
    }

    public final ChatBarData createBalanceTransferBarData(ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        // Returns null when balance transfer is disabled, so callers must handle a missing bar; no
        // pending message is attached.
        return settings.balanceTransfer.isEnabled() ? createBarData(ChatBarData.ActionsBarMode.BALANCE_TRANSFER, conversationType, conversationTypeValue) : null;
    }

    /**
     * Mode plus pending message, used by the group and plain chat paths.
     */
    private ChatBarData createBarDataForMode(ConversationId conversationId, ChatBarData.ActionsBarMode mode, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        ChatBarData data = createBarData(mode, conversationType, conversationTypeValue);
        data.setMessage(participantResolver.getPendingMessage(conversationId));
        return data;
    }
}

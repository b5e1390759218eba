/*
 * Builds the list of chat bar action buttons that an ActionsBarModel wraps, for several bar
 * layouts: text, camera, gallery, location and an optional balance request. Each private create
 * method makes a ChatBarAction.Builder from an action type, a drawable resource and a view id. It
 * then attaches the command made by the injected ChatBarActionCommands and sets the enabled flag.
 * The public build methods differ only in which actions they include, in what order, and whether
 * those actions are enabled. Whether buildAllActions offers the balance request is fixed once,
 * from the config read at construction.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.Collections;
import java.util.List;

public final class ChatBarActionsBuilder {
    private final ChatBarActionCommands actionFactory;
    /**
     * Read once in the constructor, so later config changes do not reach this builder.
     */
    private boolean balanceTransferEnabled;

    public ChatBarActionsBuilder(ChatBarActionCommands actionFactory, ConfigRepository configRepository) {
        this.actionFactory = actionFactory;
        // A missing balanceTransfer section yields false, so the balance request is left out
        // instead of failing on null.
        balanceTransferEnabled = (Boolean) Optional.ofNullable(configRepository.getCurrentConfig().balanceTransfer)
                .map(BalanceTransferConfig::isEnabled)
                .orElse(Boolean.FALSE);
    }

    /**
     * Produces text, camera, gallery and location, all enabled. Only when balanceTransferEnabled
     * is true does the balance request follow as a fifth entry at the end.
     */
    public final ActionsBarModel buildAllActions(ActionTapListener actionTapListener, ChatBarListener chatBarListener, ChatBarTextListener textListener, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        List<ChatBarAction> actions = collectActions(textListener, chatBarListener, actionTapListener, conversationType, conversationTypeValue);
        if (balanceTransferEnabled) {
            // Appends to the list that collectActions returned, so that list has to accept
            // additions.
            actions.add(createBalanceRequestAction(textListener, actionTapListener, conversationType, conversationTypeValue));
        }
        return new ActionsBarModel(actions);
    }

    /**
     * Gives the same four enabled actions as buildAllActions but never the balance request,
     * whatever the config says.
     */
    public final ActionsBarModel buildActionsWithoutBalanceRequest(ActionTapListener actionTapListener, ChatBarListener chatBarListener, ChatBarTextListener textListener, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        List<ChatBarAction> actions = collectActions(textListener, chatBarListener, actionTapListener, conversationType, conversationTypeValue);
        return new ActionsBarModel(actions);
    }

    /**
     * The four standard actions are all built disabled. The balance request, which has no enabled
     * parameter, is always enabled and is added regardless of balanceTransferEnabled, so here only
     * the balance button is usable.
     */
    public final ActionsBarModel buildFullActions(ChatBarListener chatBarListener, ChatBarTextListener textListener, ActionTapListener actionTapListener, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        List<ChatBarAction> actions = Stream.of(
                createTextAction(textListener, actionTapListener, false, conversationType, conversationTypeValue),
                createCameraAction(chatBarListener, actionTapListener, false, conversationType, conversationTypeValue),
                createGalleryAction(chatBarListener, actionTapListener, false, conversationType, conversationTypeValue),
                createLocationAction(chatBarListener, actionTapListener, false, conversationType, conversationTypeValue),
                createBalanceRequestAction(textListener, actionTapListener, conversationType, conversationTypeValue)
        ).collect(Collectors.toList());
        return new ActionsBarModel(actions);
    }

    /**
     * Builds a single text action that uses a different drawable resource from createTextAction.
     * builder.enabled is never assigned here, so it keeps the builder's own default, while the
     * command is given true.
     */
    public final ActionsBarModel buildTextOnlyActions(ChatBarTextListener textListener, ActionTapListener actionTapListener, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        ChatBarAction.Builder builder = new ChatBarAction.Builder(ChatBarData.ActionType.TEXT, 2131231127, R.id.id_chatbar_chat);
        builder.command = actionFactory.textCommand(textListener, actionTapListener, true, conversationType, conversationTypeValue);
        ChatBarAction action = builder.build();
        return new ActionsBarModel(Collections.singletonList(action));
    }

    /**
     * Text, camera and gallery, all enabled, with no location and no balance request.
     */
    public final ActionsBarModel buildPartialActions(ActionTapListener actionTapListener, ChatBarListener chatBarListener, ChatBarTextListener textListener, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        List<ChatBarAction> actions = Stream.of(createTextAction(textListener, actionTapListener, true, conversationType, conversationTypeValue),
                createCameraAction(chatBarListener, actionTapListener, true, conversationType, conversationTypeValue),
                createGalleryAction(chatBarListener, actionTapListener, true, conversationType, conversationTypeValue)).collect(Collectors.toList());
        return new ActionsBarModel(actions);
    }

    /**
     * Shared by buildAllActions and buildActionsWithoutBalanceRequest; the order of this stream is
     * the order of the actions in the model.
     */
    private List<ChatBarAction> collectActions(ChatBarTextListener textListener, ChatBarListener chatBarListener, ActionTapListener actionTapListener, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        return Stream.of(
                createTextAction(textListener, actionTapListener, true, conversationType, conversationTypeValue),
                createCameraAction(chatBarListener, actionTapListener, true, conversationType, conversationTypeValue),
                createGalleryAction(chatBarListener, actionTapListener, true, conversationType, conversationTypeValue),
                createLocationAction(chatBarListener, actionTapListener, true, conversationType, conversationTypeValue)
        ).collect(Collectors.toList());
    }

    /**
     * The same enabled value goes to the command factory and to the builder, so the command and
     * the action's own flag agree. The text, camera and gallery methods follow the same pattern.
     */
    private ChatBarAction createLocationAction(ChatBarListener chatBarListener, ActionTapListener actionTapListener, boolean enabled, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        ChatBarAction.Builder builder = new ChatBarAction.Builder(ChatBarData.ActionType.LOCATION, 2131231139, R.id.id_chatbar_location);
        builder.command = actionFactory.locationCommand(chatBarListener, actionTapListener, enabled, conversationType, conversationTypeValue);
        builder.enabled = enabled;
        return builder.build();
    }

    private ChatBarAction createTextAction(ChatBarTextListener textListener, ActionTapListener actionTapListener, boolean enabled, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        ChatBarAction.Builder builder = new ChatBarAction.Builder(ChatBarData.ActionType.TEXT, 2131231133, R.id.id_chatbar_chat);
        builder.command = actionFactory.textCommand(textListener, actionTapListener, enabled, conversationType, conversationTypeValue);
        builder.enabled = enabled;
        return builder.build();
    }

    private ChatBarAction createCameraAction(ChatBarListener chatBarListener, ActionTapListener actionTapListener, boolean enabled, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        ChatBarAction.Builder builder = new ChatBarAction.Builder(ChatBarData.ActionType.CAMERA, 2131231130, R.id.id_chatbar_camera);
        builder.command = actionFactory.cameraCommand(chatBarListener, actionTapListener, enabled, conversationType, conversationTypeValue);
        builder.enabled = enabled;
        return builder.build();
    }

    private ChatBarAction createGalleryAction(ChatBarListener chatBarListener, ActionTapListener actionTapListener, boolean enabled, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        ChatBarAction.Builder builder = new ChatBarAction.Builder(ChatBarData.ActionType.GALLERY, 2131231136, R.id.id_chatbar_gallery);
        builder.command = actionFactory.galleryCommand(chatBarListener, actionTapListener, enabled, conversationType, conversationTypeValue);
        builder.enabled = enabled;
        return builder.build();
    }

    /**
     * Unlike the other actions, this one takes the text listener, and its command factory gets no
     * enabled flag. builder.enabled is forced to true.
     */
    private ChatBarAction createBalanceRequestAction(ChatBarTextListener textListener, ActionTapListener actionTapListener, ConversationsAnalyticsTracker.ConversationType conversationType, ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        ChatBarAction.Builder builder = new ChatBarAction.Builder(ChatBarData.ActionType.SEND_REQUEST_BALANCE, 2131231129, R.id.id_chatbar_send_request_balance);
        builder.command = actionFactory.balanceCommand(textListener, actionTapListener, conversationType, conversationTypeValue);
        builder.enabled = true;
        return builder.build();
    }
}

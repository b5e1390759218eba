/*
 * Keeps the conversation model's menu options in line with mute state and then notifies weakly
 * held sync listeners. ChatPresenter sets the model, so the model must exist before any refresh or
 * mute event arrives. refreshMuteState always passes a present filter.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;

public final class MuteController {
    public final JobEventListener chatEventBus;
    private final ConversationPresentationFactory conversationModelFactory;
    public final MuteFilter noMuteFilter = new MuteFilter() {};

    ConversationPresentationModel conversationModel;
    /**
     * Starts as an empty holder, so notifications do nothing until a listener is set.
     */
    public WeakCallbackHolder<ChatSyncCallbacks> listeners;

    public MuteController(final JobEventListener chatEventBus, final ConversationPresentationFactory conversationModelFactory) {
        this.chatEventBus = chatEventBus;
        this.conversationModelFactory = conversationModelFactory;
        this.listeners = new WeakCallbackHolder<>(null);
    }

    final void refresh() {
        refreshMuteState();
    }

    @Subscribe
    public void onConversationMuteUpdated(final ChatEvent.ConversationMuteUpdated data) {
        // Only mute updates for the model's conversation are applied, and this throws if no model
        // is set yet.
        if (this.conversationModel.isMember(data.conversationId)) {
            refreshMuteState();
        }
    }

    public void refreshMuteState() {
        applyMuteState(Optional.of(noMuteFilter));
    }

    public void applyMuteState(Optional<MuteFilter> muteFilter) {
        // Menu options are updated before listeners are told that sync completed.
        this.conversationModelFactory.updateMenuOptions(this.conversationModel, muteFilter.isPresent());
        this.listeners.callIfPresent(new Callback<ChatSyncCallbacks>() {
            @Override
            public void onResult(final ChatSyncCallbacks chatSyncCallbacks) {
                chatSyncCallbacks.onSyncCompleted();
            }
        });
    }
}

/*
 * Tracks whether the local user is typing in one conversation and posts a SetIsTyping interaction
 * on the bus only when that state changes. When setTypingState is called with TYPING, the object
 * registers itself with the scheduler so that onDelayElapsed can later move it to PAUSED, post
 * false, and cancel the scheduler's timeout promise. Each post carries whatever conversationId
 * holds at that moment.
 */
package com.elrefen.messenger.chat.typing;

import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.conversation.ConversationId;

import unnamed.ChatBusDispatcher;
import unnamed.DelayedCallbackScheduler;
import unnamed.PromiseUtils;

public final class ChatTyping implements DelayedCallbackScheduler.Listener {

    public enum TypingState {NONE, TYPING, PAUSED}
    private final ChatBusDispatcher interactionBus;
    private final DelayedCallbackScheduler typingScheduler;

    private TypingState typingState;
    public ConversationId conversationId;

    public ChatTyping(ChatBusDispatcher interactionBus, DelayedCallbackScheduler typingScheduler) {
        this.interactionBus = interactionBus;
        this.typingScheduler = typingScheduler;
        typingState = TypingState.NONE;
    }

    public final void setTypingState(TypingState state) {
        if (isStateChanged(state)) {
            typingState = state;
            // NONE and PAUSED both post false, so a change from NONE to PAUSED still posts false.
            sendIsTyping(state == TypingState.TYPING);
        }
        // This runs even when the state was already TYPING, so a repeated TYPING call registers
        // the listener again without posting.
        if (state == TypingState.TYPING) {
            typingScheduler.setListener(this);
        }
    }

    private boolean isStateChanged(TypingState state) {
        return typingState != state;
    }

    private void sendIsTyping(boolean isTyping) {
        ConversationInteraction.SetIsTyping setIsTyping = new ConversationInteraction.SetIsTyping(conversationId, isTyping);
        this.interactionBus.post(setIsTyping);
    }

    @Override
    public final void onDelayElapsed() {
        // If the state is already PAUSED, nothing is posted, but the timeout promise is still
        // cancelled.
        if (isStateChanged(TypingState.PAUSED)) {
            typingState = TypingState.PAUSED;
            sendIsTyping(false);
        }
        PromiseUtils.cancelPromise(typingScheduler.timeoutPromise);
    }
}

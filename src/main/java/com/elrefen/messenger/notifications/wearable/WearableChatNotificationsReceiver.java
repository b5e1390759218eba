package com.elrefen.messenger.notifications.wearable;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.core.ioc.receiver.IoCBroadcastReceiver;

import unnamed.ApplicationInjectionComponent;
import unnamed.ChatConversationRepository;
import unnamed.ChatEventFactory;
import unnamed.ConversationReadScheduler;
import unnamed.Injector;
import unnamed.MessageListener;

/**
 * Answers a chat notification's quick reply (NotificationActionItems' remote input
 * "extra_quick_reply"): sends the reply to the conversation that NotificationPendingIntents names,
 * as ChatMessageSender sends a text, and schedules the conversation as read.
 */
public class WearableChatNotificationsReceiver extends IoCBroadcastReceiver {

    private static final String EXTRA_CONVERSATION_ID = "extra_conversation_id";
    private static final String EXTRA_QUICK_REPLY = "extra_quick_reply";

    public interface Builder extends Injector<WearableChatNotificationsReceiver> {}

    public MessageListener messageListener;
    public ChatConversationRepository conversationRepository;
    public ChatEventFactory chatEventFactory;
    public ConversationReadScheduler conversationReadScheduler;

    @Override
    protected Injector<WearableChatNotificationsReceiver> buildInjectionComponent(
            ApplicationInjectionComponent applicationInjectionComponent) {
        return applicationInjectionComponent.wearableChatNotificationsBuilder();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        ConversationId conversationId = ConversationId.fromRaw(intent.getStringExtra(EXTRA_CONVERSATION_ID));
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        CharSequence reply = results == null ? null : results.getCharSequence(EXTRA_QUICK_REPLY);
        if (reply != null) {
            messageListener.onMessage(ChatEventFactory.create(conversationId, reply.toString(), null));
        }
        conversationReadScheduler.scheduleRead(conversationId);
    }
}

package com.elrefen.support.chat.domain;

import com.elrefen.deferred.Promise;
import com.elrefen.support.chat.data.StartSupportChatResultData;

import java.util.List;

import kotlin.Unit;
import unnamed.SupportChatRepository;

/**
 * The assistant hands the user over to the support chat: a support conversation starts in the topic that the bot's
 * handover names first (none: no topic), about what the user asked the bot.
 */
public class HandoverToSupportChat {
    private final SupportChatRepository repository;

    public HandoverToSupportChat(SupportChatRepository repository) {
        this.repository = repository;
    }

    public Promise<StartSupportChatResultData, StartSupportChatResultData, Unit> invoke(List<String> intents, String description) {
        return repository.startConversationInCategory(intents.isEmpty() ? null : intents.get(0), description);
    }
}

package com.elrefen.assistant.domain.model;

import java.io.Serializable;

import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u000b\u0003\u0004\u0005\u0006\u0007\b\t\n\u000b\f\r\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/assistant/domain/model/AssistantState;", "Ljava/io/Serializable;", "()V", "Lcom/elrefen/assistant/domain/model/OnboardingState;", "Lcom/elrefen/assistant/domain/model/DiscoverabilityState;", "Lcom/elrefen/assistant/domain/model/NotificationsListState;", "Lcom/elrefen/assistant/domain/model/NotificationDetailState;", "Lcom/elrefen/assistant/domain/model/ConversationInitialState;", "Lcom/elrefen/assistant/domain/model/ListeningState;", "Lcom/elrefen/assistant/domain/model/WritingState;", "Lcom/elrefen/assistant/domain/model/ThinkingState;", "Lcom/elrefen/assistant/domain/model/ShowingResponseState;", "Lcom/elrefen/assistant/domain/model/ErrorState;", "Lcom/elrefen/assistant/domain/model/UnknownState;", "assistant_movistarARRelease"}) public abstract class AssistantState implements Serializable {
    private AssistantState() {
    }

    public /* synthetic */ AssistantState(byte b) {
        this();
    }
}

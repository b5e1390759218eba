package unnamed;


import com.elrefen.assistant.data.model.AssistantConversationResponse;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0#\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u0012\u0012\b\u0012\u00060\u0002j\u0002`\u0003\u0012\u0004\u0012\u00020\u00040\u0001J\u0018\u0010\u0005\u001a\u00020\u00062\u000e\u0010\u0007\u001a\n\u0018\u00010\u0002j\u0004\u0018\u0001`\u0003H\u0016\u00a8\u0006\b\u00b8\u0006\0",
        d2 = {"com/elrefen/messenger/assistant/ui/intents/IntentHandler$handleHandover$1$1", "Lcom/elrefen/deferred/Done$UIContextual;", "Lcom/elrefen/support/chat/data/StartSupportChatResultData;", "Lcom/elrefen/support/chat/domain/StartSupportChatResult;", "Lcom/elrefen/assistant/ui/intents/IntentHandlerView;", "onDoneWithContext", "", "result", "app_sampleARAllsdkRelease"}
)
public final class HandoverDoneHandler extends PromiseHandlers.Handler2 {
    final IntentHandler intentHandler;
    final ConversationViewCallback conversationViewCallback;
    final AssistantConversationResponse assistantConversationResponse;

    public HandoverDoneHandler(Object context, IntentHandler intentHandler, ConversationViewCallback conversationViewCallback, AssistantConversationResponse assistantConversationResponse) {
        super(context);
        this.intentHandler = intentHandler;
        this.conversationViewCallback = conversationViewCallback;
        this.assistantConversationResponse = assistantConversationResponse;
    }

    @Override
    public final void onResult(Object result) {
        conversationViewCallback.onResponse(IntentHandler.getAssistantRepository(intentHandler).getConversation(), assistantConversationResponse);
        conversationViewCallback.onLoadStarted();
    }
}

package unnamed;


import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantIntent;
import com.elrefen.assistant.data.model.AssistantIntentHandover;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.support.chat.domain.HandoverToSupportChat;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ\u0018\u0010\r\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f",
        d2 = {"Lcom/elrefen/messenger/assistant/ui/intents/IntentHandler;", "", "handoverToSupportChat", "Lcom/elrefen/support/chat/domain/HandoverToSupportChat;", "assistantRepository", "Lcom/elrefen/assistant/data/repository/AssistantRepository;", "(Lcom/elrefen/support/chat/domain/HandoverToSupportChat;Lcom/elrefen/assistant/data/repository/AssistantRepository;)V", "handle", "", "assistantConversationResponse", "Lcom/elrefen/assistant/data/model/AssistantConversationResponse;", "view", "Lcom/elrefen/assistant/ui/intents/IntentHandlerView;", "handleHandover", "Companion", "app_sampleARAllsdkRelease"}
)
public final class IntentHandler {
    @Deprecated
    public static final IntentHandler.Companion COMPANION = new IntentHandler.Companion((byte) 0);
    public final HandoverToSupportChat handoverToSupportChat;
    private final AssistantRepository assistantRepository;

    public IntentHandler(HandoverToSupportChat handoverToSupportChat, AssistantRepository assistantRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(handoverToSupportChat, "handoverToSupportChat");
        Intrinsics.checkParameterIsNotNull(assistantRepository, "assistantRepository");
        this.handoverToSupportChat = handoverToSupportChat;
        this.assistantRepository = assistantRepository;
    }

    /** A reply whose intent hands the user over to the support chat (SUPPORT) starts it; any other reply is left. */
    public final void handle(AssistantConversationResponse assistantConversationResponse, ConversationViewCallback view) {
        Intrinsics.checkParameterIsNotNull(assistantConversationResponse, "assistantConversationResponse");
        Intrinsics.checkParameterIsNotNull(view, "view");
        AssistantIntent intent = assistantConversationResponse.intent;
        if (intent != null && ScreenSwitchMaps.$SwitchMap$com$elrefen$assistant$data$model$AssistantIntent$AssistantScreen[intent.getScreen().ordinal()] == 1) {
            handleHandover(assistantConversationResponse, view);
        }
    }

    /** The support chat starts in the handover's topic, about the user's last request to the bot. */
    private void handleHandover(AssistantConversationResponse assistantConversationResponse, ConversationViewCallback view) {
        AssistantRequest request = assistantRepository.getConversation();
        handoverToSupportChat.invoke(((AssistantIntentHandover) assistantConversationResponse.intent).getIntents(),
                        request != null && request.request != null ? request.request : assistantConversationResponse.text)
                .done(new HandoverDoneHandler(view, this, view, assistantConversationResponse))
                .fail(new HandoverFailHandler(view, this, view, assistantConversationResponse));
    }

    public static final AssistantRepository getAssistantRepository(IntentHandler intentHandler) {
        return intentHandler.assistantRepository;
    }

    public static final IntentHandler.Companion getCompanion() {
        return COMPANION;
    }

    @Metadata(
            mv = {1, 1, 13},
            d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005",
            d2 = {"Lcom/elrefen/messenger/assistant/ui/intents/IntentHandler$Companion;", "", "()V", "TAG", "", "app_sampleARAllsdkRelease"}
    )
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}

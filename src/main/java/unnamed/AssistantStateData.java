package unnamed;

import com.google.gson.annotations.SerializedName;

@Metadata(mv = {1, 1, 13}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u0082\u0001\u000b\b\t\n\u000b\f\r\u000e\u000f\u0010\u0011\u0012\u00a8\u0006\u0013"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantStateData;", "", "type", "", "(Ljava/lang/String;)V", "getType", "()Ljava/lang/String;", "Companion", "Lcom/elrefen/assistant/data/model/OnboardingStateData;", "Lcom/elrefen/assistant/data/model/DiscoverabilityStateData;", "Lcom/elrefen/assistant/data/model/NotificationsListStateData;", "Lcom/elrefen/assistant/data/model/NotificationDetailStateData;", "Lcom/elrefen/assistant/data/model/ConversationInitialStateData;", "Lcom/elrefen/assistant/data/model/ListeningStateData;", "Lcom/elrefen/assistant/data/model/WritingStateData;", "Lcom/elrefen/assistant/data/model/ThinkingStateData;", "Lcom/elrefen/assistant/data/model/ShowingResponseStateData;", "Lcom/elrefen/assistant/data/model/ErrorStateData;", "Lcom/elrefen/assistant/data/model/UnknownStateData;", "assistant_movistarARRelease"})
public abstract class AssistantStateData {
    public static final Companion companion = new Companion((byte) 0);
    @SerializedName("type")
    private final String type;

    private AssistantStateData(String type) {
        this.type = type;
    }

    // Marker overload that lets subclasses reach the private constructor.
    public AssistantStateData(String type, byte marker) {
        this(type);
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\f\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantStateData$Companion;", "", "()V", "CONVERSATION_INITIAL", "", "DISCOVERABILITY", "ERROR", "LISTENING", "NOTIFICATIONS_LIST", "NOTIFICATION_DETAIL", "ONBOARDING", "SHOWING_RESPONSE", "THINKING", "TYPE", "UNKNOWN", "WRITING", "assistant_movistarARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}

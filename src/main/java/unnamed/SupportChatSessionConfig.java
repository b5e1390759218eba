package unnamed;

/**
 * The support chat session config as the app reads it: whether support chat is on, the support
 * conversation's user (its id is the conversation's id), and whether the assistant is on.
 */
public final class SupportChatSessionConfig {
    public final boolean enabled;
    public final SupportChatUser user;
    public final boolean assistantSpecs;

    public SupportChatSessionConfig(SupportChatSessionConfigData data) {
        this.enabled = data.enabled;
        this.user = data.user;
        // SupportChatConfigMapperKt stores the server's isAssistantEnabled in this slot.
        this.assistantSpecs = data.transcriptEnabled;
    }
}

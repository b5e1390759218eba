package unnamed;

/**
 * The support chat session config as the app reads it: whether support chat is on, the support
 * conversation's user (its id is the conversation's id), and whether the assistant is on.
 */
public final class SupportChatSessionConfig {
    public final boolean enabled;
    public final SupportChatUser user;
    public final boolean assistantSpecs;
    /** Photos can be sent in the support chat. */
    public final boolean photoModeEnabled;
    /** Messages go over the chat while it is on; else the bar offers the SMS send button. */
    public final boolean defaultSendButtonEnabled;
    /** The support chat bar offers requests (the server's isRequestEnabled). */
    public final boolean requestEnabled;
    /** The support chat bar offers balance sharing (the server's isSharingEnabled). */
    public final boolean balanceEnabled;
    /** The support chat's opening asks what it is about once a topic is picked (GetSupportChatDescriptionStep): always. */
    public final boolean withDescription = true;

    public SupportChatSessionConfig(SupportChatSessionConfigData data) {
        this.enabled = data.enabled;
        this.user = data.user;
        // SupportChatConfigMapperKt stores the server's isAssistantEnabled in this slot.
        this.assistantSpecs = data.transcriptEnabled;
        this.photoModeEnabled = data.attachmentsEnabled;
        this.defaultSendButtonEnabled = data.enabled;
        // SupportChatConfigMapperKt stores the server's isRequestEnabled in this slot.
        this.requestEnabled = data.surveyEnabled;
        // SupportChatConfigMapperKt stores the server's isSharingEnabled in this slot.
        this.balanceEnabled = data.ratingEnabled;
    }
}

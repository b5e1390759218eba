package unnamed;

/**
 * The support chat session config as SupportChatSessionConfigRepository stores and reads it.
 */
public final class SupportChatSessionConfigData {
    public final boolean enabled;
    public final boolean attachmentsEnabled;
    public final boolean surveyEnabled;
    public final boolean typingIndicatorEnabled;
    public final boolean transcriptEnabled;
    public final String welcomeMessage;
    public final boolean historyEnabled;
    public final boolean notificationsEnabled;
    public final SupportChatUser user;
    public final boolean ratingEnabled;
    public final boolean offlineMessagesEnabled;
    public final boolean soundEnabled;

    public SupportChatSessionConfigData(boolean enabled, boolean attachmentsEnabled, boolean surveyEnabled,
            boolean typingIndicatorEnabled, boolean transcriptEnabled, String welcomeMessage, boolean historyEnabled,
            boolean notificationsEnabled, SupportChatUser user, boolean ratingEnabled, boolean offlineMessagesEnabled,
            boolean soundEnabled) {
        this.enabled = enabled;
        this.attachmentsEnabled = attachmentsEnabled;
        this.surveyEnabled = surveyEnabled;
        this.typingIndicatorEnabled = typingIndicatorEnabled;
        this.transcriptEnabled = transcriptEnabled;
        this.welcomeMessage = welcomeMessage;
        this.historyEnabled = historyEnabled;
        this.notificationsEnabled = notificationsEnabled;
        this.user = user;
        this.ratingEnabled = ratingEnabled;
        this.offlineMessagesEnabled = offlineMessagesEnabled;
        this.soundEnabled = soundEnabled;
    }
}

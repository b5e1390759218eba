package unnamed;

/**
 * The keys under which SupportChatSessionConfigRepository stores the support chat session config.
 */
public final class SupportChatConfigKey extends StorageKey {
    public static final SupportChatConfigKey ENABLED = new SupportChatConfigKey("support_chat_enabled");
    public static final SupportChatConfigKey ATTACHMENTS_ENABLED = new SupportChatConfigKey("support_chat_attachments_enabled");
    public static final SupportChatConfigKey SURVEY_ENABLED = new SupportChatConfigKey("support_chat_survey_enabled");
    public static final SupportChatConfigKey TYPING_INDICATOR_ENABLED = new SupportChatConfigKey("support_chat_typing_indicator_enabled");
    public static final SupportChatConfigKey TRANSCRIPT_ENABLED = new SupportChatConfigKey("support_chat_transcript_enabled");
    public static final SupportChatConfigKey HISTORY_ENABLED = new SupportChatConfigKey("support_chat_history_enabled");
    public static final SupportChatConfigKey NOTIFICATIONS_ENABLED = new SupportChatConfigKey("support_chat_notifications_enabled");
    public static final SupportChatConfigKey WELCOME_MESSAGE = new SupportChatConfigKey("support_chat_welcome_message");
    public static final SupportChatConfigKey RATING_ENABLED = new SupportChatConfigKey("support_chat_rating_enabled");
    public static final SupportChatConfigKey OFFLINE_MESSAGES_ENABLED = new SupportChatConfigKey("support_chat_offline_messages_enabled");
    public static final SupportChatConfigKey USER_ID = new SupportChatConfigKey("support_chat_user_id");
    public static final SupportChatConfigKey USER_ALIAS = new SupportChatConfigKey("support_chat_user_alias");
    public static final SupportChatConfigKey USER_NAME = new SupportChatConfigKey("support_chat_user_name");
    public static final SupportChatConfigKey USER_VERIFIED = new SupportChatConfigKey("support_chat_user_verified");
    public static final SupportChatConfigKey SOUND_ENABLED = new SupportChatConfigKey("support_chat_sound_enabled");

    private SupportChatConfigKey(String name) {
        super(name, (byte) 0);
    }
}

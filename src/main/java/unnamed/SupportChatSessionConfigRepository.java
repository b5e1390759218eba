package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0017\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/support/chat/config/data/SupportChatSessionConfigRepository;", "", "supportChatSessionConfigStorage", "Lcom/elrefen/support/chat/config/data/SupportChatSessionConfigStorage;", "(Lcom/elrefen/support/chat/config/data/SupportChatSessionConfigStorage;)V", "clear", "", "get", "Lcom/elrefen/support/chat/config/data/SupportChatSessionConfigData;", "save", "supportChatSessionConfigData", "support_exampleARRelease"})
public final class SupportChatSessionConfigRepository {
    public final SupportChatSessionConfigStorage storage;
    
    public SupportChatSessionConfigRepository(SupportChatSessionConfigStorage supportChatSessionConfigStorage) {
        Intrinsics.checkParameterIsNotNull(supportChatSessionConfigStorage, "supportChatSessionConfigStorage");
        storage = supportChatSessionConfigStorage;
    }
    
    public final void save(SupportChatSessionConfigData supportChatSessionConfigData) {
        Intrinsics.checkParameterIsNotNull(supportChatSessionConfigData, "supportChatSessionConfigData");
        SupportChatSessionConfigStorage storage = this.storage;
        // The storage write is inlined here, including its own parameter check
        Intrinsics.checkParameterIsNotNull(supportChatSessionConfigData, "supportChatSessionConfig");
        KeyValueStorage keyValueStorage = storage.keyValueStorage;
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.ENABLED, supportChatSessionConfigData.enabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.ATTACHMENTS_ENABLED, supportChatSessionConfigData.attachmentsEnabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.SURVEY_ENABLED, supportChatSessionConfigData.surveyEnabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.TYPING_INDICATOR_ENABLED, supportChatSessionConfigData.typingIndicatorEnabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.TRANSCRIPT_ENABLED, supportChatSessionConfigData.transcriptEnabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.HISTORY_ENABLED, supportChatSessionConfigData.historyEnabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.NOTIFICATIONS_ENABLED, supportChatSessionConfigData.notificationsEnabled);
        keyValueStorage.putString((StorageKey) SupportChatConfigKey.WELCOME_MESSAGE, supportChatSessionConfigData.welcomeMessage);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.RATING_ENABLED, supportChatSessionConfigData.ratingEnabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.OFFLINE_MESSAGES_ENABLED, supportChatSessionConfigData.offlineMessagesEnabled);
        keyValueStorage.putString((StorageKey) SupportChatConfigKey.USER_ID, supportChatSessionConfigData.user.id);
        keyValueStorage.putString((StorageKey) SupportChatConfigKey.USER_ALIAS, supportChatSessionConfigData.user.alias);
        keyValueStorage.putString((StorageKey) SupportChatConfigKey.USER_NAME, supportChatSessionConfigData.user.name);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.SOUND_ENABLED, supportChatSessionConfigData.soundEnabled);
        keyValueStorage.putBoolean((StorageKey) SupportChatConfigKey.USER_VERIFIED, supportChatSessionConfigData.user.verified);
    }
    
    public final SupportChatSessionConfigData get() {
        SupportChatSessionConfigStorage storage = this.storage;
        KeyValueStorage keyValueStorage = storage.keyValueStorage;
        boolean enabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.ENABLED, false);
        boolean attachmentsEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.ATTACHMENTS_ENABLED, false);
        boolean typingIndicatorEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.TYPING_INDICATOR_ENABLED, false);
        boolean transcriptEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.TRANSCRIPT_ENABLED, false);
        boolean surveyEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.SURVEY_ENABLED, false);
        String welcomeMessage = keyValueStorage.getString((StorageKey) SupportChatConfigKey.WELCOME_MESSAGE);
        boolean historyEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.HISTORY_ENABLED, false);
        boolean notificationsEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.NOTIFICATIONS_ENABLED, false);
        SupportChatUser user = new SupportChatUser(storage.keyValueStorage.getString((StorageKey) SupportChatConfigKey.USER_ID), storage.keyValueStorage.getString((StorageKey) SupportChatConfigKey.USER_ALIAS), storage.keyValueStorage.getString((StorageKey) SupportChatConfigKey.USER_NAME),
                storage.keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.USER_VERIFIED, false));
        boolean ratingEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.RATING_ENABLED, false);
        boolean offlineMessagesEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.OFFLINE_MESSAGES_ENABLED, false);
        boolean soundEnabled = keyValueStorage.getBoolean((StorageKey) SupportChatConfigKey.SOUND_ENABLED, true);
        return new SupportChatSessionConfigData(enabled, attachmentsEnabled, surveyEnabled, typingIndicatorEnabled, transcriptEnabled, welcomeMessage, historyEnabled, notificationsEnabled, user, ratingEnabled, offlineMessagesEnabled, soundEnabled);
    }
}

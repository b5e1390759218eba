package unnamed;


import com.elrefen.userevents.domain.UserEvents;

@Metadata(mv = {1, 1, 13}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\b\u0010\r\u001a\u00020\u000eH\u0002J\u0010\u0010\u000f\u001a\u00020\n2\u0006\u0010\u0010\u001a\u00020\u000eH\u0016J\u0010\u0010\u0011\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\u0011\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0012H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/elrefen/userevents/data/UserEventRepository;", "", "apiClient", "Lcom/elrefen/userevents/data/network/UserEventsApiClient;", "userEventStorage", "Lcom/elrefen/userevents/data/storage/UserEventStorage;", "getTweakUserInactivityTime", "Lcom/elrefen/userevents/data/tweak/GetTweakUserInactivityTime;", "(Lcom/elrefen/userevents/data/network/UserEventsApiClient;Lcom/elrefen/userevents/data/storage/UserEventStorage;Lcom/elrefen/userevents/data/tweak/GetTweakUserInactivityTime;)V", "checkTTLForEvent", "", "event", "Lcom/elrefen/userevents/domain/UserEvents;", "isSendScreenSeenEnabled", "", "saveSendScreenSeenEnabled", "enabled", "sendUserEvent", "", "user-events_release"})
public final class UserEventRepository {
    public UserEventsApiClient apiClient;
    private UserEventStorage userEventStorage;
    private GetTweakUserInactivityTime getTweakUserInactivityTime;

    public UserEventRepository(UserEventsApiClient apiClient, UserEventStorage userEventStorage, GetTweakUserInactivityTime getTweakUserInactivityTime) {
        this.apiClient = apiClient;
        this.userEventStorage = userEventStorage;
        this.getTweakUserInactivityTime = getTweakUserInactivityTime;
    }

    public final void sendUserEvent(UserEvents event) {
        // Activity events are only sent when enabled and once the inactivity time has passed since the last one.
        if (event == UserEvents.ACTIVITY) {
            if (userEventStorage.preferences.getBoolean("prefs.userEventSendScreenSeenEnabled", false)) {
                long lastSentTimeMillis = userEventStorage.preferences.getLong("prefs.userEventTimeInMillis", 0);
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastSentTimeMillis > getTweakUserInactivityTime.invoke()) {
                    apiClient.sendUserEvent(event.getEventName());
                    userEventStorage.preferences.edit().putLong("prefs.userEventTimeInMillis", currentTimeMillis).apply();
                }
            }
        } else {
            apiClient.sendUserEvent(event.getEventName());
        }
    }

    public final void saveSendScreenSeenEnabled(boolean enabled) {
        userEventStorage.saveSendScreenSeenEnabled(enabled);
    }
}

package unnamed;

/**
 * The app events that start a contacts sync (ContactsEventObserver passes them on to the sync
 * listener once the account is enabled and the app has been in the foreground).
 */
public interface ContactsEventListener {
    void onAppCreated();

    void onLogin();

    void onNativePhoneBookUpdated();

    void onPhoneBookNotFoundError();

    void onRtNotification(int notificationId);

    void onPushNotification(int notificationId);

    void onAppToForeground();
}

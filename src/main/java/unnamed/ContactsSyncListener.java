package unnamed;

/**
 * Hears the app events that start a contacts sync, once the account is enabled and the app has
 * been in the foreground (ContactsEventObserver passes them on).
 */
public interface ContactsSyncListener {
    void onAppCreated();

    void onLogin();

    void onNativePhoneBookUpdated();

    void onPhoneBookNotFoundError();

    void onRtNotification();

    void onPushNotification();

    void onAppToForeground();
}

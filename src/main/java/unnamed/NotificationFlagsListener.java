package unnamed;

/**
 * Told when any of the notification flags changes.
 */
public interface NotificationFlagsListener {
    void onFlagsChanged();
}

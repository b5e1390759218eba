/*
 * Runnable that, when run, adds its notification string to the store held by the given reader; the
 * store's synchronized add handles concurrent use.
 */
package unnamed;

final class StoreClearJob implements Runnable {
    final ActiveNotificationsReader reader;
    final String notification;

    @Override
    public final void run() {
        this.reader.store.addNotification(this.notification);
    }

    StoreClearJob(ActiveNotificationsReader activeNotificationsReader, String str) {
        this.reader = activeNotificationsReader;
        this.notification = str;
    }
}

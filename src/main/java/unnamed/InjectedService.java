/*
 * Service base that injects its dependencies in onCreate after super and keeps the notification
 * manager. showNotification hands a fixed notification id to the injected dispatcher, and
 * cancelNotification cancels that same id.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

public abstract class InjectedService extends Service {
    public ServicesSupport dispatcher;
    private Callback injector;
    private NotificationManager notificationManager;

    /**
     * Both showNotification and cancelNotification use this id, so a cancel targets the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 246;

    protected abstract Callback<? extends InjectedService> createInjector(ActivityComponentFactory activityComponentFactory);

    @Override
    public void onCreate() {
        super.onCreate();
        if (this.injector == null) {
            this.injector = createInjector(ActivityComponents.getActivityComponent(this));
        }
        this.injector.onResult(this);
        // notificationManager is set only here, so cancelNotification must not be called before
        // onCreate.
        this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    protected final void showNotification() {
        dispatcher.setUpServiceForOreoIfNeeded(NOTIFICATION_ID, this);
    }

    protected final void cancelNotification() {
        this.notificationManager.cancel(NOTIFICATION_ID);
    }
}

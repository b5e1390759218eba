package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.elrefen.interactivenotifications.model.Notification;

import java.util.List;

/**
 * The steps of building the app's notification model (interactivenotifications' Notification): first its content
 * (title, small icon, text), then its kind, then its id, intents, buttons and settings, then the build. Each
 * notification starts from a new builder (its callers hold a Provider of the content step).
 */
public final class NotificationBuildSteps {

    public interface ContentStep {
        TypeStep setContent(String title, int smallIcon, String text);
    }

    public interface TypeStep {
        /** The notification as its content gives it. */
        NotificationSpecBuilder toSpecBuilder();

        /** The same, with the platform's default sound, vibration and lights (a guess of the default kind). */
        NotificationSpecBuilder withDefaultType();
    }

    public interface NotificationSpecBuilder {
        NotificationSpecBuilder setNotificationId(int id);
        NotificationSpecBuilder setPriority(Notification.Priority priority);
        NotificationSpecBuilder setContentIntent(PendingIntent intent);
        NotificationSpecBuilder setDeleteIntent(PendingIntent intent);
        NotificationSpecBuilder setActions(List<NotificationAction> actions);
        NotificationSpecBuilder setWearablePages(List<NotificationAction> pages);
        NotificationSpecBuilder setLargeIcon(Bitmap icon);
        NotificationSpecBuilder setBigPicture(Bitmap picture);
        NotificationSpecBuilder setChannelId(String channelId);
        NotificationSpecBuilder enableSound();
        NotificationSpecBuilder enableVibration();
        BuildStep toBuildStep();
    }

    public interface BuildStep {
        Notification build();
    }

    public static final class NotificationSpecBuilderImpl implements ContentStep, TypeStep, NotificationSpecBuilder, BuildStep {
        private int id;
        private int smallIcon;
        private String title;
        private String text;
        private int defaults;
        private boolean sound;
        private boolean vibrate;
        private Notification.Priority priority;
        private PendingIntent contentIntent;
        private PendingIntent deleteIntent;
        private List<NotificationAction> actions;
        private List<NotificationAction> wearablePages;
        private Bitmap largeIcon;
        private Bitmap bigPicture;
        private String channelId;

        @Override public TypeStep setContent(String title, int smallIcon, String text) {
            this.title = title;
            this.smallIcon = smallIcon;
            this.text = text;
            return this;
        }

        @Override public NotificationSpecBuilder toSpecBuilder() { return this; }

        @Override public NotificationSpecBuilder withDefaultType() {
            defaults = android.app.Notification.DEFAULT_ALL;
            return this;
        }

        @Override public NotificationSpecBuilder setNotificationId(int id) { this.id = id; return this; }
        @Override public NotificationSpecBuilder setPriority(Notification.Priority priority) { this.priority = priority; return this; }
        @Override public NotificationSpecBuilder setContentIntent(PendingIntent intent) { contentIntent = intent; return this; }
        @Override public NotificationSpecBuilder setDeleteIntent(PendingIntent intent) { deleteIntent = intent; return this; }
        @Override public NotificationSpecBuilder setActions(List<NotificationAction> actions) { this.actions = actions; return this; }
        @Override public NotificationSpecBuilder setWearablePages(List<NotificationAction> pages) { wearablePages = pages; return this; }
        @Override public NotificationSpecBuilder setLargeIcon(Bitmap icon) { largeIcon = icon; return this; }
        @Override public NotificationSpecBuilder setBigPicture(Bitmap picture) { bigPicture = picture; return this; }
        @Override public NotificationSpecBuilder setChannelId(String channelId) { this.channelId = channelId; return this; }
        @Override public NotificationSpecBuilder enableSound() { sound = true; return this; }
        @Override public NotificationSpecBuilder enableVibration() { vibrate = true; return this; }
        @Override public BuildStep toBuildStep() { return this; }

        @Override public Notification build() {
            return new Notification(id, smallIcon, vibrate, false, sound, 0, 0, defaults, largeIcon, title, text, null,
                    null, null, contentIntent, actions, wearablePages, deleteIntent, priority, bigPicture, channelId, 0);
        }
    }
}

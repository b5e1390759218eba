package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;

/**
 * Turns the app's notification model into a system notification, on the model's channel or the
 * default one this builder was made with.
 */
public final class AndroidNotificationBuilder {
    private final Context context;
    private final String channelId;

    public AndroidNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public Notification build(com.elrefen.interactivenotifications.model.Notification model) {
        Notification.Builder builder = new Notification.Builder(context, model.channelId != null ? model.channelId : channelId)
                .setSmallIcon(model.smallIcon)
                .setLargeIcon(model.largeIcon)
                .setContentTitle(model.title)
                .setContentText(model.contentText)
                .setContentIntent(model.contentIntent)
                .setDeleteIntent(model.deleteIntent)
                .setVisibility(model.visibility)
                .setAutoCancel(true);
        if (model.customView != null) {
            builder.setCustomContentView(model.customView);
        }
        if (model.bigPicture != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(model.bigPicture));
        }
        if (model.priority != null) {
            // MIN .. MAX are the system priorities -2 .. 2.
            builder.setPriority(model.priority.ordinal() - 2);
        }
        com.elrefen.interactivenotifications.model.Notification.NotificationSettings settings = model.settings;
        int defaults = settings.defaults;
        if (settings.vibrate) defaults |= Notification.DEFAULT_VIBRATE;
        if (settings.sound) defaults |= Notification.DEFAULT_SOUND;
        if (settings.lights) defaults |= Notification.DEFAULT_LIGHTS;
        builder.setDefaults(defaults);
        addActions(builder, model.actions);
        addActions(builder, model.secondaryActions);
        return builder.build();
    }

    private static void addActions(Notification.Builder builder, java.util.List<NotificationAction> actions) {
        if (actions == null) {
            return;
        }
        for (NotificationAction action : actions) {
            Notification.Action.Builder button = new Notification.Action.Builder(action.icon, action.title, action.intent);
            for (RemoteInput input : action.remoteInputs) {
                button.addRemoteInput(input);
            }
            builder.addAction(button.build());
        }
    }
}

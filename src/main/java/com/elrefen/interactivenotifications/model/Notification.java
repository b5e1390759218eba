/*
 * Holds the data for one notification in final fields: identity, icons, text, style, intents,
 * action lists, priority, channel and visibility. The constructor takes the vibration, light,
 * sound, LED timing and defaults values as flat arguments and groups them into a
 * NotificationSettings value. Callers then read those options through settings.
 */
package com.elrefen.interactivenotifications.model;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.List;

import unnamed.NotificationAction;
import unnamed.NotificationBehavior;

public final class Notification {

  public final int id;
  public final int smallIcon;
  public final Bitmap largeIcon;
  public final String title;
  public final String contentText;
  private final NotificationStyle style;
  public final NotificationBehavior primaryAction;
  public final RemoteViews customView;
  public final PendingIntent contentIntent;
  public final PendingIntent deleteIntent;
  public final List<NotificationAction> actions;
  public final List<NotificationAction> secondaryActions;
  public final Priority priority;
  public final Bitmap bigPicture;
  public final NotificationSettings settings;
  public final String channelId;
  public final int visibility;

  /**
   * There are five levels ordered lowest to highest, so ordinal() grows with priority.
   */
  public enum Priority {
    MIN,
    LOW,
    DEFAULT,
    HIGH,
    MAX
  }

  /**
   * The argument order differs from the field order. The six settings values follow smallIcon, and
   * deleteIntent comes after secondaryActions, so positional callers must follow this signature.
   * The bigImageUrl Bitmap is stored as bigPicture, and customRemoteView as customView. Nothing is
   * checked or copied, so the lists and bitmaps are held by reference.
   */
  public Notification(int id, int smallIcon, boolean vibrate, boolean lights, boolean sound,
                      int ledOnMS, int ledOffMS, int defaults, Bitmap largeIcon, String title,
                      String contentText, NotificationStyle notificationStyle,
                      NotificationBehavior primaryAction, RemoteViews customRemoteView,
                      PendingIntent contentIntent, List<NotificationAction> actions,
                      List<NotificationAction> secondaryActions, PendingIntent deleteIntent,
                      Priority priority, Bitmap bigImageUrl, String channelId, int visibility) {
    this.id = id;
    this.smallIcon = smallIcon;
    this.largeIcon = largeIcon;
    this.title = title;
    this.contentText = contentText;
    this.style = notificationStyle;
    this.primaryAction = primaryAction;
    this.customView = customRemoteView;
    this.contentIntent = contentIntent;
    this.actions = actions;
    this.secondaryActions = secondaryActions;
    this.deleteIntent = deleteIntent;
    this.priority = priority;
    this.bigPicture = bigImageUrl;
    this.channelId = channelId;
    this.visibility = visibility;
    this.settings =
        new NotificationSettings(vibrate, lights, sound, ledOnMS, ledOffMS, defaults);
  }

  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * Notification. The defaults value is stored exactly as given.
   */
  public static final class NotificationSettings {
    public final boolean vibrate;
    public final boolean lights;
    public final boolean sound;
    public final int ledOnMillis;
    public final int ledOffMillis;
    public final int defaults;

    NotificationSettings(boolean vibrate, boolean lights, boolean sound, int ledOnMillis,
                         int ledOffMillis, int defaults) {
      this.vibrate = vibrate;
      this.lights = lights;
      this.sound = sound;
      this.ledOnMillis = ledOnMillis;
      this.ledOffMillis = ledOffMillis;
      this.defaults = defaults;
    }
  }

}

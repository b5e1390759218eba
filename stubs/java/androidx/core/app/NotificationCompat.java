// Stand-in for androidx.core:core's NotificationCompat (AAR only): its Builder fills a platform
// Notification.Builder, on the given channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static final int DEFAULT_SOUND = Notification.DEFAULT_SOUND;
    public static final int DEFAULT_VIBRATE = Notification.DEFAULT_VIBRATE;
    public static final int DEFAULT_LIGHTS = Notification.DEFAULT_LIGHTS;
    public static final int DEFAULT_ALL = Notification.DEFAULT_ALL;
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_MIN = -2;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;
    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;
    public static final int VISIBILITY_PRIVATE = Notification.VISIBILITY_PRIVATE;
    public static final int VISIBILITY_SECRET = Notification.VISIBILITY_SECRET;
    public static final String CATEGORY_CALL = Notification.CATEGORY_CALL;
    public static final String CATEGORY_MESSAGE = Notification.CATEGORY_MESSAGE;
    public static final String CATEGORY_SERVICE = Notification.CATEGORY_SERVICE;
    public static final String EXTRA_TITLE = Notification.EXTRA_TITLE;
    public static final String EXTRA_TEXT = Notification.EXTRA_TEXT;

    public static Bundle getExtras(Notification notification) {
        return notification.extras;
    }

    public abstract static class Style {
        abstract Notification.Style platform();
    }

    public static class BigTextStyle extends Style {
        private final Notification.BigTextStyle mStyle = new Notification.BigTextStyle();

        public BigTextStyle() {
        }

        public BigTextStyle(Builder builder) {
            builder.setStyle(this);
        }

        public BigTextStyle bigText(CharSequence cs) {
            mStyle.bigText(cs);
            return this;
        }

        public BigTextStyle setBigContentTitle(CharSequence title) {
            mStyle.setBigContentTitle(title);
            return this;
        }

        public BigTextStyle setSummaryText(CharSequence cs) {
            mStyle.setSummaryText(cs);
            return this;
        }

        @Override
        Notification.Style platform() {
            return mStyle;
        }
    }

    public static class BigPictureStyle extends Style {
        private final Notification.BigPictureStyle mStyle = new Notification.BigPictureStyle();

        public BigPictureStyle() {
        }

        public BigPictureStyle(Builder builder) {
            builder.setStyle(this);
        }

        public BigPictureStyle bigPicture(Bitmap b) {
            mStyle.bigPicture(b);
            return this;
        }

        public BigPictureStyle bigLargeIcon(Bitmap b) {
            mStyle.bigLargeIcon(b);
            return this;
        }

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            mStyle.setBigContentTitle(title);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence cs) {
            mStyle.setSummaryText(cs);
            return this;
        }

        @Override
        Notification.Style platform() {
            return mStyle;
        }
    }

    public static class InboxStyle extends Style {
        private final Notification.InboxStyle mStyle = new Notification.InboxStyle();

        public InboxStyle addLine(CharSequence cs) {
            mStyle.addLine(cs);
            return this;
        }

        public InboxStyle setBigContentTitle(CharSequence title) {
            mStyle.setBigContentTitle(title);
            return this;
        }

        public InboxStyle setSummaryText(CharSequence cs) {
            mStyle.setSummaryText(cs);
            return this;
        }

        @Override
        Notification.Style platform() {
            return mStyle;
        }
    }

    public static class Builder {
        private final Notification.Builder mBuilder;
        private Style mStyle;

        public Builder(Context context, String channelId) {
            mBuilder = channelId != null ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        }

        @Deprecated
        public Builder(Context context) {
            this(context, null);
        }

        public Builder setSmallIcon(int icon) {
            mBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mBuilder.setLargeIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        public Builder setSubText(CharSequence text) {
            mBuilder.setSubText(text);
            return this;
        }

        public Builder setContentInfo(CharSequence info) {
            mBuilder.setContentInfo(info);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            mBuilder.setTicker(tickerText);
            return this;
        }

        public Builder setNumber(int number) {
            mBuilder.setNumber(number);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            mBuilder.setDeleteIntent(intent);
            return this;
        }

        public Builder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            mBuilder.setFullScreenIntent(intent, highPriority);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            mBuilder.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            mBuilder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int pri) {
            mBuilder.setPriority(pri);
            return this;
        }

        public Builder setCategory(String category) {
            mBuilder.setCategory(category);
            return this;
        }

        public Builder setVisibility(int visibility) {
            mBuilder.setVisibility(visibility);
            return this;
        }

        public Builder setWhen(long when) {
            mBuilder.setWhen(when);
            return this;
        }

        public Builder setShowWhen(boolean show) {
            mBuilder.setShowWhen(show);
            return this;
        }

        public Builder setUsesChronometer(boolean b) {
            mBuilder.setUsesChronometer(b);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setDefaults(int defaults) {
            mBuilder.setDefaults(defaults);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            mBuilder.setSound(sound);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setVibrate(long[] pattern) {
            mBuilder.setVibrate(pattern);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setLights(int argb, int onMs, int offMs) {
            mBuilder.setLights(argb, onMs, offMs);
            return this;
        }

        public Builder setColor(int argb) {
            mBuilder.setColor(argb);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            mBuilder.setProgress(max, progress, indeterminate);
            return this;
        }

        public Builder setLocalOnly(boolean b) {
            mBuilder.setLocalOnly(b);
            return this;
        }

        public Builder setGroup(String groupKey) {
            mBuilder.setGroup(groupKey);
            return this;
        }

        public Builder setGroupSummary(boolean isGroupSummary) {
            mBuilder.setGroupSummary(isGroupSummary);
            return this;
        }

        public Builder setChannelId(String channelId) {
            mBuilder.setChannelId(channelId);
            return this;
        }

        public Builder setTimeoutAfter(long durationMs) {
            mBuilder.setTimeoutAfter(durationMs);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setContent(RemoteViews views) {
            mBuilder.setContent(views);
            return this;
        }

        public Builder setCustomContentView(RemoteViews contentView) {
            mBuilder.setCustomContentView(contentView);
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mBuilder.setExtras(extras);
            return this;
        }

        public Bundle getExtras() {
            return mBuilder.getExtras();
        }

        @SuppressWarnings("deprecation")
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            mBuilder.addAction(icon, title, intent);
            return this;
        }

        public Builder setStyle(Style style) {
            mStyle = style;
            mBuilder.setStyle(style == null ? null : style.platform());
            return this;
        }

        public Notification build() {
            return mBuilder.build();
        }
    }
}

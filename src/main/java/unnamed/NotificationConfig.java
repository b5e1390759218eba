/*
 * Holds a notification's icon and title resources, channel, flags, optional color, target class
 * and creating factory. Values are collected in the nested Builder, and build() copies them once
 * into a new instance.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationConfig {

    public Class<?> targetClass;
    int iconRes;
    int titleRes;
    NotificationChannel channel;
    int flags;
    Integer color;
    NotificationFactory factory;

    /**
     * Changing the builder's fields after build() does not alter this instance, since each value
     * is copied here.
     */
    private NotificationConfig(final Builder builder) {
        this.targetClass = builder.targetClass;
        this.iconRes = builder.iconRes;
        this.titleRes = builder.titleRes;
        this.channel = builder.channel;
        this.flags = builder.flags;
        // A zero color means none was set, so the field stays null.
        if (builder.color != 0) {
            this.color = builder.color;
        }
        this.factory  = builder.factory;
    }

    public static final class Builder {
        Class<?> targetClass;
        int color;
        int iconRes;
        NotificationChannel channel;
        int titleRes;
        int flags;
        NotificationFactory factory;

        /**
         * Sets only the three required values; targetClass, color, flags and factory keep their
         * null or zero defaults.
         */
        public Builder(final int iconRes,
                       final int titleRes,
                       final NotificationChannel channel) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.channel = channel;
        }

        public final NotificationConfig build() {
            return new NotificationConfig(this);
        }
    }

}

/*
 * Mirrors selected R resource ids under nested classes for integers, styles and one styleable
 * attribute set. Each field copies the R field of the same name, so its value follows R whenever
 * resources are regenerated. The numbers are ids into the app's resource table, not resource
 * contents, and mean nothing outside that table.
 */
package unnamed;

/** Resource id constants (R-like for lib). */
public final class ResourceIds {
    /**
     * These are integer resource ids, not the configured integers themselves; to get the number,
     * pass the id to Resources.getInteger, otherwise code ends up using the id value as if it were
     * the setting.
     */
    public static final class IntegerIds {
        public static final int swrve_event_sender_job_id = R.integer.swrve_event_sender_job_id;
        public static final int google_play_services_version = R.integer.google_play_services_version;
        public static final int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;
        public static final int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;
        public static final int swrve_push_service_default_job_id = R.integer.swrve_push_service_default_job_id;
        public static final int swrve__conversation_control_default_text_size = R.integer.swrve__conversation_control_default_text_size;
        public static final int swrve__conversation_mvi_option_default_text_size = R.integer.swrve__conversation_mvi_option_default_text_size;
        public static final int swrve__conversation_mvi_title_default_text_size = R.integer.swrve__conversation_mvi_title_default_text_size;
    }
    /**
     * Style resource ids, usable wherever Android accepts a style reference, such as applying a
     * theme or setting a text appearance on a view.
     */
    public static final class StyleIds {
        public static final int Widget_Compat_NotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText = R.style.Widget_Compat_NotificationActionText;
        public static final int TextAppearance_Compat_Notification = R.style.TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info = R.style.TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Info_Media = R.style.TextAppearance_Compat_Notification_Info_Media;
        public static final int TextAppearance_Compat_Notification_Line2 = R.style.TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Line2_Media = R.style.TextAppearance_Compat_Notification_Line2_Media;
        public static final int TextAppearance_Compat_Notification_Media = R.style.TextAppearance_Compat_Notification_Media;
        public static final int TextAppearance_Compat_Notification_Time = R.style.TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Time_Media = R.style.TextAppearance_Compat_Notification_Time_Media;
        public static final int TextAppearance_Compat_Notification_Title = R.style.TextAppearance_Compat_Notification_Title;
        public static final int TextAppearance_Compat_Notification_Title_Media = R.style.TextAppearance_Compat_Notification_Title_Media;
        public static final int cio__rating_bar = R.style.cio__rating_bar;
        public static final int cio__rating_bar_container = R.style.cio__rating_bar_container;
        public static final int Theme_Conversations = R.style.Theme_Conversations;
        public static final int Theme_BaseConversations = R.style.Theme_BaseConversations;
        public static final int Theme_InAppMessage = R.style.Theme_InAppMessage;
        public static final int Theme_InAppMessageWithToolbar = R.style.Theme_InAppMessageWithToolbar;
        public static final int Widget_Support_CoordinatorLayout = R.style.Widget_Support_CoordinatorLayout;
    }
    /**
     * Same pattern, with each field copying the matching R.styleable entry.
     */
    public static final class Styleable {
        /**
         * Assigning an array copies only the reference, so this field and
         * R.styleable.AppCompatSeekBar are the same array and writing into either changes both. It
         * is the attribute list passed to obtainStyledAttributes to get a TypedArray.
         */
        public static final int[] AppCompatSeekBar = R.styleable.AppCompatSeekBar;
        /**
         * This and the next three fields are positions inside that attribute array rather than
         * resource ids, used to read values from the resulting TypedArray, for example
         * getDrawable(AppCompatSeekBar_android_thumb) for the thumb.
         */
        public static final int AppCompatSeekBar_android_thumb = R.styleable.AppCompatSeekBar_android_thumb;
        public static final int AppCompatSeekBar_tickMark = R.styleable.AppCompatSeekBar_tickMark;
        public static final int AppCompatSeekBar_tickMarkTint = R.styleable.AppCompatSeekBar_tickMarkTint;
        public static final int AppCompatSeekBar_tickMarkTintMode = R.styleable.AppCompatSeekBar_tickMarkTintMode;
    }
}

/*
 * Keeps Android dimension resource ids as int fields of the nested DimenResources class, grouped
 * by browser-action menu, compat button and notification names. Most fields are compile-time
 * constants, while two are blank finals that the static initializer assigns.
 */
package unnamed;

public final class AppResources {
    public static final class DimenResources {
        /**
         * A blank final that only the static block below sets. Unlike the initialised fields it is
         * not a constant expression, so other classes read it at run time rather than copying its
         * value in at compile time.
         */
        public static final int browser_actions_context_menu_max_width;
        public static final int browser_actions_context_menu_min_padding;
        /**
         * This is a constant expression, so javac copies the value into every class that reads it.
         * After changing it here, those classes must be recompiled or they keep the old id.
         */
        public static final int compat_button_inset_horizontal_material = 2131165387;
        public static final int compat_button_inset_vertical_material = 2131165388;
        public static final int compat_button_padding_horizontal_material = 2131165389;
        public static final int compat_button_padding_vertical_material = 2131165390;
        public static final int compat_control_corner_material = 2131165391;
        public static final int compat_notification_large_icon_max_height = 2131165392;
        public static final int compat_notification_large_icon_max_width = 2131165393;
        public static final int notification_action_icon_size = 2131165670;
        public static final int notification_action_text_size = 2131165671;
        public static final int notification_big_circle_margin = 2131165673;
        public static final int notification_content_margin_start = 2131165674;
        public static final int notification_large_icon_height = 2131165675;
        public static final int notification_large_icon_width = 2131165676;
        public static final int notification_main_column_padding_top = 2131165677;
        public static final int notification_media_narrow_margin = 2131165678;
        public static final int notification_right_icon_size = 2131165679;
        public static final int notification_right_side_padding_top = 2131165680;
        public static final int notification_small_icon_background_padding = 2131165681;
        public static final int notification_small_icon_size_as_large = 2131165682;
        public static final int notification_subtext_size = 2131165683;
        public static final int notification_top_pad = 2131165684;
        public static final int notification_top_pad_large_text = 2131165685;

        static {
            // Runs once, when DimenResources is initialised. Both blank finals must be assigned
            // here, or the class does not compile.
            browser_actions_context_menu_max_width = 2131165342;
            browser_actions_context_menu_min_padding = 2131165343;
        }
    }
}

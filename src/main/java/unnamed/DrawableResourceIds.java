/*
 * Lists drawable resource identifiers as named integer constants inside a nested holder class. The
 * names fall into prefix groups such as `abc_`, `com_mixpanel_android_`,
 * `common_google_signin_btn_`, `design_`, `mtrl_` and `notification_`. The values strictly
 * increase in declaration order, so no two names share a value. Every constant is a compile-time
 * literal except `notification_icon_mvno`, which the static initializer assigns. Code elsewhere
 * that reads a literal constant has the number compiled into it. Reading `notification_icon_mvno`
 * instead goes through the class at run time and triggers its initialization.
 */
package unnamed;

/**
 * The outer class has no members of its own and only groups the nested ID holder.
 */
public final class DrawableResourceIds {
    /**
     * Has only static members and no instance state; callers reference the constants through the
     * class name.
     */
    public static final class DrawableIds {
        /**
         * The `abc_` entries run in unbroken steps of one, from 2131230726 here to 2131230809 for
         * `abc_vector_test`. That is 84 consecutive values for 84 names.
         */
        public final static int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public final static int abc_action_bar_item_background_material = 2131230727;
        public final static int abc_btn_borderless_material = 2131230728;
        public final static int abc_btn_check_material = 2131230729;
        public final static int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public final static int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public final static int abc_btn_colored_material = 2131230732;
        public final static int abc_btn_default_mtrl_shape = 2131230733;
        public final static int abc_btn_radio_material = 2131230734;
        public final static int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public final static int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public final static int abc_cab_background_internal_bg = 2131230739;
        public final static int abc_cab_background_top_material = 2131230740;
        public final static int abc_cab_background_top_mtrl_alpha = 2131230741;
        public final static int abc_control_background_material = 2131230742;
        public final static int abc_dialog_material_background = 2131230743;
        public final static int abc_edit_text_material = 2131230744;
        public final static int abc_ic_ab_back_material = 2131230745;
        public final static int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public final static int abc_ic_clear_material = 2131230747;
        public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public final static int abc_ic_go_search_api_material = 2131230749;
        public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public final static int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public final static int abc_ic_menu_overflow_material = 2131230752;
        public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public final static int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public final static int abc_ic_search_api_material = 2131230756;
        public final static int abc_ic_star_black_16dp = 2131230757;
        public final static int abc_ic_star_black_36dp = 2131230758;
        public final static int abc_ic_star_black_48dp = 2131230759;
        public final static int abc_ic_star_half_black_16dp = 2131230760;
        public final static int abc_ic_star_half_black_36dp = 2131230761;
        public final static int abc_ic_star_half_black_48dp = 2131230762;
        public final static int abc_ic_voice_search_api_material = 2131230763;
        public final static int abc_item_background_holo_dark = 2131230764;
        public final static int abc_item_background_holo_light = 2131230765;
        public final static int abc_list_divider_material = 2131230766;
        public final static int abc_list_divider_mtrl_alpha = 2131230767;
        public final static int abc_list_focused_holo = 2131230768;
        public final static int abc_list_longpressed_holo = 2131230769;
        public final static int abc_list_pressed_holo_dark = 2131230770;
        public final static int abc_list_pressed_holo_light = 2131230771;
        public final static int abc_list_selector_background_transition_holo_dark = 2131230772;
        public final static int abc_list_selector_background_transition_holo_light = 2131230773;
        public final static int abc_list_selector_disabled_holo_dark = 2131230774;
        public final static int abc_list_selector_disabled_holo_light = 2131230775;
        public final static int abc_list_selector_holo_dark = 2131230776;
        public final static int abc_list_selector_holo_light = 2131230777;
        public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
        public final static int abc_popup_background_mtrl_mult = 2131230779;
        public final static int abc_ratingbar_indicator_material = 2131230780;
        public final static int abc_ratingbar_material = 2131230781;
        public final static int abc_ratingbar_small_material = 2131230782;
        public final static int abc_scrubber_control_off_mtrl_alpha = 2131230783;
        public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
        public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
        public final static int abc_scrubber_primary_mtrl_alpha = 2131230786;
        public final static int abc_scrubber_track_mtrl_alpha = 2131230787;
        public final static int abc_seekbar_thumb_material = 2131230788;
        public final static int abc_seekbar_tick_mark_material = 2131230789;
        public final static int abc_seekbar_track_material = 2131230790;
        public final static int abc_spinner_mtrl_am_alpha = 2131230791;
        public final static int abc_spinner_textfield_background_material = 2131230792;
        public final static int abc_switch_thumb_material = 2131230793;
        public final static int abc_switch_track_mtrl_alpha = 2131230794;
        public final static int abc_tab_indicator_material = 2131230795;
        public final static int abc_tab_indicator_mtrl_alpha = 2131230796;
        public final static int abc_text_cursor_material = 2131230797;
        public final static int abc_text_select_handle_left_mtrl_dark = 2131230798;
        public final static int abc_text_select_handle_left_mtrl_light = 2131230799;
        public final static int abc_text_select_handle_middle_mtrl_dark = 2131230800;
        public final static int abc_text_select_handle_middle_mtrl_light = 2131230801;
        public final static int abc_text_select_handle_right_mtrl_dark = 2131230802;
        public final static int abc_text_select_handle_right_mtrl_light = 2131230803;
        public final static int abc_textfield_activated_mtrl_alpha = 2131230804;
        public final static int abc_textfield_default_mtrl_alpha = 2131230805;
        public final static int abc_textfield_search_activated_mtrl_alpha = 2131230806;
        public final static int abc_textfield_search_default_mtrl_alpha = 2131230807;
        public final static int abc_textfield_search_material = 2131230808;
        /**
         * The next value, 2131230812, skips two numbers, so the constants are not a dense sequence
         * across groups.
         */
        public final static int abc_vector_test = 2131230809;
        /**
         * The three `adaptive_` entries are consecutive, 2131230812 to 2131230814.
         */
        public final static int adaptive_background = 2131230812;
        public final static int adaptive_enterprise_foreground = 2131230813;
        public final static int adaptive_foreground = 2131230814;
        /**
         * These two entries are consecutive with each other, but the values jump from 2131230814
         * to 2131230830 before them.
         */
        public final static int avd_hide_password = 2131230830;
        public final static int avd_show_password = 2131230831;
        /**
         * The 41 `com_mixpanel_android_` entries run from 2131230926 to 2131230966 with no gaps.
         */
        public final static int com_mixpanel_android_arrowleft = 2131230926;
        public final static int com_mixpanel_android_arrowleft_faded = 2131230927;
        public final static int com_mixpanel_android_arrowleft_insets = 2131230928;
        public final static int com_mixpanel_android_arrowleft_states = 2131230929;
        public final static int com_mixpanel_android_arrowright = 2131230930;
        public final static int com_mixpanel_android_arrowright_faded = 2131230931;
        public final static int com_mixpanel_android_arrowright_insets = 2131230932;
        public final static int com_mixpanel_android_arrowright_states = 2131230933;
        public final static int com_mixpanel_android_checkmark = 2131230934;
        public final static int com_mixpanel_android_checkmark_states = 2131230935;
        public final static int com_mixpanel_android_choice_first_states = 2131230936;
        public final static int com_mixpanel_android_choice_last_states = 2131230937;
        public final static int com_mixpanel_android_choice_middle_states = 2131230938;
        public final static int com_mixpanel_android_close = 2131230939;
        public final static int com_mixpanel_android_close_new = 2131230940;
        public final static int com_mixpanel_android_ic_bell = 2131230941;
        public final static int com_mixpanel_android_ic_clipboard_checkmark = 2131230942;
        public final static int com_mixpanel_android_ic_coin = 2131230943;
        public final static int com_mixpanel_android_ic_flag = 2131230944;
        public final static int com_mixpanel_android_ic_gear = 2131230945;
        public final static int com_mixpanel_android_ic_inbox = 2131230946;
        public final static int com_mixpanel_android_ic_megaphone = 2131230947;
        public final static int com_mixpanel_android_ic_phone = 2131230948;
        public final static int com_mixpanel_android_ic_rocket = 2131230949;
        public final static int com_mixpanel_android_ic_sale_tag = 2131230950;
        public final static int com_mixpanel_android_ic_sync = 2131230951;
        public final static int com_mixpanel_android_ic_trophy = 2131230952;
        public final static int com_mixpanel_android_ic_vip = 2131230953;
        public final static int com_mixpanel_android_ic_warning = 2131230954;
        public final static int com_mixpanel_android_logo = 2131230955;
        public final static int com_mixpanel_android_mini_inapp_rounded = 2131230956;
        public final static int com_mixpanel_android_nocolor_list = 2131230957;
        public final static int com_mixpanel_android_rounded_bottom = 2131230958;
        public final static int com_mixpanel_android_rounded_bottom_selected = 2131230959;
        public final static int com_mixpanel_android_rounded_top = 2131230960;
        public final static int com_mixpanel_android_rounded_top_selected = 2131230961;
        public final static int com_mixpanel_android_square = 2131230962;
        public final static int com_mixpanel_android_square_dropshadow = 2131230963;
        public final static int com_mixpanel_android_square_nodropshadow = 2131230964;
        public final static int com_mixpanel_android_square_selected = 2131230965;
        public final static int com_mixpanel_android_text_answer_border = 2131230966;
        /**
         * `common_full_open_on_phone` (2131230967) directly follows the last Mixpanel value.
         */
        public final static int common_full_open_on_phone = 2131230967;
        /**
         * The `common_google_signin_btn_` entries continue the run up to 2131230985, in the same
         * order as their names here.
         */
        public final static int common_google_signin_btn_icon_dark = 2131230968;
        public final static int common_google_signin_btn_icon_dark_focused = 2131230969;
        public final static int common_google_signin_btn_icon_dark_normal = 2131230970;
        public final static int common_google_signin_btn_icon_dark_normal_background = 2131230971;
        public final static int common_google_signin_btn_icon_disabled = 2131230972;
        public final static int common_google_signin_btn_icon_light = 2131230973;
        public final static int common_google_signin_btn_icon_light_focused = 2131230974;
        public final static int common_google_signin_btn_icon_light_normal = 2131230975;
        public final static int common_google_signin_btn_icon_light_normal_background = 2131230976;
        public final static int common_google_signin_btn_text_dark = 2131230977;
        public final static int common_google_signin_btn_text_dark_focused = 2131230978;
        public final static int common_google_signin_btn_text_dark_normal = 2131230979;
        public final static int common_google_signin_btn_text_dark_normal_background = 2131230980;
        public final static int common_google_signin_btn_text_disabled = 2131230981;
        public final static int common_google_signin_btn_text_light = 2131230982;
        public final static int common_google_signin_btn_text_light_focused = 2131230983;
        public final static int common_google_signin_btn_text_light_normal = 2131230984;
        public final static int common_google_signin_btn_text_light_normal_background = 2131230985;
        /**
         * The six `design_` entries are consecutive from 2131230990 to 2131230995.
         */
        public final static int design_bottom_navigation_item_background = 2131230990;
        public final static int design_fab_background = 2131230991;
        public final static int design_ic_visibility = 2131230992;
        public final static int design_ic_visibility_off = 2131230993;
        public final static int design_password_eye = 2131230994;
        public final static int design_snackbar_background = 2131230995;
        /**
         * The two `googleg_` entries follow a larger jump, to 2131231023 and 2131231024.
         */
        public final static int googleg_disabled_color_18 = 2131231023;
        public final static int googleg_standard_color_18 = 2131231024;
        /**
         * A single entry sits alone between the `googleg_` pair and the chip icons.
         */
        public final static int ic_arrow_down_24dp = 2131231029;
        /**
         * The three `ic_mtrl_chip_` entries are consecutive, 2131231036 to 2131231038.
         */
        public final static int ic_mtrl_chip_checked_black = 2131231036;
        public final static int ic_mtrl_chip_checked_circle = 2131231037;
        public final static int ic_mtrl_chip_close_circle = 2131231038;
        /**
         * The largest jump in the list comes here: from 2131231038 to 2131231384.
         */
        public final static int icn_widget = 2131231384;

        /**
         * The `mtrl_` pair and `navigation_empty_icon` run 2131231408 to 2131231410, right before
         * the notification group.
         */
        public final static int mtrl_snackbar_background = 2131231408;
        public final static int mtrl_tabs_default_indicator = 2131231409;
        public final static int navigation_empty_icon = 2131231410;

        /**
         * The first seven `notification_` entries continue the run from 2131231411 to 2131231417.
         */
        public final static int notification_action_background = 2131231411;
        public final static int notification_bg = 2131231412;
        public final static int notification_bg_low = 2131231413;
        public final static int notification_bg_low_normal = 2131231414;
        public final static int notification_bg_low_pressed = 2131231415;
        public final static int notification_bg_normal = 2131231416;
        public final static int notification_bg_normal_pressed = 2131231417;

        /**
         * The sequence skips 2131231418 and 2131231419 before this entry at 2131231420.
         */
        public final static int notification_icon_background = 2131231420;
        /**
         * Declared as a blank final with no initializer, so it is not a constant expression. It
         * cannot be used as a `switch` case label or an annotation value, unlike its neighbours.
         */
        public final static int notification_icon_mvno;
        /**
         * Continues at 2131231422. Together with the static block's 2131231421, the
         * `notification_` IDs from 2131231420 through 2131231424 are unbroken.
         */
        public final static int notification_template_icon_bg = 2131231422;
        public final static int notification_template_icon_low_bg = 2131231423;
        public final static int notification_tile_bg = 2131231424;
        /**
         * The panel icon background comes after a skip to 2131231427.
         */
        public final static int notify_panel_notification_icon_bg = 2131231427;
        /**
         * The final entries, from 2131231480 through 2131231513, come in small consecutive
         * clusters separated by gaps.
         */
        public final static int preference_list_divider_material = 2131231480;
        public final static int star_empty = 2131231498;
        public final static int star_full = 2131231499;
        /**
         * `swrve__rating_bar` (2131231500) directly follows the two `star_` entries, 2131231498
         * and 2131231499.
         */
        public final static int swrve__rating_bar = 2131231500;
        public final static int tooltip_frame_dark = 2131231512;
        public final static int tooltip_frame_light = 2131231513;

        // Assigned at class initialization, so it is not a compile-time constant.
        static {
            // Runs once, when the holder class is first initialized. The value 2131231421 fits the
            // ascending order between `notification_icon_background` and
            // `notification_template_icon_bg`.
            notification_icon_mvno = 2131231421;
        }
    }
}

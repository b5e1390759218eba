package unnamed;

/**
 * Holder for int constants only, grouped by kind in nested classes. Every field is static final
 * and set from a literal, so each is a compile-time constant that javac copies into any class
 * reading it. A changed value does not reach callers until they are recompiled too.
 */
public final class AppResources2 {

    /**
     * Color constants. Each value packs three parts into one int: the top byte 0x7f, the next byte
     * 0x06 as the kind, and the low 16 bits as an entry index. Every field in this class shares
     * the 0x7f06 high half, and no two fields share a value.
     */
    public static final class ColorResources {
        /**
         * Entry index 0 of this kind. 0x7f060000 is (0x7f << 24) | (0x06 << 16) | 0x0000.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
        public static final int abc_btn_colored_text_material = 0x7f060003;
        public static final int abc_color_highlight_material = 0x7f060004;
        public static final int abc_hint_foreground_material_dark = 0x7f060005;
        public static final int abc_hint_foreground_material_light = 0x7f060006;
        public static final int abc_input_method_navigation_guard = 0x7f060007;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
        public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
        public static final int abc_primary_text_material_dark = 0x7f06000a;
        public static final int abc_primary_text_material_light = 0x7f06000b;
        public static final int abc_search_url_text = 0x7f06000c;
        public static final int abc_search_url_text_normal = 0x7f06000d;
        public static final int abc_search_url_text_pressed = 0x7f06000e;
        public static final int abc_search_url_text_selected = 0x7f06000f;
        public static final int abc_secondary_text_material_dark = 0x7f060010;
        public static final int abc_secondary_text_material_light = 0x7f060011;
        public static final int abc_tint_btn_checkable = 0x7f060012;
        public static final int abc_tint_default = 0x7f060013;
        public static final int abc_tint_edittext = 0x7f060014;
        public static final int abc_tint_seek_thumb = 0x7f060015;
        public static final int abc_tint_spinner = 0x7f060016;
        public static final int abc_tint_switch_track = 0x7f060017;
        /**
         * The index runs on without a break from the abc_ entries: abc_tint_switch_track is
         * 0x7f060017 and accent is 0x7f060018.
         */
        public static final int accent = 0x7f060018;
        public static final int accent_material_dark = 0x7f060019;
        public static final int accent_material_light = 0x7f06001a;
        public static final int album_row_background = 0x7f06001b;
        public static final int albums_placeholder_plain = 0x7f06001c;
        public static final int albums_placeholder_plain_transparent = 0x7f06001d;
        public static final int appbar_text = 0x7f06001e;
        public static final int appbar_text_selected = 0x7f06001f;
        public static final int assistant_badge = 0x7f060020;
        public static final int assistant_button_background = 0x7f060021;
        public static final int assistant_button_background_disabled = 0x7f060022;
        public static final int assistant_button_background_pressed = 0x7f060023;
        public static final int assistant_button_border_background = 0x7f060024;
        public static final int assistant_button_border_background_disabled = 0x7f060025;
        public static final int assistant_button_border_background_pressed = 0x7f060026;
        public static final int assistant_button_flow_background = 0x7f060027;
        public static final int assistant_button_flow_background_disabled = 0x7f060028;
        public static final int assistant_button_flow_background_pressed = 0x7f060029;
        public static final int assistant_button_notifications_background = 0x7f06002a;
        public static final int assistant_card_shadow = 0x7f06002b;
        public static final int assistant_chart_circle_background = 0x7f06002c;
        public static final int assistant_chart_primary_active = 0x7f06002d;
        public static final int assistant_chart_primary_inactive = 0x7f06002e;
        public static final int assistant_chart_secondary_active = 0x7f06002f;
        public static final int assistant_chart_secondary_inactive = 0x7f060030;
        public static final int assistant_divider = 0x7f060031;
        public static final int assistant_gradient_first = 0x7f060032;
        public static final int assistant_gradient_fourth = 0x7f060033;
        public static final int assistant_gradient_second = 0x7f060034;
        public static final int assistant_gradient_third = 0x7f060035;
        public static final int background = 0x7f060036;
        public static final int background_alternative = 0x7f060037;
        public static final int background_floating_material_dark = 0x7f060038;
        public static final int background_floating_material_light = 0x7f060039;
        public static final int background_material_dark = 0x7f06003a;
        public static final int background_material_light = 0x7f06003b;
        /**
         * The indices are not dense here. background_material_light is 0x7f06003b and border is
         * 0x7f06003e, so a field's value cannot be worked out from its place in this list.
         */
        public static final int border = 0x7f06003e;
        public static final int bright_foreground_disabled_material_dark = 0x7f06003f;
        public static final int bright_foreground_disabled_material_light = 0x7f060040;
        public static final int bright_foreground_inverse_material_dark = 0x7f060041;
        public static final int bright_foreground_inverse_material_light = 0x7f060042;
        public static final int bright_foreground_material_dark = 0x7f060043;
        public static final int bright_foreground_material_light = 0x7f060044;
        /**
         * The index jumps again: bright_foreground_material_light is 0x7f060044 and this entry is
         * 0x7f060049.
         */
        public static final int btn_colored_borderless_text_material = 0x7f060049;
        public static final int bubble_background_highlighted = 0x7f06004a;
        public static final int bubble_me_background = 0x7f06004b;
        public static final int bubble_me_background_pressed = 0x7f06004c;
        public static final int bubble_other_background = 0x7f06004d;
        public static final int bubble_other_background_pressed = 0x7f06004e;
        public static final int button_circular_border_background = 0x7f06004f;
        public static final int button_danger = 0x7f060050;
        public static final int button_danger_disabled = 0x7f060051;
        public static final int button_danger_pressed = 0x7f060052;
        public static final int button_material_dark = 0x7f060053;
        public static final int button_material_light = 0x7f060054;
        public static final int button_primary_background = 0x7f060055;
        public static final int button_primary_background_disabled = 0x7f060056;
        public static final int button_primary_background_pressed = 0x7f060057;
        public static final int button_question = 0x7f060058;
        public static final int button_question_background = 0x7f060059;
        public static final int button_question_inner_background = 0x7f06005a;
        public static final int button_secondary_background = 0x7f06005b;
        public static final int button_secondary_background_disabled = 0x7f06005c;
        public static final int button_secondary_background_pressed = 0x7f06005d;
        public static final int button_tertiary_background = 0x7f06005e;
        public static final int button_tertiary_background_disabled = 0x7f06005f;
        public static final int button_tertiary_background_pressed = 0x7f060060;
        public static final int call_dialog_window_background = 0x7f060061;
        public static final int call_screen_call_ended_background_opacity = 0x7f060062;
        public static final int call_screen_dialer_button = 0x7f060063;
        public static final int call_screen_dialer_button_pressed = 0x7f060064;
        public static final int call_screen_filter_button_background = 0x7f060065;
        public static final int call_screen_filter_selector = 0x7f060066;
        public static final int call_screen_overlay = 0x7f060067;
        public static final int call_screen_overlay_transparent = 0x7f060068;
        public static final int call_screen_text_shadow = 0x7f060069;
        public static final int call_screen_waveform_view_line_opaque = 0x7f06006a;
        public static final int call_screen_waveform_view_line_transparent = 0x7f06006b;
        public static final int cardview_dark_background = 0x7f06006c;
        public static final int cardview_light_background = 0x7f06006d;
        public static final int cardview_shadow_end_color = 0x7f06006e;
        public static final int cardview_shadow_start_color = 0x7f06006f;
        public static final int char_counter_text_color = 0x7f060070;
        public static final int chart_background = 0x7f060071;
        public static final int chart_danger = 0x7f060072;
        public static final int chart_primary = 0x7f060073;
        public static final int chart_primary_dark = 0x7f060074;
        public static final int chart_primary_light = 0x7f060075;
        public static final int chart_unlimited = 0x7f060076;
        public static final int chart_warning = 0x7f060077;
        public static final int chart_warning_light = 0x7f060078;
        public static final int chat_bg_failed_bubble = 0x7f060079;
        /**
         * Byte-wise order puts "com_" before "comm" because '_' (0x5f) sorts below 'm' (0x6d).
         * That is why this entry, at 0x7f06007b, comes before the common_ entries starting at
         * 0x7f06007c.
         */
        public static final int com_mixpanel_android_selected = 0x7f06007b;
        public static final int common_google_signin_btn_text_dark = 0x7f06007c;
        public static final int common_google_signin_btn_text_dark_default = 0x7f06007d;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f06007e;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f06007f;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060080;
        public static final int common_google_signin_btn_text_light = 0x7f060081;
        public static final int common_google_signin_btn_text_light_default = 0x7f060082;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060083;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060084;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060085;
        public static final int common_google_signin_btn_tint = 0x7f060086;
        public static final int control = 0x7f060087;
        public static final int control_activated = 0x7f060088;
        public static final int control_highlight = 0x7f060089;
        public static final int customer_care_category_picker_divider = 0x7f06008a;
        public static final int date_message_text_color = 0x7f06008b;
        public static final int design_bottom_navigation_shadow_color = 0x7f06008c;
        public static final int design_default_color_primary = 0x7f06008d;
        public static final int design_default_color_primary_dark = 0x7f06008e;
        public static final int design_error = 0x7f06008f;
        public static final int design_fab_shadow_end_color = 0x7f060090;
        public static final int design_fab_shadow_mid_color = 0x7f060091;
        public static final int design_fab_shadow_start_color = 0x7f060092;
        public static final int design_fab_stroke_end_inner_color = 0x7f060093;
        public static final int design_fab_stroke_end_outer_color = 0x7f060094;
        public static final int design_fab_stroke_top_inner_color = 0x7f060095;
        public static final int design_fab_stroke_top_outer_color = 0x7f060096;
        public static final int design_snackbar_background_color = 0x7f060097;
        public static final int design_tint_password_toggle = 0x7f060098;
        public static final int dim_foreground_disabled_material_dark = 0x7f060099;
        public static final int dim_foreground_disabled_material_light = 0x7f06009a;
        public static final int dim_foreground_material_dark = 0x7f06009b;
        public static final int dim_foreground_material_light = 0x7f06009c;
        public static final int divider = 0x7f06009d;
        public static final int divider_album_photo_drop_down_menu = 0x7f06009e;
        public static final int divider_fat = 0x7f06009f;
        public static final int divider_inverse = 0x7f0600a0;
        /**
         * The index jumps from divider_inverse at 0x7f0600a0 to 0x7f0600a3.
         */
        public static final int error_color_material_dark = 0x7f0600a3;
        public static final int error_color_material_light = 0x7f0600a4;
        public static final int explore_card_pressed = 0x7f0600a5;
        public static final int feedback_error_background = 0x7f0600a8;
        public static final int feedback_info_background = 0x7f0600a9;
        public static final int feedback_success_background = 0x7f0600aa;
        public static final int fingerprint_background = 0x7f0600ab;
        public static final int foreground_material_dark = 0x7f0600ac;
        public static final int foreground_material_light = 0x7f0600ad;
        public static final int highlighted_text_material_dark = 0x7f0600af;
        public static final int highlighted_text_material_light = 0x7f0600b0;
        /**
         * The largest jump in this class is here: highlighted_text_material_light is 0x7f0600b0
         * and icon_accent is 0x7f0600c0, a step of 16.
         */
        public static final int icon_accent = 0x7f0600c0;
        public static final int icon_disabled = 0x7f0600c1;
        public static final int icon_inverse = 0x7f0600c2;
        public static final int icon_secondary = 0x7f0600c3;
        public static final int login_dark_overlay = 0x7f0600c5;
        public static final int login_edit_text_accent = 0x7f0600c6;
        public static final int login_edit_text_control_activated = 0x7f0600c7;
        public static final int login_edit_text_control_highlight = 0x7f0600c8;
        public static final int login_edit_text_control_normal = 0x7f0600c9;
        public static final int login_edit_text_text = 0x7f0600ca;
        public static final int login_item = 0x7f0600cb;
        public static final int login_item_pressed = 0x7f0600cc;
        public static final int login_loading_gradient_first = 0x7f0600ce;
        public static final int login_loading_gradient_fourth = 0x7f0600cf;
        public static final int login_loading_gradient_second = 0x7f0600d0;
        public static final int login_loading_gradient_third = 0x7f0600d1;
        public static final int login_overlay = 0x7f0600d2;
        public static final int login_text_input = 0x7f0600d3;
        public static final int main_tab_text = 0x7f0600d4;
        public static final int main_tab_text_selected = 0x7f0600d5;
        public static final int material_blue_grey_800 = 0x7f0600d6;
        public static final int material_blue_grey_900 = 0x7f0600d7;
        public static final int material_blue_grey_950 = 0x7f0600d8;
        public static final int material_deep_teal_200 = 0x7f0600d9;
        public static final int material_deep_teal_500 = 0x7f0600da;
        public static final int material_grey_100 = 0x7f0600db;
        public static final int material_grey_300 = 0x7f0600dc;
        /**
         * Numeric-looking suffixes follow byte order, not number order. material_grey_300 is
         * 0x7f0600dc and material_grey_50 comes after it at 0x7f0600dd, since '3' sorts below '5'.
         */
        public static final int material_grey_50 = 0x7f0600dd;
        public static final int material_grey_600 = 0x7f0600de;
        public static final int material_grey_800 = 0x7f0600df;
        public static final int material_grey_850 = 0x7f0600e0;
        public static final int material_grey_900 = 0x7f0600e1;
        /**
         * The index jumps from material_grey_900 at 0x7f0600e1 to 0x7f0600e4.
         */
        public static final int movistar_color_black = 0x7f0600e4;
        public static final int movistar_color_black_10_percent = 0x7f0600e5;
        public static final int movistar_color_black_20_percent = 0x7f0600e6;
        public static final int movistar_color_black_30_percent = 0x7f0600e7;
        public static final int movistar_color_black_40_percent = 0x7f0600e8;
        public static final int movistar_color_black_50_percent = 0x7f0600e9;
        /**
         * The same byte order puts the _5_percent entry after _50_percent, because '0' (0x30)
         * sorts below '_' (0x5f). Its value 0x7f0600ea is one above black_50_percent at
         * 0x7f0600e9.
         */
        public static final int movistar_color_black_5_percent = 0x7f0600ea;
        public static final int movistar_color_black_70_percent = 0x7f0600eb;
        public static final int movistar_color_black_80_percent = 0x7f0600ec;
        public static final int movistar_color_blue = 0x7f0600ed;
        public static final int movistar_color_blue_30_percent = 0x7f0600ee;
        public static final int movistar_color_blue_dark = 0x7f0600ef;
        public static final int movistar_color_blue_dark_80_percent = 0x7f0600f0;
        public static final int movistar_color_blue_light30 = 0x7f0600f1;
        public static final int movistar_color_blue_light30_25_percent = 0x7f0600f2;
        public static final int movistar_color_blue_light50 = 0x7f0600f3;
        public static final int movistar_color_blue_light60 = 0x7f0600f4;
        public static final int movistar_color_blue_light60_25_percent = 0x7f0600f5;
        public static final int movistar_color_egg = 0x7f0600f6;
        public static final int movistar_color_egg_light = 0x7f0600f7;
        public static final int movistar_color_green = 0x7f0600f8;
        public static final int movistar_color_green_dark = 0x7f0600f9;
        public static final int movistar_color_green_light30 = 0x7f0600fa;
        public static final int movistar_color_green_light50 = 0x7f0600fb;
        public static final int movistar_color_grey_0 = 0x7f0600fc;
        public static final int movistar_color_grey_1 = 0x7f0600fd;
        public static final int movistar_color_grey_2 = 0x7f0600fe;
        public static final int movistar_color_grey_2_25_percent = 0x7f0600ff;
        /**
         * From here the index passes 0xff and carries into the next hex digit: grey_2_25_percent
         * is 0x7f0600ff and this entry is 0x7f060100. The 0x7f06 high half stays the same, so the
         * kind byte does not change.
         */
        public static final int movistar_color_grey_3 = 0x7f060100;
        public static final int movistar_color_grey_3_85_percent = 0x7f060101;
        public static final int movistar_color_grey_4 = 0x7f060102;
        public static final int movistar_color_grey_5 = 0x7f060103;
        public static final int movistar_color_pepper = 0x7f060104;
        public static final int movistar_color_pepper_dark = 0x7f060105;
        public static final int movistar_color_pepper_light = 0x7f060106;
        public static final int movistar_color_pink = 0x7f060107;
        public static final int movistar_color_white = 0x7f060108;
        public static final int movistar_color_white_35_percent = 0x7f060109;
        public static final int movistar_color_white_50_percent = 0x7f06010a;
        public static final int movistar_color_white_85_percent = 0x7f06010b;
        public static final int movistar_gradient_first = 0x7f06010c;
        public static final int movistar_gradient_fourth = 0x7f06010d;
        public static final int movistar_gradient_second = 0x7f06010e;
        public static final int movistar_gradient_third = 0x7f06010f;
        public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060110;
        public static final int mtrl_bottom_nav_item_tint = 0x7f060111;
        public static final int mtrl_btn_bg_color_disabled = 0x7f060112;
        public static final int mtrl_btn_bg_color_selector = 0x7f060113;
        public static final int mtrl_btn_ripple_color = 0x7f060114;
        public static final int mtrl_btn_stroke_color_selector = 0x7f060115;
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f060116;
        public static final int mtrl_btn_text_color_disabled = 0x7f060117;
        public static final int mtrl_btn_text_color_selector = 0x7f060118;
        public static final int mtrl_btn_transparent_bg_color = 0x7f060119;
        public static final int mtrl_chip_background_color = 0x7f06011a;
        public static final int mtrl_chip_close_icon_tint = 0x7f06011b;
        public static final int mtrl_chip_ripple_color = 0x7f06011c;
        public static final int mtrl_chip_text_color = 0x7f06011d;
        public static final int mtrl_fab_ripple_color = 0x7f06011e;
        public static final int mtrl_scrim_color = 0x7f06011f;
        public static final int mtrl_tabs_colored_ripple_color = 0x7f060120;
        public static final int mtrl_tabs_icon_color_selector = 0x7f060121;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060122;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060123;
        public static final int mtrl_tabs_ripple_color = 0x7f060124;
        public static final int mtrl_text_btn_text_color_selector = 0x7f060125;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f060126;
        public static final int mtrl_textinput_disabled_color = 0x7f060127;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060128;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060129;
        public static final int muc_event_accent_color = 0x7f06012a;
        public static final int new_bubble_icon_bg = 0x7f06012b;
        public static final int new_bubble_location_forward_normal = 0x7f06012c;
        public static final int new_bubble_location_forward_pressed = 0x7f06012d;
        public static final int new_bubble_photo_timestamp_background = 0x7f06012e;
        public static final int news_notification_background = 0x7f06012f;
        public static final int notification_action_color_filter = 0x7f060130;
        public static final int notification_icon_bg_color = 0x7f060131;
        public static final int notification_material_background_media_default_color = 0x7f060132;
        public static final int outgoing_call_dialog_background_signal = 0x7f060133;
        public static final int outgoing_call_dialog_foreground_signal = 0x7f060134;
        public static final int p2t_filter_my_own_voice_bg = 0x7f060135;
        public static final int p2t_filter_selector = 0x7f060136;
        public static final int p2t_record_bar_progress_bar = 0x7f060137;
        public static final int p2t_record_bar_progress_lead = 0x7f060138;
        public static final int photo_chat_bubble_timestamp_background = 0x7f060139;
        public static final int photos_background = 0x7f06013a;
        public static final int pin_biometric_overlay = 0x7f06013b;
        public static final int pin_gradient_first = 0x7f06013c;
        public static final int pin_gradient_fourth = 0x7f06013d;
        public static final int pin_gradient_second = 0x7f06013e;
        public static final int pin_gradient_third = 0x7f06013f;
        public static final int pin_loading_overlay = 0x7f060140;
        public static final int preference_fallback_accent_color = 0x7f060141;
        public static final int primary = 0x7f060142;
        public static final int primary_dark = 0x7f060143;
        public static final int primary_dark_material_dark = 0x7f060144;
        public static final int primary_dark_material_light = 0x7f060145;
        public static final int primary_material_dark = 0x7f060146;
        public static final int primary_material_light = 0x7f060147;
        public static final int primary_text_default_material_dark = 0x7f060148;
        public static final int primary_text_default_material_light = 0x7f060149;
        public static final int primary_text_disabled_material_dark = 0x7f06014a;
        public static final int primary_text_disabled_material_light = 0x7f06014b;
        public static final int profile_call_action_disabled_background = 0x7f06014c;
        public static final int profile_overlay_background = 0x7f06014d;
        public static final int profile_swipe_back_shadow = 0x7f06014e;
        public static final int rating_indicator_control = 0x7f06014f;
        public static final int rating_indicator_hightlighted = 0x7f060150;
        /**
         * The index jumps from rating_indicator_hightlighted at 0x7f060150 to 0x7f060152.
         */
        public static final int ripple_material_dark = 0x7f060152;
        public static final int ripple_material_light = 0x7f060153;
        public static final int screen_background = 0x7f060154;
        public static final int search_overlay = 0x7f060155;
        public static final int secondary_text_default_material_dark = 0x7f060156;
        public static final int secondary_text_default_material_light = 0x7f060157;
        public static final int secondary_text_disabled_material_dark = 0x7f060158;
        public static final int secondary_text_disabled_material_light = 0x7f060159;
        /**
         * The index jumps from secondary_text_disabled_material_light at 0x7f060159 to 0x7f06015b.
         */
        public static final int sign_up_social_background = 0x7f06015b;
        public static final int sign_up_social_login_item = 0x7f06015c;
        public static final int sign_up_social_login_item_pressed = 0x7f06015d;
        public static final int skeleton_background = 0x7f06015e;
        public static final int skeleton_wave = 0x7f06015f;
        public static final int switch_thumb_disabled_material_dark = 0x7f060160;
        public static final int switch_thumb_disabled_material_light = 0x7f060161;
        public static final int switch_thumb_material_dark = 0x7f060162;
        public static final int switch_thumb_material_light = 0x7f060163;
        public static final int switch_thumb_normal_material_dark = 0x7f060164;
        public static final int switch_thumb_normal_material_light = 0x7f060165;
        public static final int tab_selected = 0x7f060166;
        public static final int tag_background_first = 0x7f060167;
        public static final int tag_background_fourth = 0x7f060168;
        public static final int tag_background_second = 0x7f060169;
        public static final int tag_background_third = 0x7f06016a;
        public static final int text_accent = 0x7f06016b;
        public static final int text_accent_disabled = 0x7f06016c;
        /**
         * The index skips 0x7f06016d between text_accent_disabled and this entry, and skips
         * 0x7f06016f after it.
         */
        public static final int text_assistant_hint = 0x7f06016e;
        public static final int text_disabled = 0x7f060170;
        public static final int text_error = 0x7f060171;
        public static final int text_hint = 0x7f060172;
        public static final int text_link = 0x7f060173;
        public static final int text_link_disabled = 0x7f060174;
        public static final int text_link_selector = 0x7f060175;
        public static final int text_navigation_bar_primary = 0x7f060176;
        public static final int text_new_bubble_call_content = 0x7f060177;
        public static final int text_new_bubble_player_timestamp = 0x7f060178;
        public static final int text_primary = 0x7f060179;
        public static final int text_primary_inverse = 0x7f06017a;
        public static final int text_primary_selector = 0x7f06017b;
        public static final int text_secondary = 0x7f06017c;
        public static final int text_secondary_selector = 0x7f06017d;
        public static final int text_tertiary_button_selector = 0x7f06017e;
        public static final int text_toolbar_menu_item = 0x7f06017f;
        public static final int toast_shadow_background = 0x7f060180;
        public static final int tooltip_background_dark = 0x7f060181;
        public static final int tooltip_background_light = 0x7f060182;
        /**
         * The index jumps from tooltip_background_light at 0x7f060182 to 0x7f060186.
         */
        public static final int unread_marker_text_color = 0x7f060186;
        public static final int video_play_bg_with_30_alpha = 0x7f060187;
        public static final int video_progress_bg = 0x7f060188;
        public static final int video_time_text = 0x7f060189;
        public static final int video_view_bg = 0x7f06018a;
        public static final int video_view_bg_with_40_alpha = 0x7f06018b;
        public static final int view_pager_item_primary = 0x7f06018c;
        public static final int view_pager_item_secondary = 0x7f06018d;
        public static final int voip_gradient_background = 0x7f06018e;
        public static final int voip_in_call_action_button = 0x7f06018f;
        public static final int voip_quality_feedback_background_light_gray = 0x7f060190;
        public static final int voip_quality_feedback_bright_capsule_max = 0x7f060191;
        public static final int voip_quality_feedback_bright_capsule_min = 0x7f060192;
        public static final int voip_quality_feedback_dark_capsule_max = 0x7f060193;
        public static final int voip_quality_feedback_dark_capsule_min = 0x7f060194;
        /**
         * Highest color value here, index 0x196 (406). With about 370 fields in this class, the
         * gaps above account for the difference between field count and index.
         */
        public static final int youtube_background_layer = 0x7f060196;
    }

    /**
     * Animation constants. They use the same packing as the colors, with the kind byte 0x01, so
     * every value here starts with 0x7f01. The kind byte is lower than the color one even though
     * this class is declared second; the order of declaration has no effect on the values.
     */
    public static final class AnimationResources {
        /**
         * Entry index 0 of this kind. 0x7f010000 is (0x7f << 24) | (0x01 << 16) | 0x0000.
         */
        public static final int abc_fade_in = 0x7f010000;
        public static final int abc_fade_out = 0x7f010001;
        public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static final int abc_popup_enter = 0x7f010003;
        public static final int abc_popup_exit = 0x7f010004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static final int abc_slide_in_bottom = 0x7f010006;
        public static final int abc_slide_in_top = 0x7f010007;
        public static final int abc_slide_out_bottom = 0x7f010008;
        public static final int abc_slide_out_top = 0x7f010009;
        public static final int abc_tooltip_enter = 0x7f01000a;
        public static final int abc_tooltip_exit = 0x7f01000b;
        /**
         * The index jumps from abc_tooltip_exit at 0x7f01000b to 0x7f010012. As with the colors, a
         * value cannot be derived from the field's position.
         */
        public static final int com_mixpanel_android_fade_in = 0x7f010012;
        public static final int com_mixpanel_android_fade_out = 0x7f010013;
        public static final int design_bottom_sheet_slide_in = 0x7f010014;
        public static final int design_bottom_sheet_slide_out = 0x7f010015;
        public static final int design_snackbar_in = 0x7f010016;
        public static final int design_snackbar_out = 0x7f010017;
        /**
         * The index jumps from design_snackbar_out at 0x7f010017 to 0x7f01001e.
         */
        public static final int fade_in_with_up_translation = 0x7f01001e;
        public static final int fade_out = 0x7f01001f;
        public static final int fade_out_with_down_translation = 0x7f010020;
        /**
         * The index jumps from fade_out_with_down_translation at 0x7f010020 to 0x7f010025.
         */
        public static final int item_animation_slide_in_left = 0x7f010025;
        public static final int item_animation_slide_in_right = 0x7f010026;
        /**
         * The index skips 0x7f010027 between the item_ and layout_ entries.
         */
        public static final int layout_animation_slide_in_from_left = 0x7f010028;
        public static final int layout_animation_slide_in_from_right = 0x7f010029;
        /**
         * Highest animation value here, index 0x36 (54), though this class holds 26 fields.
         */
        public static final int slide_in_from_bottom = 0x7f010036;
    }

}

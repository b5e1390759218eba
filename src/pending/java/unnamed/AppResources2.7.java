package unnamed;

/**
 * Holds integer identifiers for drawable resources as plain constants. Most fields are
 * compile-time constants, so Java copies their values into any class that reads them. Changing a
 * value here has no effect on already compiled callers until they are recompiled too.
 */
public final class AppResources2 {

    /**
     * Each field is read as an int handle for a drawable. Only the names and numbers are given
     * here. Nothing in this class checks that a number matches a real resource, or that no two
     * fields share a number.
     */
    public static final class DrawableResources {

        /**
         * These are constant variables: each is static, final and set from an int literal. That
         * lets callers use them in switch case labels and in annotations.
         */
        public final static int
        icn_play_bubble = 2131231233,
        icn_sound_waves = 2131231286,
        icn_sound_waves_filled = 2131231287,
        notification_action_background = 2131231411,
        notification_generic = 2131231419,
        notification_template_icon_bg = 2131231422,
        notification_template_icon_low_bg = 2131231423,
        notification_tile_bg = 2131231424,
        notification_voip_call = 2131231425,
        plh_play_bubble = 2131231476;

        static {
            // This assignment is legal even though the field is declared further down. Java allows
            // a forward reference when the simple name sits on the left side of an assignment. The
            // field is a blank final, so this static block must assign it exactly once. Adding an
            // initializer to its declaration as well would fail to compile as a second assignment.
            icn_survey_rating_star_empty = 2131231362;
            // The same rules apply to icn_survey_rating_star_filled. It must get exactly one
            // assignment, here, and it is not inlined into callers. Its value, 2131231363, falls
            // between icn_support_my_tickets (2131231356) and icn_survey_revisited (2131231364),
            // like the neighbours in its declaration list.
            icn_survey_rating_star_filled = 2131231363;
        }

        /**
         * This is a separate declaration statement, so its values do not continue the numbering of
         * the previous group. Here they start at 2131230958 and rise by one per field through
         * 2131230967, which is lower than every value in the first group.
         */
        public final static int

        com_mixpanel_android_rounded_bottom = 2131230958,
        com_mixpanel_android_rounded_bottom_selected = 2131230959,
        com_mixpanel_android_rounded_top = 2131230960,
        com_mixpanel_android_rounded_top_selected = 2131230961,
        com_mixpanel_android_square = 2131230962,
        com_mixpanel_android_square_dropshadow = 2131230963,
        com_mixpanel_android_square_nodropshadow = 2131230964,
        com_mixpanel_android_square_selected = 2131230965,
        com_mixpanel_android_text_answer_border = 2131230966,
        common_full_open_on_phone = 2131230967;

        /**
         * This is the largest group, sorted by name and with values rising in the same order. Gaps
         * in the numbers, such as 2131230985 to 2131230990, are not filled by any field here. The
         * two blank finals near its end are assigned only by the static block above, and their
         * declarations must stay without initializers.
         */
        public final static int

        common_google_signin_btn_icon_dark = 2131230968,
        common_google_signin_btn_icon_dark_focused = 2131230969,
        common_google_signin_btn_icon_dark_normal = 2131230970,
        common_google_signin_btn_icon_dark_normal_background = 2131230971,
        common_google_signin_btn_icon_disabled = 2131230972,
        common_google_signin_btn_icon_light = 2131230973,
        common_google_signin_btn_icon_light_focused = 2131230974,
        common_google_signin_btn_icon_light_normal = 2131230975,
        common_google_signin_btn_icon_light_normal_background = 2131230976,
        common_google_signin_btn_text_dark = 2131230977,
        common_google_signin_btn_text_dark_focused = 2131230978,
        common_google_signin_btn_text_dark_normal = 2131230979,
        common_google_signin_btn_text_dark_normal_background = 2131230980,
        common_google_signin_btn_text_disabled = 2131230981,
        common_google_signin_btn_text_light = 2131230982,
        common_google_signin_btn_text_light_focused = 2131230983,
        common_google_signin_btn_text_light_normal = 2131230984,
        common_google_signin_btn_text_light_normal_background = 2131230985,
        design_bottom_navigation_item_background = 2131230990,
        design_fab_background = 2131230991,
        design_ic_visibility = 2131230992,
        design_ic_visibility_off = 2131230993,
        design_password_eye = 2131230994,
        design_snackbar_background = 2131230995,
        googleg_disabled_color_18 = 2131231023,
        googleg_standard_color_18 = 2131231024,
        ic_arrow_down_24dp = 2131231029,
        ic_icn_avatar_support_chat = 2131231032,
        ic_mtrl_chip_checked_black = 2131231036,
        ic_mtrl_chip_checked_circle = 2131231037,
        ic_mtrl_chip_close_circle = 2131231038,
        ic_ticket_detail_header = 2131231045,
        icn_arrow_back_black = 2131231051,
        icn_arrow_back_white = 2131231052,
        icn_arrow_dropdown_textfield = 2131231054,
        icn_arrow_dropdown_textfield_disabled = 2131231055,
        icn_arrow_grey = 2131231056,
        icn_arrow_tooltip_down = 2131231059,
        icn_arrow_tooltip_up = 2131231060,
        icn_assistant_alfred = 2131231062,
        icn_assistant_alfred_dis = 2131231063,
        icn_assistant_alfred_generic = 2131231064,
        icn_assistant_alfred_selected = 2131231065,
        icn_assistant_arrow = 2131231066,
        icn_assistant_arrow_back = 2131231067,
        icn_assistant_arrow_back_selected = 2131231068,
        icn_assistant_arrow_back_selector = 2131231069,
        icn_assistant_arrow_down = 2131231070,
        icn_assistant_arrow_down_selected = 2131231071,
        icn_assistant_balance = 2131231072,
        icn_assistant_bell = 2131231073,
        icn_assistant_bill = 2131231074,
        icn_assistant_bundle = 2131231075,
        icn_assistant_data = 2131231076,

        icn_assistant_discoverability_background = 2131231078,
        icn_assistant_issue = 2131231079,
        icn_assistant_keyboard = 2131231080,
        icn_assistant_keyboard_background = 2131231081,
        icn_assistant_keyboard_dis = 2131231082,
        icn_assistant_keyboard_selected = 2131231083,
        icn_assistant_landline = 2131231084,
        icn_assistant_minutes = 2131231085,
        icn_assistant_mobile = 2131231086,
        icn_assistant_notification = 2131231087,
        icn_assistant_notification_bell = 2131231088,
        icn_assistant_notification_bell_bg = 2131231089,
        icn_assistant_sms = 2131231090,

        icn_avatar_support_agent = 2131231093,
        icn_avatar_support_bot = 2131231094,
        icn_avatar_support_chat = 2131231095,
        icn_badge = 2131231097,

        icn_bubble_state_read = 2131231109,
        icn_bundle_data = 2131231112,
        icn_bundle_minutes = 2131231113,
        icn_call_incoming = 2131231116,
        icn_call_outgoing = 2131231120,
        icn_call_outgoing_list = 2131231121,
        icn_call_received_list = 2131231122,
        icn_camera_selected = 2131231126,
        icn_chat_selected = 2131231127,

        icn_chatbar_mic_selected = 2131231144,
        icn_check_active_big = 2131231145,
        icn_check_big = 2131231146,
        icn_check_inactive_big = 2131231147,
        icn_check_selected = 2131231148,
        icn_close_white = 2131231150,

        icn_computer = 2131231152,

        icn_cross_black = 2131231154,

        icn_cross_tooltip = 2131231156,
        icn_cross_white = 2131231157,

        icn_delete_number_white_normal = 2131231159,

        icn_emp_chat = 2131231166,
        icn_emp_contacts = 2131231167,

        icn_emp_fingerprint = 2131231169,
        icn_emp_gallery = 2131231170,

        icn_gallery_selected = 2131231179,

        icn_groupchat = 2131231182,
        icn_gsm_call_answer = 2131231183,
        icn_gsm_call_answer_disabled = 2131231184,
        icn_gsm_call_answer_selected = 2131231185,
        icn_handler = 2131231186,
        icn_line = 2131231187,
        icn_link_arrow = 2131231188,

        icn_location_selected = 2131231191,
        icn_login_badge = 2131231192,

        icn_mic_selected = 2131231199,
        icn_mic_stroke_activated = 2131231200,
        icn_mic_stroke_dis = 2131231201,
        icn_mic_stroke_normal = 2131231202,

        icn_more = 2131231204,

        icn_motiv_fijo = 2131231205,
        icn_motiv_internet = 2131231206,
        icn_motiv_movil = 2131231207,
        icn_motiv_tv = 2131231208,

        icn_nav_account_off = 2131231210,
        icn_nav_account_on = 2131231211,

        icn_nav_contacts_off = 2131231214,
        icn_nav_contacts_on = 2131231215,

        icn_nav_explore_off = 2131231217,
        icn_nav_explore_on = 2131231218,
        icn_nav_feedback = 2131231219,
        icn_nav_profile_off = 2131231220,
        icn_nav_profile_on = 2131231221,

        icn_nav_recents_off = 2131231223,
        icn_nav_recents_on = 2131231224,

        icn_nav_settings_off = 2131231226,
        icn_nav_settings_on = 2131231227,

        icn_open_issue = 2131231229,
        icn_phone_black = 2131231230,

        icn_player_spinner = 2131231237,

        icn_priority_asset = 2131231239,
        icn_rating_modal_highlighted = 2131231240,

        icn_settings_calls = 2131231248,
        icn_settings_community = 2131231249,
        icn_settings_device_setup = 2131231250,
        icn_settings_devs = 2131231251,
        icn_settings_errorlog = 2131231252,
        icn_settings_help = 2131231253,
        icn_settings_invitations = 2131231254,
        icn_settings_notifications = 2131231255,
        icn_settings_orders = 2131231256,
        icn_settings_payments = 2131231257,
        icn_settings_personal_data = 2131231258,
        icn_settings_phonebooks = 2131231259,
        icn_settings_pin = 2131231260,
        icn_settings_protocol = 2131231261,
        icn_settings_rating = 2131231262,
        icn_settings_security = 2131231263,
        icn_settings_shop = 2131231264,
        icn_settings_support = 2131231265,
        icn_settings_voicemail = 2131231266,
        icn_settings_widget = 2131231267,

        icn_smartphone = 2131231274,
        icn_sms_selected = 2131231275,

        icn_submotiv_aplicaciones_moviles = 2131231296,

        icn_submotiv_bill_purple = 2131231300,

        icn_submotiv_buzon_de_voz = 2131231302,
        icn_submotiv_canales = 2131231303,

        icn_submotiv_cobertura = 2131231305,

        icn_submotiv_conexion_segura = 2131231307,
        icn_submotiv_configuracion_de_opciones = 2131231308,
        icn_submotiv_configuracion_del_correo = 2131231309,
        icn_submotiv_configuracion_wifi = 2131231310,
        icn_submotiv_contestador = 2131231311,
        icn_submotiv_datos_moviles = 2131231312,
        icn_submotiv_descodificador_y_mando = 2131231313,
        icn_submotiv_desvio_de_llamadas = 2131231314,

        icn_submotiv_dispositivos_de_conexion = 2131231319,

        icn_submotiv_emocion = 2131231322,
        icn_submotiv_estoy_en_el_extranjero = 2131231323,

        icn_submotiv_generic = 2131231325,

        icn_submotiv_llamadas = 2131231328,
        icn_submotiv_mensajeria = 2131231329,

        icn_submotiv_otros = 2131231331,
        icn_submotiv_otros_servicios_de_llamadas = 2131231332,
        icn_submotiv_problemas_con_el_antivirus = 2131231333,
        icn_submotiv_problemas_con_la_linea = 2131231334,
        icn_submotiv_problemas_de_navegacion = 2131231335,

        icn_submotiv_question_orange = 2131231338,

        icn_submotiv_rechazo_de_llamadas = 2131231340,

        icn_submotiv_search_magenta = 2131231343,
        icn_submotiv_series_peliculas_y_otros = 2131231344,

        icn_submotiv_service_green = 2131231347,

        icn_submotiv_smart_wifi = 2131231349,

        icn_submotiv_ultimos_7_dias_y_directo = 2131231353,

        icn_support_my_tickets = 2131231356,

        icn_survey_rating_star_empty,
        icn_survey_rating_star_filled,
        icn_survey_revisited = 2131231364,
        icn_ticket_closed = 2131231365,
        icn_ticket_icon = 2131231366,
        icn_ticket_ob = 2131231367;

        /**
         * The numbering carries on from icn_ticket_ob (2131231367) with icn_ticket_pending at
         * 2131231368. It rises through white_radius at 2131231547, which is the highest value in
         * the class.
         */
        public final static int

        icn_ticket_pending = 2131231368,
        icn_ticket_received = 2131231369,
        icn_ticket_standby = 2131231370,
        icn_ticket_technical = 2131231371,
        icn_unknown_ticketing_category = 2131231372,

        icn_video_card = 2131231374,

        icn_widget = 2131231384,

        img_title_loading = 2131231392,

        label_text_selector = 2131231402,
        listview_selector = 2131231403,
        login_background = 2131231404,
        login_placeholder = 2131231405,
        material_spinner_textfield_background = 2131231406,
        mtrl_snackbar_background = 2131231408,
        mtrl_tabs_default_indicator = 2131231409,
        navigation_empty_icon = 2131231410,
        notification_bg = 2131231412,
        notification_bg_low = 2131231413,
        notification_bg_low_normal = 2131231414,
        notification_bg_low_pressed = 2131231415,
        notification_bg_normal = 2131231416,
        notification_bg_normal_pressed = 2131231417,
        notification_chat = 2131231418,
        notification_icon_background = 2131231420,
        notification_icon_mvno = 2131231421,
        notify_panel_notification_icon_bg = 2131231427,
        plh_app_update = 2131231437,
        plh_avatar_01 = 2131231438,
        plh_avatar_01_big = 2131231439,
        plh_avatar_02 = 2131231440,
        plh_avatar_02_big = 2131231441,
        plh_avatar_03 = 2131231442,
        plh_avatar_03_big = 2131231443,
        plh_avatar_04 = 2131231444,
        plh_avatar_04_big = 2131231445,
        plh_avatar_05 = 2131231446,
        plh_avatar_05_big = 2131231447,
        plh_avatar_06 = 2131231448,
        plh_avatar_06_big = 2131231449,
        plh_avatar_07 = 2131231450,
        plh_avatar_07_big = 2131231451,
        plh_avatar_08 = 2131231452,
        plh_avatar_08_big = 2131231453,
        plh_avatar_09 = 2131231454,
        plh_avatar_09_big = 2131231455,
        plh_avatar_10 = 2131231456,
        plh_avatar_10_big = 2131231457,

        plh_avatar_settings = 2131231461,
        plh_avatar_unknown = 2131231462,
        plh_avatar_unknown_big = 2131231463,
        plh_call_screen = 2131231464,

        plh_loading_location_others = 2131231469,

        preference_list_divider_material = 2131231480,
        profile_background = 2131231481,

        rating_indicator_mask = 2131231483,

        row_color_ripple = 2131231488,

        splash_logo = 2131231495,

        textfield_activated_mtrl_alpha = 2131231507,
        textfield_default_mtrl_alpha = 2131231508,
        ticketing_option_row_selector = 2131231509,

        tooltip_background = 2131231511,
        tooltip_frame_dark = 2131231512,
        tooltip_frame_light = 2131231513,

        video_play_control = 2131231517,

        view_pager_indicator_item_selected = 2131231521,
        view_pager_indicator_item_selected_border = 2131231522,
        view_pager_indicator_item_unselected = 2131231523,
        view_pager_indicator_item_unselected_border = 2131231524,

        white_radius = 2131231547;

    }

}

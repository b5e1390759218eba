package unnamed;

/**
 * Holds integer identifiers grouped by kind in nested classes. Every field is static final and set
 * from a literal, so each is a compile-time constant. javac copies the number into every class
 * that reads it, so a value edited here reaches already compiled callers only once they are
 * recompiled too.
 */
public final class AppResources2 {

    /**
     * Values rise in declaration order but leave gaps. For example, abc_config_activityShortDur is
     * 2131361793 and the next field, app_bar_elevation_anim_duration, is 2131361801, a jump of 8.
     * Code has to refer to each value by its name; adding an offset to a neighbour does not land
     * on the next field.
     */
    public static final class IntegerIds {

        /**
         * These fields are constant variables, so they can serve as switch case labels and
         * annotation values. A switch listing two fields with the same number would not compile;
         * every value in this class is distinct.
         */
        public static final int abc_config_activityDefaultDur = 2131361792;
        public static final int abc_config_activityShortDur = 2131361793;
        public static final int app_bar_elevation_anim_duration = 2131361801;
        public static final int bottom_sheet_slide_duration = 2131361807;
        public static final int cancel_button_image_alpha = 2131361808;
        public static final int config_tooltipAnimTime = 2131361809;
        public static final int create_ticket_flow_item_enter_animation_duration = 2131361810;
        public static final int create_ticket_flow_item_exit_animation_duration = 2131361811;
        public static final int create_ticket_flow_loading_fade_duration = 2131361812;
        public static final int create_ticket_flow_max_progress = 2131361813;
        public static final int create_ticket_flow_progressbar_progress_duration = 2131361814;
        public static final int create_ticket_flow_progressbar_translation_delay = 2131361815;
        public static final int create_ticket_flow_second_element_animation_delay = 2131361816;
        public static final int create_ticket_flow_slide_out_option_delay = 2131361817;
        public static final int create_ticket_flow_title_animation_duration = 2131361818;
        public static final int design_snackbar_text_max_lines = 2131361819;
        public static final int design_tab_indicator_anim_duration_ms = 2131361820;
        public static final int google_play_services_version = 2131361823;
        public static final int hide_password_duration = 2131361824;
        public static final int mtrl_btn_anim_delay_ms = 2131361826;
        public static final int mtrl_btn_anim_duration_ms = 2131361827;
        public static final int mtrl_chip_anim_duration = 2131361828;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131361829;
        public static final int show_password_duration = 2131361833;
        public static final int status_bar_notification_info_maxnum = 2131361837;
    }

    /**
     * Values here run from 2131822037 to 2131822292 and so all lie above the largest IntegerIds
     * value, 2131361837. No number is shared between the two classes, so an int taken from either
     * one maps back to exactly one field. New entries keep that property only if they stay outside
     * the other class's range.
     */
    public static final class StringIds {

        /**
         * Consecutive declarations are not always consecutive numbers.
         * support_chat_open_legacy_ticket_question is 2131822039, support_chat_send_issue_button
         * is 2131822042, and ticketing_open_issue jumps to 2131822075.
         */
        public static final int support_chat_open_legacy_ticket_description_hint = 2131822037;
        public static final int support_chat_open_legacy_ticket_description_title = 2131822038;
        public static final int support_chat_open_legacy_ticket_question = 2131822039;
        public static final int support_chat_send_issue_button = 2131822042;
        public static final int ticketing_open_issue = 2131822075;
        public static final int ticketing_support_ticket_creation_today = 2131822078;
        public static final int ticketing_support_ticket_creation_yesterday = 2131822079;
        public static final int ticketing_ticket_creation_date_info = 2131822080;
        public static final int unknown_chat_event_group_name = 2131822158;
        public static final int unknown_muc_chat_event = 2131822159;
        public static final int unsupported_number_audio_feedback = 2131822160;
        public static final int usage_explanation_dialog_title = 2131822161;
        public static final int user_invited_group_muc_event_description = 2131822162;
        public static final int user_joined_group_muc_event_description = 2131822163;
        public static final int user_me_ban_group_muc_event_description = 2131822164;
        public static final int user_me_left_group_muc_event_description = 2131822165;
        public static final int user_other_ban_group_muc_event_description = 2131822166;
        public static final int user_other_left_group_muc_event_description = 2131822167;
        public static final int user_owner_ban_group_muc_event_description = 2131822168;
        public static final int v7_preference_off = 2131822169;
        public static final int v7_preference_on = 2131822170;
        public static final int verify_phone_already_verified_hard_login = 2131822171;
        public static final int verify_phone_already_verified_hard_logout_and_login = 2131822172;
        public static final int verify_phone_already_verified_hard_message_on_login_without_brand = 2131822173;
        public static final int verify_phone_already_verified_hard_message_on_sign_up_without_brand = 2131822174;
        public static final int verify_phone_already_verified_hard_title = 2131822175;
        public static final int verify_phone_already_verified_soft_continue = 2131822176;
        public static final int verify_phone_already_verified_soft_login = 2131822177;
        public static final int verify_phone_already_verified_soft_logout_and_login = 2131822178;
        public static final int verify_phone_already_verified_soft_message_on_login = 2131822179;
        public static final int verify_phone_already_verified_soft_message_on_sign_up = 2131822180;
        public static final int verify_phone_already_verified_soft_title = 2131822181;
        public static final int verify_phone_code_input_description = 2131822182;
        public static final int verify_phone_code_input_hint = 2131822183;
        public static final int verify_phone_code_input_invalid_code = 2131822184;
        public static final int verify_phone_code_input_no_code_received = 2131822185;
        public static final int verify_phone_code_input_no_code_received_countdown = 2131822186;
        public static final int verify_phone_code_input_sending_call = 2131822187;
        public static final int verify_phone_code_input_sending_sms = 2131822188;
        public static final int verify_phone_country_code_format = 2131822189;
        public static final int verify_phone_country_picker_toolbar_title = 2131822190;
        public static final int verify_phone_exit_dialog_abandon = 2131822191;
        public static final int verify_phone_exit_dialog_message_when_mandatory = 2131822192;
        public static final int verify_phone_exit_dialog_not_abandon = 2131822193;
        public static final int verify_phone_exit_dialog_title_when_mandatory = 2131822194;
        public static final int verify_phone_generic_retry = 2131822195;
        public static final int verify_phone_input_error = 2131822196;
        public static final int verify_phone_invalid_number = 2131822197;
        public static final int verify_phone_msisdn_invalid_region = 2131822198;
        public static final int verify_phone_phone_input_continue_button = 2131822199;
        public static final int verify_phone_phone_input_description = 2131822200;
        public static final int verify_phone_phone_input_phone_hint = 2131822201;
        public static final int verify_phone_retry_tomorrow_message = 2131822202;
        public static final int verify_phone_retry_tomorrow_title = 2131822203;
        public static final int verify_phone_too_many_code_retries_message = 2131822204;
        public static final int verify_phone_too_many_code_retries_restart = 2131822205;
        public static final int verify_phone_too_many_code_retries_title = 2131822206;
        public static final int verify_phone_toolbar_title = 2131822207;
        public static final int verify_phone_validating_code = 2131822208;
        public static final int verify_phone_waiting_for_call = 2131822209;
        public static final int verify_phone_waiting_for_exit = 2131822210;
        public static final int verify_phone_waiting_for_sms = 2131822211;
        public static final int verify_phone_whats_the_process = 2131822212;
        /**
         * The video_call_ entries from video_call_calling_state (2131822214) through
         * video_call_incoming_state (2131822223) happen to be contiguous. Treating them as a range
         * only holds while nothing is inserted among them or given a number inside it.
         */
        public static final int video_call_bridging_call_action = 2131822213;
        public static final int video_call_calling_state = 2131822214;
        public static final int video_call_cancel_action = 2131822215;
        public static final int video_call_chat_action = 2131822216;
        public static final int video_call_connecting_state = 2131822217;
        public static final int video_call_end_busy_state = 2131822218;
        public static final int video_call_end_cancelled_state = 2131822219;
        public static final int video_call_end_error_state = 2131822220;
        public static final int video_call_end_no_answer_state = 2131822221;
        public static final int video_call_end_success_state = 2131822222;
        public static final int video_call_incoming_state = 2131822223;
        public static final int video_call_name = 2131822224;
        public static final int video_call_native_action = 2131822225;
        public static final int video_call_retry_action = 2131822226;
        public static final int video_call_video_not_available = 2131822227;
        public static final int video_calls_permissions_refused_action_settings_button = 2131822228;
        public static final int video_calls_permissions_refused_feedback = 2131822229;
        public static final int video_message_preview = 2131822231;
        public static final int voice_message_preview = 2131822232;
        public static final int voicemail_label = 2131822233;
        public static final int voicemail_message_preview = 2131822234;
        public static final int voicemail_setting_subtitle = 2131822235;
        public static final int voicemail_setting_title = 2131822236;
        public static final int voicmail_error_opening_audio_clip = 2131822237;
        public static final int voip_call_type_without_brand = 2131822240;
        public static final int voip_calling_outdated_app_text = 2131822241;
        public static final int voip_connect_to_elrefen_without_brand = 2131822242;
        public static final int voip_device_not_compatible_text = 2131822244;
        public static final int voip_device_not_supported_snackbar = 2131822245;
        public static final int voip_device_not_supported_snackbar_with_brand = 2131822246;
        public static final int voip_good_connection = 2131822248;
        public static final int voip_new_call_open_dialer = 2131822250;
        public static final int voip_new_call_title = 2131822251;
        public static final int voip_no_connection = 2131822252;
        public static final int voip_outgoing_call_Elrefen_option = 2131822253;
        public static final int voip_outgoing_call_dialog_title = 2131822254;
        public static final int voip_outgoing_call_dialog_title_international_call = 2131822255;
        public static final int voip_outgoing_call_dialog_title_upgrade = 2131822256;
        public static final int voip_outgoing_call_phone_option = 2131822257;
        public static final int voip_outgoing_call_remember_option = 2131822258;
        public static final int voip_outgoing_call_upgrade_message = 2131822259;
        public static final int voip_permissions_cant_continue = 2131822260;
        public static final int voip_permissions_feedback = 2131822261;
        public static final int voip_permissions_refused_action_settings_button = 2131822262;
        public static final int voip_permissions_refused_feedback = 2131822263;
        public static final int voip_quick_settings_tile_desc_gsm = 2131822264;
        public static final int voip_quick_settings_tile_desc_gsm_or_vd_with_brand = 2131822265;
        public static final int voip_quick_settings_tile_desc_not_logged = 2131822266;
        public static final int voip_quick_settings_tile_desc_vd_with_brand = 2131822267;
        public static final int voip_quick_settings_tile_gsm = 2131822268;
        public static final int voip_quick_settings_tile_gsm_or_vd = 2131822269;
        public static final int voip_quick_settings_tile_not_logged = 2131822270;
        public static final int voip_quick_settings_tile_unselected = 2131822271;
        public static final int voip_update_app_button = 2131822273;
        public static final int voip_update_app_text = 2131822274;
        public static final int voip_very_good_connection = 2131822275;
        public static final int voip_weak_connection = 2131822276;
        /**
         * The six quick reply messages are consecutive, 2131822277 through 2131822282. Reaching
         * message n as 2131822277 plus n minus 1 works only while all six stay adjacent in that
         * order. For example, message 4 gives 2131822277 + 3 = 2131822280.
         */
        public static final int wear_quick_reply_message_1 = 2131822277;
        public static final int wear_quick_reply_message_2 = 2131822278;
        public static final int wear_quick_reply_message_3 = 2131822279;
        public static final int wear_quick_reply_message_4 = 2131822280;
        public static final int wear_quick_reply_message_5 = 2131822281;
        public static final int wear_quick_reply_message_6 = 2131822282;
        public static final int wear_quick_reply_title = 2131822283;
        public static final int webview_copy_link = 2131822284;
        public static final int webview_error_message = 2131822285;
        public static final int webview_error_title = 2131822286;
        public static final int webview_go_forward = 2131822287;
        public static final int webview_open_external_browser = 2131822288;
        public static final int webview_reload = 2131822289;
        public static final int webview_share = 2131822290;
        public static final int yesterday = 2131822291;
        public static final int zero_limites_dialog_message = 2131822292;
    }
}

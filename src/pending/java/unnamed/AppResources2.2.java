package unnamed;

/**
 * Holds only nested classes of int constants, with no state and no behaviour. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it. Changing a
 * number here therefore has no effect on a caller until that caller is recompiled as well.
 */
public final class AppResources2 {

    /**
     * String resource ids.
     */
    public static final class StringIds {

        /**
         * The connectivity fields run from 2131820912 to 2131820916 with no gaps. Their names
         * share a prefix but are still independent constants.
         */
        public static final int connectivity_diagnostics_call_to_action_settings = 2131820912;

        public static final int connectivity_mobile_data_disabled = 2131820913;

        public static final int connectivity_ob_sim_absent = 2131820914;

        public static final int connectivity_roaming_data_disabled = 2131820915;

        public static final int connectivity_sim_in_slot_two = 2131820916;

        public static final int contact_search_hint = 2131820917;

        /**
         * The content_zero_limites_* fields keep the spelling given here. They are numbered
         * 2131820922 to 2131820924 and must be referenced under exactly these names.
         */
        public static final int content_zero_limites_dialog_continue_button = 2131820922;

        public static final int content_zero_limites_dialog_message = 2131820923;

        public static final int content_zero_limites_dialog_title = 2131820924;

        public static final int context_group_choose_option = 2131820925;

        public static final int context_mi_close_and_abandon_conversation = 2131820926;

        public static final int context_mi_close_and_abandon_group = 2131820927;

        public static final int context_mi_close_conversation = 2131820928;

        public static final int context_mi_close_group = 2131820929;

        public static final int context_mi_confirm_close_conversation = 2131820930;

        public static final int context_mi_confirm_close_group = 2131820931;

        public static final int context_mi_confirm_remove_group = 2131820932;

        public static final int context_mi_delete_conversation = 2131820933;

        public static final int context_mi_delete_conversation_question = 2131820934;

        public static final int context_mi_download_to_phone = 2131820935;

        public static final int context_mi_go_to_album = 2131820936;

        public static final int context_mi_mute_conversation = 2131820937;

        public static final int context_mi_remove_group = 2131820938;

        public static final int conversation_banner_invite_contact_text = 2131820939;

        /**
         * A _without_brand field is an ordinary separate constant holding the value directly after
         * its base name: 2131820939 here and 2131820940 for the variant. Nothing in this class
         * ties the two together beyond their names.
         */
        public static final int conversation_banner_invite_contact_text_without_brand = 2131820940;

        public static final int conversation_button_load_history = 2131820941;

        public static final int conversation_list_empty_case_error_description = 2131820942;

        public static final int conversation_list_empty_case_error_title = 2131820943;

        public static final int conversation_list_empty_case_has_other_ipcomms_subscription_hire_description = 2131820944;

        public static final int conversation_list_empty_case_has_other_ipcomms_subscription_logout_description = 2131820945;

        public static final int conversation_list_empty_case_has_other_ipcomms_subscription_selector_description = 2131820946;

        public static final int conversation_list_empty_case_has_other_ipcomms_subscription_switch_description = 2131820947;

        public static final int conversation_list_empty_case_no_phonebook_button = 2131820948;

        public static final int conversation_list_empty_case_no_phonebook_description = 2131820949;

        public static final int conversation_list_empty_case_status_error_description = 2131820950;

        public static final int conversation_list_empty_case_status_error_title = 2131820951;

        public static final int conversation_list_has_other_ipcomms_subscription_logged_in_empty_case_title = 2131820952;

        public static final int conversation_list_header_frequent_contacts = 2131820953;

        public static final int conversation_list_header_other_contacts = 2131820954;

        public static final int conversation_list_no_conversations_empty_case_button = 2131820955;

        public static final int conversation_list_no_conversations_empty_case_description = 2131820956;

        public static final int conversation_list_no_phonebook_empty_case_title = 2131820957;

        /**
         * This name has a double underscore and is a separate identifier from every other
         * voice-mail preview field. References must match it character for character, and renaming
         * it means renaming every reference.
         */
        public static final int conversation_preview_voice_mail__message_sent = 2131820958;

        public static final int conversation_preview_voice_mail_message_received = 2131820959;

        public static final int conversation_preview_voice_message_received = 2131820960;

        public static final int conversation_preview_voice_message_sent = 2131820961;

        /**
         * conversations_empty_case_* and conversations_emptycase_* are separate fields with
         * separate values. The first pair is 2131820962 and 2131820963, the second 2131820964 and
         * 2131820965. Swapping one spelling for the other selects a different string.
         */
        public static final int conversations_empty_case_explanation = 2131820962;

        public static final int conversations_empty_case_title = 2131820963;

        public static final int conversations_emptycase_explanation = 2131820964;

        public static final int conversations_emptycase_title = 2131820965;

        public static final int conversations_label_empty = 2131820966;

        public static final int conversations_label_filtered_empty_first_part = 2131820967;

        public static final int conversations_label_filtered_empty_second_part = 2131820968;

        public static final int conversations_permissions_message = 2131820969;

        public static final int conversations_permissions_title = 2131820970;

        public static final int conversations_search_empty_case_explanation = 2131820971;

        public static final int conversations_search_empty_case_title = 2131820972;

        public static final int conversations_widget_empty_case = 2131820973;

        public static final int copy_phone_number_to_clipboard = 2131820974;

        public static final int copy_text_to_clipboard = 2131820975;

        public static final int create_group_row_title = 2131820976;

        public static final int customer_care_available_state_subtitle_header_message = 2131820977;

        public static final int customer_care_chatting_informative_hint = 2131820978;

        public static final int customer_care_chatting_input_hint = 2131820979;

        public static final int customer_care_chatting_subtitle_header_message = 2131820980;

        public static final int customer_care_chatting_with_agent_input_hint = 2131820981;

        public static final int customer_care_configuring_options_message = 2131820982;

        public static final int customer_care_connected_input_hint = 2131820983;

        public static final int customer_care_conversation_name = 2131820984;

        /**
         * This _without_brand field also directly follows its base name, at 2131820984 and
         * 2131820985.
         */
        public static final int customer_care_conversation_name_without_brand = 2131820985;

        public static final int customer_care_feature_currently_unavailable = 2131820986;

        public static final int customer_care_finish_chat_button_text = 2131820987;

        public static final int customer_care_finish_chat_dialog_message = 2131820988;

        public static final int customer_care_finish_chat_dialog_title = 2131820989;

        public static final int customer_care_finish_chat_with_agent_dialog_button_finish = 2131820990;

        public static final int customer_care_finish_chat_with_agent_dialog_message = 2131820991;

        public static final int customer_care_in_chat_message_contact_name = 2131820992;

        public static final int customer_care_input_button_text = 2131820993;

        public static final int customer_care_notification_in_chat = 2131820994;

        public static final int customer_care_options_configuration_failed_message = 2131820995;

        public static final int customer_care_options_configuration_finished_message = 2131820996;

        public static final int customer_care_support_chat_category_picker_title = 2131820997;

        public static final int customer_care_support_options_chat_button_subtitle_loading = 2131820998;

        public static final int customer_care_support_options_chat_button_subtitle_no_connection = 2131820999;

        public static final int customer_care_support_options_chat_button_subtitle_unavailable = 2131821000;

        public static final int customer_care_support_options_chat_button_title = 2131821001;

        public static final int customer_care_support_options_ticket_button_title = 2131821002;

        public static final int customer_care_support_options_title = 2131821003;

        public static final int customer_care_support_problem_description_input_text = 2131821004;

        public static final int customer_care_support_problem_description_title = 2131821005;

        public static final int customer_care_support_ticket_category_picker_title = 2131821006;

        public static final int customer_care_support_ticket_created_failure_message = 2131821007;

        public static final int customer_care_unable_to_contact_agent_due_to_no_connectivity = 2131821008;

        public static final int customer_care_unable_to_contact_agent_due_to_no_connectivity_title = 2131821009;

        public static final int customer_care_waiting_in_queue_input_hint = 2131821010;

        public static final int customer_care_waiting_in_queue_subtitle_header_message = 2131821011;

        public static final int date_absolute = 2131821012;

        public static final int date_day_month = 2131821013;

        public static final int date_slash_with_hour = 2131821014;

        /**
         * The deep_linking values start at 2131821019, five above date_slash_with_hour at
         * 2131821014. Within the group they skip as well: 2131821023 is followed by 2131821025,
         * 2131821027, 2131821030, 2131821032 and 2131821033. Each hostname id has to be read from
         * its own field.
         */
        public static final int deep_linking_cert0_hostname = 2131821019;

        public static final int deep_linking_cert1_hostname = 2131821020;

        public static final int deep_linking_cert2_hostname = 2131821021;

        public static final int deep_linking_cert3_hostname = 2131821022;

        public static final int deep_linking_cert_hostname = 2131821023;

        public static final int deep_linking_custom_scheme = 2131821025;

        public static final int deep_linking_dev_hostname = 2131821027;

        public static final int deep_linking_hostname = 2131821030;

        public static final int deep_linking_next_hostname = 2131821032;

        public static final int deep_linking_one_link_hostname = 2131821033;

        public static final int deep_linking_one_link_path_prefix = 2131821034;

        /**
         * After this field the values jump again: deep_linking_qa_hostname is 2131821038 and
         * delete_conversation_action_label is 2131821053.
         */
        public static final int deep_linking_qa_hostname = 2131821038;

        /**
         * delete_conversation_action_label and delete_conversation_action_message are consecutive,
         * 2131821053 and 2131821054, as are most label and message pairs in this class.
         * Consecutive numbering does not hold across every neighbour, so only the named fields are
         * reliable.
         */
        public static final int delete_conversation_action_label = 2131821053;

        public static final int delete_conversation_action_message = 2131821054;

        public static final int diagnostics_feedback_failure = 2131821055;

        public static final int diagnostics_feedback_success = 2131821056;

        public static final int diagnostics_progress_message = 2131821057;

        public static final int diagnostics_settings_description = 2131821058;

        public static final int diagnostics_settings_label = 2131821059;

        public static final int diagnostics_settings_privacy = 2131821060;

        public static final int diagnostics_settings_subtitle = 2131821061;

        public static final int dialer_3g_alert = 2131821062;

        public static final int dialer_add_contact = 2131821063;

        public static final int dialer_call_button_no_connectivity = 2131821064;

        /**
         * dialer_no_connection_alert is 2131821066 and dialer_call_button_no_connectivity is
         * 2131821064, so one number is skipped between the two dialer entries.
         */
        public static final int dialer_no_connection_alert = 2131821066;

        public static final int dialer_tag = 2131821067;

        public static final int dialer_top_bar_calling_contact = 2131821068;

        public static final int dialer_top_bar_connecting_contact = 2131821069;

        public static final int dialer_top_bar_return_text = 2131821070;

        public static final int dialer_top_bar_talking_contact = 2131821071;

        public static final int dialog_bad_quality_on_mobile_network = 2131821072;

        public static final int dialog_bad_quality_on_wifi_with_mobile_network_support = 2131821073;

        public static final int dialog_bad_quality_on_wifi_without_mobile_network_support = 2131821074;

        public static final int dialog_error_title = 2131821075;

        public static final int dialog_generic_option_cancel = 2131821076;

        public static final int dialog_generic_option_disconnect = 2131821077;

        public static final int dialog_generic_option_no = 2131821078;

        public static final int dialog_generic_option_ok = 2131821079;

        public static final int dialog_generic_option_yes = 2131821080;

        public static final int dialog_remove_history_button_delete = 2131821081;

        public static final int dialog_remove_history_message = 2131821082;

        public static final int dialog_remove_history_subject = 2131821083;

        public static final int dialog_remove_history_title = 2131821084;

        /**
         * For digits 0 to 9, each digit's letters id and number id sit next to each other, letters
         * first. Digit d has its letters id at 2131821085 + 2d and its number id one above that.
         * For 5 this gives 2131821095 and 2131821096. The pattern holds only for the values
         * written here.
         */
        public static final int dialpad_0_letters = 2131821085;

        public static final int dialpad_0_number = 2131821086;

        public static final int dialpad_1_letters = 2131821087;

        public static final int dialpad_1_number = 2131821088;

        public static final int dialpad_2_letters = 2131821089;

        public static final int dialpad_2_number = 2131821090;

        public static final int dialpad_3_letters = 2131821091;

        public static final int dialpad_3_number = 2131821092;

        public static final int dialpad_4_letters = 2131821093;

        public static final int dialpad_4_number = 2131821094;

        public static final int dialpad_5_letters = 2131821095;

        public static final int dialpad_5_number = 2131821096;

        public static final int dialpad_6_letters = 2131821097;

        public static final int dialpad_6_number = 2131821098;

        public static final int dialpad_7_letters = 2131821099;

        public static final int dialpad_7_number = 2131821100;

        public static final int dialpad_8_letters = 2131821101;

        public static final int dialpad_8_number = 2131821102;

        public static final int dialpad_9_letters = 2131821103;

        public static final int dialpad_9_number = 2131821104;

        /**
         * pound and star follow digit 9 in name order, so pound comes before star, not in keypad
         * order. Their values run from 2131821105 to 2131821108. Digit arithmetic from the 0 entry
         * does not reach them.
         */
        public static final int dialpad_pound_letters = 2131821105;

        public static final int dialpad_pound_number = 2131821106;

        public static final int dialpad_star_letters = 2131821107;

        public static final int dialpad_star_number = 2131821108;

        public static final int digital_voice_with_minutes_generic = 2131821109;

        public static final int digital_voice_with_minutes_unlimited_short = 2131821110;

        public static final int digital_voice_with_minutes_value = 2131821111;

        public static final int empty_view_feed_message = 2131821112;

        public static final int empty_view_feed_message_subtitle = 2131821113;

        public static final int engagement_awareness_card_button = 2131821114;

        public static final int engagement_awareness_card_subtitle = 2131821115;

        public static final int engagement_card_title = 2131821116;

        public static final int engagement_upsell_card_button = 2131821117;

        public static final int engagement_upsell_card_subtitle = 2131821118;

        public static final int error_connection_not_available_body = 2131821119;

        public static final int error_connection_not_available_title = 2131821120;

        public static final int error_connection_text_toast = 2131821121;

        public static final int error_content_not_available_body = 2131821122;

        public static final int error_content_not_available_title = 2131821123;

        public static final int error_deactivated_account_message = 2131821124;

        public static final int error_deactivated_account_title = 2131821125;

        public static final int error_email_malformed_inline = 2131821126;

        public static final int error_generic = 2131821127;

        public static final int error_generic_title = 2131821128;

        public static final int error_group_chat_generic_invitation = 2131821129;

        public static final int error_group_chat_invitation_already_invited = 2131821130;

        public static final int error_group_chat_invitation_max_users = 2131821131;

        public static final int error_logging_google_account_credentials = 2131821132;

        public static final int error_login_account_deactivate_option_continue = 2131821133;

        public static final int error_login_account_deactivate_option_dismiss = 2131821134;

        public static final int error_login_email_password_mismatch = 2131821135;

        public static final int error_login_empty_username_message = 2131821136;

        public static final int error_login_invalid_credentials = 2131821137;

        public static final int error_login_invalid_data_title = 2131821138;

        public static final int error_login_invalid_password_message = 2131821139;

        public static final int error_login_invalid_phone_credentials = 2131821140;

        public static final int error_login_no_email_provided_message = 2131821141;

        public static final int error_login_no_email_provided_title = 2131821142;

        public static final int error_login_no_internet_connection = 2131821143;

        public static final int error_login_phone_password_mismatch = 2131821144;

        public static final int error_login_unknown_feedback_message = 2131821145;

        public static final int error_login_unknown_feedback_title = 2131821146;

        public static final int error_more_one_message_dialog = 2131821147;

        /**
         * This variant sits one above its base, 2131821147 and 2131821148. Code that picks between
         * the two must name both fields explicitly.
         */
        public static final int error_more_one_message_dialog_without_brand = 2131821148;

        public static final int error_non_permission_see_album = 2131821149;

        public static final int error_open_camera_exception_toast = 2131821150;

        public static final int error_password_invalid_length_inline = 2131821151;

        public static final int error_profile_blocked_user_toast = 2131821152;

        public static final int error_recovering_password = 2131821153;

        public static final int error_settings_cannot_save_generic_error = 2131821154;

        public static final int error_settings_cannot_save_no_connection = 2131821155;

        public static final int error_settings_no_connection = 2131821156;

        public static final int error_share_invalid_or_not_allowed_dialog = 2131821157;

        /**
         * The value here is 2131821159, two above error_share_invalid_or_not_allowed_dialog at
         * 2131821157, so the number directly between them has no field in this class.
         */
        public static final int event_missing_map = 2131821159;

        public static final int exit_group_confirm_dialog_message_new = 2131821160;

        public static final int exit_group_confirm_dialog_title = 2131821161;

        public static final int expand_button_title = 2131821162;

        public static final int explore_connection_error_text = 2131821163;

        public static final int explore_detail_description = 2131821164;

        public static final int explore_detail_read_more = 2131821165;

        public static final int explore_detail_staff = 2131821166;

        /**
         * This field keeps the spelling given here. Its value 2131821167 lies between
         * explore_detail_staff and explore_resolve_url_content_not_available_body in name order.
         */
        public static final int explore_recomendations_not_available_error_title = 2131821167;

        public static final int explore_resolve_url_content_not_available_body = 2131821168;

        public static final int explore_resolve_url_content_not_available_title = 2131821169;

        public static final int explore_terms_and_conditions_full_terms = 2131821170;

        public static final int explore_terms_and_conditions_offer_terms = 2131821171;

        public static final int explore_terms_and_conditions_terms_apply = 2131821172;

        public static final int explore_update_app_button_text = 2131821173;

        public static final int explore_update_app_text = 2131821174;

        public static final int explore_update_app_title = 2131821175;

        /**
         * The fab_transformation_* fields are at 2131821179 and 2131821180. The previous field,
         * explore_update_app_title, is at 2131821175.
         */
        public static final int fab_transformation_scrim_behavior = 2131821179;

        public static final int fab_transformation_sheet_behavior = 2131821180;

        /**
         * This value is 2131821184, four above fab_transformation_sheet_behavior at 2131821180.
         */
        public static final int feed_footer_loading_more_post = 2131821184;

        public static final int feedback_camera_permission_message = 2131821185;

        public static final int feedback_camera_permission_message_cant_continue = 2131821186;

        public static final int feedback_gallery_permission_cant_continue = 2131821187;

        public static final int feedback_gallery_permission_denied_message = 2131821188;

        public static final int feedback_initial_permissions_generic_without_brand = 2131821189;

        public static final int feedback_initial_permissions_location = 2131821190;

        public static final int feedback_initial_permissions_micro_or_tlf = 2131821191;

        public static final int feedback_location_permission_needed_message = 2131821192;

        public static final int feedback_location_permission_needed_to_continue = 2131821193;

        public static final int feedback_microphone_permission_message_ptt = 2131821194;

        public static final int feedback_permission_denied_generic = 2131821195;

        public static final int feedback_permission_settings_button = 2131821196;

        public static final int feedback_photo_download_correctly = 2131821197;

        public static final int feedback_photo_download_error = 2131821198;

        public static final int feedback_storage_permission_denied_message = 2131821199;

        public static final int feedback_vd_permissions_message = 2131821200;

        public static final int filter_tooltip_message = 2131821201;

        /**
         * The font_family_* fields are ordinary members of StringIds, at 2131821203 to 2131821205.
         * They follow the same name-order numbering as every other field here.
         */
        public static final int font_family_light = 2131821203;

        public static final int font_family_medium = 2131821204;

        public static final int font_family_regular = 2131821205;

        public static final int forgot_password_input_hint = 2131821206;

        public static final int forgot_password_subtitle = 2131821207;

        public static final int forgot_password_success_message = 2131821208;

        public static final int forward_message_choose_conversation = 2131821209;

        public static final int forward_message_confirmation_dialog_message = 2131821210;

        public static final int forward_message_confirmation_dialog_title = 2131821211;

        public static final int gallery_screen_default_title = 2131821212;

        public static final int gallery_screen_number_photos_selected_with_max_title = 2131821213;

        /**
         * generic_close is 2131821215 and gallery_screen_number_photos_selected_with_max_title is
         * 2131821213, so the numbering skips one value at this point.
         */
        public static final int generic_close = 2131821215;

        public static final int generic_loading = 2131821216;

        public static final int generic_retry = 2131821217;

        public static final int generic_settings = 2131821218;

        public static final int gif_message_preview = 2131821219;

        /**
         * group_avatar_photo_title is 2131821224 while gif_message_preview is 2131821219. The next
         * four numbers have no field in this class.
         */
        public static final int group_avatar_photo_title = 2131821224;

        public static final int group_chat_dropdown_menu_not_muted = 2131821225;

        public static final int group_chat_event_avatar_change = 2131821226;

        public static final int group_chat_event_self_banned = 2131821227;

        public static final int group_chat_event_title_change = 2131821228;

        public static final int group_chat_event_user_invited = 2131821229;

        /**
         * Each count form of this event has its own id, and the forms are numbered by name order,
         * not by count. one is 2131821230, other is 2131821231, three is 2131821232 and two is
         * 2131821233. Taking the one id plus 1 to reach the "two" text would give the "other" text
         * instead.
         */
        public static final int group_chat_event_user_joined_one = 2131821230;

        public static final int group_chat_event_user_joined_other = 2131821231;

        public static final int group_chat_event_user_joined_three = 2131821232;

        public static final int group_chat_event_user_joined_two = 2131821233;

        /**
         * The same name-order numbering applies here. one is 2131821234, other 2131821235, three
         * 2131821236 and two 2131821237, so offsets from the one id do not follow the count.
         */
        public static final int group_chat_event_user_left_one = 2131821234;

        public static final int group_chat_event_user_left_other = 2131821235;

        public static final int group_chat_event_user_left_three = 2131821236;

        public static final int group_chat_event_user_left_two = 2131821237;

        /**
         * The same holds for the banned forms. one is 2131821238, other 2131821239, three
         * 2131821240 and two 2131821241. Each form has to be referenced by its own field.
         */
        public static final int group_chat_event_user_was_banned_one = 2131821238;

        public static final int group_chat_event_user_was_banned_other = 2131821239;

        public static final int group_chat_event_user_was_banned_three = 2131821240;

        public static final int group_chat_event_user_was_banned_two = 2131821241;

        public static final int group_chat_info_photos_title = 2131821242;

        public static final int group_chat_info_title = 2131821243;

        public static final int group_chat_owned_groups_limit_exceeded_message = 2131821244;

        public static final int group_chat_settings_abandon_dialog_button_abandon = 2131821245;

        public static final int group_chat_settings_abandon_dialog_message = 2131821246;

        public static final int group_chat_settings_abandon_dialog_title = 2131821247;

        public static final int group_chat_settings_default_subject_hint = 2131821248;

        public static final int group_chat_settings_default_title = 2131821249;

        public static final int group_chat_settings_dismiss_dialog_message = 2131821250;

        public static final int group_chat_settings_dismiss_dialog_title = 2131821251;

        public static final int group_chat_settings_empty_string = 2131821252;

        public static final int group_chat_settings_error_creating_group = 2131821253;

        public static final int group_chat_title_composition_loading = 2131821254;

        public static final int group_chat_title_header_label = 2131821255;

        public static final int group_created_muc_event_description_me = 2131821256;

        public static final int group_created_muc_event_description_other = 2131821257;

        public static final int group_info_album_emptycase_explanation = 2131821258;

        public static final int group_info_no_connection_adding_participant = 2131821259;

        public static final int group_info_no_connection_banning_participant = 2131821260;

        public static final int group_info_no_connection_changing_avatar = 2131821261;

        public static final int group_info_no_connection_changing_name = 2131821262;

        public static final int group_info_no_connection_creating_group = 2131821263;

        public static final int group_info_no_connection_deleting_history = 2131821264;

        public static final int group_info_no_connection_leaving = 2131821265;

        public static final int group_info_no_connection_muting_unmuting = 2131821266;

        /**
         * group_info_photos_empty_case_* (2131821267, 2131821268) and
         * group_info_photos_emptycase_* (2131821269, 2131821270) are likewise distinct ids,
         * whatever the similar names suggest. Each must be referenced exactly as spelled.
         */
        public static final int group_info_photos_empty_case_explanation = 2131821267;

        public static final int group_info_photos_empty_case_title = 2131821268;

        public static final int group_info_photos_emptycase_explanation = 2131821269;

        public static final int group_info_photos_emptycase_title = 2131821270;

        public static final int gsm_only_available = 2131821271;

        /**
         * hide_bottom_view_on_scroll_behavior is 2131821273, two above gsm_only_available at
         * 2131821271. It is also the field just before the large jump to home_add_new_contacts.
         */
        public static final int hide_bottom_view_on_scroll_behavior = 2131821273;

        /**
         * The values jump from 2131821273 to 2131821360 at this point. Any code that walks a range
         * of these ids by stepping through numbers would cross that stretch without meeting a
         * field.
         */
        public static final int home_add_new_contacts = 2131821360;

        public static final int home_conversations_preview_is_photo = 2131821361;

        public static final int home_conversations_preview_is_photo_other = 2131821362;

        public static final int home_conversations_preview_is_video = 2131821363;

        public static final int home_conversations_preview_is_video_other = 2131821364;

        public static final int home_searchbox_filter = 2131821365;

        /**
         * This value is 2131821378, thirteen above home_searchbox_filter at 2131821365.
         * Neighbouring names again do not mean neighbouring numbers.
         */
        public static final int hour_minutes = 2131821378;

        public static final int initial_permissions_button = 2131821379;

        public static final int invitation_row = 2131821380;

        public static final int invitation_share_social_title = 2131821381;

        public static final int invoice_download_message = 2131821382;

        public static final int invoice_file_name = 2131821383;

        public static final int ipcomms_line_selector_button = 2131821384;

        public static final int ipcomms_line_selector_description = 2131821385;

        public static final int ipcomms_line_selector_error = 2131821386;

        public static final int ipcomms_line_selector_error_network_message = 2131821387;

        public static final int ipcomms_line_selector_logout_message = 2131821388;

        public static final int ipcomms_line_selector_logout_negative = 2131821389;

        public static final int ipcomms_line_selector_logout_positive = 2131821390;

        public static final int ipcomms_line_selector_logout_title = 2131821391;

        public static final int ipcomms_line_selector_set_error_dialog_message = 2131821392;

        public static final int ipcomms_line_selector_set_error_dialog_title = 2131821393;

        public static final int ipcomms_line_selector_title = 2131821394;

        public static final int is_typing_message = 2131821395;

        public static final int last_seen_date_available = 2131821396;

        public static final int last_seen_date_over_a_year_ago = 2131821397;

        public static final int last_seen_this_year = 2131821398;

        public static final int last_seen_today = 2131821399;

        public static final int last_seen_yesterday = 2131821400;

        public static final int likers_row_you = 2131821401;

        public static final int list_title_contacts_with_app = 2131821402;

        public static final int list_title_other_contacts = 2131821403;

        /**
         * loading is 2131821405 and list_title_other_contacts is 2131821403, a skip of one value.
         */
        public static final int loading = 2131821405;

        public static final int loading_content_message = 2131821406;

        public static final int loading_escalation_title = 2131821407;

        public static final int location_button_error = 2131821408;

        public static final int location_button_found = 2131821409;

        public static final int location_button_searching = 2131821410;

        public static final int location_button_share_title = 2131821411;

        public static final int location_read_window_title = 2131821412;

        public static final int location_share_play_services_unavailable_error = 2131821413;

        public static final int location_share_window_title = 2131821414;

        public static final int location_text_to_send = 2131821415;

        public static final int login_button = 2131821416;

        public static final int login_enter_using_social = 2131821417;

        public static final int login_go_to_register = 2131821418;

        public static final int login_hint_password = 2131821419;
    }
}

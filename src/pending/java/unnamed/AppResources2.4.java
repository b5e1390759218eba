package unnamed;

// StringIds holds string resource identifiers.
public final class AppResources2 {
  /**
   * Every initialized field here is a compile-time constant, so its value is copied into each
   * class that reads it when that class is compiled. After a value changes, all readers must be
   * recompiled, or they keep the old number. Being constants, these ints can also serve as switch
   * case labels.
   */
  public static final class StringIds {
    /**
     * Values rise by exactly one per entry and follow the alphabetical order of the names. For
     * example, 2131821782 here is followed by 2131821783 and 2131821784. A new name placed between
     * two existing ones therefore shifts the numbers of all later entries unless it takes a value
     * from a gap.
     */
    public static final int recents_multiplan_verify_to_call_dialog_ok = 2131821782;
    public static final int recents_multiplan_verify_to_call_dialog_title = 2131821783;
    public static final int recents_multiplan_verify_to_chat_dialog_message = 2131821784;
    public static final int recents_multiplan_verify_to_chat_dialog_ok = 2131821785;
    public static final int recents_multiplan_verify_to_chat_dialog_title = 2131821786;
    public static final int recents_screen_channels_header = 2131821787;
    public static final int recents_screen_recent_chats_header = 2131821788;
    public static final int remote_phonebooks_selector_dialog_title = 2131821789;
    /**
     * Underscore sorts before lowercase letters, so remove_from_group_button (2131821791) comes
     * before remove_from_groupchat (2131821792). The numbering keeps that character order, not the
     * order a reader might expect.
     */
    public static final int remove_from_group = 2131821790;
    public static final int remove_from_group_button = 2131821791;
    public static final int remove_from_groupchat = 2131821792;
    public static final int remove_group_confirm_dialog_message = 2131821793;
    public static final int remove_group_confirm_dialog_title = 2131821794;
    public static final int request_balance_empty_case_no_phonebook_description = 2131821795;
    public static final int retry_call_text = 2131821796;
    public static final int retry_generic_subtitle = 2131821797;
    public static final int search_menu_title = 2131821798;
    public static final int secure_session_change_pin = 2131821799;
    public static final int secure_session_dialog_cancel = 2131821800;
    public static final int secure_session_dialog_continue = 2131821801;
    public static final int secure_session_dialog_enter_fingerprint_description = 2131821802;
    public static final int secure_session_dialog_enter_fingerprint_title = 2131821803;
    public static final int secure_session_dialog_fingerprint_action = 2131821804;
    public static final int secure_session_dialog_fingerprint_button = 2131821805;
    /**
     * Each _updated variant holds its own identifier, one above its base entry: 2131821805 becomes
     * 2131821806. Callers switch text by choosing the other constant; the base entry stays
     * unchanged.
     */
    public static final int secure_session_dialog_fingerprint_button_updated = 2131821806;
    public static final int secure_session_dialog_fingerprint_error = 2131821807;
    public static final int secure_session_dialog_pin = 2131821808;
    public static final int secure_session_dialog_set_fingerprint_description = 2131821809;
    public static final int secure_session_dialog_set_fingerprint_subtitle = 2131821810;
    public static final int secure_session_dialog_set_fingerprint_title = 2131821811;
    public static final int secure_session_enter_pin = 2131821812;
    public static final int secure_session_enter_pin_multiaccount = 2131821813;
    public static final int secure_session_forgot_pin = 2131821814;
    public static final int secure_session_forgot_pin_alert_description = 2131821815;
    /**
     * Here the variant is not adjacent to its base entry. secure_session_forgot_pin is 2131821814
     * and secure_session_forgot_pin_updated is 2131821816, with the alert description at
     * 2131821815 in between. Alphabetical order decides placement, not pairing.
     */
    public static final int secure_session_forgot_pin_updated = 2131821816;
    public static final int secure_session_later = 2131821817;
    public static final int secure_session_new_pin = 2131821818;
    public static final int secure_session_nfe_action = 2131821819;
    public static final int secure_session_nfe_action_updated = 2131821820;
    public static final int secure_session_nfe_dialog_accept = 2131821821;
    public static final int secure_session_nfe_dialog_back = 2131821822;
    public static final int secure_session_nfe_dialog_description = 2131821823;
    public static final int secure_session_nfe_dialog_title = 2131821824;
    public static final int secure_session_nfe_dismiss = 2131821825;
    public static final int secure_session_nfe_dismiss_updated = 2131821826;
    public static final int secure_session_nfe_subtitle = 2131821827;
    public static final int secure_session_nfe_subtitle_updated = 2131821828;
    public static final int secure_session_nfe_title = 2131821829;
    public static final int secure_session_nfe_title_updated = 2131821830;
    public static final int secure_session_setting_change_pin = 2131821831;
    public static final int secure_session_setting_enable_pin = 2131821832;
    public static final int secure_session_setting_enable_pin_description = 2131821833;
    public static final int secure_session_setting_fingerprint = 2131821834;
    public static final int secure_session_setting_fingerprint_description = 2131821835;
    public static final int secure_session_tooltip_description = 2131821836;
    public static final int secure_session_tooltip_title = 2131821837;
    public static final int secure_session_wrong_pin_dialog_description = 2131821838;
    public static final int secure_session_wrong_pin_dialog_title = 2131821839;
    public static final int secure_session_wrong_pin_no_retries = 2131821840;
    public static final int see_profile = 2131821841;
    public static final int selectable_status_default_custom_text = 2131821842;
    public static final int send_balance_empty_case_no_phonebook_description = 2131821843;
    public static final int send_bug_video_report = 2131821844;
    /**
     * The sequence skips one value here: send_bug_video_report is 2131821844 and this entry is
     * 2131821846. No constant in this class holds 2131821845. Code must not assume the identifiers
     * form an unbroken range.
     */
    public static final int setting_account_button_save = 2131821846;
    public static final int setting_carrier_selection_code_summary = 2131821847;
    public static final int settings_account = 2131821848;
    public static final int settings_account_blocked_contacts = 2131821849;
    public static final int settings_account_change_url_title = 2131821850;
    public static final int settings_account_logout = 2131821851;
    public static final int settings_account_logout_dialog_text = 2131821852;
    public static final int settings_account_logout_dialog_text_multiple_accounts = 2131821853;
    public static final int settings_account_logout_dialog_title = 2131821854;
    public static final int settings_account_logout_dialog_title_multiple_accounts = 2131821855;
    public static final int settings_account_me = 2131821856;
    public static final int settings_avatar_tooltip = 2131821857;
    public static final int settings_calling = 2131821858;
    public static final int settings_calling_save = 2131821859;
    public static final int settings_contacts = 2131821860;
    public static final int settings_error = 2131821861;
    public static final int settings_error_password_arent_equal = 2131821862;
    public static final int settings_feedback_failure = 2131821863;
    public static final int settings_feedback_success = 2131821864;
    public static final int settings_general_category = 2131821865;
    public static final int settings_language_changed = 2131821866;
    public static final int settings_licenses = 2131821867;
    public static final int settings_licenses_header = 2131821868;
    public static final int settings_load_error = 2131821869;
    public static final int settings_marketing_comms_description = 2131821870;
    public static final int settings_marketing_comms_description_active = 2131821871;
    public static final int settings_marketing_comms_description_deactive = 2131821872;
    /**
     * This constant is an int identifier like the rest, not the text it names. Callers have to
     * resolve it to obtain the string.
     */
    public static final int settings_marketing_comms_info_url = 2131821873;
    public static final int settings_marketing_comms_legal_title = 2131821874;
    public static final int settings_marketing_comms_title = 2131821875;
    public static final int settings_notifications = 2131821876;
    public static final int settings_notifications_category = 2131821877;
    public static final int settings_notifications_light = 2131821878;
    public static final int settings_notifications_phone = 2131821879;
    public static final int settings_notifications_sms = 2131821880;
    public static final int settings_notifications_sound = 2131821881;
    public static final int settings_notifications_type = 2131821882;
    public static final int settings_notifications_vibration = 2131821883;
    public static final int settings_personal_data_birthday = 2131821884;
    public static final int settings_personal_data_change_email = 2131821885;
    public static final int settings_personal_data_change_email_info = 2131821886;
    public static final int settings_personal_data_change_name = 2131821887;
    public static final int settings_personal_data_change_password = 2131821888;
    public static final int settings_personal_data_country = 2131821889;
    public static final int settings_personal_data_current_password = 2131821890;
    public static final int settings_personal_data_email = 2131821891;
    public static final int settings_personal_data_email_not_verified = 2131821892;
    public static final int settings_personal_data_first_name = 2131821893;
    public static final int settings_personal_data_language = 2131821894;
    public static final int settings_personal_data_last_name = 2131821895;
    public static final int settings_personal_data_name = 2131821896;
    public static final int settings_personal_data_new_email = 2131821897;
    public static final int settings_personal_data_new_password = 2131821898;
    public static final int settings_personal_data_nickname = 2131821899;
    public static final int settings_personal_data_password = 2131821900;
    public static final int settings_personal_data_repeat_password = 2131821901;
    public static final int settings_personal_data_verify_email = 2131821902;
    public static final int settings_phone_subscriptions_save = 2131821903;
    public static final int settings_phonebooks = 2131821904;
    public static final int settings_retry = 2131821905;
    public static final int settings_service_comms_description_active = 2131821906;
    public static final int settings_service_comms_description_deactive = 2131821907;
    public static final int settings_service_comms_title = 2131821908;
    public static final int settings_support = 2131821909;
    public static final int settings_support_feedback = 2131821910;
    public static final int settings_version = 2131821911;
    public static final int settings_version_info = 2131821912;
    public static final int settings_version_update = 2131821913;
    public static final int settings_version_update_out_of_date = 2131821914;
    public static final int settings_voip_settings_title = 2131821915;
    /**
     * Two settings groups sit apart here. settings_personal_data_* ends at 2131821902, and
     * settings_phone_subscriptions_save follows at 2131821903. Renaming an entry so it sorts into
     * another group would change its number.
     */
    public static final int settings_voz_digital_international_destinations = 2131821916;
    public static final int share_document_error_message = 2131821917;
    public static final int share_document_error_title = 2131821918;
    public static final int share_document_message = 2131821919;
    public static final int share_document_title = 2131821920;
    public static final int share_external_content_dialog_text = 2131821921;
    public static final int share_location_gps_disabled_alert_message = 2131821922;
    public static final int share_location_gps_disabled_alert_no_button = 2131821923;
    public static final int share_location_gps_disabled_alert_yes_button = 2131821924;
    public static final int share_title = 2131821925;
    /**
     * Two values are skipped here: share_title is 2131821925 and this entry is 2131821928. No
     * constant in this class holds 2131821926 or 2131821927.
     */
    public static final int sign_up_abort_button_abort = 2131821928;
    public static final int sign_up_abort_button_cancel = 2131821929;
    public static final int sign_up_abort_message = 2131821930;
    public static final int sign_up_abort_title = 2131821931;
    public static final int sign_up_complete_generic_error_message = 2131821932;
    public static final int sign_up_create_account = 2131821933;
    public static final int sign_up_error_email_already_in_use_message = 2131821934;
    /**
     * Each _without_brand entry follows its branded counterpart by one, for example 2131821934 and
     * 2131821935. Both remain separate identifiers, so each caller has to pick one explicitly.
     */
    public static final int sign_up_error_email_already_in_use_message_without_brand = 2131821935;
    public static final int sign_up_error_email_already_in_use_second_action = 2131821936;
    public static final int sign_up_error_empty_field = 2131821937;
    public static final int sign_up_error_invalid_characters = 2131821938;
    public static final int sign_up_error_invalid_data_title = 2131821939;
    public static final int sign_up_error_invalid_password_message = 2131821940;
    public static final int sign_up_error_invalid_username_message = 2131821941;
    public static final int sign_up_error_nickname_already_exists = 2131821942;
    public static final int sign_up_error_social_email_already_in_use_message = 2131821943;
    public static final int sign_up_error_social_email_already_in_use_message_without_brand = 2131821944;
    public static final int sign_up_error_social_email_already_in_use_second_action = 2131821945;
    public static final int sign_up_finish = 2131821946;
    public static final int sign_up_footer_conditions = 2131821947;
    public static final int sign_up_footer_conditions_and_privacy = 2131821948;
    public static final int sign_up_footer_privacy = 2131821949;
    public static final int sign_up_hint_email = 2131821950;
    public static final int sign_up_hint_name = 2131821951;
    public static final int sign_up_hint_nickname = 2131821952;
    public static final int sign_up_hint_password = 2131821953;
    public static final int sign_up_hint_surname = 2131821954;
    public static final int sign_up_loading_message = 2131821955;
    public static final int sign_up_loading_title = 2131821956;
    public static final int sign_up_nickname_description = 2131821957;
    public static final int sign_up_nickname_suggestion_title = 2131821958;
    public static final int sign_up_title = 2131821959;
    public static final int sign_up_using_social = 2131821960;
    public static final int sign_up_with_email_title = 2131821961;
    public static final int sign_up_with_oauth_title = 2131821962;
    /**
     * The numbered slide entries are consecutive within each group, subtitles first, then titles:
     * subtitle_1 to _3 are 2131821963 to 2131821965, and title_1 to _3 are 2131821966 to
     * 2131821968. Pairing subtitle n with title n by arithmetic means adding 3, and that holds
     * only while neither group gains or loses an entry.
     */
    public static final int slide_login_subtitle_1 = 2131821963;
    public static final int slide_login_subtitle_2 = 2131821964;
    public static final int slide_login_subtitle_3 = 2131821965;
    public static final int slide_login_title_1 = 2131821966;
    public static final int slide_login_title_2 = 2131821967;
    public static final int slide_login_title_3 = 2131821968;
    /**
     * This second slide group repeats the same layout 6 higher: subtitle_1 is 2131821969 and
     * title_1 is 2131821972. It depends on the same fixed group sizes.
     */
    public static final int slide_novum_login_subtitle_1 = 2131821969;
    public static final int slide_novum_login_subtitle_2 = 2131821970;
    public static final int slide_novum_login_subtitle_3 = 2131821971;
    public static final int slide_novum_login_title_1 = 2131821972;
    public static final int slide_novum_login_title_2 = 2131821973;
    public static final int slide_novum_login_title_3 = 2131821974;
    public static final int social_login_user_not_registered_feedback_message = 2131821975;
    public static final int social_login_user_not_registered_feedback_title_without_brand = 2131821976;
    public static final int sound_stickers_panel_error = 2131821977;
    public static final int start_button_already_in_elrefen_sign_in_without_brand = 2131821978;
    public static final int start_button_sign_up = 2131821979;
    public static final int start_new_conversation = 2131821980;
    public static final int start_now = 2131821981;
    public static final int status_bar_notification_info_overflow = 2131821982;
    public static final int status_bar_voip_notification_cancel_action_description = 2131821983;
    public static final int status_bar_voip_notification_profile_image_description = 2131821984;
    public static final int status_changed_notification_dont_automatize = 2131821985;
    public static final int status_changed_notification_low_battery_explanation = 2131821986;
    public static final int status_changed_notification_ok_thanks = 2131821987;
    public static final int status_changed_notification_title = 2131821988;
    public static final int status_changes_not_saved_exit_option = 2131821989;
    public static final int status_changes_not_saved_message = 2131821990;
    public static final int status_changes_not_saved_ok_option = 2131821991;
    public static final int status_empty_case_subtitle = 2131821992;
    public static final int status_empty_case_title = 2131821993;
    public static final int status_load_generic_error_text = 2131821994;
    public static final int status_loading_text = 2131821995;
    public static final int status_post_failed = 2131821996;
    public static final int status_post_succeeded = 2131821997;
    public static final int status_screen_title = 2131821998;
    public static final int status_set_failed_text = 2131821999;
    public static final int status_settings_duration_header = 2131822000;
    public static final int status_settings_greeting = 2131822001;
    public static final int status_settings_greeting_play_error = 2131822002;
    public static final int status_settings_greeting_record_error = 2131822003;
    public static final int status_settings_greeting_time_record_greeting = 2131822004;
    public static final int status_settings_low_battery_header = 2131822005;
    public static final int status_settings_name_header = 2131822006;
    public static final int status_settings_name_placeholder = 2131822007;
    public static final int status_settings_save = 2131822008;
    public static final int status_settings_switcher_disabled = 2131822009;
    public static final int status_settings_switcher_enabled = 2131822010;
    public static final int status_settings_time_selector_date = 2131822011;
    public static final int status_settings_time_selector_datetime_in_past_error_body = 2131822012;
    public static final int status_settings_time_selector_datetime_too_far_error_body = 2131822013;
    public static final int status_settings_time_selector_invalid_datetime_ok_button = 2131822014;
    public static final int status_settings_time_selector_invalid_datetime_title = 2131822015;
    public static final int status_settings_time_selector_remaining = 2131822016;
    public static final int status_settings_time_selector_today = 2131822017;
    public static final int status_settings_time_selector_tomorrow = 2131822018;
    public static final int status_settings_voicemail_explanatory_label = 2131822019;
    public static final int status_settings_voicemail_header = 2131822020;
    public static final int summary_collapsed_preference_list = 2131822021;
    public static final int support_area_load_error = 2131822022;
    public static final int support_area_loading = 2131822023;
    public static final int support_area_main_topics_module_title = 2131822024;
    public static final int support_area_main_topics_title = 2131822025;
    public static final int support_area_my_tickets_no_opened_tickets_description = 2131822026;
    public static final int support_area_my_tickets_title = 2131822027;
    public static final int support_area_open_ticket_button = 2131822028;
    public static final int support_area_open_ticket_description = 2131822029;
    public static final int support_area_open_ticket_title = 2131822030;
    public static final int support_area_search_error = 2131822031;
    public static final int support_area_search_results_header = 2131822032;
    public static final int support_area_title = 2131822033;
    public static final int support_chat_cancel_open_legacy_ticket_message = 2131822034;
    public static final int support_chat_loading_options_failed_message = 2131822035;
    public static final int support_chat_not_available_error = 2131822036;
    public static final int support_chat_open_legacy_ticket_description_hint;
    public static final int support_chat_open_legacy_ticket_description_title;
    public static final int support_chat_open_legacy_ticket_question;
    public static final int support_chat_options_general_error = 2131822040;
    public static final int support_chat_options_not_available = 2131822041;
    public static final int support_chat_send_issue_button;
    public static final int sync_contacts_permissions_cant_continue_feedback = 2131822044;
    public static final int sync_contacts_permissions_denied = 2131822045;
    public static final int sync_contacts_permissions_denied_feedback = 2131822046;
    /**
     * The sequence jumps by four here: sync_contacts_permissions_denied_feedback is 2131822046 and
     * this entry is 2131822050. No constant in this class holds 2131822047 to 2131822049.
     */
    public static final int tapjacking_dialog_button_adjust = 2131822050;
    public static final int tapjacking_dialog_button_continue = 2131822051;
    public static final int tapjacking_dialog_text = 2131822052;
    public static final int tapjacking_dialog_title = 2131822053;
    public static final int text_copied_to_clipboard_feedback = 2131822054;
    public static final int text_copied_to_clipboard_toast = 2131822055;
    public static final int text_editor_confirmation_exit_text = 2131822056;
    public static final int text_editor_confirmation_exit_title = 2131822057;
    public static final int text_resend_message_to_another_conversation = 2131822058;
    public static final int ticketing_cancel_confirm = 2131822059;
    public static final int ticketing_cancel_message = 2131822060;
    public static final int ticketing_cancel_title = 2131822061;
    public static final int ticketing_close_ticket_creation_deny = 2131822062;
    public static final int ticketing_create_ticket_error = 2131822063;
    public static final int ticketing_detail_header = 2131822064;
    public static final int ticketing_detail_line_info = 2131822065;
    public static final int ticketing_getting_options_error = 2131822066;
    public static final int ticketing_getting_ticket_detail_error = 2131822067;
    public static final int ticketing_getting_tickets_list_error = 2131822068;
    public static final int ticketing_list_title_empty_case = 2131822069;
    public static final int ticketing_missing_contact_info_action = 2131822070;
    public static final int ticketing_missing_contact_info_message = 2131822071;
    public static final int ticketing_next_step_button = 2131822072;
    public static final int ticketing_no_topic_found_error = 2131822073;
    public static final int ticketing_no_topic_found_error_subtitle = 2131822074;
    public static final int ticketing_open_issue;
    public static final int ticketing_send_message = 2131822076;
    public static final int ticketing_show_full_message = 2131822077;
    public static final int ticketing_support_ticket_creation_today;
    public static final int ticketing_support_ticket_creation_yesterday;
    public static final int ticketing_ticket_creation_date_info;
    public static final int ticketing_ticket_creation_failed_error = 2131822081;
    public static final int ticketing_ticket_date_info = 2131822082;
    public static final int ticketing_tickets_list_title = 2131822083;
    public static final int ticketing_waiting_options = 2131822084;
    public static final int ticketing_waiting_ticket_creation = 2131822085;
    public static final int ticketing_waiting_ticket_detail = 2131822086;
    public static final int ticketing_waiting_tickets_list = 2131822087;
    public static final int title_and_title_detail_separator = 2131822088;
    public static final int title_bar_conversations = 2131822089;
    public static final int title_bar_forgot_password = 2131822090;
    public static final int title_bar_photo_share_chat = 2131822091;
    public static final int title_bar_set_avatar = 2131822092;
    public static final int title_bar_settings = 2131822093;
    public static final int title_bar_settings_notifications = 2131822094;
    public static final int toast_photo_download_correctly = 2131822095;
    public static final int toast_photo_download_error = 2131822096;
    public static final int toast_voip_call_limit = 2131822097;
    public static final int toast_voip_disconnected_male = 2131822098;
    public static final int toast_voip_error_connection_time = 2131822099;
    public static final int toast_voip_error_generic = 2131822100;
    public static final int toast_voip_error_incoming_call_failed_male = 2131822101;
    public static final int toast_voip_error_network_does_not_support_voip = 2131822102;
    public static final int toast_voip_error_outgoing_call_failed_male = 2131822103;
    public static final int toast_voip_error_remote_seems_to_be_offline = 2131822104;
    public static final int toast_voip_library_load_error = 2131822105;
    public static final int toast_voip_library_load_error_without_brand = 2131822106;
    public static final int toast_voip_not_available_negative_button = 2131822107;
    /**
     * A short name like today sorts among the longer ones purely by character order. It sits
     * between toast_* at 2131822107 and tooltip_change_account at 2131822109.
     */
    public static final int today = 2131822108;
    public static final int tooltip_change_account = 2131822109;
    public static final int top_bar_incoming_call = 2131822110;
    public static final int transfer_balance_amount_hint = 2131822111;
    public static final int transfer_balance_balance = 2131822112;
    public static final int transfer_balance_balance_error_fallback_button = 2131822113;
    public static final int transfer_balance_balance_to_send = 2131822114;
    public static final int transfer_balance_bubble_accept_label = 2131822115;
    public static final int transfer_balance_bubble_reject_label = 2131822116;
    /**
     * Each _me variant directly follows its counterpart, for example 2131822117 and 2131822118.
     * Each still has its own identifier, so the caller must select the matching one.
     */
    public static final int transfer_balance_bubble_request_accepted_balance_event = 2131822117;
    public static final int transfer_balance_bubble_request_accepted_balance_event_me = 2131822118;
    public static final int transfer_balance_bubble_request_balance_event_me = 2131822119;
    public static final int transfer_balance_bubble_request_description = 2131822120;
    public static final int transfer_balance_bubble_request_rejected_balance_event = 2131822121;
    public static final int transfer_balance_bubble_request_rejected_balance_event_me = 2131822122;
    public static final int transfer_balance_bubble_send_title = 2131822123;
    public static final int transfer_balance_confirmation_header_title = 2131822124;
    public static final int transfer_balance_confirmation_title = 2131822125;
    /**
     * One value is skipped here: transfer_balance_confirmation_title is 2131822125 and this entry
     * is 2131822127. No constant in this class holds 2131822126.
     */
    public static final int transfer_balance_current_balance = 2131822127;
    public static final int transfer_balance_disabled_error_content = 2131822128;
    public static final int transfer_balance_disabled_error_title = 2131822129;
    public static final int transfer_balance_generic_error_content = 2131822130;
    public static final int transfer_balance_generic_error_title = 2131822131;
    public static final int transfer_balance_not_enough_error_content = 2131822132;
    public static final int transfer_balance_not_enough_error_title = 2131822133;
    public static final int transfer_balance_operation_cost = 2131822134;
    public static final int transfer_balance_operation_result = 2131822135;
    public static final int transfer_balance_panel_error = 2131822136;
    public static final int transfer_balance_request_button_label = 2131822137;
    public static final int transfer_balance_request_no_app_description = 2131822138;
    public static final int transfer_balance_request_no_app_title = 2131822139;
    public static final int transfer_balance_request_title = 2131822140;
    public static final int transfer_balance_send_button_label = 2131822141;
    public static final int transfer_balance_send_confirmation_button_label = 2131822142;
    public static final int transfer_balance_send_title = 2131822143;
    public static final int transfer_balance_service_cost = 2131822144;
    public static final int transfer_balance_summary_request_accepted_balance_event = 2131822145;
    public static final int transfer_balance_summary_request_accepted_balance_event_me = 2131822146;
    public static final int transfer_balance_summary_request_balance_event = 2131822147;
    public static final int transfer_balance_summary_request_balance_event_me = 2131822148;
    public static final int transfer_balance_summary_request_rejected_balance_event = 2131822149;
    public static final int transfer_balance_summary_request_rejected_balance_event_me = 2131822150;
    public static final int transfer_balance_toc = 2131822151;
    public static final int transfer_balance_toc_label = 2131822152;
    public static final int transfer_balance_tooltip = 2131822153;
    public static final int transfer_balance_validation_error = 2131822154;
    public static final int transfer_balance_validation_info = 2131822155;
    public static final int transfer_balance_validity = 2131822156;
    /**
     * This is the largest value in the class, 2131822157. It leaves 15661490 below
     * Integer.MAX_VALUE, 2147483647, so every value fits in a signed int without overflowing to a
     * negative number.
     */
    public static final int unknown_chat_event_author = 2131822157;
  }
}

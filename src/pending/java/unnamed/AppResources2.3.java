package unnamed;

/**
 * Holds only constants and a nested holder class, with no state or methods. Neither class declares
 * a constructor, so Java gives each a default public no-argument one.
 */
public final class AppResources2 {

    /**
     * Every field is public static final int with a literal initializer, which makes it a
     * compile-time constant. Java copies such values into each class that reads them. If a number
     * here is changed, every class that uses it must be recompiled too, or it will keep the old
     * number. Being constant expressions, these can also serve as switch case labels. A switch
     * that uses two fields with the same value would then fail to compile, so values must stay
     * distinct.
     */
    public static final class StringIds {
        /**
         * Field order is alphabetical by name, and values rise with it, mostly by one per field.
         * For example, this field is 2131821420, the next is 2131821421 and the one after is
         * 2131821422. To keep the rising order, a name added in the middle needs a value between
         * its neighbours. If there is no free number there, every value after it must shift, and
         * with it every compiled caller.
         */
        public static final int login_hint_phone_number_or_email = 2131821420;
        public static final int login_label_forgot_account = 2131821421;
        public static final int login_logo_description = 2131821422;
        public static final int main_navigation_calling_from = 2131821423;
        public static final int main_navigation_title_account = 2131821424;
        public static final int main_navigation_title_contacts = 2131821426;
        public static final int main_navigation_title_conversations = 2131821427;
        public static final int main_navigation_title_explore = 2131821428;
        public static final int main_navigation_title_profile = 2131821429;
        public static final int main_navigation_title_settings = 2131821430;
        public static final int main_title_chats = 2131821431;
        public static final int manage_people_empty_contacts = 2131821432;
        public static final int manage_people_empty_friends = 2131821433;
        public static final int manage_sessions_close_confirm = 2131821434;
        public static final int manage_sessions_close_other_confirm = 2131821435;
        public static final int manage_sessions_close_other_message = 2131821436;
        public static final int manage_sessions_close_other_title = 2131821437;
        public static final int manage_sessions_close_others_action = 2131821438;
        public static final int manage_sessions_close_session_message = 2131821439;
        public static final int manage_sessions_current_session_title = 2131821440;
        public static final int manage_sessions_error_connection_message = 2131821441;
        public static final int manage_sessions_error_connection_title = 2131821442;
        public static final int manage_sessions_error_unknown_message = 2131821443;
        public static final int manage_sessions_error_unknown_title = 2131821444;
        public static final int manage_sessions_item_last_use = 2131821445;
        public static final int manage_sessions_item_now = 2131821446;
        public static final int manage_sessions_other_sessions_empty = 2131821447;
        public static final int manage_sessions_other_sessions_error = 2131821448;
        public static final int manage_sessions_other_sessions_title = 2131821449;
        public static final int menu_delete_chat_alert_subtitle = 2131821450;
        public static final int menu_delete_chat_alert_title = 2131821451;
        public static final int menu_delete_chat_option = 2131821452;
        public static final int messenger_app_name = 2131821453;
        public static final int minimum_required_network_not_met_audio_feedback = 2131821454;
        public static final int mobile_network_with_minutes_generic = 2131821455;
        public static final int mobile_network_with_minutes_value = 2131821456;
        public static final int mtrl_chip_close_icon_content_description = 2131821457;
        public static final int multiaccount_admin_tag = 2131821458;
        public static final int multiaccount_choose_number_dialog_description = 2131821459;
        public static final int multiaccount_choose_number_dialog_title = 2131821460;
        public static final int multiaccount_max_lines_dialog_text = 2131821461;
        public static final int multiaccount_max_lines_reached = 2131821462;
        public static final int multiaccount_new_line = 2131821463;
        public static final int multiaccount_one_number_dialog_title_from_call = 2131821464;
        public static final int multiaccount_one_number_dialog_title_from_chat = 2131821465;
        /**
         * Alphabetical order decides the numbers here, not the meaning of the names. That is why
         * option_three is 2131821469 and option_two is 2131821470, so three sorts below two. Code
         * that compares these ids or steps through them numerically gets off, three, two rather
         * than one, two, three.
         */
        public static final int mute_dialog_option_forever = 2131821466;
        public static final int mute_dialog_option_off = 2131821467;
        public static final int mute_dialog_option_one = 2131821468;
        public static final int mute_dialog_option_three = 2131821469;
        public static final int mute_dialog_option_two = 2131821470;
        public static final int mute_dialog_title = 2131821471;
        public static final int new_group_chat_add_more_people = 2131821472;
        public static final int new_group_conversation_starter_row = 2131821473;
        public static final int new_status_photo_from_camera = 2131821474;
        public static final int new_status_photo_from_gallery = 2131821475;
        public static final int nex_step_action_bar_done = 2131821476;
        public static final int no_filter = 2131821477;
        public static final int no_internet_conection_feedback = 2131821478;
        public static final int notification_action_call_back = 2131821479;
        public static final int notification_action_chat = 2131821480;
        public static final int notification_call_in_progress_male = 2131821481;
        public static final int notification_call_rating = 2131821482;
        public static final int notification_channel_chat = 2131821483;
        public static final int notification_channel_chat_group = 2131821484;
        public static final int notification_channel_chat_individual = 2131821485;
        public static final int notification_channel_default = 2131821486;
        public static final int notification_channel_group_chat = 2131821487;
        public static final int notification_channel_group_general = 2131821488;
        public static final int notification_channel_mvno = 2131821489;
        public static final int notification_channel_ticketing = 2131821490;
        public static final int notification_chat_action = 2131821491;
        public static final int notification_chat_action_write = 2131821492;
        public static final int notification_connecting = 2131821493;
        public static final int notification_email_verify_description = 2131821494;
        public static final int notification_email_verify_title = 2131821495;
        public static final int notification_end_call_action = 2131821496;
        public static final int notification_gif_message = 2131821497;
        public static final int notification_incoming_call = 2131821498;
        public static final int notification_listen_action = 2131821499;
        public static final int notification_moment_sending_process_completed_message = 2131821500;
        public static final int notification_moment_sending_process_completed_title = 2131821501;
        public static final int notification_moment_sending_process_error_message = 2131821502;
        public static final int notification_moment_sending_process_error_title = 2131821503;
        public static final int notification_moment_with_photo_sending_process_completed_message = 2131821504;
        public static final int notification_mute_action = 2131821505;
        public static final int notification_outgoing_call = 2131821506;
        public static final int notification_photo_message = 2131821507;
        public static final int notification_ptt_message = 2131821508;
        public static final int notification_sms_message_prefix = 2131821509;
        public static final int notification_sound_sticker_message = 2131821510;
        public static final int notification_status_current_is = 2131821511;
        public static final int notification_elrefen_movil_new_notification_plural = 2131821512;
        public static final int notification_uploading_avatar_message = 2131821513;
        public static final int notification_uploading_avatar_process_error_message = 2131821514;
        public static final int notification_uploading_avatar_process_error_title = 2131821515;
        public static final int notification_uploading_avatar_title = 2131821516;
        public static final int notification_video_message = 2131821517;
        public static final int notification_voicemail_message = 2131821518;
        public static final int notification_wallpost_sending_process_completed_message = 2131821519;
        public static final int notification_wallpost_sending_process_error_message = 2131821520;
        public static final int novum_login_abort_back = 2131821521;
        public static final int novum_login_abort_exit = 2131821522;
        public static final int novum_login_abort_title = 2131821523;
        public static final int novum_login_cancel_message = 2131821524;
        public static final int novum_login_code_description = 2131821525;
        public static final int novum_login_code_invalid_code = 2131821526;
        public static final int novum_login_code_social_action = 2131821527;
        public static final int novum_login_code_social_error_phone_do_not_match_message = 2131821528;
        public static final int novum_login_code_social_error_phone_do_not_match_title = 2131821529;
        public static final int novum_login_code_social_separator = 2131821530;
        public static final int novum_login_code_title = 2131821531;
        public static final int novum_login_country_code_format = 2131821532;
        public static final int novum_login_description = 2131821533;
        public static final int novum_login_dialog_exit = 2131821534;
        public static final int novum_login_dialog_not_exit = 2131821535;
        public static final int novum_login_error_abort_button = 2131821536;
        public static final int novum_login_error_can_not_load_countries_feedback__message = 2131821537;
        public static final int novum_login_error_can_not_load_countries_feedback_title = 2131821538;
        public static final int novum_login_error_code = 2131821539;
        public static final int novum_login_error_email_permissions_message = 2131821540;
        public static final int novum_login_error_email_permissions_title = 2131821541;
        public static final int novum_login_error_email_permissions_try_again = 2131821542;
        public static final int novum_login_error_exit_button = 2131821543;
        public static final int novum_login_error_invalid_code_too_many_retries_message = 2131821544;
        public static final int novum_login_error_invalid_code_too_many_retries_restart = 2131821545;
        public static final int novum_login_error_invalid_code_too_many_retries_title = 2131821546;
        public static final int novum_login_error_invalid_phone = 2131821547;
        public static final int novum_login_error_no_country_selected = 2131821548;
        public static final int novum_login_error_not_connected_feedback = 2131821549;
        public static final int novum_login_error_not_connected_feedback_message = 2131821550;
        public static final int novum_login_error_not_connected_feedback_retry = 2131821551;
        public static final int novum_login_error_not_connected_feedback_title = 2131821552;
        public static final int novum_login_error_not_connected_feedback_v2_message = 2131821553;
        public static final int novum_login_error_not_connected_feedback_v2_title = 2131821554;
        public static final int novum_login_error_ok_button = 2131821555;
        public static final int novum_login_error_resend_too_many_retries_message = 2131821556;
        public static final int novum_login_error_resend_too_many_retries_title = 2131821557;
        public static final int novum_login_error_retry_button = 2131821558;
        public static final int novum_login_error_unexpected_operator = 2131821559;
        public static final int novum_login_error_unknown_feedback_message = 2131821560;
        public static final int novum_login_error_unknown_feedback_title = 2131821561;
        public static final int novum_login_feedback_cancel_button = 2131821562;
        public static final int novum_login_feedback_ok_button = 2131821563;
        public static final int novum_login_loading_body = 2131821564;
        public static final int novum_login_loading_bottom = 2131821565;
        public static final int novum_login_loading_data = 2131821566;
        public static final int novum_login_loading_image_description = 2131821567;
        /**
         * These three are consecutive: 2131821568, 2131821569 and 2131821570. So message_1 + 2
         * equals message_3 today. That only follows from the sort order, and no field states it as
         * a rule. Any arithmetic between these ids breaks once a name that sorts between them is
         * added.
         */
        public static final int novum_login_loading_message_1 = 2131821568;
        public static final int novum_login_loading_message_2 = 2131821569;
        public static final int novum_login_loading_message_3 = 2131821570;
        public static final int novum_login_loading_title = 2131821571;
        public static final int novum_login_loading_toolbar_title = 2131821572;
        public static final int novum_login_password_bad_password_error = 2131821573;
        public static final int novum_login_password_description = 2131821574;
        public static final int novum_login_password_enter = 2131821575;
        public static final int novum_login_password_field_hint = 2131821576;
        public static final int novum_login_password_title = 2131821577;
        public static final int novum_login_phone_hint = 2131821578;
        public static final int novum_login_resend_code = 2131821579;
        public static final int novum_login_resend_code_time_left = 2131821580;
        public static final int novum_login_resending_code = 2131821581;
        public static final int novum_login_sign_up_label = 2131821582;
        public static final int novum_login_submit = 2131821583;
        public static final int novum_login_title = 2131821584;
        public static final int novum_login_toc_dialog_cancel_button = 2131821585;
        public static final int novum_login_toc_dialog_message = 2131821586;
        public static final int novum_login_toc_dialog_message_link = 2131821587;
        public static final int novum_login_toc_dialog_ok_button = 2131821588;
        public static final int novum_login_toc_dialog_title = 2131821589;
        /**
         * The v2 entries are separate fields with their own values, not aliases of the unversioned
         * ones above. For example, novum_login_toc_dialog_title is 2131821589 and
         * novum_login_toc_dialog_v2_title is 2131821594. Swapping one name for the other in a
         * caller changes the number it receives.
         */
        public static final int novum_login_toc_dialog_v2_cancel_button = 2131821590;
        public static final int novum_login_toc_dialog_v2_message = 2131821591;
        public static final int novum_login_toc_dialog_v2_message_link = 2131821592;
        public static final int novum_login_toc_dialog_v2_ok_button = 2131821593;
        public static final int novum_login_toc_dialog_v2_title = 2131821594;
        public static final int novum_login_toc_link_label = 2131821595;
        public static final int novum_login_toc_message = 2131821596;
        public static final int novum_login_use_password = 2131821597;
        public static final int novum_sign_up_error_email_permissions_message = 2131821598;
        public static final int novum_sign_up_error_email_permissions_title = 2131821599;
        public static final int novum_sign_up_error_email_permissions_try_again = 2131821600;
        public static final int novum_sign_up_error_unknown_message = 2131821601;
        public static final int novum_sign_up_error_unknown_title = 2131821602;
        public static final int novum_sign_up_footer_conditions_and_privacy = 2131821603;
        public static final int novum_sign_up_full_name_required = 2131821604;
        public static final int novum_sign_up_intro = 2131821605;
        public static final int novum_sign_up_intro_without_password = 2131821606;
        public static final int novum_sign_up_loading_body = 2131821607;
        public static final int novum_sign_up_loading_title = 2131821608;
        public static final int novum_sign_up_password_required = 2131821609;
        public static final int novum_sign_up_separator = 2131821610;
        public static final int novum_sign_up_submit_button = 2131821611;
        public static final int novum_sign_up_title = 2131821612;
        public static final int novum_sign_up_title_when_loading = 2131821613;
        public static final int now = 2131821614;
        public static final int onboarding_error_generic = 2131821616;
        public static final int onboarding_error_no_network = 2131821617;
        public static final int onboarding_wizard_dashboard_description = 2131821618;
        public static final int onboarding_wizard_dashboard_title = 2131821619;
        public static final int onboarding_wizard_error_descripcion = 2131821620;
        public static final int onboarding_wizard_error_title = 2131821621;
        public static final int onboarding_wizard_history_description = 2131821622;
        public static final int onboarding_wizard_history_title = 2131821623;
        public static final int onboarding_wizard_next = 2131821624;
        public static final int onboarding_wizard_previous = 2131821625;
        public static final int onboarding_wizard_retry = 2131821626;
        public static final int onboarding_wizard_return_chat = 2131821627;
        public static final int option_menu_item_call = 2131821628;
        public static final int option_menu_item_close_chat_history = 2131821629;
        public static final int option_menu_item_settings = 2131821630;
        public static final int option_menu_item_view_chatter_profile = 2131821631;
        public static final int os_alert_destination_not_supported = 2131821632;
        public static final int os_alert_invalid_number = 2131821633;
        public static final int os_alert_special_numbers = 2131821634;
        public static final int own_profile_change_active_line_dialog_title = 2131821635;
        public static final int page_load_error_title = 2131821636;
        public static final int password_toggle_content_description = 2131821637;
        public static final int path_password_eye = 2131821638;
        public static final int path_password_eye_mask_strike_through = 2131821639;
        public static final int path_password_eye_mask_visible = 2131821640;
        public static final int path_password_strike_through = 2131821641;
        public static final int permission_contacts = 2131821642;
        public static final int permission_location = 2131821643;
        public static final int permission_microphone = 2131821644;
        public static final int permission_phone = 2131821645;
        public static final int phone_book_error_synchronization = 2131821646;
        public static final int phone_book_error_synchronization_feedback = 2131821647;
        public static final int phone_book_permission_allow = 2131821648;
        public static final int phone_book_permission_error = 2131821649;
        public static final int phone_book_permission_message = 2131821650;
        public static final int phone_book_permission_title = 2131821651;
        public static final int phone_book_permissions_allow = 2131821652;
        public static final int phone_book_permissions_message = 2131821653;
        public static final int phone_book_permissions_title = 2131821654;
        public static final int phone_book_retry = 2131821655;
        public static final int phone_link_dialog_option_add_to_phonebook = 2131821656;
        public static final int phone_link_dialog_option_call = 2131821657;
        public static final int phone_link_dialog_option_cancel = 2131821658;
        public static final int phone_link_dialog_option_copy_to_clipboard = 2131821659;
        public static final int phone_number_copied_to_clipboard_feedback = 2131821660;
        public static final int phone_number_copied_to_clipboard_toast = 2131821661;
        public static final int phonebooks_action_choose = 2131821662;
        public static final int phonebooks_action_load_phonebook = 2131821663;
        public static final int phonebooks_choose_phonebook_message = 2131821664;
        public static final int phonebooks_choose_phonebook_title = 2131821665;
        public static final int phonebooks_current_phonebook_empty = 2131821666;
        public static final int phonebooks_current_phonebook_title = 2131821667;
        public static final int phonebooks_feedback_error_title = 2131821668;
        public static final int phonebooks_feedback_error_unknown = 2131821669;
        public static final int phonebooks_feedback_no_permissions_message = 2131821670;
        public static final int phonebooks_feedback_no_permissions_title = 2131821671;
        public static final int phonebooks_loading_phonebook = 2131821672;
        public static final int phonebooks_multiplan_empty_case_has_ipcomms_logged_in_button = 2131821673;
        public static final int phonebooks_multiplan_empty_case_has_ipcomms_logged_in_description = 2131821674;
        public static final int phonebooks_multiplan_empty_case_has_ipcomms_logged_in_title = 2131821675;
        public static final int phonebooks_multiplan_empty_case_no_ipcomms_button = 2131821676;
        public static final int phonebooks_multiplan_empty_case_no_ipcomms_description = 2131821677;
        public static final int phonebooks_multiplan_empty_case_no_ipcomms_logged_in_button = 2131821678;
        public static final int phonebooks_multiplan_empty_case_no_ipcomms_logged_in_description = 2131821679;
        public static final int phonebooks_multiplan_empty_case_no_ipcomms_logged_in_title = 2131821680;
        public static final int phonebooks_multiplan_empty_case_no_ipcomms_title = 2131821681;
        public static final int phonebooks_no_permissions_with_local_phonebook_dialog_message = 2131821682;
        public static final int phonebooks_no_permissions_with_local_phonebook_dialog_title = 2131821683;
        public static final int phonebooks_other_device = 2131821684;
        public static final int phonebooks_other_phonebooks_empty = 2131821685;
        public static final int phonebooks_other_phonebooks_title = 2131821686;
        public static final int phonebooks_selector_dialog_message = 2131821687;
        public static final int phonebooks_selector_dialog_title = 2131821688;
        public static final int phonebooks_settings_detail_title = 2131821689;
        public static final int phonebooks_title = 2131821690;
        public static final int phonebooks_updated = 2131821691;
        public static final int photo_message_preview = 2131821692;
        public static final int post_survey_already_filled_subtitle = 2131821693;
        public static final int post_survey_already_filled_title = 2131821694;
        public static final int post_survey_button_close = 2131821695;
        public static final int post_survey_coment_hint = 2131821696;
        public static final int post_survey_error_sending_survey_feedback = 2131821697;
        public static final int post_survey_loading_error = 2131821698;
        public static final int post_survey_loading_error_with_retry = 2131821699;
        public static final int post_survey_mandatory_field = 2131821700;
        public static final int post_survey_not_allowed_subtitle = 2131821701;
        public static final int post_survey_not_allowed_title = 2131821702;
        public static final int post_survey_problem_solved_no = 2131821703;
        public static final int post_survey_problem_solved_yes = 2131821704;
        public static final int post_survey_rating_title = 2131821705;
        public static final int post_survey_send_button = 2131821706;
        public static final int post_survey_title = 2131821707;
        public static final int profile_action_app_to_app_subtitle = 2131821708;
        public static final int profile_action_app_to_app_title_without_brand = 2131821709;
        public static final int profile_action_app_to_app_without_brand = 2131821710;
        public static final int profile_action_chat = 2131821711;
        public static final int profile_action_gsm_call = 2131821712;
        public static final int profile_action_gsm_call_subtitle = 2131821713;
        public static final int profile_action_in_app_sms = 2131821714;
        public static final int profile_action_native_sms = 2131821715;
        public static final int profile_action_voz_digital_subtitle_connection_lost = 2131821716;
        public static final int profile_active_line = 2131821717;
        public static final int profile_active_line_change_error_message = 2131821718;
        public static final int profile_active_line_change_error_title = 2131821719;
        public static final int profile_active_line_load_list_error_message = 2131821720;
        public static final int profile_active_line_load_list_error_title = 2131821721;
        public static final int profile_avatar_change_content_description = 2131821722;
        public static final int profile_avatar_content_description = 2131821723;
        public static final int profile_button_accept_request = 2131821724;
        public static final int profile_button_start_chat = 2131821725;
        public static final int profile_call_from = 2131821726;
        public static final int profile_calls_empty_case_with_brand = 2131821727;
        public static final int profile_calls_tab_load_error = 2131821728;
        public static final int profile_change_avatar_error_message = 2131821729;
        public static final int profile_change_avatar_error_title = 2131821730;
        public static final int profile_choose_photo_gallery = 2131821731;
        public static final int profile_delete_call_confirmation_message = 2131821732;
        public static final int profile_delete_call_confirmation_title = 2131821733;
        public static final int profile_delete_call_error = 2131821734;
        public static final int profile_delete_contact = 2131821735;
        public static final int profile_delete_contact_button = 2131821736;
        public static final int profile_delete_contact_confirmation_explanation = 2131821737;
        public static final int profile_delete_contact_error = 2131821738;
        public static final int profile_dialog_copy_to_clipboard = 2131821739;
        public static final int profile_edit_call_error = 2131821740;
        public static final int profile_favorite_call_error = 2131821741;
        public static final int profile_header_image = 2131821742;
        public static final int profile_incoming_call_label_placeholder = 2131821743;
        public static final int profile_invite_button = 2131821744;
        public static final int profile_invite_button_no_name = 2131821745;
        public static final int profile_invite_title_without_brand = 2131821746;
        public static final int profile_load_call_error = 2131821747;
        public static final int profile_load_error_message_feedback = 2131821748;
        public static final int profile_load_error_title_feedback = 2131821749;
        public static final int profile_no_title = 2131821750;
        public static final int profile_outcoming_call_label_placeholder = 2131821751;
        public static final int profile_own_cover_empty = 2131821752;
        public static final int profile_photos_empty_case_placeholder = 2131821753;
        public static final int profile_photos_tab_load_error = 2131821754;
        public static final int profile_see_your_avatar = 2131821755;
        public static final int profile_tab_calls_title = 2131821756;
        public static final int profile_tab_invite_title = 2131821757;
        public static final int profile_tab_photos_title = 2131821758;
        public static final int profile_take_photo = 2131821759;
        public static final int profile_version_about = 2131821760;
        public static final int profile_version_installed = 2131821761;
        /**
         * Values keep rising across name groups, not just within them. A group's first value
         * follows on from the last value of the group before it. Adding a field anywhere above can
         * therefore force new numbers on fields in groups that have nothing to do with it.
         */
        public static final int provisioning_not_provisioned_alert_message = 2131821763;
        public static final int provisioning_not_provisioned_alert_message_with_brand = 2131821764;
        public static final int provisioning_not_provisioned_alert_title = 2131821765;
        public static final int push_to_record_button = 2131821766;
        public static final int push_to_record_cancel_button = 2131821767;
        public static final int recents_gif_received_preview = 2131821768;
        public static final int recents_gif_sent_preview = 2131821769;
        public static final int recents_multiplan_contract_dialog_message = 2131821770;
        public static final int recents_multiplan_contract_dialog_ok = 2131821771;
        public static final int recents_multiplan_contract_dialog_title = 2131821772;
        public static final int recents_multiplan_empty_case_has_ipcomms_lines_logged_in_explanation = 2131821773;
        public static final int recents_multiplan_empty_case_has_ipcomms_lines_logged_in_title = 2131821774;
        public static final int recents_multiplan_empty_case_has_ipcomms_logged_in_checklist_item_first = 2131821775;
        public static final int recents_multiplan_empty_case_has_ipcomms_logged_in_checklist_item_second = 2131821776;
        public static final int recents_multiplan_empty_case_has_ipcomms_logged_in_title = 2131821777;
        public static final int recents_multiplan_empty_case_unknown_button = 2131821778;
        public static final int recents_multiplan_empty_case_unknown_explanation = 2131821779;
        public static final int recents_multiplan_empty_case_unknown_title = 2131821780;
        /**
         * This is the largest value in the class, at 2131821781. It sits 15661866 below
         * Integer.MAX_VALUE (2147483647), so every field fits in int without overflow. Adding one
         * to the last value is still a valid int for a long way yet.
         */
        public static final int recents_multiplan_verify_to_call_dialog_message = 2131821781;
    }
}

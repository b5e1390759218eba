package unnamed;

/**
 * Holds only constant tables. No method reads or changes them at run time, so nothing here can
 * throw, return null or depend on call order.
 */
public final class AppResources2 {
    /**
     * Every field is a compile-time constant, so the compiler copies its value into each class
     * that reads it. Changing a number here has no effect on classes that were compiled earlier
     * until they are rebuilt too.
     */
    public static final class StringIds {
        /**
         * This is the smallest value in the class. Values rise in declaration order, which follows
         * alphabetical field order, and never repeat, so each id maps back to exactly one field
         * here. Code that switches on these values depends on that, because Java rejects duplicate
         * case labels.
         */
        public static final int abc_action_bar_home_description = 2131820544;

        /**
         * Adjacent fields differ by one unless the sequence has a gap. This field is 2131820544 +
         * 1 = 2131820545, and the last field, 2131820911, is 367 above the first.
         */
        public static final int abc_action_bar_up_description = 2131820545;

        public static final int abc_action_menu_overflow_description = 2131820546;

        public static final int abc_action_mode_done = 2131820547;

        public static final int abc_activity_chooser_view_see_all = 2131820548;

        public static final int abc_activitychooserview_choose_application = 2131820549;

        public static final int abc_capital_off = 2131820550;

        public static final int abc_capital_on = 2131820551;

        public static final int abc_font_family_body_1_material = 2131820552;

        public static final int abc_font_family_body_2_material = 2131820553;

        public static final int abc_font_family_button_material = 2131820554;

        public static final int abc_font_family_caption_material = 2131820555;

        public static final int abc_font_family_display_1_material = 2131820556;

        public static final int abc_font_family_display_2_material = 2131820557;

        public static final int abc_font_family_display_3_material = 2131820558;

        public static final int abc_font_family_display_4_material = 2131820559;

        public static final int abc_font_family_headline_material = 2131820560;

        public static final int abc_font_family_menu_material = 2131820561;

        public static final int abc_font_family_subhead_material = 2131820562;

        public static final int abc_font_family_title_material = 2131820563;

        public static final int abc_menu_alt_shortcut_label = 2131820564;

        public static final int abc_menu_ctrl_shortcut_label = 2131820565;

        public static final int abc_menu_delete_shortcut_label = 2131820566;

        public static final int abc_menu_enter_shortcut_label = 2131820567;

        public static final int abc_menu_function_shortcut_label = 2131820568;

        public static final int abc_menu_meta_shortcut_label = 2131820569;

        public static final int abc_menu_shift_shortcut_label = 2131820570;

        public static final int abc_menu_space_shortcut_label = 2131820571;

        public static final int abc_menu_sym_shortcut_label = 2131820572;

        public static final int abc_prepend_shortcut_label = 2131820573;

        public static final int abc_search_hint = 2131820574;

        public static final int abc_searchview_description_clear = 2131820575;

        public static final int abc_searchview_description_query = 2131820576;

        public static final int abc_searchview_description_search = 2131820577;

        public static final int abc_searchview_description_submit = 2131820578;

        public static final int abc_searchview_description_voice = 2131820579;

        public static final int abc_shareactionprovider_share_with = 2131820580;

        public static final int abc_shareactionprovider_share_with_application = 2131820581;

        public static final int abc_toolbar_collapse_description = 2131820582;

        /**
         * The accessibility_label_for_the_* fields run 2131820583 to 2131820588 without gaps, so
         * they can be told apart by value alone.
         */
        public static final int accessibility_label_for_the_avatar = 2131820583;

        public static final int accessibility_label_for_the_bottom_action = 2131820584;

        public static final int accessibility_label_for_the_read_feedback = 2131820585;

        public static final int accessibility_label_for_the_sending_feedback = 2131820586;

        public static final int accessibility_label_for_the_top_action = 2131820587;

        public static final int accessibility_label_for_the_type = 2131820588;

        /**
         * The account_widget_* fields form one unbroken run, 2131820589 to 2131820602, with no
         * value skipped.
         */
        public static final int account_widget_activate_button = 2131820589;

        public static final int account_widget_activate_description = 2131820590;

        public static final int account_widget_enter_button = 2131820591;

        public static final int account_widget_error = 2131820592;

        public static final int account_widget_last_updated_before_yesterday = 2131820593;

        public static final int account_widget_last_updated_yesterday = 2131820594;

        public static final int account_widget_logged_out_description = 2131820595;

        public static final int account_widget_not_logged_in_toast = 2131820596;

        public static final int account_widget_placeholder_no_counter = 2131820597;

        public static final int account_widget_settings_button = 2131820598;

        public static final int account_widget_settings_error = 2131820599;

        public static final int account_widget_settings_text = 2131820600;

        public static final int account_widget_settings_title = 2131820601;

        public static final int account_widget_updating_info = 2131820602;

        public static final int action_accept = 2131820603;

        public static final int action_add_contact = 2131820604;

        public static final int action_clear_history = 2131820605;

        public static final int action_create_group = 2131820606;

        public static final int action_create_group_create = 2131820607;

        public static final int action_download = 2131820608;

        public static final int action_edit = 2131820609;

        public static final int action_leave_group = 2131820610;

        public static final int action_mute = 2131820611;

        public static final int action_next_create_group = 2131820612;

        public static final int action_reload = 2131820613;

        public static final int action_save = 2131820614;

        public static final int action_send = 2131820615;

        /**
         * The values jump from 2131820615 to 2131820617, so no field here holds 2131820616. A new
         * field must not assume the next free value is the previous one plus one.
         */
        public static final int action_unmute = 2131820617;

        public static final int albums_dropdown_first_picture_in_album = 2131820618;

        public static final int albums_dropdown_last_picture_in_album = 2131820619;

        public static final int albums_dropdown_previous_month = 2131820620;

        public static final int albums_list_title = 2131820621;

        public static final int albums_photo_detail_position_info = 2131820622;

        public static final int app_name = 2131820623;

        public static final int app_rating_dialog_description = 2131820624;

        public static final int app_update_button_text = 2131820625;

        public static final int app_update_footer = 2131820626;

        public static final int app_update_subtitle = 2131820627;

        public static final int app_update_title = 2131820628;

        public static final int appbar_scrolling_view_behavior = 2131820629;

        public static final int ask_sync_contact_allow = 2131820630;

        public static final int ask_sync_contact_permission_message = 2131820631;

        /**
         * The ask_sync_contact_* fields and the ask_sync_contacts_* fields below are separate
         * constants with different values. Swapping one name for the other points at a different
         * entry without any compile error.
         */
        public static final int ask_sync_contact_permission_title = 2131820632;

        public static final int ask_sync_contacts_allow = 2131820633;

        public static final int ask_sync_contacts_deny = 2131820634;

        public static final int ask_sync_contacts_permission_message = 2131820635;

        public static final int ask_sync_contacts_permission_title = 2131820636;

        public static final int assistant_alfred_error_cannot_help_generic = 2131820637;

        public static final int assistant_alfred_error_no_network = 2131820638;

        public static final int assistant_alfred_new = 2131820639;

        public static final int assistant_alfred_title = 2131820640;

        /**
         * The assistant_category_* values are consecutive, 2131820641 to 2131820650. Inserting a
         * field between them would break the ascending order the rest of the class keeps.
         */
        public static final int assistant_category_balance = 2131820641;

        public static final int assistant_category_billing = 2131820642;

        public static final int assistant_category_bundle = 2131820643;

        public static final int assistant_category_data = 2131820644;

        public static final int assistant_category_issue = 2131820645;

        public static final int assistant_category_landline = 2131820646;

        public static final int assistant_category_mobile = 2131820647;

        public static final int assistant_category_notification = 2131820648;

        public static final int assistant_category_sms = 2131820649;

        public static final int assistant_category_voice = 2131820650;

        public static final int assistant_error_generic = 2131820651;

        public static final int assistant_error_listening_no_network = 2131820652;

        public static final int assistant_error_no_match_s2t = 2131820653;

        public static final int assistant_error_no_network = 2131820654;

        public static final int assistant_error_no_speech_to_text = 2131820655;

        public static final int assistant_error_s2t_generic = 2131820656;

        public static final int assistant_go_to_settings = 2131820657;

        public static final int assistant_graphs_allowance_end = 2131820658;

        public static final int assistant_graphs_allowance_start = 2131820659;

        public static final int assistant_graphs_carry = 2131820660;

        public static final int assistant_graphs_day = 2131820661;

        public static final int assistant_graphs_days = 2131820662;

        public static final int assistant_graphs_expires = 2131820663;

        public static final int assistant_graphs_left = 2131820664;

        public static final int assistant_graphs_renew = 2131820665;

        public static final int assistant_graphs_unlimited = 2131820666;

        public static final int assistant_graphs_usage = 2131820667;

        public static final int assistant_handover_already_started = 2131820668;

        public static final int assistant_handover_error_generic = 2131820669;

        public static final int assistant_insufficient_permissions_error = 2131820670;

        public static final int assistant_listening = 2131820671;

        public static final int assistant_notification_title = 2131820672;

        public static final int assistant_reattempt = 2131820673;

        public static final int assistant_salute = 2131820674;

        public static final int assistant_thinking = 2131820675;

        public static final int assistant_writing = 2131820676;

        public static final int assistant_writing_hint = 2131820677;

        /**
         * The values jump from 2131820677 to 2131820679, so no field in this class holds
         * 2131820678.
         */
        public static final int ban_from_group = 2131820679;

        public static final int ban_from_group_button = 2131820680;

        public static final int ban_from_groupchat = 2131820681;

        public static final int battery_optimizations_disable_explanation = 2131820682;

        public static final int battery_optimizations_understood = 2131820683;

        public static final int bottom_sheet_behavior = 2131820684;

        public static final int brand_name = 2131820685;

        /**
         * The values jump from 2131820685 to 2131820687, so no field in this class holds
         * 2131820686.
         */
        public static final int bridging_name = 2131820687;

        public static final int bubble_document_open_error = 2131820688;

        public static final int bubble_location_location = 2131820689;

        public static final int bubble_video_content = 2131820690;

        public static final int buddy_list_header_recent_contacts = 2131820691;

        public static final int buddy_list_last_seen_date_last_day = 2131820692;

        public static final int buddy_list_last_seen_date_last_hour = 2131820693;

        public static final int buddy_list_last_seen_date_last_week = 2131820694;

        public static final int buddy_list_last_seen_date_now = 2131820695;

        public static final int bug_video_report_close_notification = 2131820696;

        public static final int bug_video_report_not_supported = 2131820697;

        public static final int bug_video_report_start_recording = 2131820698;

        public static final int bug_video_report_stop_recording = 2131820699;

        public static final int button_buy_digital_voice_text = 2131820700;

        public static final int call_audio_route_bluetooth_button_text = 2131820701;

        public static final int call_audio_route_headset_button_text = 2131820702;

        public static final int call_audio_route_speaker_button_text = 2131820703;

        public static final int call_history_details_screen_item_call_duration = 2131820704;

        /**
         * Field names are matched exactly wherever they are referenced, including this spelling.
         * Renaming a field means updating every reference and recompiling.
         */
        public static final int call_onbording_tooltip_description_call = 2131820705;

        public static final int call_onbording_tooltip_description_callfilters = 2131820706;

        public static final int call_onbording_tooltip_title_call = 2131820707;

        public static final int call_onbording_tooltip_title_callfilters = 2131820708;

        public static final int call_preferences_alert_message_without_brand = 2131820709;

        public static final int call_preferences_alert_title = 2131820710;

        public static final int call_rate_acceptable = 2131820711;

        public static final int call_rate_bad = 2131820712;

        public static final int call_rate_dialog_comment_hint = 2131820713;

        public static final int call_rate_dialog_title = 2131820714;

        public static final int call_rate_excellent = 2131820715;

        public static final int call_rate_good = 2131820716;

        public static final int call_rate_no_rating = 2131820717;

        public static final int call_rate_sent_success_feedback = 2131820718;

        public static final int call_rate_terrible = 2131820719;

        public static final int call_rate_title = 2131820720;

        public static final int call_recording_info = 2131820721;

        public static final int call_saving_player_error_call_not_available_description = 2131820722;

        public static final int call_saving_player_error_loading_call_description = 2131820723;

        public static final int call_saving_player_error_loading_call_title = 2131820724;

        public static final int call_saving_save_all_calls_activate_description = 2131820725;

        public static final int call_saving_save_all_calls_activate_description_with_brand = 2131820726;

        public static final int call_saving_save_all_calls_deactivate_description = 2131820727;

        public static final int call_saving_save_all_calls_deactivate_description_with_brand = 2131820728;

        public static final int call_saving_save_all_calls_title = 2131820729;

        public static final int call_saving_settings_title = 2131820730;

        /**
         * The exact spelling of this name, including "conectivity", is what callers refer to.
         */
        public static final int call_screen_conectivity_suggestion = 2131820731;

        public static final int call_screen_destination_not_supported_with_brand_name = 2131820732;

        public static final int call_screen_header_busy_state = 2131820733;

        public static final int call_screen_header_call_cancelled = 2131820734;

        public static final int call_screen_header_call_declined = 2131820735;

        public static final int call_screen_header_call_dropped = 2131820736;

        public static final int call_screen_header_call_not_answered = 2131820737;

        public static final int call_screen_header_call_not_established = 2131820738;

        public static final int call_screen_header_calling_state = 2131820739;

        public static final int call_screen_header_connecting_state = 2131820740;

        public static final int call_screen_header_contact_is_unavailable = 2131820741;

        public static final int call_screen_header_finished_state = 2131820742;

        public static final int call_screen_header_incoming_call_is_calling_you = 2131820743;

        public static final int call_screen_header_no_balance = 2131820744;

        public static final int call_screen_header_service_unavailable = 2131820745;

        public static final int call_screen_header_unknown_number = 2131820746;

        public static final int call_screen_native_call_fallback = 2131820747;

        public static final int call_screen_not_voip_connectivity = 2131820748;

        public static final int call_screen_number_not_callable_with_app_to_app = 2131820749;

        /**
         * The values jump from 2131820749 to 2131820751, so no field in this class holds
         * 2131820750.
         */
        public static final int call_screen_text_call_start_duration = 2131820751;

        public static final int call_selector_header_mobile_network = 2131820752;

        public static final int call_selector_header_mobile_network_international = 2131820753;

        public static final int call_selector_header_mobile_network_international_not_elrefen = 2131820754;

        public static final int call_selector_header_mobile_network_not_elrefen = 2131820755;

        public static final int call_selector_header_mobile_network_standard = 2131820756;

        /**
         * The mixed-case parts of this name and the next one are part of the identifier. Java
         * names are case-sensitive, so a lower-case spelling would not resolve.
         */
        public static final int call_settings_always_mobileNetwork = 2131820757;

        public static final int call_settings_always_vozDigital = 2131820758;

        public static final int call_settings_ask_always = 2131820759;

        public static final int call_settings_body = 2131820760;

        public static final int cancel = 2131820761;

        public static final int carrier_selection_code_dialog_negative_button = 2131820762;

        public static final int carrier_selection_code_dialog_positive_button = 2131820763;

        public static final int carrier_selection_code_dialog_text = 2131820764;

        public static final int carrier_selection_code_dialog_title = 2131820765;

        public static final int change_group_avatar_muc_event_description = 2131820766;

        public static final int change_group_name_muc_event_description = 2131820767;

        public static final int channel_created_muc_event_description = 2131820768;

        public static final int channel_group_creation_connectivity_error_title = 2131820769;

        public static final int channel_group_creation_generic_error_subtitle = 2131820770;

        public static final int channel_group_creation_generic_error_title = 2131820771;

        public static final int character_counter_content_description = 2131820772;

        public static final int character_counter_pattern = 2131820773;

        public static final int chat_banner_is_connected_message = 2131820774;

        public static final int chat_banner_is_connecting_message = 2131820775;

        public static final int chat_bar_action_disabled_dialog_message = 2131820776;

        public static final int chat_bar_error_not_in_group = 2131820777;

        public static final int chat_bar_location_disabled_dialog_title = 2131820778;

        public static final int chat_bar_photo_disabled_dialog_title = 2131820779;

        public static final int chat_bar_push_to_talk_disabled_dialog_title = 2131820780;

        public static final int chat_bar_push_to_talk_in_support_tooltip = 2131820781;

        public static final int chat_bar_sound_stickers_disabled_dialog_title = 2131820782;

        public static final int chat_bar_support_chat_with_bot_hint = 2131820783;

        public static final int chat_bar_text_disabled_dialog_title = 2131820784;

        public static final int chat_bubble_sending_label = 2131820785;

        public static final int chat_conversation_with_hidden_msisdn = 2131820786;

        public static final int chat_delete_undelivered_message = 2131820787;

        public static final int chat_edit_mode_copy_message = 2131820788;

        public static final int chat_edit_mode_delete_message = 2131820789;

        public static final int chat_edit_mode_download_message = 2131820790;

        public static final int chat_edit_mode_forward_message = 2131820791;

        /**
         * This field and chat_emptycase_individual_conversation_explanation further down differ
         * only in the underscore in "empty_case". They are distinct constants, 2131820792 and
         * 2131820795, so the spelling decides which entry is used.
         */
        public static final int chat_empty_case_individual_conversation_explanation = 2131820792;

        /**
         * This field (2131820793) and chat_emptycase_title_individual_conversation (2131820797)
         * are separate ids even though their names read alike.
         */
        public static final int chat_empty_case_title_individual_conversation = 2131820793;

        public static final int chat_emptycase_explanation_invite = 2131820794;

        public static final int chat_emptycase_individual_conversation_explanation = 2131820795;

        public static final int chat_emptycase_read_only_conversation_explanation = 2131820796;

        public static final int chat_emptycase_title_individual_conversation = 2131820797;

        public static final int chat_emptycase_title_invite = 2131820798;

        public static final int chat_emptycase_title_read_only_conversation = 2131820799;

        public static final int chat_favorite_added_toast = 2131820800;

        public static final int chat_favorite_already_exists_toast = 2131820801;

        public static final int chat_favorite_sounds_tab_empty_message = 2131820802;

        public static final int chat_filter_my_own_voice = 2131820803;

        public static final int chat_filter_panel_error = 2131820804;

        public static final int chat_generic_error_opening_audio_clip = 2131820805;

        public static final int chat_gifs_error = 2131820806;

        public static final int chat_gifs_not_supported = 2131820807;

        public static final int chat_history_generic_voice_call = 2131820808;

        /**
         * The name spelled "braker" here and the "breaker" names on the next two fields are three
         * different fields with three different values.
         */
        public static final int chat_ice_braker_button_title = 2131820809;

        public static final int chat_ice_breaker_button_title_call = 2131820810;

        public static final int chat_ice_breaker_button_title_invite = 2131820811;

        public static final int chat_individual_error_dialog_call_in_progress = 2131820812;

        public static final int chat_input_delete_audio_hint = 2131820813;

        public static final int chat_input_filters_hint = 2131820814;

        public static final int chat_input_recording_hint = 2131820815;

        public static final int chat_input_sound_stickers_hint = 2131820816;

        public static final int chat_input_support_keyboard_hidden_hint = 2131820817;

        public static final int chat_input_support_keyboard_shown_hint = 2131820818;

        public static final int chat_input_text_keyboard_hidden_hint = 2131820819;

        public static final int chat_input_text_keyboard_shown_hint = 2131820820;

        public static final int chat_message_read_label = 2131820821;

        public static final int chat_new_favorite_sound_dialog_prompt_hint = 2131820822;

        public static final int chat_new_favorite_sound_dialog_title = 2131820823;

        public static final int chat_notification_invitation_received_body = 2131820824;

        public static final int chat_notification_invitation_received_ticker = 2131820825;

        public static final int chat_notification_invitation_received_unknown_body = 2131820826;

        public static final int chat_notification_read_all_action = 2131820827;

        public static final int chat_notification_reply_action = 2131820828;

        public static final int chat_notification_unknown_received = 2131820829;

        public static final int chat_notification_unknown_received_explanation = 2131820830;

        public static final int chat_push_to_talk_bubble_time_display = 2131820831;

        public static final int chat_push_to_talk_discoverability_message = 2131820832;

        public static final int chat_push_to_talk_error_opening_audio_clip = 2131820833;

        public static final int chat_push_to_talk_error_recording_audio_clip = 2131820834;

        public static final int chat_push_to_talk_favorites_tab_title = 2131820835;

        public static final int chat_push_to_talk_filters_tab_title = 2131820836;

        public static final int chat_push_to_talk_full_mode_cancel_recording = 2131820837;

        public static final int chat_push_to_talk_full_mode_no_prerecorded_sounds_available = 2131820838;

        public static final int chat_push_to_talk_full_mode_recording_erased = 2131820839;

        public static final int chat_push_to_talk_recording_too_short_message = 2131820840;

        public static final int chat_push_to_talk_rich_media_plain_text = 2131820841;

        public static final int chat_push_to_talk_sounds_tab_title = 2131820842;

        public static final int chat_push_to_talk_volume_too_low_message = 2131820843;

        public static final int chat_rename_favorite_sound_dialog_title = 2131820844;

        public static final int chat_resend_undelivered_message = 2131820845;

        /**
         * The chat_rich_media_* call fields hold separate values from the call_screen_header_*
         * fields above, even where the wording of the names overlaps.
         */
        public static final int chat_rich_media_call_busy = 2131820846;

        public static final int chat_rich_media_call_cancelled = 2131820847;

        public static final int chat_rich_media_call_contact_unavailable = 2131820848;

        public static final int chat_rich_media_call_declined = 2131820849;

        public static final int chat_rich_media_call_ended = 2131820850;

        public static final int chat_rich_media_call_not_answered = 2131820851;

        public static final int chat_rich_media_call_not_established = 2131820852;

        public static final int chat_rich_media_call_received = 2131820853;

        /**
         * As with every field here, code refers to this one by its exact spelling. A name that
         * reads more naturally would be a new, different field.
         */
        public static final int chat_rich_media_call_sended = 2131820854;

        public static final int chat_rich_media_call_sended_but_missed = 2131820855;

        public static final int chat_rich_media_gsm_call = 2131820856;

        public static final int chat_rich_media_gsm_missed_call = 2131820857;

        public static final int chat_rich_media_missed_call = 2131820858;

        public static final int chat_rich_media_missed_outgoing_call = 2131820859;

        public static final int chat_rich_media_voip_missed_call = 2131820860;

        public static final int chat_sms_feature_disabled = 2131820861;

        public static final int chat_sms_rate_limit_message = 2131820862;

        public static final int check_connection = 2131820863;

        public static final int cloud_contact_phone_book_load_error_feedback = 2131820864;

        public static final int cloud_contact_phone_book_loading_description = 2131820865;

        public static final int cloud_contact_phone_book_loading_title = 2131820866;

        public static final int cloud_contact_phonebook_title = 2131820867;

        public static final int cloud_contact_picker_frequent_header_title = 2131820868;

        public static final int cloud_contact_picker_title = 2131820869;

        public static final int cloud_contact_search_hint = 2131820870;

        /**
         * The cloud_contacts_empty_case_* pair and the cloud_contacts_emptycase_* pair that
         * follows hold four different values, 2131820871 to 2131820874. Each name selects its own
         * entry.
         */
        public static final int cloud_contacts_empty_case_explanation = 2131820871;

        public static final int cloud_contacts_empty_case_title = 2131820872;

        public static final int cloud_contacts_emptycase_explanation = 2131820873;

        public static final int cloud_contacts_emptycase_title = 2131820874;

        public static final int cloud_contacts_search_empty_case_explanation = 2131820875;

        public static final int cloud_contacts_search_empty_case_title = 2131820876;

        public static final int com_mixpanel_android_close = 2131820877;

        public static final int com_mixpanel_android_done = 2131820878;

        public static final int com_mixpanel_android_exit = 2131820879;

        public static final int com_mixpanel_android_logo = 2131820880;

        public static final int com_mixpanel_android_notification_image = 2131820881;

        public static final int common_google_play_services_enable_button = 2131820882;

        public static final int common_google_play_services_enable_text = 2131820883;

        public static final int common_google_play_services_enable_title = 2131820884;

        public static final int common_google_play_services_install_button = 2131820885;

        public static final int common_google_play_services_install_text = 2131820886;

        public static final int common_google_play_services_install_title = 2131820887;

        public static final int common_google_play_services_notification_channel_name = 2131820888;

        public static final int common_google_play_services_notification_ticker = 2131820889;

        public static final int common_google_play_services_unknown_issue = 2131820890;

        public static final int common_google_play_services_unsupported_text = 2131820891;

        public static final int common_google_play_services_update_button = 2131820892;

        public static final int common_google_play_services_update_text = 2131820893;

        public static final int common_google_play_services_update_title = 2131820894;

        public static final int common_google_play_services_updating_text = 2131820895;

        public static final int common_google_play_services_wear_update_text = 2131820896;

        public static final int common_open_on_phone = 2131820897;

        public static final int common_signin_button_text = 2131820898;

        public static final int common_signin_button_text_long = 2131820899;

        public static final int comms_bar_call = 2131820900;

        public static final int comms_bar_chat = 2131820901;

        public static final int comms_bar_create_group = 2131820902;

        public static final int comms_bar_dialer = 2131820903;

        public static final int comms_bar_request_balance = 2131820904;

        public static final int comms_bar_send_balance = 2131820905;

        public static final int comms_modules_load_error_retry_title = 2131820906;

        public static final int connectivity_airplane_mode_message = 2131820907;

        public static final int connectivity_audio_feedback = 2131820908;

        public static final int connectivity_diagnostics_apn_issue = 2131820909;

        public static final int connectivity_diagnostics_apn_lite_issue = 2131820910;

        /**
         * This is the largest value in the class. An int can hold at most 2147483647, so
         * 2147483647 - 2131820911 = 15662736 higher values are still available. A literal beyond
         * that limit does not compile as an int.
         */
        public static final int connectivity_diagnostics_apn_send_sms = 2131820911;
    }
}

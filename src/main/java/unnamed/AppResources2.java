/*
 * Supplies fixed int identifiers, grouped by kind into six static nested classes: strings,
 * integers, view ids, drawables, colors and animations. Each class keeps its values in its own
 * block with shared top 16 bits (0x7F11, 0x7F0A, 0x7F09, 0x7F08, 0x7F06 and 0x7F01, in declaration
 * order). The blocks never overlap, so value >>> 16 tells which class a value came from. Almost
 * every field is a compile-time constant that javac copies into callers, so changing one means
 * recompiling them. The five Ids.iv_rating_star_* fields and the two
 * DrawableResources.icn_survey_rating_star_* fields are the exception: static blocks set them, and
 * callers read them at run time.
 */
package unnamed;

/**
 * Holds no state or methods of its own. Being final, it cannot be subclassed, and because the
 * nested classes are static they are reached as AppResources2.StringIds and so on without any
 * AppResources2 instance.
 */
public final class AppResources2 {
    /**
     * String identifiers run from 2131820544 (0x7F110000) to 2131822292 (0x7F1106D4), so their low
     * 16 bits span 0 to 1748. Declaration order is ascending except for the eight fields that come
     * right after unknown_chat_event_author, which drop back below it. Values also skip numbers,
     * so a field's value cannot be found by counting fields. Every field down to
     * zero_limites_dialog_message belongs to this class, whatever its indentation.
     */
    public static final class StringIds {
        /**
         * Lowest value in StringIds, offset 0 of its block. Any other field's offset is its value
         * minus 2131820544; for example, app_name gives 2131820623 - 2131820544 = 79 (0x4F).
         */
        public static final int abc_action_bar_home_description = 2131820544;

        public static final int abc_action_bar_up_description = 2131820545;

        public static final int abc_action_menu_overflow_description = 2131820546;

        public static final int abc_action_mode_done = 2131820547;

        public static final int abc_activity_chooser_view_see_all = 2131820548;

        public static final int abc_activitychooserview_choose_application = 2131820549;

        /**
         * The off field is one below the on field (2131820550 against 2131820551). Values follow
         * name order, which puts off first; the ints carry no on/off meaning of their own.
         */
        public static final int abc_capital_off = 2131820550;

        public static final int abc_capital_on = 2131820551;

        /**
         * First of twelve consecutive values, 2131820552 through 2131820563, one per
         * abc_font_family_* field in name order. display_1 to display_4 are 2131820556 to
         * 2131820559, so display_n is 2131820555 + n. These are unrelated to font_family_light,
         * medium and regular at 2131821203 to 2131821205.
         */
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

        /**
         * Starts nine consecutive values, 2131820564 to 2131820572, ordered by modifier name: alt,
         * ctrl, delete, enter, function, meta, shift, space, sym. The Ids fields ALT, CTRL,
         * FUNCTION, META, SHIFT and SYM live in another block (2131296256 to 2131296261), so a
         * value from one set never equals one from the other.
         */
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

        public static final int accessibility_label_for_the_avatar = 2131820583;

        public static final int accessibility_label_for_the_bottom_action = 2131820584;

        public static final int accessibility_label_for_the_read_feedback = 2131820585;

        public static final int accessibility_label_for_the_sending_feedback = 2131820586;

        public static final int accessibility_label_for_the_top_action = 2131820587;

        public static final int accessibility_label_for_the_type = 2131820588;

        /**
         * Starts a run of fourteen consecutive account_widget_* values, 2131820589 through
         * 2131820602, ending at account_widget_updating_info.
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
         * No StringIds field holds 2131820616, so action_unmute is two above action_send
         * (2131820615) even though it is declared right after it. This is one of many such skips,
         * which is why a neighbour's value cannot be derived by adding one.
         */
        public static final int action_unmute = 2131820617;

        public static final int albums_dropdown_first_picture_in_album = 2131820618;

        public static final int albums_dropdown_last_picture_in_album = 2131820619;

        public static final int albums_dropdown_previous_month = 2131820620;

        public static final int albums_list_title = 2131820621;

        public static final int albums_photo_detail_position_info = 2131820622;

        /**
         * Offset 79 (0x4F) in the string block: 2131820623 - 2131820544.
         */
        public static final int app_name = 2131820623;

        public static final int app_rating_dialog_description = 2131820624;

        public static final int app_update_button_text = 2131820625;

        public static final int app_update_footer = 2131820626;

        public static final int app_update_subtitle = 2131820627;

        public static final int app_update_title = 2131820628;

        public static final int appbar_scrolling_view_behavior = 2131820629;

        /**
         * Singular contact spelling: this trio takes 2131820630 to 2131820632 (allow,
         * permission_message, permission_title). The plural ask_sync_contacts_* fields after it
         * are separate constants at 2131820633 to 2131820636. Only the plural set has a deny field
         * (2131820634), so swapping the spellings points at a different entry.
         */
        public static final int ask_sync_contact_allow = 2131820630;

        public static final int ask_sync_contact_permission_message = 2131820631;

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
         * First of ten consecutive assistant_category_* values, from 2131820641 (balance) to
         * 2131820650 (voice), in name order.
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

        /**
         * Starts ten assistant_graphs_* values, 2131820658 to 2131820667. Because numbering
         * follows names, allowance_end (2131820658) sits one below allowance_start (2131820659).
         */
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
         * No field holds 2131820678, so ban_from_group is two above assistant_writing_hint
         * (2131820677).
         */
        public static final int ban_from_group = 2131820679;

        public static final int ban_from_group_button = 2131820680;

        public static final int ban_from_groupchat = 2131820681;

        public static final int battery_optimizations_disable_explanation = 2131820682;

        public static final int battery_optimizations_understood = 2131820683;

        public static final int bottom_sheet_behavior = 2131820684;

        public static final int brand_name = 2131820685;

        /**
         * Two above brand_name (2131820685); no field here holds 2131820686.
         */
        public static final int bridging_name = 2131820687;

        public static final int bubble_document_open_error = 2131820688;

        public static final int bubble_location_location = 2131820689;

        public static final int bubble_video_content = 2131820690;

        public static final int buddy_list_header_recent_contacts = 2131820691;

        /**
         * The four last_seen_date fields run 2131820692 to 2131820695 in name order: last_day,
         * last_hour, last_week, now. Their values do not rise or fall with how recent the time is,
         * so a recency level cannot be turned into a field by arithmetic.
         */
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

        public static final int call_onbording_tooltip_description_call = 2131820705;

        public static final int call_onbording_tooltip_description_callfilters = 2131820706;

        public static final int call_onbording_tooltip_title_call = 2131820707;

        public static final int call_onbording_tooltip_title_callfilters = 2131820708;

        public static final int call_preferences_alert_message_without_brand = 2131820709;

        public static final int call_preferences_alert_title = 2131820710;

        /**
         * Rating labels are numbered by name, not by quality: acceptable 2131820711, bad
         * 2131820712, excellent 2131820715, good 2131820716, terrible 2131820719, with the dialog,
         * no_rating and sent fields in between. A score therefore needs an explicit mapping to
         * these fields; adding it to a base value would land on unrelated entries.
         */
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

        /**
         * Each description has a _with_brand twin exactly one above it: activate is 2131820725 and
         * 2131820726, deactivate is 2131820727 and 2131820728.
         */
        public static final int call_saving_save_all_calls_activate_description = 2131820725;

        public static final int call_saving_save_all_calls_activate_description_with_brand = 2131820726;

        public static final int call_saving_save_all_calls_deactivate_description = 2131820727;

        public static final int call_saving_save_all_calls_deactivate_description_with_brand = 2131820728;

        public static final int call_saving_save_all_calls_title = 2131820729;

        public static final int call_saving_settings_title = 2131820730;

        public static final int call_screen_conectivity_suggestion = 2131820731;

        public static final int call_screen_destination_not_supported_with_brand_name = 2131820732;

        /**
         * First of fourteen consecutive call_screen_header_* values, 2131820733 to 2131820746, in
         * name order from busy_state to unknown_number.
         */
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
         * No field holds 2131820750, so this value is two above
         * call_screen_number_not_callable_with_app_to_app (2131820749).
         */
        public static final int call_screen_text_call_start_duration = 2131820751;

        /**
         * Five call_selector_header_* values follow one another, 2131820752 to 2131820756, in name
         * order.
         */
        public static final int call_selector_header_mobile_network = 2131820752;

        public static final int call_selector_header_mobile_network_international = 2131820753;

        public static final int call_selector_header_mobile_network_international_not_elrefen = 2131820754;

        public static final int call_selector_header_mobile_network_not_elrefen = 2131820755;

        public static final int call_selector_header_mobile_network_standard = 2131820756;

        public static final int call_settings_always_mobileNetwork = 2131820757;

        public static final int call_settings_always_vozDigital = 2131820758;

        public static final int call_settings_ask_always = 2131820759;

        public static final int call_settings_body = 2131820760;

        /**
         * A short general name. Other cancel labels, such as dialog_generic_option_cancel
         * (2131821076) and phone_link_dialog_option_cancel (2131821658), are separate constants,
         * so each points at its own entry even if the texts look alike.
         */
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
         * Spelled empty_case, with values 2131820792 and 2131820793. The similarly named
         * chat_emptycase_* fields are distinct constants at 2131820794 to 2131820799;
         * chat_emptycase_individual_conversation_explanation (2131820795) is not this field. Copy
         * names exactly, since both spellings compile.
         */
        public static final int chat_empty_case_individual_conversation_explanation = 2131820792;

        /**
         * Not the same constant as chat_emptycase_title_individual_conversation, which is
         * 2131820797, four above this one.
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

        /**
         * Three invitation_received fields in a row: body 2131820824, ticker 2131820825,
         * unknown_body 2131820826.
         */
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
         * Starts fifteen consecutive chat_rich_media_* values, 2131820846 through 2131820860,
         * ordered by name from call_busy to voip_missed_call.
         */
        public static final int chat_rich_media_call_busy = 2131820846;

        public static final int chat_rich_media_call_cancelled = 2131820847;

        public static final int chat_rich_media_call_contact_unavailable = 2131820848;

        public static final int chat_rich_media_call_declined = 2131820849;

        public static final int chat_rich_media_call_ended = 2131820850;

        public static final int chat_rich_media_call_not_answered = 2131820851;

        public static final int chat_rich_media_call_not_established = 2131820852;

        public static final int chat_rich_media_call_received = 2131820853;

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
         * cloud_contacts_empty_case_* (2131820871, 2131820872) and cloud_contacts_emptycase_*
         * (2131820873, 2131820874) are two separate pairs. The search_empty_case pair follows at
         * 2131820875 and 2131820876.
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

        /**
         * Six comms_bar_* values in a row, 2131820900 to 2131820905.
         */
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

        public static final int connectivity_diagnostics_apn_send_sms = 2131820911;
    

        public static final int connectivity_diagnostics_call_to_action_settings = 2131820912;

        public static final int connectivity_mobile_data_disabled = 2131820913;

        public static final int connectivity_ob_sim_absent = 2131820914;

        public static final int connectivity_roaming_data_disabled = 2131820915;

        public static final int connectivity_sim_in_slot_two = 2131820916;

        public static final int contact_search_hint = 2131820917;

        /**
         * Jumps by five from contact_search_hint (2131820917); 2131820918 to 2131820921 belong to
         * no field in this class.
         */
        public static final int content_zero_limites_dialog_continue_button = 2131820922;

        public static final int content_zero_limites_dialog_message = 2131820923;

        public static final int content_zero_limites_dialog_title = 2131820924;

        public static final int context_group_choose_option = 2131820925;

        /**
         * Starts thirteen context_mi_* values, 2131820926 to 2131820938, ordered by name. As a
         * result, confirm_remove_group (2131820932) comes well before remove_group (2131820938).
         */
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

        public static final int conversation_banner_invite_contact_text_without_brand = 2131820940;

        public static final int conversation_button_load_history = 2131820941;

        public static final int conversation_list_empty_case_error_description = 2131820942;

        public static final int conversation_list_empty_case_error_title = 2131820943;

        /**
         * Four has_other_ipcomms_subscription variants follow one another: hire 2131820944, logout
         * 2131820945, selector 2131820946, switch 2131820947.
         */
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

        public static final int conversation_preview_voice_mail__message_sent = 2131820958;

        public static final int conversation_preview_voice_mail_message_received = 2131820959;

        public static final int conversation_preview_voice_message_received = 2131820960;

        public static final int conversation_preview_voice_message_sent = 2131820961;

        /**
         * conversations_empty_case_explanation and _title (2131820962, 2131820963) are distinct
         * from conversations_emptycase_explanation and _title (2131820964, 2131820965); the two
         * spellings are separate constants.
         */
        public static final int conversations_empty_case_explanation = 2131820962;

        public static final int conversations_empty_case_title = 2131820963;

        public static final int conversations_emptycase_explanation = 2131820964;

        public static final int conversations_emptycase_title = 2131820965;

        public static final int conversations_label_empty = 2131820966;

        /**
         * The first and second parts are adjacent, 2131820967 and 2131820968, in that order.
         */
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
         * Jumps five from date_slash_with_hour (2131821014). cert0 to cert3 take 2131821019 to
         * 2131821022, and the unnumbered deep_linking_cert_hostname follows at 2131821023, after
         * them rather than before. This matches an ASCII ordering of the names, where a digit
         * sorts before the underscore.
         */
        public static final int deep_linking_cert0_hostname = 2131821019;

        public static final int deep_linking_cert1_hostname = 2131821020;

        public static final int deep_linking_cert2_hostname = 2131821021;

        public static final int deep_linking_cert3_hostname = 2131821022;

        public static final int deep_linking_cert_hostname = 2131821023;

        /**
         * From here the deep_linking_* values step unevenly: custom_scheme 2131821025, dev
         * 2131821027, hostname 2131821030, next 2131821032, the two one_link fields 2131821033 and
         * 2131821034, and qa 2131821038.
         */
        public static final int deep_linking_custom_scheme = 2131821025;

        public static final int deep_linking_dev_hostname = 2131821027;

        public static final int deep_linking_hostname = 2131821030;

        public static final int deep_linking_next_hostname = 2131821032;

        public static final int deep_linking_one_link_hostname = 2131821033;

        public static final int deep_linking_one_link_path_prefix = 2131821034;

        public static final int deep_linking_qa_hostname = 2131821038;

        /**
         * Fifteen above deep_linking_qa_hostname (2131821038); 2131821039 to 2131821052 are held
         * by no field here.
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
         * No field holds 2131821065, so this is two above dialer_call_button_no_connectivity.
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

        /**
         * The five generic dialog options are consecutive in name order: cancel 2131821076,
         * disconnect 2131821077, no 2131821078, ok 2131821079, yes 2131821080. So yes and no are
         * not adjacent, and there is no arithmetic link between an answer and its label.
         */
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
         * Each key's _number field is one above its _letters field (2131821085 and 2131821086 for
         * key 0), and digits run 0 to 9 in order. Digit d therefore has its letters at 2131821085
         * + 2d and its number at 2131821086 + 2d; for d = 9 that gives 2131821103 and 2131821104.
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
         * Pound and star come after digit 9, not in keypad order: pound_letters 2131821105 and
         * pound_number 2131821106, then star_letters 2131821107 and star_number 2131821108.
         */
        public static final int dialpad_pound_letters = 2131821105;

        public static final int dialpad_pound_number = 2131821106;

        public static final int dialpad_star_letters = 2131821107;

        public static final int dialpad_star_number = 2131821108;

        /**
         * Three digital_voice_with_minutes variants, 2131821109 to 2131821111: generic,
         * unlimited_short and value.
         */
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

        /**
         * Body and title are 2131821119 and 2131821120. Body comes first because it sorts before
         * title, and the same holds for many body/title and message/title pairs in this class.
         */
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

        /**
         * The _without_brand variant sits one above, at 2131821148.
         */
        public static final int error_more_one_message_dialog = 2131821147;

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
         * No field holds 2131821158, so event_missing_map is two above
         * error_share_invalid_or_not_allowed_dialog.
         */
        public static final int event_missing_map = 2131821159;

        public static final int exit_group_confirm_dialog_message_new = 2131821160;

        public static final int exit_group_confirm_dialog_title = 2131821161;

        public static final int expand_button_title = 2131821162;

        public static final int explore_connection_error_text = 2131821163;

        public static final int explore_detail_description = 2131821164;

        public static final int explore_detail_read_more = 2131821165;

        public static final int explore_detail_staff = 2131821166;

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
         * Four above explore_update_app_title (2131821175). The two fab_transformation values are
         * 2131821179 and 2131821180, and feed_footer_loading_more_post jumps again, to 2131821184.
         */
        public static final int fab_transformation_scrim_behavior = 2131821179;

        public static final int fab_transformation_sheet_behavior = 2131821180;

        public static final int feed_footer_loading_more_post = 2131821184;

        /**
         * Starts sixteen consecutive feedback_* values, 2131821185 to 2131821200.
         */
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

        /**
         * Distinct from toast_photo_download_correctly (2131822095). The feedback_ and toast_
         * download pairs are separate constants even where their texts may match.
         */
        public static final int feedback_photo_download_correctly = 2131821197;

        public static final int feedback_photo_download_error = 2131821198;

        public static final int feedback_storage_permission_denied_message = 2131821199;

        public static final int feedback_vd_permissions_message = 2131821200;

        public static final int filter_tooltip_message = 2131821201;

        /**
         * font_family_light, medium and regular are 2131821203 to 2131821205, two above
         * filter_tooltip_message (2131821201). They are separate from the twelve abc_font_family_*
         * values near the start of the class.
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
         * Two above gallery_screen_number_photos_selected_with_max_title (2131821213).
         * generic_close, loading, retry and settings then run 2131821215 to 2131821218.
         */
        public static final int generic_close = 2131821215;

        public static final int generic_loading = 2131821216;

        public static final int generic_retry = 2131821217;

        public static final int generic_settings = 2131821218;

        public static final int gif_message_preview = 2131821219;

        /**
         * Five above gif_message_preview (2131821219); 2131821220 to 2131821223 belong to no
         * field.
         */
        public static final int group_avatar_photo_title = 2131821224;

        public static final int group_chat_dropdown_menu_not_muted = 2131821225;

        public static final int group_chat_event_avatar_change = 2131821226;

        public static final int group_chat_event_self_banned = 2131821227;

        public static final int group_chat_event_title_change = 2131821228;

        public static final int group_chat_event_user_invited = 2131821229;

        /**
         * Joined, left and was_banned each take four consecutive values in name order (one, other,
         * three, two): joined 2131821230 to 2131821233, left 2131821234 to 2131821237, was_banned
         * 2131821238 to 2131821241. Two is the highest of each group, with three below it, so a
         * count cannot be turned into a field by adding to the _one value.
         */
        public static final int group_chat_event_user_joined_one = 2131821230;

        public static final int group_chat_event_user_joined_other = 2131821231;

        public static final int group_chat_event_user_joined_three = 2131821232;

        public static final int group_chat_event_user_joined_two = 2131821233;

        public static final int group_chat_event_user_left_one = 2131821234;

        public static final int group_chat_event_user_left_other = 2131821235;

        public static final int group_chat_event_user_left_three = 2131821236;

        public static final int group_chat_event_user_left_two = 2131821237;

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

        /**
         * The _me and _other variants are adjacent: 2131821256 and 2131821257.
         */
        public static final int group_created_muc_event_description_me = 2131821256;

        public static final int group_created_muc_event_description_other = 2131821257;

        public static final int group_info_album_emptycase_explanation = 2131821258;

        /**
         * Eight group_info_no_connection_* values, 2131821259 to 2131821266, in name order.
         */
        public static final int group_info_no_connection_adding_participant = 2131821259;

        public static final int group_info_no_connection_banning_participant = 2131821260;

        public static final int group_info_no_connection_changing_avatar = 2131821261;

        public static final int group_info_no_connection_changing_name = 2131821262;

        public static final int group_info_no_connection_creating_group = 2131821263;

        public static final int group_info_no_connection_deleting_history = 2131821264;

        public static final int group_info_no_connection_leaving = 2131821265;

        public static final int group_info_no_connection_muting_unmuting = 2131821266;

        /**
         * Two pairs with near-identical names: group_info_photos_empty_case_* at 2131821267 and
         * 2131821268, and group_info_photos_emptycase_* at 2131821269 and 2131821270. They are
         * separate constants.
         */
        public static final int group_info_photos_empty_case_explanation = 2131821267;

        public static final int group_info_photos_empty_case_title = 2131821268;

        public static final int group_info_photos_emptycase_explanation = 2131821269;

        public static final int group_info_photos_emptycase_title = 2131821270;

        public static final int gsm_only_available = 2131821271;

        public static final int hide_bottom_view_on_scroll_behavior = 2131821273;

        /**
         * Jumps 87 from hide_bottom_view_on_scroll_behavior (2131821273); 2131821274 to 2131821359
         * are held by no field in this class. The offset here is 2131821360 - 2131820544 = 816.
         */
        public static final int home_add_new_contacts = 2131821360;

        /**
         * photo, photo_other, video and video_other follow one another, 2131821361 to 2131821364.
         */
        public static final int home_conversations_preview_is_photo = 2131821361;

        public static final int home_conversations_preview_is_photo_other = 2131821362;

        public static final int home_conversations_preview_is_video = 2131821363;

        public static final int home_conversations_preview_is_video_other = 2131821364;

        public static final int home_searchbox_filter = 2131821365;

        /**
         * Thirteen above home_searchbox_filter (2131821365).
         */
        public static final int hour_minutes = 2131821378;

        public static final int initial_permissions_button = 2131821379;

        public static final int invitation_row = 2131821380;

        public static final int invitation_share_social_title = 2131821381;

        public static final int invoice_download_message = 2131821382;

        public static final int invoice_file_name = 2131821383;

        /**
         * Eleven ipcomms_line_selector_* values in a row, 2131821384 to 2131821394, in name order.
         */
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

        /**
         * Five last_seen values, 2131821396 to 2131821400, ordered by name, so this_year
         * (2131821398) precedes today and yesterday. They are different constants from the
         * top-level today (2131822108) and yesterday (2131822291) fields and from the
         * buddy_list_last_seen_date_* run.
         */
        public static final int last_seen_date_available = 2131821396;

        public static final int last_seen_date_over_a_year_ago = 2131821397;

        public static final int last_seen_this_year = 2131821398;

        public static final int last_seen_today = 2131821399;

        public static final int last_seen_yesterday = 2131821400;

        public static final int likers_row_you = 2131821401;

        public static final int list_title_contacts_with_app = 2131821402;

        public static final int list_title_other_contacts = 2131821403;

        /**
         * Two above list_title_other_contacts (2131821403). Several loading fields exist, such as
         * generic_loading (2131821216) and loading_content_message (2131821406), and each is its
         * own constant.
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
    
        public static final int login_hint_phone_number_or_email = 2131821420;
        public static final int login_label_forgot_account = 2131821421;
        public static final int login_logo_description = 2131821422;
        public static final int main_navigation_calling_from = 2131821423;
        public static final int main_navigation_title_account = 2131821424;
        /**
         * No field holds 2131821425, so contacts is two above main_navigation_title_account.
         */
        public static final int main_navigation_title_contacts = 2131821426;
        public static final int main_navigation_title_conversations = 2131821427;
        public static final int main_navigation_title_explore = 2131821428;
        public static final int main_navigation_title_profile = 2131821429;
        public static final int main_navigation_title_settings = 2131821430;
        public static final int main_title_chats = 2131821431;
        public static final int manage_people_empty_contacts = 2131821432;
        public static final int manage_people_empty_friends = 2131821433;
        /**
         * Starts sixteen manage_sessions_* values, 2131821434 to 2131821449.
         */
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
         * Five mute_dialog_option_* values in name order: forever 2131821466, off 2131821467, one
         * 2131821468, three 2131821469, two 2131821470. The number words do not follow their
         * values (three is below two), so a chosen duration must be mapped to its field
         * explicitly.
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
        /**
         * Eight notification_channel_* values, 2131821483 to 2131821490. chat_group (2131821484)
         * and group_chat (2131821487) are different constants despite using the same words.
         */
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
        /**
         * The plain not_connected fields are 2131821549 to 2131821552; the v2 message and title
         * follow at 2131821553 and 2131821554.
         */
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
         * Three numbered loading messages in number order, 2131821568 to 2131821570, so message n
         * is 2131821567 + n for n from 1 to 3.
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
         * Each v2 dialog field is exactly five above its unsuffixed twin: cancel_button is
         * 2131821585 and 2131821590, message is 2131821586 and 2131821591, and message_link,
         * ok_button and title follow the same rule.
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
        /**
         * Top-level now is 2131821614. buddy_list_last_seen_date_now (2131820695) and
         * manage_sessions_item_now (2131821446) are separate constants.
         */
        public static final int now = 2131821614;
        /**
         * No field holds 2131821615, so this is two above now (2131821614).
         */
        public static final int onboarding_error_generic = 2131821616;
        public static final int onboarding_error_no_network = 2131821617;
        public static final int onboarding_wizard_dashboard_description = 2131821618;
        public static final int onboarding_wizard_dashboard_title = 2131821619;
        public static final int onboarding_wizard_error_descripcion = 2131821620;
        public static final int onboarding_wizard_error_title = 2131821621;
        public static final int onboarding_wizard_history_description = 2131821622;
        public static final int onboarding_wizard_history_title = 2131821623;
        /**
         * next is 2131821624 and previous is 2131821625, one apart in name order, so next is the
         * lower value.
         */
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
        /**
         * Four permission_* values, 2131821642 to 2131821645: contacts, location, microphone,
         * phone.
         */
        public static final int permission_contacts = 2131821642;
        public static final int permission_location = 2131821643;
        public static final int permission_microphone = 2131821644;
        public static final int permission_phone = 2131821645;
        public static final int phone_book_error_synchronization = 2131821646;
        public static final int phone_book_error_synchronization_feedback = 2131821647;
        /**
         * phone_book_permission_* (allow, error, message and title at 2131821648 to 2131821651)
         * and phone_book_permissions_* (allow, message and title at 2131821652 to 2131821654) are
         * separate sets. Only the singular set has an error field.
         */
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
        /**
         * The feedback and toast variants are adjacent, 2131821660 and 2131821661.
         * text_copied_to_clipboard_feedback and _toast form a similar pair at 2131822054 and
         * 2131822055.
         */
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
        /**
         * no_ipcomms_title is 2131821681, after the three no_ipcomms_logged_in fields (2131821678
         * to 2131821680) rather than beside no_ipcomms_button and description (2131821676,
         * 2131821677), because logged_in sorts before title.
         */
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
        /**
         * Starts fifteen post_survey_* values, 2131821693 to 2131821707; problem_solved_no and
         * _yes are 2131821703 and 2131821704.
         */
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
         * No field holds 2131821762, so this alert message is two above profile_version_installed;
         * its _with_brand twin follows at 2131821764.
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
         * verify_to_call takes 2131821781 to 2131821783 (message, ok, title) and verify_to_chat
         * takes the next three, 2131821784 to 2131821786, in the same order. Each chat field is
         * therefore three above its call field.
         */
        public static final int recents_multiplan_verify_to_call_dialog_message = 2131821781;
    
    /**
     * Still a member of StringIds: the class's closing brace comes after
     * zero_limites_dialog_message, so the shallower indentation from here on does not start a new
     * scope.
     */
    public static final int recents_multiplan_verify_to_call_dialog_ok = 2131821782;
    public static final int recents_multiplan_verify_to_call_dialog_title = 2131821783;
    public static final int recents_multiplan_verify_to_chat_dialog_message = 2131821784;
    public static final int recents_multiplan_verify_to_chat_dialog_ok = 2131821785;
    public static final int recents_multiplan_verify_to_chat_dialog_title = 2131821786;
    public static final int recents_screen_channels_header = 2131821787;
    public static final int recents_screen_recent_chats_header = 2131821788;
    public static final int remote_phonebooks_selector_dialog_title = 2131821789;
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
     * Most _updated fields sit one above their base field, e.g. fingerprint_button 2131821805 and
     * this one 2131821806, or nfe_action 2131821819 and 2131821820. forgot_pin_updated is the
     * exception at 2131821816, two above forgot_pin, because forgot_pin_alert_description sorts
     * between them.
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
     * No field holds 2131821845, so this is two above send_bug_video_report. The setting_ prefix
     * without an s keeps this field and setting_carrier_selection_code_summary (2131821847) just
     * before settings_account (2131821848).
     */
    public static final int setting_account_button_save = 2131821846;
    public static final int setting_carrier_selection_code_summary = 2131821847;
    public static final int settings_account = 2131821848;
    public static final int settings_account_blocked_contacts = 2131821849;
    public static final int settings_account_change_url_title = 2131821850;
    public static final int settings_account_logout = 2131821851;
    /**
     * The multiple_accounts variants are one above their plain fields: logout_dialog_text is
     * 2131821852 and 2131821853, logout_dialog_title is 2131821854 and 2131821855.
     */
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
    /**
     * Three marketing description fields, 2131821870 to 2131821872: plain, active and deactive.
     */
    public static final int settings_marketing_comms_description = 2131821870;
    public static final int settings_marketing_comms_description_active = 2131821871;
    public static final int settings_marketing_comms_description_deactive = 2131821872;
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
     * Three above share_title (2131821925); 2131821926 and 2131821927 belong to no field.
     */
    public static final int sign_up_abort_button_abort = 2131821928;
    public static final int sign_up_abort_button_cancel = 2131821929;
    public static final int sign_up_abort_message = 2131821930;
    public static final int sign_up_abort_title = 2131821931;
    public static final int sign_up_complete_generic_error_message = 2131821932;
    public static final int sign_up_create_account = 2131821933;
    /**
     * The email_already_in_use trio takes 2131821934 to 2131821936 and its social_ counterpart
     * takes 2131821943 to 2131821945, so each social field is nine above the matching non-social
     * one.
     */
    public static final int sign_up_error_email_already_in_use_message = 2131821934;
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
     * All three subtitles precede all three titles: subtitle_n is 2131821962 + n and title_n is
     * 2131821965 + n, so title n is three above subtitle n. The next six slide fields repeat this
     * pattern at 2131821969 to 2131821974.
     */
    public static final int slide_login_subtitle_1 = 2131821963;
    public static final int slide_login_subtitle_2 = 2131821964;
    public static final int slide_login_subtitle_3 = 2131821965;
    public static final int slide_login_title_1 = 2131821966;
    public static final int slide_login_title_2 = 2131821967;
    public static final int slide_login_title_3 = 2131821968;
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
    /**
     * Unrelated to IntegerIds.status_bar_notification_info_maxnum (2131361837) despite the shared
     * stem; the two live in different blocks.
     */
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
    /**
     * The time selector fields run 2131822011 to 2131822018 in name order, so today (2131822017)
     * and tomorrow (2131822018) sit at the end, after remaining.
     */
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
    /**
     * Four above support_chat_not_available_error (2131822036). The three values in between,
     * 2131822037 to 2131822039, belong to the support_chat_open_legacy_ticket_* fields declared
     * further down.
     */
    public static final int support_chat_options_general_error = 2131822040;
    public static final int support_chat_options_not_available = 2131822041;
    /**
     * Three above support_chat_options_not_available (2131822041). 2131822042 is
     * support_chat_send_issue_button, declared further down, and 2131822043 is held by no field.
     */
    public static final int sync_contacts_permissions_cant_continue_feedback = 2131822044;
    public static final int sync_contacts_permissions_denied = 2131822045;
    public static final int sync_contacts_permissions_denied_feedback = 2131822046;
    /**
     * Four above sync_contacts_permissions_denied_feedback (2131822046); 2131822047 to 2131822049
     * belong to no field.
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
    /**
     * Two above ticketing_no_topic_found_error_subtitle (2131822074). The value in between,
     * 2131822075, is ticketing_open_issue, declared further down.
     */
    public static final int ticketing_send_message = 2131822076;
    public static final int ticketing_show_full_message = 2131822077;
    /**
     * Four above ticketing_show_full_message (2131822077). 2131822078 to 2131822080 are the three
     * ticketing creation fields declared further down.
     */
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
     * Top-level today. ticketing_support_ticket_creation_today, last_seen_today and
     * status_settings_time_selector_today are separate constants with their own values.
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
     * No field holds 2131822126, so current_balance is two above
     * transfer_balance_confirmation_title.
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
    /**
     * The summary fields come in pairs with the _me variant one above: request_accepted is
     * 2131822145 and 2131822146, request is 2131822147 and 2131822148, request_rejected is
     * 2131822149 and 2131822150.
     */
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
     * Highest value so far, 2131822157. The eight fields after it drop back into 2131822037 to
     * 2131822080, and the ascending run resumes with unknown_chat_event_group_name at 2131822158.
     */
    public static final int unknown_chat_event_author = 2131822157;
    

        /**
         * Declared out of numeric order, these eight values fill slots skipped above. 2131822037
         * to 2131822039 lie between support_chat_not_available_error and
         * support_chat_options_general_error, and 2131822042 follows
         * support_chat_options_not_available. 2131822075 lies between the ticketing fields at
         * 2131822074 and 2131822076, and 2131822078 to 2131822080 sit just below
         * ticketing_ticket_creation_failed_error. A field's position never determines its value
         * here.
         */
        public static final int support_chat_open_legacy_ticket_description_hint = 2131822037;
        public static final int support_chat_open_legacy_ticket_description_title = 2131822038;
        public static final int support_chat_open_legacy_ticket_question = 2131822039;
        public static final int support_chat_send_issue_button = 2131822042;
        public static final int ticketing_open_issue = 2131822075;
        /**
         * today and yesterday are adjacent, 2131822078 and 2131822079, and are separate from the
         * top-level today and yesterday fields.
         */
        public static final int ticketing_support_ticket_creation_today = 2131822078;
        public static final int ticketing_support_ticket_creation_yesterday = 2131822079;
        public static final int ticketing_ticket_creation_date_info = 2131822080;
        /**
         * One above unknown_chat_event_author (2131822157), resuming the ascending run.
         */
        public static final int unknown_chat_event_group_name = 2131822158;
        public static final int unknown_muc_chat_event = 2131822159;
        public static final int unsupported_number_audio_feedback = 2131822160;
        public static final int usage_explanation_dialog_title = 2131822161;
        /**
         * Seven muc event descriptions in a row, 2131822162 to 2131822168, in name order:
         * user_invited, user_joined, user_me_ban, user_me_left, user_other_ban, user_other_left,
         * user_owner_ban.
         */
        public static final int user_invited_group_muc_event_description = 2131822162;
        public static final int user_joined_group_muc_event_description = 2131822163;
        public static final int user_me_ban_group_muc_event_description = 2131822164;
        public static final int user_me_left_group_muc_event_description = 2131822165;
        public static final int user_other_ban_group_muc_event_description = 2131822166;
        public static final int user_other_left_group_muc_event_description = 2131822167;
        public static final int user_owner_ban_group_muc_event_description = 2131822168;
        /**
         * off is 2131822169 and on is 2131822170.
         */
        public static final int v7_preference_off = 2131822169;
        public static final int v7_preference_on = 2131822170;
        /**
         * The hard fields take 2131822171 to 2131822175 and the soft ones 2131822176 to
         * 2131822181. Soft adds continue first, so each matching soft field is six above its hard
         * one, e.g. login at 2131822171 and 2131822177. The hard message fields also carry a
         * without_brand suffix.
         */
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
        /**
         * message, restart and title take 2131822204 to 2131822206.
         */
        public static final int verify_phone_too_many_code_retries_message = 2131822204;
        public static final int verify_phone_too_many_code_retries_restart = 2131822205;
        public static final int verify_phone_too_many_code_retries_title = 2131822206;
        public static final int verify_phone_toolbar_title = 2131822207;
        public static final int verify_phone_validating_code = 2131822208;
        public static final int verify_phone_waiting_for_call = 2131822209;
        public static final int verify_phone_waiting_for_exit = 2131822210;
        public static final int verify_phone_waiting_for_sms = 2131822211;
        public static final int verify_phone_whats_the_process = 2131822212;
        public static final int video_call_bridging_call_action = 2131822213;
        public static final int video_call_calling_state = 2131822214;
        public static final int video_call_cancel_action = 2131822215;
        public static final int video_call_chat_action = 2131822216;
        public static final int video_call_connecting_state = 2131822217;
        /**
         * The end_* states run 2131822218 to 2131822222 in name order: busy, cancelled, error,
         * no_answer, success.
         */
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
        /**
         * No field holds 2131822230, so this is two above
         * video_calls_permissions_refused_feedback.
         */
        public static final int video_message_preview = 2131822231;
        public static final int voice_message_preview = 2131822232;
        public static final int voicemail_label = 2131822233;
        public static final int voicemail_message_preview = 2131822234;
        public static final int voicemail_setting_subtitle = 2131822235;
        public static final int voicemail_setting_title = 2131822236;
        public static final int voicmail_error_opening_audio_clip = 2131822237;
        /**
         * Three above the previous field (2131822237); 2131822238 and 2131822239 belong to no
         * field.
         */
        public static final int voip_call_type_without_brand = 2131822240;
        public static final int voip_calling_outdated_app_text = 2131822241;
        public static final int voip_connect_to_elrefen_without_brand = 2131822242;
        /**
         * Two above the previous field (2131822242); 2131822243 belongs to no field.
         */
        public static final int voip_device_not_compatible_text = 2131822244;
        public static final int voip_device_not_supported_snackbar = 2131822245;
        public static final int voip_device_not_supported_snackbar_with_brand = 2131822246;
        /**
         * Connection-quality labels are spread by name: good 2131822248, no 2131822252, very_good
         * 2131822275, weak 2131822276. A quality level cannot be reached from one of them by
         * arithmetic.
         */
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
        /**
         * tile_gsm, tile_gsm_or_vd and tile_not_logged are each four above the desc field for the
         * same state (2131822264 and 2131822268 for gsm). The fourth desc field,
         * desc_vd_with_brand at 2131822267, has no tile_vd partner; four above it is
         * tile_unselected at 2131822271.
         */
        public static final int voip_quick_settings_tile_desc_gsm = 2131822264;
        public static final int voip_quick_settings_tile_desc_gsm_or_vd_with_brand = 2131822265;
        public static final int voip_quick_settings_tile_desc_not_logged = 2131822266;
        public static final int voip_quick_settings_tile_desc_vd_with_brand = 2131822267;
        public static final int voip_quick_settings_tile_gsm = 2131822268;
        public static final int voip_quick_settings_tile_gsm_or_vd = 2131822269;
        public static final int voip_quick_settings_tile_not_logged = 2131822270;
        public static final int voip_quick_settings_tile_unselected = 2131822271;
        /**
         * No field holds 2131822272, so this is two above voip_quick_settings_tile_unselected.
         */
        public static final int voip_update_app_button = 2131822273;
        public static final int voip_update_app_text = 2131822274;
        public static final int voip_very_good_connection = 2131822275;
        public static final int voip_weak_connection = 2131822276;
        /**
         * wear_quick_reply_message_n is 2131822276 + n for n from 1 to 6, so message_6 is
         * 2131822282; the title follows at 2131822283.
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
        /**
         * Top-level yesterday is 2131822291, nowhere near today (2131822108): these single words
         * sit where their names sort, not together.
         */
        public static final int yesterday = 2131822291;
        /**
         * Highest string value, offset 1748 (0x6D4): 2131822292 - 2131820544.
         */
        public static final int zero_limites_dialog_message = 2131822292;
    }

    /**
     * Integer identifiers from 2131361792 (0x7F0A0000) to 2131361837 (0x7F0A002D), declared in
     * ascending order with gaps. Names such as app_bar_elevation_anim_duration describe what each
     * identifier refers to. The int stored is the identifier itself, e.g. 2131361801, not a small
     * duration-like number.
     */
    public static final class IntegerIds {

        /**
         * Offset 0; abc_config_activityShortDur follows at offset 1.
         */
        public static final int abc_config_activityDefaultDur = 2131361792;
        public static final int abc_config_activityShortDur = 2131361793;
        /**
         * Offset 9, eight above abc_config_activityShortDur; 2131361794 to 2131361800 belong to no
         * field here.
         */
        public static final int app_bar_elevation_anim_duration = 2131361801;
        public static final int bottom_sheet_slide_duration = 2131361807;
        public static final int cancel_button_image_alpha = 2131361808;
        public static final int config_tooltipAnimTime = 2131361809;
        /**
         * Start of nine consecutive create_ticket_flow_* values, 2131361810 to 2131361818, in name
         * order, so durations, delays and max_progress are interleaved.
         */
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
        /**
         * Offset 31. Two values, 2131361821 and 2131361822, separate it from
         * design_tab_indicator_anim_duration_ms.
         */
        public static final int google_play_services_version = 2131361823;
        public static final int hide_password_duration = 2131361824;
        /**
         * No field holds 2131361825. The four mtrl fields run 2131361826 to 2131361829.
         */
        public static final int mtrl_btn_anim_delay_ms = 2131361826;
        public static final int mtrl_btn_anim_duration_ms = 2131361827;
        public static final int mtrl_chip_anim_duration = 2131361828;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131361829;
        /**
         * Four above mtrl_tab_indicator_anim_duration_ms (2131361829); its counterpart
         * hide_password_duration is 2131361824.
         */
        public static final int show_password_duration = 2131361833;
        /**
         * Highest integer identifier, offset 45 (0x2D).
         */
        public static final int status_bar_notification_info_maxnum = 2131361837;
    }

    /**
     * View identifiers from 2131296256 (0x7F090000) to 2131297497 (0x7F0904D9), in ascending
     * declaration order with gaps. Names mix camelCase and snake_case, and several pairs differ
     * only in that, so each spelling is its own constant. All fields are compile-time constants
     * except the five iv_rating_star_* fields, which the static block at the end sets.
     */
    public static final class Ids {

        /**
         * Offset 0. ALT, CTRL, FUNCTION, META, SHIFT and SYM take offsets 0 to 5 in name order.
         */
        public static final int ALT = 2131296256;

        public static final int CTRL = 2131296257;

        public static final int FUNCTION = 2131296258;

        public static final int META = 2131296259;

        public static final int SHIFT = 2131296260;

        public static final int SYM = 2131296261;

        /**
         * Offset 9, three above SYM.
         */
        public static final int action0 = 2131296265;

        public static final int action_bar = 2131296269;

        public static final int action_bar_activity_content = 2131296270;

        public static final int action_bar_container = 2131296271;

        public static final int action_bar_root = 2131296274;

        public static final int action_bar_spinner = 2131296275;

        public static final int action_bar_subtitle = 2131296276;

        public static final int action_bar_title = 2131296277;

        public static final int action_container = 2131296280;

        public static final int action_context_bar = 2131296281;

        public static final int action_divider = 2131296284;

        public static final int action_image = 2131296288;

        public static final int action_menu_divider = 2131296293;

        public static final int action_menu_presenter = 2131296294;

        public static final int action_mode_bar = 2131296295;

        public static final int action_mode_bar_stub = 2131296296;

        public static final int action_mode_close_button = 2131296297;

        public static final int action_text = 2131296308;

        public static final int actions = 2131296310;

        public static final int activity_chooser_view_content = 2131296311;

        public static final int add = 2131296312;

        public static final int adjust_height = 2131296313;

        public static final int adjust_width = 2131296314;

        public static final int alertTitle = 2131296319;

        public static final int always = 2131296322;

        public static final int async = 2131296337;

        public static final int auto = 2131296340;

        public static final int background_dark_layer = 2131296348;

        public static final int barrier = 2131296354;

        public static final int beginning = 2131296357;

        public static final int blocking = 2131296358;

        public static final int bottom = 2131296362;

        public static final int bottom_bar_divider = 2131296363;

        /**
         * badge, icon and label are consecutive, 2131296368 to 2131296370.
         */
        public static final int bottom_navigation_bar_item_badge = 2131296368;

        public static final int bottom_navigation_bar_item_icon = 2131296369;

        public static final int bottom_navigation_bar_item_label = 2131296370;

        public static final int buttonPanel = 2131296401;

        public static final int button_progress_bar = 2131296411;

        public static final int cancel_action = 2131296421;

        public static final int center = 2131296432;

        public static final int chains = 2131296435;

        public static final int characters_counter_label = 2131296446;

        public static final int checkbox = 2131296475;

        public static final int chronometer = 2131296478;

        public static final int close_button = 2131296484;

        public static final int close_post_survey_button = 2131296486;

        public static final int collapseActionView = 2131296489;

        public static final int com_mixpanel_android_button_exit_wrapper = 2131296494;

        public static final int com_mixpanel_android_image_close = 2131296495;

        public static final int com_mixpanel_android_notification_bottom_wrapper = 2131296496;

        public static final int com_mixpanel_android_notification_button = 2131296497;

        public static final int com_mixpanel_android_notification_gradient = 2131296498;

        public static final int com_mixpanel_android_notification_image = 2131296499;

        public static final int com_mixpanel_android_notification_second_button = 2131296500;

        public static final int com_mixpanel_android_notification_subtext = 2131296501;

        public static final int com_mixpanel_android_notification_title = 2131296502;

        public static final int container = 2131296511;

        public static final int content = 2131296514;

        public static final int contentPanel = 2131296515;

        public static final int coordinator = 2131296555;

        public static final int current_scene = 2131296570;

        public static final int custom = 2131296572;

        public static final int customPanel = 2131296573;

        public static final int dark = 2131296576;

        public static final int decor_content_parent = 2131296583;

        public static final int default_activity_button = 2131296585;

        public static final int design_bottom_sheet = 2131296590;

        public static final int design_menu_item_action_area = 2131296591;

        public static final int design_menu_item_action_area_stub = 2131296592;

        public static final int design_menu_item_text = 2131296593;

        public static final int design_navigation_view = 2131296594;

        public static final int dimensions = 2131296604;

        public static final int direct = 2131296605;

        public static final int disableHome = 2131296606;

        public static final int edit_query = 2131296621;

        public static final int edit_text = 2131296622;

        public static final int end = 2131296646;

        public static final int end_padder = 2131296647;

        public static final int error_subtitle = 2131296656;

        public static final int error_title = 2131296658;

        public static final int expand_activities_button = 2131296669;

        public static final int expanded_menu = 2131296671;

        /**
         * fade_in, fade_in_out and fade_out are 2131296726 to 2131296728 in this class.
         * AnimationResources.fade_out (0x7f01001f = 2130771999) is a different constant with the
         * same simple name, so references must say which class they mean.
         */
        public static final int fade_in = 2131296726;

        public static final int fade_in_out = 2131296727;

        public static final int fade_out = 2131296728;

        public static final int fill = 2131296735;

        public static final int filled = 2131296738;

        public static final int fixed = 2131296760;

        public static final int forever = 2131296765;

        public static final int ghost_view = 2131296777;

        public static final int glide_custom_view_target_tag = 2131296781;

        public static final int gone = 2131296782;

        public static final int group_divider = 2131296784;

        public static final int group_layouttransition_backup = 2131296786;

        public static final int header_logo = 2131296796;

        public static final int home = 2131296802;

        public static final int homeAsUp = 2131296803;

        public static final int icon = 2131296819;

        public static final int icon_frame = 2131296822;

        public static final int icon_group = 2131296823;

        public static final int icon_only = 2131296824;

        public static final int ifRoom = 2131296835;

        public static final int image = 2131296836;

        public static final int info = 2131296843;

        public static final int invisible = 2131296857;

        public static final int italic = 2131296858;

        public static final int item_touch_helper_previous_elevation = 2131296859;

        public static final int items_container = 2131296861;

        /**
         * Blank final: there is no initializer here, and the static block at the end of Ids
         * assigns 2131296874 to 2131296878 to the five stars. Without a constant initializer these
         * fields are not constant variables: javac does not copy them into callers, they cannot be
         * switch case labels, and reading one from another class triggers initialization of Ids.
         */
        public static final int iv_rating_star_five;

        public static final int iv_rating_star_four;

        /**
         * Gets 2131296876 from the static block, which is larger than iv_rating_star_five
         * (2131296874). Values follow the names' alphabetical order, so star n is not
         * iv_rating_star_one + n - 1.
         */
        public static final int iv_rating_star_one;

        public static final int iv_rating_star_three;

        public static final int iv_rating_star_two;

        public static final int label = 2131296886;

        public static final int labeled = 2131296894;

        public static final int largeLabel = 2131296895;

        public static final int left = 2131296899;

        public static final int light = 2131296900;

        /**
         * The digits in these names do not count values: line1 is 2131296902 and line3 is the very
         * next value, 2131296903.
         */
        public static final int line1 = 2131296902;

        public static final int line3 = 2131296903;

        public static final int listMode = 2131296911;

        public static final int list_item = 2131296915;

        public static final int lottie_layer_name = 2131296942;

        public static final int masked = 2131296961;

        public static final int media_actions = 2131296962;

        public static final int message = 2131296965;

        public static final int middle = 2131296979;

        public static final int mini = 2131296980;

        public static final int mode_in = 2131296984;

        public static final int mode_out = 2131296985;

        public static final int mtrl_child_content_container = 2131296987;

        public static final int mtrl_internal_children_alpha_tag = 2131296988;

        public static final int multiply = 2131296993;

        public static final int navigation_header_container = 2131297004;

        public static final int never = 2131297009;

        public static final int none = 2131297021;

        public static final int normal = 2131297022;

        public static final int notification_background = 2131297029;

        public static final int notification_main_column = 2131297030;

        public static final int notification_main_column_container = 2131297031;

        public static final int options = 2131297046;

        public static final int outline = 2131297051;

        public static final int overlay_layout_params_backup = 2131297052;

        public static final int packed = 2131297054;

        public static final int parallax = 2131297058;

        public static final int parent = 2131297059;

        /**
         * parentMatrix (2131297060) and parent_matrix (2131297062) are separate constants, with
         * parentPanel between them; the camelCase and snake_case spellings must not be swapped.
         */
        public static final int parentMatrix = 2131297060;

        public static final int parentPanel = 2131297061;

        public static final int parent_matrix = 2131297062;

        public static final int percent = 2131297068;

        public static final int pin = 2131297090;

        public static final int post_survey_comments_text = 2131297098;

        public static final int post_survey_yes_no_radio_button = 2131297104;

        public static final int problem_is_solved_mandatory_text = 2131297111;

        public static final int progress_circular = 2131297115;

        public static final int progress_horizontal = 2131297116;

        public static final int radio = 2131297119;

        /**
         * radio_button_no is 2131297121 and radio_button_yes is one above it; plain radio is
         * 2131297119.
         */
        public static final int radio_button_no = 2131297121;

        public static final int radio_button_yes = 2131297122;

        public static final int rating_mandatory_text = 2131297126;

        public static final int recycler_view = 2131297132;

        public static final int right = 2131297148;

        public static final int right_icon = 2131297149;

        public static final int right_side = 2131297150;

        public static final int save_image_matrix = 2131297161;

        public static final int save_non_transition_alpha = 2131297162;

        public static final int save_scale_type = 2131297163;

        /**
         * Distinct from transition_scene_layoutid_cache (2131297382), just as current_scene
         * (2131296570) is distinct from transition_current_scene (2131297379).
         */
        public static final int scene_layoutid_cache = 2131297165;

        public static final int screen = 2131297166;

        public static final int scrollIndicatorDown = 2131297168;

        public static final int scrollIndicatorUp = 2131297169;

        public static final int scrollView = 2131297170;

        public static final int scrollable = 2131297171;

        public static final int search_badge = 2131297172;

        public static final int search_bar = 2131297173;

        public static final int search_button = 2131297174;

        public static final int search_close_btn = 2131297175;

        public static final int search_edit_frame = 2131297176;

        public static final int search_go_btn = 2131297177;

        public static final int search_mag_icon = 2131297178;

        public static final int search_plate = 2131297179;

        /**
         * No field holds 2131297180, so search_src_text is two above search_plate (2131297179).
         */
        public static final int search_src_text = 2131297181;

        public static final int search_voice_btn = 2131297182;

        public static final int seekbar = 2131297187;

        public static final int seekbar_value = 2131297188;

        public static final int select_dialog_listview = 2131297189;

        public static final int selected = 2131297190;

        public static final int send_post_survey_button = 2131297197;

        public static final int sequential = 2131297202;

        public static final int shortcut = 2131297227;

        public static final int showCustom = 2131297229;

        public static final int showHome = 2131297230;

        public static final int showTitle = 2131297231;

        public static final int smallLabel = 2131297236;

        public static final int snackbar_action = 2131297237;

        public static final int snackbar_text = 2131297238;

        public static final int spacer = 2131297252;

        public static final int spinner = 2131297254;

        public static final int splashscreen_imageview_animated_icon = 2131297257;

        public static final int split_action_bar = 2131297258;

        public static final int spread = 2131297259;

        public static final int spread_inside = 2131297260;

        public static final int src_atop = 2131297261;

        public static final int src_in = 2131297262;

        public static final int src_over = 2131297263;

        public static final int standard = 2131297264;

        public static final int start = 2131297266;

        public static final int status_bar_latest_event_content = 2131297270;

        public static final int stretch = 2131297275;

        public static final int strong = 2131297276;

        public static final int submenuarrow = 2131297277;

        public static final int submit_area = 2131297279;

        public static final int support_area_button_create_ticket = 2131297281;

        public static final int support_area_my_opened_tickets_counter = 2131297285;

        public static final int support_area_my_tickets_row = 2131297286;

        public static final int support_area_no_ticket_found = 2131297287;

        public static final int support_area_number_of_opened_tickets = 2131297288;

        public static final int support_area_open_ticket_description = 2131297289;

        public static final int support_area_separator = 2131297291;

        public static final int support_area_topic_divider = 2131297293;

        public static final int support_area_topic_icon = 2131297294;

        public static final int support_area_topic_title = 2131297295;

        public static final int switchWidget = 2131297306;

        public static final int tabMode = 2131297312;

        public static final int tag_transition_group = 2131297315;

        public static final int tag_unhandled_key_event_manager = 2131297316;

        public static final int tag_unhandled_key_listeners = 2131297317;

        /**
         * text is 2131297320 and text2 is 2131297321.
         */
        public static final int text = 2131297320;

        public static final int text2 = 2131297321;

        public static final int textSpacerNoButtons = 2131297322;

        public static final int textSpacerNoTitle = 2131297323;

        public static final int text_input_password_toggle = 2131297330;

        public static final int textinput_counter = 2131297336;

        public static final int textinput_error = 2131297337;

        public static final int textinput_helper_text = 2131297338;

        public static final int ticket_title = 2131297346;

        public static final int time = 2131297349;

        public static final int title = 2131297351;

        public static final int titleDividerNoCustom = 2131297352;

        public static final int title_template = 2131297355;

        public static final int together = 2131297359;

        public static final int tooltip_content = 2131297363;

        public static final int tooltip_pointer_down = 2131297364;

        public static final int tooltip_pointer_up = 2131297365;

        public static final int tooltip_subtitle = 2131297366;

        public static final int tooltip_title = 2131297367;

        public static final int top = 2131297368;

        public static final int topPanel = 2131297369;

        public static final int touch_outside = 2131297375;

        /**
         * transitionName, transitionPosition and transitionTransform (2131297376 to 2131297378)
         * are separate from the snake_case transition_position (2131297381) and
         * transition_transform (2131297383).
         */
        public static final int transitionName = 2131297376;

        public static final int transitionPosition = 2131297377;

        public static final int transitionTransform = 2131297378;

        public static final int transition_current_scene = 2131297379;

        public static final int transition_layout_save = 2131297380;

        public static final int transition_position = 2131297381;

        public static final int transition_scene_layoutid_cache = 2131297382;

        public static final int transition_transform = 2131297383;

        public static final int uniform = 2131297437;

        public static final int unlabeled = 2131297438;

        public static final int up = 2131297440;

        public static final int useLogo = 2131297442;

        public static final int view_offset_helper = 2131297479;

        public static final int visible = 2131297482;

        public static final int weak = 2131297489;

        public static final int wide = 2131297494;

        public static final int withText = 2131297495;

        public static final int wrap = 2131297496;

        /**
         * Highest view identifier, offset 1241 (0x4D9); wrap sits one below it.
         */
        public static final int wrap_content = 2131297497;

        static {
            // Runs once when Ids is initialized, after the constant fields above, and supplies the
            // only five values in Ids that are not compile-time constants. Their values,
            // 2131296874 to 2131296878, fall between items_container (2131296861) and label
            // (2131296886).
            iv_rating_star_five = 2131296874;
            iv_rating_star_four = 2131296875;
            iv_rating_star_one = 2131296876;
            iv_rating_star_three = 2131296877;
            iv_rating_star_two = 2131296878;
        }

    }

    /**
     * Drawable identifiers from 2131230726 to 2131231547 (0x7F080006 to 0x7F08033B), spread over
     * single-field lines and four multi-field declarations. Declaration order is not numeric
     * order. The first multi-field declaration holds values from 2131231233 to 2131231476 that
     * belong among much later fields, and the next one resumes at 2131230958.
     */
    public static final class DrawableResources {

        /**
         * Lowest drawable value, offset 6 from 0x7F080000 (2131230720); nothing in this class
         * takes offsets 0 to 5.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

        public static final int abc_action_bar_item_background_material = 2131230727;

        public static final int abc_btn_borderless_material = 2131230728;

        public static final int abc_btn_check_material = 2131230729;

        /**
         * The digits in these names are not offsets: _000 is 2131230730 and _015 is the very next
         * value, 2131230731. The same holds for the switch pair _00001 and _00012 at 2131230737
         * and 2131230738.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

        public static final int abc_btn_colored_material = 2131230732;

        public static final int abc_btn_default_mtrl_shape = 2131230733;

        public static final int abc_btn_radio_material = 2131230734;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

        public static final int abc_cab_background_internal_bg = 2131230739;

        public static final int abc_cab_background_top_material = 2131230740;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

        public static final int abc_control_background_material = 2131230742;

        public static final int abc_dialog_material_background = 2131230743;

        public static final int abc_edit_text_material = 2131230744;

        public static final int abc_ic_ab_back_material = 2131230745;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

        public static final int abc_ic_clear_material = 2131230747;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

        public static final int abc_ic_go_search_api_material = 2131230749;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

        public static final int abc_ic_menu_overflow_material = 2131230752;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

        public static final int abc_ic_search_api_material = 2131230756;

        public static final int abc_ic_star_black_16dp = 2131230757;

        public static final int abc_ic_star_black_36dp = 2131230758;

        public static final int abc_ic_star_black_48dp = 2131230759;

        /**
         * Each half star is three above the full star of the same size: 16dp is 2131230757 and
         * 2131230760, 36dp is 2131230758 and 2131230761, 48dp is 2131230759 and 2131230762.
         */
        public static final int abc_ic_star_half_black_16dp = 2131230760;

        public static final int abc_ic_star_half_black_36dp = 2131230761;

        public static final int abc_ic_star_half_black_48dp = 2131230762;

        public static final int abc_ic_voice_search_api_material = 2131230763;

        public static final int abc_item_background_holo_dark = 2131230764;

        public static final int abc_item_background_holo_light = 2131230765;

        public static final int abc_list_divider_material = 2131230766;

        public static final int abc_list_divider_mtrl_alpha = 2131230767;

        public static final int abc_list_focused_holo = 2131230768;

        public static final int abc_list_longpressed_holo = 2131230769;

        public static final int abc_list_pressed_holo_dark = 2131230770;

        public static final int abc_list_pressed_holo_light = 2131230771;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

        public static final int abc_list_selector_background_transition_holo_light = 2131230773;

        public static final int abc_list_selector_disabled_holo_dark = 2131230774;

        public static final int abc_list_selector_disabled_holo_light = 2131230775;

        public static final int abc_list_selector_holo_dark = 2131230776;

        public static final int abc_list_selector_holo_light = 2131230777;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

        public static final int abc_popup_background_mtrl_mult = 2131230779;

        public static final int abc_ratingbar_indicator_material = 2131230780;

        public static final int abc_ratingbar_material = 2131230781;

        public static final int abc_ratingbar_small_material = 2131230782;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

        public static final int abc_seekbar_thumb_material = 2131230788;

        public static final int abc_seekbar_tick_mark_material = 2131230789;

        public static final int abc_seekbar_track_material = 2131230790;

        public static final int abc_spinner_mtrl_am_alpha = 2131230791;

        public static final int abc_spinner_textfield_background_material = 2131230792;

        public static final int abc_switch_thumb_material = 2131230793;

        public static final int abc_switch_track_mtrl_alpha = 2131230794;

        public static final int abc_tab_indicator_material = 2131230795;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

        public static final int abc_text_cursor_material = 2131230797;

        /**
         * Six handles, 2131230798 to 2131230803, in name order (left, middle, right) with dark
         * before light. The value is 2131230798 + 2 × position, plus 1 for light, where position
         * is 0, 1, 2; middle light gives 2131230801.
         */
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

        public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

        public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

        public static final int abc_textfield_default_mtrl_alpha = 2131230805;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

        public static final int abc_textfield_search_material = 2131230808;

        public static final int abc_vector_test = 2131230809;

        /**
         * Three above abc_vector_test (2131230809); 2131230810 and 2131230811 belong to no field
         * here.
         */
        public static final int adaptive_background = 2131230812;

        public static final int adaptive_enterprise_foreground = 2131230813;

        public static final int adaptive_foreground = 2131230814;

        /**
         * Fourteen above adaptive_foreground (2131230814).
         */
        public static final int assistant_notification_shadow = 2131230828;

        public static final int assistant_view_shadow = 2131230829;

        public static final int avd_hide_password = 2131230830;

        public static final int avd_show_password = 2131230831;

        public static final int bar_plot_background = 2131230834;

        public static final int bg_create_new_ticket_button = 2131230836;

        /**
         * Twenty above bg_create_new_ticket_button (2131230836).
         */
        public static final int bg_my_opened_tickets_counter = 2131230856;

        public static final int bg_post_survey_comment_box = 2131230862;

        public static final int bg_post_survey_form_edit_text = 2131230863;

        public static final int bg_ticketing_edit_text = 2131230872;

        public static final int bg_ticketing_row = 2131230874;

        public static final int bg_ticketing_row_pressed = 2131230875;

        public static final int brand_icon_white = 2131230880;

        /**
         * Five-field sets in the same order (background, disabled, pressed, selector,
         * selector_without_press): primary is 2131230899 to 2131230903, secondary is five above,
         * and tertiary is twelve above secondary at 2131230916 to 2131230920. ColorResources holds
         * same-named button_*_background fields with different values, so the class must always be
         * named.
         */
        public static final int button_primary_background = 2131230899;

        public static final int button_primary_background_disabled = 2131230900;

        public static final int button_primary_background_pressed = 2131230901;

        public static final int button_primary_background_selector = 2131230902;

        public static final int button_primary_background_selector_without_press = 2131230903;

        public static final int button_secondary_background = 2131230904;

        public static final int button_secondary_background_disabled = 2131230905;

        public static final int button_secondary_background_pressed = 2131230906;

        public static final int button_secondary_background_selector = 2131230907;

        public static final int button_secondary_background_selector_without_press = 2131230908;

        public static final int button_tertiary_background = 2131230916;

        public static final int button_tertiary_background_disabled = 2131230917;

        public static final int button_tertiary_background_pressed = 2131230918;

        public static final int button_tertiary_background_selector = 2131230919;

        public static final int button_tertiary_background_selector_without_press = 2131230920;

        public static final int chevron_drawable_wrapper = 2131230925;

        public static final int com_mixpanel_android_arrowleft = 2131230926;

        public static final int com_mixpanel_android_arrowleft_faded = 2131230927;

        public static final int com_mixpanel_android_arrowleft_insets = 2131230928;

        public static final int com_mixpanel_android_arrowleft_states = 2131230929;

        public static final int com_mixpanel_android_arrowright = 2131230930;

        public static final int com_mixpanel_android_arrowright_faded = 2131230931;

        public static final int com_mixpanel_android_arrowright_insets = 2131230932;

        public static final int com_mixpanel_android_arrowright_states = 2131230933;

        public static final int com_mixpanel_android_checkmark = 2131230934;

        public static final int com_mixpanel_android_checkmark_states = 2131230935;

        public static final int com_mixpanel_android_choice_first_states = 2131230936;

        public static final int com_mixpanel_android_choice_last_states = 2131230937;

        public static final int com_mixpanel_android_choice_middle_states = 2131230938;

        public static final int com_mixpanel_android_close = 2131230939;

        public static final int com_mixpanel_android_close_new = 2131230940;

        public static final int com_mixpanel_android_ic_bell = 2131230941;

        public static final int com_mixpanel_android_ic_clipboard_checkmark = 2131230942;

        public static final int com_mixpanel_android_ic_coin = 2131230943;

        public static final int com_mixpanel_android_ic_flag = 2131230944;

        public static final int com_mixpanel_android_ic_gear = 2131230945;

        public static final int com_mixpanel_android_ic_inbox = 2131230946;

        public static final int com_mixpanel_android_ic_megaphone = 2131230947;

        public static final int com_mixpanel_android_ic_phone = 2131230948;

        public static final int com_mixpanel_android_ic_rocket = 2131230949;

        public static final int com_mixpanel_android_ic_sale_tag = 2131230950;

        public static final int com_mixpanel_android_ic_sync = 2131230951;

        public static final int com_mixpanel_android_ic_trophy = 2131230952;

        public static final int com_mixpanel_android_ic_vip = 2131230953;

        public static final int com_mixpanel_android_ic_warning = 2131230954;

        public static final int com_mixpanel_android_logo = 2131230955;

        public static final int com_mixpanel_android_mini_inapp_rounded = 2131230956;

        /**
         * Last value of the first single-field run, 2131230957. The next value, 2131230958, is
         * declared in the multi-field declaration after the static block, not in the one right
         * below.
         */
        public static final int com_mixpanel_android_nocolor_list = 2131230957;

    

        /**
         * Declared out of numeric order: these ten values belong among fields declared much later.
         * icn_play_bubble (2131231233) lies between icn_phone_black (2131231230) and
         * icn_player_spinner (2131231237). notification_action_background (2131231411) lies
         * between navigation_empty_icon and notification_bg, and plh_play_bubble (2131231476)
         * follows plh_loading_location_others (2131231469). Their position in the file says
         * nothing about their values.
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
            // Runs during DrawableResources initialization, before the initializers that follow it
            // in the file. It assigns two blank finals declared later, which Java allows because
            // the simple name is the target of an assignment. These are the only drawable fields
            // javac does not inline into callers, and reading one triggers initialization of
            // DrawableResources.
            icn_survey_rating_star_empty = 2131231362;
            // filled is one above empty (2131231362 and 2131231363). Both lie between
            // icn_support_my_tickets (2131231356) and icn_survey_revisited (2131231364), matching
            // where the fields are declared.
            icn_survey_rating_star_filled = 2131231363;
        }

        /**
         * Resumes the numeric sequence at 2131230958, one above the last single-field declaration,
         * and runs ten consecutive values to common_full_open_on_phone at 2131230967.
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
         * The largest declaration: it starts at 2131230968, continuing the previous one, and ends
         * at icn_ticket_ob (2131231367). Values skip in places, e.g. from icn_assistant_data
         * (2131231076) to icn_assistant_discoverability_background (2131231078). Two declarators,
         * icn_survey_rating_star_empty and _filled, have no initializer; the static block above
         * assigns each exactly once.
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
         * Continues one above icn_ticket_ob, at 2131231368, and ends with white_radius, the
         * highest drawable at offset 827 (0x33B). plh_avatar_NN alternates with its _big twin, so
         * plh_avatar_NN is 2131231438 + 2 × (NN - 1) and its _big form is one more; NN = 10 gives
         * 2131231456 and 2131231457.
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

    /**
     * Color identifiers written in hex from 0x7f060000 to 0x7f060196, which is 2131099648 to
     * 2131100054 in the decimal notation the earlier classes use. Fields are in ascending order
     * with gaps. Because numbering follows names, ordinal or numbered suffixes do not follow their
     * values.
     */
    public static final class ColorResources {
        /**
         * Offset 0 of the color block, decimal 2131099648.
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
         * 0x18 = 24 above the first color, decimal 2131099672.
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
        /**
         * The four gradient colors follow name order: first 0x7f060032, fourth 0x7f060033, second
         * 0x7f060034, third 0x7f060035, so stop n is not first + n - 1. The pin_, login_loading_
         * and tag_background_ sets below use the same order: first, fourth, second, third.
         */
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
         * Three above background_material_light (0x7f06003b); 0x7f06003c and 0x7f06003d belong to
         * no field.
         */
        public static final int border = 0x7f06003e;
        public static final int bright_foreground_disabled_material_dark = 0x7f06003f;
        public static final int bright_foreground_disabled_material_light = 0x7f060040;
        public static final int bright_foreground_inverse_material_dark = 0x7f060041;
        public static final int bright_foreground_inverse_material_light = 0x7f060042;
        public static final int bright_foreground_material_dark = 0x7f060043;
        public static final int bright_foreground_material_light = 0x7f060044;
        /**
         * Five above bright_foreground_material_light (0x7f060044); 0x45 to 0x48 are held by no
         * field.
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
        /**
         * Not the same constant as DrawableResources.button_primary_background (2131230899): this
         * one is 0x7f060055 = 2131099733. The secondary and tertiary background colors mirror the
         * drawable names in the same way.
         */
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
        /**
         * No field holds 0x7f06007a, so the next color is two above this one.
         */
        public static final int chat_bg_failed_bubble = 0x7f060079;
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
         * 0x7f0600a1 and 0x7f0600a2 belong to no field, so error_color_material_dark is three
         * above divider_inverse.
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
         * Sixteen above highlighted_text_material_light (0x7f0600b0); 0xb1 to 0xbf belong to no
         * field.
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
        /**
         * Shades follow string order, not numeric shade: grey_100 0xdb, grey_300 0xdc, grey_50
         * 0xdd, grey_600 0xde, grey_800 0xdf, grey_850 0xe0, grey_900 0xe1. grey_50 is above
         * grey_300, so comparing these ints says nothing about lightness.
         */
        public static final int material_grey_100 = 0x7f0600db;
        public static final int material_grey_300 = 0x7f0600dc;
        public static final int material_grey_50 = 0x7f0600dd;
        public static final int material_grey_600 = 0x7f0600de;
        public static final int material_grey_800 = 0x7f0600df;
        public static final int material_grey_850 = 0x7f0600e0;
        /**
         * 0x7f0600e2 and 0x7f0600e3 belong to no field; the next color is 0x7f0600e4.
         */
        public static final int material_grey_900 = 0x7f0600e1;
        public static final int movistar_color_black = 0x7f0600e4;
        public static final int movistar_color_black_10_percent = 0x7f0600e5;
        public static final int movistar_color_black_20_percent = 0x7f0600e6;
        public static final int movistar_color_black_30_percent = 0x7f0600e7;
        public static final int movistar_color_black_40_percent = 0x7f0600e8;
        public static final int movistar_color_black_50_percent = 0x7f0600e9;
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
        /**
         * This and the next field are adjacent, 0x14f and 0x150; 0x151 belongs to no field.
         */
        public static final int rating_indicator_control = 0x7f06014f;
        public static final int rating_indicator_hightlighted = 0x7f060150;
        public static final int ripple_material_dark = 0x7f060152;
        public static final int ripple_material_light = 0x7f060153;
        public static final int screen_background = 0x7f060154;
        public static final int search_overlay = 0x7f060155;
        public static final int secondary_text_default_material_dark = 0x7f060156;
        public static final int secondary_text_default_material_light = 0x7f060157;
        public static final int secondary_text_disabled_material_dark = 0x7f060158;
        public static final int secondary_text_disabled_material_light = 0x7f060159;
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
        /**
         * tooltip_background_dark and _light (0x181, 0x182) are colors;
         * DrawableResources.tooltip_background (2131231511) is a drawable with a separate value.
         */
        public static final int tooltip_background_dark = 0x7f060181;
        public static final int tooltip_background_light = 0x7f060182;
        /**
         * Four above tooltip_background_light (0x7f060182); 0x183 to 0x185 belong to no field.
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
         * Highest color, 0x7f060196: offset 0x196 = 406, decimal 2131100054.
         */
        public static final int youtube_background_layer = 0x7f060196;
    }

    /**
     * Animation identifiers in hex from 0x7f010000 to 0x7f010036 (2130771968 to 2130772022), in
     * ascending order with gaps.
     */
    public static final class AnimationResources {
        /**
         * Offset 0; the twelve abc_* animations take 0x00 to 0x0b consecutively.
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
         * Seven above abc_tooltip_exit (0x0b); 0x0c to 0x11 belong to no field.
         */
        public static final int com_mixpanel_android_fade_in = 0x7f010012;
        public static final int com_mixpanel_android_fade_out = 0x7f010013;
        public static final int design_bottom_sheet_slide_in = 0x7f010014;
        public static final int design_bottom_sheet_slide_out = 0x7f010015;
        public static final int design_snackbar_in = 0x7f010016;
        public static final int design_snackbar_out = 0x7f010017;
        /**
         * Seven above design_snackbar_out (0x17); 0x18 to 0x1d belong to no field.
         */
        public static final int fade_in_with_up_translation = 0x7f01001e;
        /**
         * Animation fade_out is 0x7f01001f = 2130771999. Ids.fade_out (2131296728) shares the
         * simple name but not the value, so references must name the class.
         */
        public static final int fade_out = 0x7f01001f;
        public static final int fade_out_with_down_translation = 0x7f010020;
        /**
         * Five above fade_out_with_down_translation (0x20).
         */
        public static final int item_animation_slide_in_left = 0x7f010025;
        public static final int item_animation_slide_in_right = 0x7f010026;
        public static final int layout_animation_slide_in_from_left = 0x7f010028;
        public static final int layout_animation_slide_in_from_right = 0x7f010029;
        /**
         * Last animation, 0x7f010036: thirteen above layout_animation_slide_in_from_right (0x29),
         * at offset 54.
         */
        public static final int slide_in_from_bottom = 0x7f010036;
    }
}

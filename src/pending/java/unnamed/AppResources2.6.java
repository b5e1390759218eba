package unnamed;

// Resource identifier constants: view ids in one nested class and drawable resource ids in another.
public final class AppResources2 {

    /**
     * View id constants. Each value must equal the id the packaged resource table gives the same
     * name, because lookups such as findViewById match on the number alone. A value that differs
     * by one either finds nothing (null) or silently finds a different view.
     */
    public static final class Ids {

        /**
         * All initialized fields here are compile-time constants, so javac copies the number into
         * every class that reads them. Changing a value therefore needs a rebuild of those
         * callers, not just of this class. Example of the packed layout: 2131296256 is 0x7F090000,
         * read as package byte 0x7F, type byte 0x09 and entry 0x0000.
         */
        public static final int ALT = 2131296256;

        public static final int CTRL = 2131296257;

        public static final int FUNCTION = 2131296258;

        public static final int META = 2131296259;

        public static final int SHIFT = 2131296260;

        public static final int SYM = 2131296261;

        /**
         * Values are not contiguous: SYM ends at 2131296261 and action0 starts at 2131296265. Code
         * must not derive one id from another by adding an offset, or loop over a numeric range of
         * ids.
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
         * These five are blank finals assigned in the static block at the end of the class instead
         * of at the declaration. That makes them ordinary static fields, not compile-time
         * constants. They cannot appear as switch case labels or annotation values, and readers
         * load them at run time instead of inlining the number. Moving the values back onto the
         * declarations would change that behaviour for every caller.
         */
        public static final int iv_rating_star_five;

        public static final int iv_rating_star_four;

        public static final int iv_rating_star_one;

        public static final int iv_rating_star_three;

        public static final int iv_rating_star_two;

        public static final int label = 2131296886;

        public static final int labeled = 2131296894;

        public static final int largeLabel = 2131296895;

        public static final int left = 2131296899;

        public static final int light = 2131296900;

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

        public static final int wrap_content = 2131297497;

        static {
            // Each blank final above must be assigned exactly once here, or the class does not
            // compile. The five values run from 2131296874 to 2131296878 in the same alphabetical
            // order as the names (five, four, one, three, two), not in star order. Code that maps
            // a star count to an id must name each field explicitly rather than add the count to
            // one of them.
            iv_rating_star_five = 2131296874;
            iv_rating_star_four = 2131296875;
            iv_rating_star_one = 2131296876;
            iv_rating_star_three = 2131296877;
            iv_rating_star_two = 2131296878;
        }

    }

    /**
     * Drawable resource id constants. Like the view ids, each must match the number the resource
     * table assigns to the same name, and all are compile-time constants inlined into callers.
     */
    public static final class DrawableResources {

        /**
         * 2131230726 is 0x7F080006: the same 0x7F package byte as the view ids, but type byte 0x08
         * instead of 0x09. An id from this class is therefore never equal to one from Ids. Passing
         * it where a view id is expected finds no view rather than a wrong one.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

        public static final int abc_action_bar_item_background_material = 2131230727;

        public static final int abc_btn_borderless_material = 2131230728;

        public static final int abc_btn_check_material = 2131230729;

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
         * Values jump here from 2131230809 to 2131230812, and there are further gaps later in the
         * list. Neighbouring names are not guaranteed neighbouring numbers.
         */
        public static final int adaptive_background = 2131230812;

        public static final int adaptive_enterprise_foreground = 2131230813;

        public static final int adaptive_foreground = 2131230814;

        public static final int assistant_notification_shadow = 2131230828;

        public static final int assistant_view_shadow = 2131230829;

        public static final int avd_hide_password = 2131230830;

        public static final int avd_show_password = 2131230831;

        public static final int bar_plot_background = 2131230834;

        public static final int bg_create_new_ticket_button = 2131230836;

        public static final int bg_my_opened_tickets_counter = 2131230856;

        public static final int bg_post_survey_comment_box = 2131230862;

        public static final int bg_post_survey_form_edit_text = 2131230863;

        public static final int bg_ticketing_edit_text = 2131230872;

        public static final int bg_ticketing_row = 2131230874;

        public static final int bg_ticketing_row_pressed = 2131230875;

        public static final int brand_icon_white = 2131230880;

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

        public static final int com_mixpanel_android_nocolor_list = 2131230957;

    }

}

/*
 * Holds integer IDs for drawable resources as static final int fields, with no methods and no
 * instance state. Most fields are compile-time constants: javac copies their literal values into
 * every class that reads them. The eighteen fields assigned in the static block work differently.
 * Other classes read them from this class at run time, which triggers this class's one-time
 * initialization on first access. Values run from 2131230726 to 2131231462. In the section of
 * inline initializers, fields appear in ascending value order, and that order also matches their
 * alphabetical name order.
 */
package app.resource;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    /**
     * Because its initializer is a literal, this is a compile-time constant and can serve as a
     * switch case label. Any class that reads it holds its own copy of 2131231025. If this number
     * changes, those classes keep the old number until they are recompiled.
     */
    public static final int ic_ck_filter = 2131231025;
    /**
     * These are blank finals. Java requires each to be assigned exactly once before the static
     * initializer finishes. Deleting an assignment below is a compile error, and so is giving one
     * of these fields an inline initializer while its static-block assignment is still there.
     */
    public static final int ic_ck_flash_auto;
    public static final int ic_ck_flash_close;
    public static final int ic_ck_flash_off;
    public static final int ic_ck_flash_on;
    public static final int ic_ck_flash_open;
    public static final int ic_ck_flash_torch;
    public static final int ic_ck_id_drive;
    public static final int ic_ck_id_yyzz;
    public static final int ic_ck_idcard_n;
    public static final int ic_ck_idcard_p;
    public static final int ic_ck_pic_mode;
    public static final int ic_ck_start_record;
    public static final int ic_ck_stop_record;
    public static final int ic_ck_take_pic;
    public static final int ic_ck_tap_off;
    public static final int ic_ck_tap_on;
    public static final int ic_ck_video_mode;
    /**
     * It is declared last but gets 2131231017, the lowest value in this group. Declaration order
     * here says nothing about numeric order.
     */
    public static final int ic_ck_baseline_filter_24;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // The block runs once, during class initialization, before any other class can see these
        // fields. Because the fields are not constants, a case label such as
        // DrawableIds.ic_ck_flash_on does not compile, so callers must compare them with if/else
        // instead.
        ic_ck_baseline_filter_24 = 2131231017;
        // The six flash fields take 2131231026 through 2131231031. That run continues directly
        // from the inline ic_ck_filter at 2131231025, so a single run of numbers is split between
        // the two forms of declaration.
        ic_ck_flash_auto = 2131231026;
        ic_ck_flash_close = 2131231027;
        ic_ck_flash_off = 2131231028;
        ic_ck_flash_on = 2131231029;
        ic_ck_flash_open = 2131231030;
        ic_ck_flash_torch = 2131231031;
        ic_ck_id_drive = 2131231032;
        ic_ck_id_yyzz = 2131231033;
        ic_ck_idcard_n = 2131231034;
        ic_ck_idcard_p = 2131231035;
        // The value skips from 2131231035 to 2131231038. The two values in between, 2131231036 and
        // 2131231037, belong to ic_ck_jiao_shang and ic_ck_jiao_xia, which are declared inline
        // further down. Before treating a value as unused, search for it in both sections.
        ic_ck_pic_mode = 2131231038;
        ic_ck_start_record = 2131231040;
        ic_ck_stop_record = 2131231041;
        // 2131231044 follows ic_ck_take_button at 2131231043, which is declared inline below. The
        // ic_ck_ fields alternate between the two forms even within consecutive numbers.
        ic_ck_take_pic = 2131231044;
        ic_ck_tap_off = 2131231045;
        ic_ck_tap_on = 2131231046;
        // The next value, 2131231048, belongs to the inline ic_ck_white_camera_kit.
        ic_ck_video_mode = 2131231047;
    }

    /**
     * From here to the end, every field is a compile-time constant with a literal initializer,
     * listed in ascending numeric order. This is the smallest value in the class, and the next
     * value jumps by 102 to 2131230828.
     */
    public static final int _xpopup_shadow = 2131230726;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230828;
    public static final int abc_action_bar_item_background_material = 2131230829;
    public static final int abc_btn_borderless_material = 2131230830;
    public static final int abc_btn_check_material = 2131230831;
    public static final int abc_btn_check_material_anim = 2131230832;
    /**
     * The _000 and _015 suffixes are part of the names only. The two values, 2131230833 and
     * 2131230834, differ by one, so the suffix cannot be used to compute a value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230833;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230834;
    public static final int abc_btn_colored_material = 2131230835;
    public static final int abc_btn_default_mtrl_shape = 2131230836;
    public static final int abc_btn_radio_material = 2131230837;
    public static final int abc_btn_radio_material_anim = 2131230838;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230839;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230840;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230841;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230842;
    public static final int abc_cab_background_internal_bg = 2131230843;
    public static final int abc_cab_background_top_material = 2131230844;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230845;
    public static final int abc_control_background_material = 2131230846;
    public static final int abc_dialog_material_background = 2131230847;
    public static final int abc_edit_text_material = 2131230848;
    public static final int abc_ic_ab_back_material = 2131230849;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230850;
    public static final int abc_ic_clear_material = 2131230851;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230852;
    public static final int abc_ic_go_search_api_material = 2131230853;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230854;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230855;
    public static final int abc_ic_menu_overflow_material = 2131230856;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230857;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230858;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230859;
    public static final int abc_ic_search_api_material = 2131230860;
    public static final int abc_ic_star_black_16dp = 2131230861;
    public static final int abc_ic_star_black_36dp = 2131230862;
    public static final int abc_ic_star_black_48dp = 2131230863;
    public static final int abc_ic_star_half_black_16dp = 2131230864;
    public static final int abc_ic_star_half_black_36dp = 2131230865;
    public static final int abc_ic_star_half_black_48dp = 2131230866;
    public static final int abc_ic_voice_search_api_material = 2131230867;
    public static final int abc_item_background_holo_dark = 2131230868;
    public static final int abc_item_background_holo_light = 2131230869;
    public static final int abc_list_divider_material = 2131230870;
    public static final int abc_list_divider_mtrl_alpha = 2131230871;
    public static final int abc_list_focused_holo = 2131230872;
    public static final int abc_list_longpressed_holo = 2131230873;
    public static final int abc_list_pressed_holo_dark = 2131230874;
    public static final int abc_list_pressed_holo_light = 2131230875;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230876;
    public static final int abc_list_selector_background_transition_holo_light = 2131230877;
    public static final int abc_list_selector_disabled_holo_dark = 2131230878;
    public static final int abc_list_selector_disabled_holo_light = 2131230879;
    public static final int abc_list_selector_holo_dark = 2131230880;
    public static final int abc_list_selector_holo_light = 2131230881;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230882;
    public static final int abc_popup_background_mtrl_mult = 2131230883;
    public static final int abc_ratingbar_indicator_material = 2131230884;
    public static final int abc_ratingbar_material = 2131230885;
    public static final int abc_ratingbar_small_material = 2131230886;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230887;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230888;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230889;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230890;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230891;
    public static final int abc_seekbar_thumb_material = 2131230892;
    public static final int abc_seekbar_tick_mark_material = 2131230893;
    public static final int abc_seekbar_track_material = 2131230894;
    public static final int abc_spinner_mtrl_am_alpha = 2131230895;
    public static final int abc_spinner_textfield_background_material = 2131230896;
    public static final int abc_switch_thumb_material = 2131230897;
    public static final int abc_switch_track_mtrl_alpha = 2131230898;
    public static final int abc_tab_indicator_material = 2131230899;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230900;
    public static final int abc_text_cursor_material = 2131230901;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230902;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230903;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230904;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230905;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230906;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230907;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230908;
    public static final int abc_textfield_default_mtrl_alpha = 2131230909;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230910;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230911;
    public static final int abc_textfield_search_material = 2131230912;
    public static final int abc_vector_test = 2131230913;
    /**
     * No field in this class holds 2131230915. Code that steps through the values numerically will
     * land on integers that have no field here.
     */
    public static final int ajiantouheh = 2131230914;
    public static final int avd_hide_password = 2131230916;
    public static final int avd_show_password = 2131230917;
    public static final int bar_arrows_left_black = 2131230918;
    public static final int bar_arrows_left_white = 2131230919;
    public static final int bg_ck_rl_filter = 2131230920;
    public static final int bg_common_dark_stroke_corner_3 = 2131230921;
    public static final int bg_common_white_corner_10 = 2131230922;
    public static final int bg_common_white_stroke_corner_3 = 2131230923;
    /**
     * The value jumps from 2131230923 to 2131230928, another point where neighbouring fields are
     * not consecutive.
     */
    public static final int bg_text_switch_item = 2131230928;
    public static final int brvah_sample_footer_loading = 2131230933;
    public static final int brvah_sample_footer_loading_progress = 2131230934;
    public static final int btn_checkbox_checked_mtrl = 2131230935;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230936;
    public static final int btn_checkbox_unchecked_mtrl = 2131230937;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230938;
    public static final int btn_radio_off_mtrl = 2131230939;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230940;
    public static final int btn_radio_on_mtrl = 2131230941;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230942;
    public static final int cameraview_focus_marker_fill = 2131230945;
    public static final int cameraview_focus_marker_outline = 2131230946;
    public static final int cb_agreement_read = 2131230947;
    public static final int design_bottom_navigation_item_background = 2131230965;
    public static final int design_fab_background = 2131230966;
    public static final int design_ic_visibility = 2131230967;
    public static final int design_ic_visibility_off = 2131230968;
    public static final int design_password_eye = 2131230969;
    public static final int design_snackbar_background = 2131230970;
    public static final int dialog_loading_bg = 2131230971;
    /**
     * This field follows ic_ck_baseline_filter_24 at 2131231017. Together, the ic_ck_ fields from
     * both sections fill 2131231017 through 2131231049 with no gaps. That is 1049 minus 1017 plus
     * 1, or 33 values: 18 assigned in the static block and 15 assigned inline.
     */
    public static final int ic_ck_black_camera_kit = 2131231018;
    public static final int ic_ck_blue_camera_kit = 2131231019;
    public static final int ic_ck_brightness = 2131231020;
    public static final int ic_ck_brightness_thumb = 2131231021;
    public static final int ic_ck_circle_record_flag = 2131231022;
    public static final int ic_ck_cirle_err = 2131231023;
    public static final int ic_ck_cirle_right = 2131231024;
    public static final int ic_ck_jiao_shang = 2131231036;
    public static final int ic_ck_jiao_xia = 2131231037;
    public static final int ic_ck_red_camera_kit = 2131231039;
    public static final int ic_ck_switch_camera = 2131231042;
    public static final int ic_ck_take_button = 2131231043;
    public static final int ic_ck_white_camera_kit = 2131231048;
    public static final int ic_ck_yellow_camera_kit = 2131231049;
    /**
     * 2131231050 comes directly after ic_ck_yellow_camera_kit at 2131231049. The _n and _s pair
     * are adjacent values, but each must still be referenced by name.
     */
    public static final int ic_com_agree_check_n = 2131231050;
    public static final int ic_com_agree_check_s = 2131231051;
    public static final int ic_common_baseline_arrow_black_back_24 = 2131231052;
    public static final int ic_common_baseline_arrow_black_back_ios_24 = 2131231053;
    public static final int ic_common_baseline_arrow_gray_back_24 = 2131231054;
    public static final int ic_common_baseline_arrow_gray_forward_ios_24 = 2131231055;
    public static final int ic_common_baseline_arrow_white_back_24 = 2131231056;
    public static final int ic_common_baseline_arrow_white_back_ios_24 = 2131231057;
    public static final int ic_common_baseline_arrow_white_forward_ios_24 = 2131231058;
    public static final int ic_common_baseline_close_24 = 2131231059;
    public static final int ic_common_baseline_keyboard_gray_arrow_down_24 = 2131231060;
    public static final int ic_common_baseline_keyboard_gray_arrow_up_24 = 2131231061;
    public static final int ic_common_corner_spike = 2131231062;
    public static final int ic_common_gray_copy = 2131231063;
    public static final int ic_common_no_data = 2131231064;
    /**
     * The value jumps from 2131231064 to 2131231088, so the ic_mtrl_ fields do not continue the
     * ic_common_ run.
     */
    public static final int ic_mtrl_checked_circle = 2131231088;
    public static final int ic_mtrl_chip_checked_black = 2131231089;
    public static final int ic_mtrl_chip_checked_circle = 2131231090;
    public static final int ic_mtrl_chip_close_circle = 2131231091;
    /**
     * The jz_ fields fill 2131231111 through 2131231156 without gaps: 46 fields for 46 values.
     */
    public static final int jz_add_volume = 2131231111;
    public static final int jz_back_normal = 2131231112;
    public static final int jz_back_pressed = 2131231113;
    public static final int jz_back_tiny_normal = 2131231114;
    public static final int jz_back_tiny_pressed = 2131231115;
    public static final int jz_backward_icon = 2131231116;
    /**
     * The battery values follow the alphabetical order of the names, not the numeric order of
     * their suffixes. jz_battery_level_100 is 2131231118, which sits between _10 at 2131231117 and
     * _30 at 2131231119. Code that picks an icon from a percentage therefore cannot compute the ID
     * by offset and needs an explicit mapping to these fields.
     */
    public static final int jz_battery_level_10 = 2131231117;
    public static final int jz_battery_level_100 = 2131231118;
    public static final int jz_battery_level_30 = 2131231119;
    public static final int jz_battery_level_50 = 2131231120;
    public static final int jz_battery_level_70 = 2131231121;
    public static final int jz_battery_level_90 = 2131231122;
    public static final int jz_bottom_bg = 2131231123;
    public static final int jz_bottom_progress = 2131231124;
    public static final int jz_bottom_seek_poster = 2131231125;
    public static final int jz_bottom_seek_progress = 2131231126;
    public static final int jz_brightness_video = 2131231127;
    public static final int jz_clarity_popwindow_bg = 2131231128;
    public static final int jz_click_back_selector = 2131231129;
    public static final int jz_click_back_tiny_selector = 2131231130;
    public static final int jz_click_pause_selector = 2131231131;
    public static final int jz_click_play_selector = 2131231132;
    public static final int jz_click_replay_selector = 2131231133;
    public static final int jz_click_share_selector = 2131231134;
    public static final int jz_close_volume = 2131231135;
    public static final int jz_dialog_progress = 2131231136;
    public static final int jz_dialog_progress_bg = 2131231137;
    public static final int jz_enlarge = 2131231138;
    public static final int jz_forward_icon = 2131231139;
    public static final int jz_loading = 2131231140;
    public static final int jz_loading_bg = 2131231141;
    public static final int jz_pause_normal = 2131231142;
    public static final int jz_pause_pressed = 2131231143;
    public static final int jz_play_normal = 2131231144;
    public static final int jz_play_pressed = 2131231145;
    public static final int jz_restart_normal = 2131231146;
    public static final int jz_restart_pressed = 2131231147;
    public static final int jz_retry = 2131231148;
    public static final int jz_seek_poster_normal = 2131231149;
    public static final int jz_seek_poster_pressed = 2131231150;
    public static final int jz_share_normal = 2131231151;
    public static final int jz_share_pressed = 2131231152;
    public static final int jz_shrink = 2131231153;
    public static final int jz_title_bg = 2131231154;
    public static final int jz_volume_icon = 2131231155;
    public static final int jz_volume_progress_bg = 2131231156;
    /**
     * The value jumps from 2131231156 to 2131231360, the largest gap between neighbouring fields
     * in this class.
     */
    public static final int material_ic_calendar_black_24dp = 2131231360;
    public static final int material_ic_clear_black_24dp = 2131231361;
    public static final int material_ic_edit_black_24dp = 2131231362;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231363;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231364;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231365;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231366;
    /**
     * The values skip from 2131231366 to 2131231372, so the mtrl_ run starts six past the end of
     * the material_ run.
     */
    public static final int mtrl_dialog_background = 2131231372;
    public static final int mtrl_dropdown_arrow = 2131231373;
    public static final int mtrl_ic_arrow_drop_down = 2131231374;
    public static final int mtrl_ic_arrow_drop_up = 2131231375;
    public static final int mtrl_ic_cancel = 2131231376;
    public static final int mtrl_ic_error = 2131231377;
    public static final int mtrl_popupmenu_background = 2131231378;
    public static final int mtrl_popupmenu_background_dark = 2131231379;
    public static final int mtrl_tabs_default_indicator = 2131231380;
    public static final int navigation_empty_icon = 2131231381;
    /**
     * The notification fields take consecutive values 2131231382 through 2131231393, one field per
     * value in that range.
     */
    public static final int notification_action_background = 2131231382;
    public static final int notification_bg = 2131231383;
    public static final int notification_bg_low = 2131231384;
    public static final int notification_bg_low_normal = 2131231385;
    public static final int notification_bg_low_pressed = 2131231386;
    public static final int notification_bg_normal = 2131231387;
    public static final int notification_bg_normal_pressed = 2131231388;
    public static final int notification_icon_background = 2131231389;
    public static final int notification_template_icon_bg = 2131231390;
    public static final int notification_template_icon_low_bg = 2131231391;
    public static final int notification_tile_bg = 2131231392;
    public static final int notify_panel_notification_icon_bg = 2131231393;
    public static final int rsb_default_thumb = 2131231403;
    /**
     * Each of the numbered stk_xpopup_ sets (confirm and header) has three fields in consecutive
     * order: confirm_1 through confirm_3 are 2131231429 to 2131231431, and header_1 through
     * header_3 are 2131231432 to 2131231434. Nothing in the code enforces this, so look each one
     * up by its field.
     */
    public static final int stk_agreement_no_agree_6 = 2131231427;
    public static final int stk_dlg_close = 2131231428;
    public static final int stk_xpopup_confirm_1 = 2131231429;
    public static final int stk_xpopup_confirm_2 = 2131231430;
    public static final int stk_xpopup_confirm_3 = 2131231431;
    public static final int stk_xpopup_header_1 = 2131231432;
    public static final int stk_xpopup_header_2 = 2131231433;
    public static final int stk_xpopup_header_3 = 2131231434;
    /**
     * 2131231435 is skipped before this value, and 2131231437 is skipped before
     * tooltip_frame_dark. Gaps occur throughout the table.
     */
    public static final int test_custom_background = 2131231436;
    public static final int tooltip_frame_dark = 2131231438;
    public static final int tooltip_frame_light = 2131231439;
    public static final int utils_toast_bg = 2131231459;
    /**
     * 2131231462 is the largest value in the class. Because the table stays sorted, a new entry
     * that keeps both name and value order would go in the position its name and value both
     * dictate.
     */
    public static final int wood = 2131231462;
}

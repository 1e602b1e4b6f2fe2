/*
 * Maps each name to one fixed int value and does nothing else: there are no methods, no mutable
 * state and no order of calls to keep. Every field is a static final int with a constant
 * initializer, so the Java compiler copies the number into each class that reads it, and reading
 * one never triggers this class's initialization. A changed value therefore reaches a caller only
 * after that caller is recompiled. The values all begin with 0x7f08 and rise strictly from top to
 * bottom, following the alphabetical order of the names, so no two fields share a value.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed. It has no explicit constructor, so Java supplies a
 * public no-argument one, but every member is static and is read through the class name.
 */
public final class DrawableIds {
    /**
     * 0x7f08006c is 2131230828 in decimal (0x7f080000 is 2130706432 + 524288 = 2131230720, plus
     * 0x6c = 108), which is how it prints in a log or through String.valueOf. Every value here is
     * below Integer.MAX_VALUE, so all are positive ints. From here down to abc_vector_test, 86
     * names take the 86 consecutive values 0x7f08006c to 0x7f0800c1.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08006c;
    public static final int abc_action_bar_item_background_material = 0x7f08006d;
    public static final int abc_btn_borderless_material = 0x7f08006e;
    public static final int abc_btn_check_material = 0x7f08006f;
    /**
     * A name that extends another, such as the _anim form of abc_btn_check_material, sorts right
     * after it and takes the next value, 0x7f080070 after 0x7f08006f.
     */
    public static final int abc_btn_check_material_anim = 0x7f080070;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080071;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080072;
    public static final int abc_btn_colored_material = 0x7f080073;
    public static final int abc_btn_default_mtrl_shape = 0x7f080074;
    public static final int abc_btn_radio_material = 0x7f080075;
    public static final int abc_btn_radio_material_anim = 0x7f080076;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080077;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080078;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080079;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08007a;
    public static final int abc_cab_background_internal_bg = 0x7f08007b;
    public static final int abc_cab_background_top_material = 0x7f08007c;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08007d;
    public static final int abc_control_background_material = 0x7f08007e;
    public static final int abc_dialog_material_background = 0x7f08007f;
    public static final int abc_edit_text_material = 0x7f080080;
    public static final int abc_ic_ab_back_material = 0x7f080081;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080082;
    public static final int abc_ic_clear_material = 0x7f080083;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080084;
    public static final int abc_ic_go_search_api_material = 0x7f080085;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080086;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080087;
    public static final int abc_ic_menu_overflow_material = 0x7f080088;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080089;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08008a;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08008b;
    public static final int abc_ic_search_api_material = 0x7f08008c;
    public static final int abc_ic_star_black_16dp = 0x7f08008d;
    public static final int abc_ic_star_black_36dp = 0x7f08008e;
    public static final int abc_ic_star_black_48dp = 0x7f08008f;
    public static final int abc_ic_star_half_black_16dp = 0x7f080090;
    public static final int abc_ic_star_half_black_36dp = 0x7f080091;
    public static final int abc_ic_star_half_black_48dp = 0x7f080092;
    public static final int abc_ic_voice_search_api_material = 0x7f080093;
    /**
     * Dark and light forms of a name take adjacent values with dark first, since d sorts before l;
     * this pattern repeats through the list selector and text select handle names below.
     */
    public static final int abc_item_background_holo_dark = 0x7f080094;
    public static final int abc_item_background_holo_light = 0x7f080095;
    public static final int abc_list_divider_material = 0x7f080096;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080097;
    public static final int abc_list_focused_holo = 0x7f080098;
    public static final int abc_list_longpressed_holo = 0x7f080099;
    public static final int abc_list_pressed_holo_dark = 0x7f08009a;
    public static final int abc_list_pressed_holo_light = 0x7f08009b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08009c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08009d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08009e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08009f;
    public static final int abc_list_selector_holo_dark = 0x7f0800a0;
    public static final int abc_list_selector_holo_light = 0x7f0800a1;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a2;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800a3;
    public static final int abc_ratingbar_indicator_material = 0x7f0800a4;
    public static final int abc_ratingbar_material = 0x7f0800a5;
    public static final int abc_ratingbar_small_material = 0x7f0800a6;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800a7;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800a8;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a9;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800aa;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800ab;
    public static final int abc_seekbar_thumb_material = 0x7f0800ac;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800ad;
    public static final int abc_seekbar_track_material = 0x7f0800ae;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800af;
    public static final int abc_spinner_textfield_background_material = 0x7f0800b0;
    public static final int abc_switch_thumb_material = 0x7f0800b1;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800b2;
    public static final int abc_tab_indicator_material = 0x7f0800b3;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800b4;
    public static final int abc_text_cursor_material = 0x7f0800b5;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800b6;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800b7;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800b8;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800b9;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800ba;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800bb;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800bc;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800bd;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800be;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800bf;
    public static final int abc_textfield_search_material = 0x7f0800c0;
    /**
     * This closes the run of 86 consecutive values: 0xc1 − 0x6c = 85 steps of one. The next value
     * jumps to 0x7f0800c4, so these numbers cannot be derived from one another by adding a fixed
     * offset.
     */
    public static final int abc_vector_test = 0x7f0800c1;
    /**
     * The two avd_ names take 0x7f0800c4 and 0x7f0800c5, one apart, after a step of three from
     * abc_vector_test.
     */
    public static final int avd_hide_password = 0x7f0800c4;
    public static final int avd_show_password = 0x7f0800c5;
    /**
     * Eight btn_ names fill 0x7f0800d7 through 0x7f0800de with no break.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d7;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d8;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d9;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800da;
    public static final int btn_radio_off_mtrl = 0x7f0800db;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800dc;
    public static final int btn_radio_on_mtrl = 0x7f0800dd;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800de;
    /**
     * Six design_ names fill 0x7f0800f5 through 0x7f0800fa. design_ic_visibility comes before
     * design_ic_visibility_off because it is a prefix of it.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800f5;
    public static final int design_fab_background = 0x7f0800f6;
    public static final int design_ic_visibility = 0x7f0800f7;
    public static final int design_ic_visibility_off = 0x7f0800f8;
    public static final int design_password_eye = 0x7f0800f9;
    public static final int design_snackbar_background = 0x7f0800fa;
    /**
     * Four ic_mtrl_ names take 0x7f080170 to 0x7f080173. These values pass 0x7f080100, so code
     * that keeps only the lowest byte would mix them up with earlier ones: 0x70 here matches
     * abc_btn_check_material_anim at 0x7f080070.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080170;
    public static final int ic_mtrl_chip_checked_black = 0x7f080171;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080172;
    public static final int ic_mtrl_chip_close_circle = 0x7f080173;
    /**
     * Seven material_ names fill 0x7f080280 to 0x7f080286.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f080280;
    public static final int material_ic_clear_black_24dp = 0x7f080281;
    public static final int material_ic_edit_black_24dp = 0x7f080282;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080283;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080284;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080285;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080286;
    /**
     * From here through notify_panel_notification_icon_bg, 22 names take the consecutive values
     * 0x7f08028c to 0x7f0802a1, so the mtrl_, navigation_ and notification_ names share one
     * unbroken run.
     */
    public static final int mtrl_dialog_background = 0x7f08028c;
    public static final int mtrl_dropdown_arrow = 0x7f08028d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08028e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08028f;
    public static final int mtrl_ic_cancel = 0x7f080290;
    public static final int mtrl_ic_error = 0x7f080291;
    public static final int mtrl_popupmenu_background = 0x7f080292;
    public static final int mtrl_popupmenu_background_dark = 0x7f080293;
    public static final int mtrl_tabs_default_indicator = 0x7f080294;
    public static final int navigation_empty_icon = 0x7f080295;
    public static final int notification_action_background = 0x7f080296;
    /**
     * The notification_bg family shows the ordering at work. notification_bg comes first, then
     * _low, _low_normal and _low_pressed, then _normal and _normal_pressed, each one higher than
     * the last.
     */
    public static final int notification_bg = 0x7f080297;
    public static final int notification_bg_low = 0x7f080298;
    public static final int notification_bg_low_normal = 0x7f080299;
    public static final int notification_bg_low_pressed = 0x7f08029a;
    public static final int notification_bg_normal = 0x7f08029b;
    public static final int notification_bg_normal_pressed = 0x7f08029c;
    public static final int notification_icon_background = 0x7f08029d;
    public static final int notification_template_icon_bg = 0x7f08029e;
    public static final int notification_template_icon_low_bg = 0x7f08029f;
    public static final int notification_tile_bg = 0x7f0802a0;
    public static final int notify_panel_notification_icon_bg = 0x7f0802a1;
    /**
     * test_custom_background is 0x7f0802cc, and the two tooltip_frame_ values follow at 0x7f0802ce
     * and 0x7f0802cf, the largest in this class. A range check over this class would run from
     * 0x7f08006c to 0x7f0802cf, though not every number in that span is a field.
     */
    public static final int test_custom_background = 0x7f0802cc;
    public static final int tooltip_frame_dark = 0x7f0802ce;
    public static final int tooltip_frame_light = 0x7f0802cf;
}

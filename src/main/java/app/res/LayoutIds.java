/*
 * Maps each name to one fixed int value, with no methods and no state beyond these constants. Each
 * is a static final int with a constant initializer, so callers compile the number in directly and
 * see a changed value only after they are recompiled. Every value begins with 0x7f0c and rises
 * strictly with the alphabetical order of the names. The values in DrawableIds all begin with
 * 0x7f08, so no number here equals one there, and both sets can share one switch without duplicate
 * case labels.
 */
package app.res;

/**
 * Final, with only static members and the implicit public constructor Java supplies when none is
 * declared.
 */
public final class LayoutIds {
    /**
     * 0x7f0c0010 is 2131492880 in decimal (2130706432 + 12 × 65536 + 16), and like every value
     * here it is a positive int. From here to abc_tooltip, 28 names take the consecutive values
     * 0x7f0c0010 to 0x7f0c002b.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0010;
    public static final int abc_action_bar_up_container = 0x7f0c0011;
    public static final int abc_action_menu_item_layout = 0x7f0c0012;
    public static final int abc_action_menu_layout = 0x7f0c0013;
    public static final int abc_action_mode_bar = 0x7f0c0014;
    public static final int abc_action_mode_close_item_material = 0x7f0c0015;
    public static final int abc_activity_chooser_view = 0x7f0c0016;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;
    public static final int abc_alert_dialog_material = 0x7f0c0019;
    public static final int abc_alert_dialog_title_material = 0x7f0c001a;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001b;
    public static final int abc_dialog_title_material = 0x7f0c001c;
    public static final int abc_expanded_menu_layout = 0x7f0c001d;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001e;
    public static final int abc_list_menu_item_icon = 0x7f0c001f;
    public static final int abc_list_menu_item_layout = 0x7f0c0020;
    public static final int abc_list_menu_item_radio = 0x7f0c0021;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;
    public static final int abc_popup_menu_item_layout = 0x7f0c0023;
    public static final int abc_screen_content_include = 0x7f0c0024;
    public static final int abc_screen_simple = 0x7f0c0025;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;
    public static final int abc_screen_toolbar = 0x7f0c0027;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;
    public static final int abc_search_view = 0x7f0c0029;
    public static final int abc_select_dialog_material = 0x7f0c002a;
    public static final int abc_tooltip = 0x7f0c002b;
    /**
     * custom_dialog opens a second run: 16 names covering custom_ and design_ take 0x7f0c005f to
     * 0x7f0c006e with no break.
     */
    public static final int custom_dialog = 0x7f0c005f;
    public static final int design_bottom_navigation_item = 0x7f0c0060;
    public static final int design_bottom_sheet_dialog = 0x7f0c0061;
    public static final int design_layout_snackbar = 0x7f0c0062;
    public static final int design_layout_snackbar_include = 0x7f0c0063;
    public static final int design_layout_tab_icon = 0x7f0c0064;
    public static final int design_layout_tab_text = 0x7f0c0065;
    public static final int design_menu_item_action_area = 0x7f0c0066;
    public static final int design_navigation_item = 0x7f0c0067;
    public static final int design_navigation_item_header = 0x7f0c0068;
    public static final int design_navigation_item_separator = 0x7f0c0069;
    public static final int design_navigation_item_subheader = 0x7f0c006a;
    public static final int design_navigation_menu = 0x7f0c006b;
    public static final int design_navigation_menu_item = 0x7f0c006c;
    /**
     * design_text_input_end_icon comes before the _start_icon form only because e sorts before s,
     * so the values follow character order, not meaning.
     */
    public static final int design_text_input_end_icon = 0x7f0c006d;
    public static final int design_text_input_start_icon = 0x7f0c006e;
    /**
     * Thirty names, from mtrl_alert_dialog through notification_action_tombstone, take the
     * consecutive values 0x7f0c0152 to 0x7f0c016f.
     */
    public static final int mtrl_alert_dialog = 0x7f0c0152;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0153;
    public static final int mtrl_alert_dialog_title = 0x7f0c0154;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c0155;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0156;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0157;
    public static final int mtrl_calendar_day = 0x7f0c0158;
    public static final int mtrl_calendar_day_of_week = 0x7f0c0159;
    public static final int mtrl_calendar_days_of_week = 0x7f0c015a;
    public static final int mtrl_calendar_horizontal = 0x7f0c015b;
    public static final int mtrl_calendar_month = 0x7f0c015c;
    public static final int mtrl_calendar_month_labeled = 0x7f0c015d;
    public static final int mtrl_calendar_month_navigation = 0x7f0c015e;
    public static final int mtrl_calendar_months = 0x7f0c015f;
    public static final int mtrl_calendar_vertical = 0x7f0c0160;
    public static final int mtrl_calendar_year = 0x7f0c0161;
    public static final int mtrl_layout_snackbar = 0x7f0c0162;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0163;
    public static final int mtrl_picker_actions = 0x7f0c0164;
    public static final int mtrl_picker_dialog = 0x7f0c0165;
    public static final int mtrl_picker_fullscreen = 0x7f0c0166;
    public static final int mtrl_picker_header_dialog = 0x7f0c0167;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0168;
    public static final int mtrl_picker_header_selection_text = 0x7f0c0169;
    public static final int mtrl_picker_header_title_text = 0x7f0c016a;
    public static final int mtrl_picker_header_toggle = 0x7f0c016b;
    public static final int mtrl_picker_text_input_date = 0x7f0c016c;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c016d;
    public static final int notification_action = 0x7f0c016e;
    public static final int notification_action_tombstone = 0x7f0c016f;
    /**
     * These two take 0x7f0c0176 and 0x7f0c0177, and the two _part_ names that follow resume at
     * 0x7f0c017b, so neighbouring names here need not have neighbouring values.
     */
    public static final int notification_template_custom_big = 0x7f0c0176;
    public static final int notification_template_icon_group = 0x7f0c0177;
    public static final int notification_template_part_chronometer = 0x7f0c017b;
    public static final int notification_template_part_time = 0x7f0c017c;
    /**
     * Three select_dialog_ names take 0x7f0c0183 to 0x7f0c0185.
     */
    public static final int select_dialog_item_material = 0x7f0c0183;
    public static final int select_dialog_multichoice_material = 0x7f0c0184;
    public static final int select_dialog_singlechoice_material = 0x7f0c0185;
    /**
     * From here to the end, 15 names take the consecutive values 0x7f0c0188 to 0x7f0c0196. The
     * last, text_view_without_line_height, holds the largest value in this class.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0188;
    public static final int test_action_chip = 0x7f0c0189;
    public static final int test_chip_zero_corner_radius = 0x7f0c018a;
    public static final int test_design_checkbox = 0x7f0c018b;
    public static final int test_design_radiobutton = 0x7f0c018c;
    public static final int test_reflow_chipgroup = 0x7f0c018d;
    public static final int test_toolbar = 0x7f0c018e;
    public static final int test_toolbar_custom_background = 0x7f0c018f;
    public static final int test_toolbar_elevation = 0x7f0c0190;
    public static final int test_toolbar_surface = 0x7f0c0191;
    /**
     * The _with_line_height_from_ names sort before _with_theme_ and _without_ by character order,
     * so the appearance, layout and style forms take 0x7f0c0192 to 0x7f0c0194.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0c0192;
    public static final int text_view_with_line_height_from_layout = 0x7f0c0193;
    public static final int text_view_with_line_height_from_style = 0x7f0c0194;
    public static final int text_view_with_theme_line_height = 0x7f0c0195;
    public static final int text_view_without_line_height = 0x7f0c0196;
}

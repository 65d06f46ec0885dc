/*
 * Holds named integer constants whose values all begin with the hex prefix 0x7f06, so they share
 * one 16-bit block that keeps them apart from the 0x7f07 values in Drawable. Callers read the
 * fields statically, and the class keeps no state and needs no call order. Each field is a static
 * final int set from a literal, so the compiler copies its value into any class that refers to it,
 * and a changed number reaches those classes only after they are recompiled.
 */
package b.a;

/**
 * Final blocks subclassing, and every member is a static constant, so an instance would carry
 * nothing and lookups go through the class name.
 */
public final class Dimen {

    /**
     * From here to abc_text_size_title_material_toolbar the values run without a break: 0x7f060294
     * plus 77 gives 0x7f0602e1, which matches the 78 fields in that run, each one value above the
     * last.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060295;
    public static final int abc_action_bar_default_height_material = 0x7f060296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060298;
    public static final int abc_action_bar_elevation_material = 0x7f060299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f06029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f06029c;
    public static final int abc_action_bar_stacked_max_height = 0x7f06029d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06029e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;
    /**
     * Every value in this class has a high byte of 0x7f, below 0x80, so the sign bit is clear and
     * each is a positive int; a zero or negative int never equals any field here.
     */
    public static final int abc_action_button_min_height_material = 0x7f0602a1;
    public static final int abc_action_button_min_width_material = 0x7f0602a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0602a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0602a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0602a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0602a6;
    public static final int abc_button_inset_vertical_material = 0x7f0602a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0602a8;
    public static final int abc_button_padding_vertical_material = 0x7f0602a9;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0602aa;
    /**
     * As constant variables these fields can serve as case labels in a switch, where the compiler
     * rejects two labels with the same value; no two values repeat here because each is strictly
     * greater than the one above it.
     */
    public static final int abc_config_prefDialogWidth = 0x7f0602ab;
    public static final int abc_control_corner_material = 0x7f0602ac;
    public static final int abc_control_inset_material = 0x7f0602ad;
    public static final int abc_control_padding_material = 0x7f0602ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0602af;
    public static final int abc_dialog_fixed_height_major = 0x7f0602b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0602b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0602b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0602b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0602b5;
    public static final int abc_dialog_min_width_major = 0x7f0602b6;
    public static final int abc_dialog_min_width_minor = 0x7f0602b7;
    public static final int abc_dialog_padding_material = 0x7f0602b8;
    public static final int abc_dialog_padding_top_material = 0x7f0602b9;
    public static final int abc_dialog_title_divider_material = 0x7f0602ba;
    public static final int abc_disabled_alpha_material_dark = 0x7f0602bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0602bc;
    public static final int abc_dropdownitem_icon_width = 0x7f0602bd;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0602be;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0602bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0602c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0602c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0602c2;
    public static final int abc_floating_window_z = 0x7f0602c3;
    public static final int abc_list_item_height_large_material = 0x7f0602c4;
    public static final int abc_list_item_height_material = 0x7f0602c5;
    public static final int abc_list_item_height_small_material = 0x7f0602c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0602c7;
    public static final int abc_panel_menu_list_width = 0x7f0602c8;
    public static final int abc_progress_bar_height_material = 0x7f0602c9;
    public static final int abc_search_view_preferred_height = 0x7f0602ca;
    public static final int abc_search_view_preferred_width = 0x7f0602cb;
    public static final int abc_seekbar_track_background_height_material = 0x7f0602cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0602cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0602ce;
    public static final int abc_switch_padding = 0x7f0602cf;
    /**
     * The abc_text_size_ group follows text order of the suffix, so subtitle_material_toolbar at
     * 0x7f0602df comes before title_material at 0x7f0602e0 in both name and value.
     */
    public static final int abc_text_size_body_1_material = 0x7f0602d0;
    public static final int abc_text_size_body_2_material = 0x7f0602d1;
    public static final int abc_text_size_button_material = 0x7f0602d2;
    public static final int abc_text_size_caption_material = 0x7f0602d3;
    public static final int abc_text_size_display_1_material = 0x7f0602d4;
    public static final int abc_text_size_display_2_material = 0x7f0602d5;
    public static final int abc_text_size_display_3_material = 0x7f0602d6;
    public static final int abc_text_size_display_4_material = 0x7f0602d7;
    public static final int abc_text_size_headline_material = 0x7f0602d8;
    public static final int abc_text_size_large_material = 0x7f0602d9;
    public static final int abc_text_size_medium_material = 0x7f0602da;
    public static final int abc_text_size_menu_header_material = 0x7f0602db;
    public static final int abc_text_size_menu_material = 0x7f0602dc;
    public static final int abc_text_size_small_material = 0x7f0602dd;
    public static final int abc_text_size_subhead_material = 0x7f0602de;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0602df;
    public static final int abc_text_size_title_material = 0x7f0602e0;
    public static final int abc_text_size_title_material_toolbar = 0x7f0602e1;
    /**
     * The sequence jumps here from 0x7f0602e1 to 0x7f0602e9, a step of 8, then runs through
     * 0x7f0602ef for the seven compat_ fields, so a neighbouring number does not always belong to
     * a field of this class.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0602e9;
    public static final int compat_button_inset_vertical_material = 0x7f0602ea;
    public static final int compat_button_padding_horizontal_material = 0x7f0602eb;
    public static final int compat_button_padding_vertical_material = 0x7f0602ec;
    public static final int compat_control_corner_material = 0x7f0602ed;
    public static final int compat_notification_large_icon_max_height = 0x7f0602ee;
    public static final int compat_notification_large_icon_max_width = 0x7f0602ef;
    /**
     * Another jump, from 0x7f0602ef to 0x7f06031f, a step of 48, shows that position in this list
     * says nothing about numeric distance; only the rising order holds throughout.
     */
    public static final int disabled_alpha_material_dark = 0x7f06031f;
    public static final int disabled_alpha_material_light = 0x7f060320;
    /**
     * The highlight_ and hint_ values run straight on from 0x7f060325 to 0x7f06032b, seven fields
     * with no break between the two prefixes.
     */
    public static final int highlight_alpha_material_colored = 0x7f060325;
    public static final int highlight_alpha_material_dark = 0x7f060326;
    public static final int highlight_alpha_material_light = 0x7f060327;
    public static final int hint_alpha_material_dark = 0x7f060328;
    public static final int hint_alpha_material_light = 0x7f060329;
    public static final int hint_pressed_alpha_material_dark = 0x7f06032a;
    public static final int hint_pressed_alpha_material_light = 0x7f06032b;
    /**
     * The notification_ block covers 0x7f0603d8 to 0x7f0603e6, fifteen consecutive values for the
     * fifteen fields that follow, still in alphabetical order of name.
     */
    public static final int notification_action_icon_size = 0x7f0603d8;
    public static final int notification_action_text_size = 0x7f0603d9;
    public static final int notification_big_circle_margin = 0x7f0603da;
    public static final int notification_content_margin_start = 0x7f0603db;
    public static final int notification_large_icon_height = 0x7f0603dc;
    public static final int notification_large_icon_width = 0x7f0603dd;
    public static final int notification_main_column_padding_top = 0x7f0603de;
    public static final int notification_media_narrow_margin = 0x7f0603df;
    public static final int notification_right_icon_size = 0x7f0603e0;
    public static final int notification_right_side_padding_top = 0x7f0603e1;
    public static final int notification_small_icon_background_padding = 0x7f0603e2;
    public static final int notification_small_icon_size_as_large = 0x7f0603e3;
    public static final int notification_subtext_size = 0x7f0603e4;
    public static final int notification_top_pad = 0x7f0603e5;
    public static final int notification_top_pad_large_text = 0x7f0603e6;
    /**
     * The tooltip_ block spans 0x7f0603ee to 0x7f0603f5, so 0x7f0603f5 is the largest value in the
     * class and the upper end of any range built from these fields.
     */
    public static final int tooltip_corner_radius = 0x7f0603ee;
    public static final int tooltip_horizontal_padding = 0x7f0603ef;
    public static final int tooltip_margin = 0x7f0603f0;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0603f1;
    public static final int tooltip_precise_anchor_threshold = 0x7f0603f2;
    public static final int tooltip_vertical_padding = 0x7f0603f3;
    public static final int tooltip_y_offset_non_touch = 0x7f0603f4;
    public static final int tooltip_y_offset_touch = 0x7f0603f5;

}

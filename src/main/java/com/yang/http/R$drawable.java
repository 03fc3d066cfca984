/*
 * Maps drawable names to the integer IDs that Android resource lookups take, with one public
 * static final int per drawable and no behaviour of its own. Code passes a field such as
 * abc_vector_test to a resource lookup, and the platform uses the number to find the matching
 * drawable in the packaged resources. Each value follows the Android package, type and entry
 * layout: the top byte is 0x7F, the next byte is 0x08 in every field here, and the low 16 bits are
 * the entry index. The class holds only constants, so reads need no particular order and share no
 * changing state.
 */
package com.yang.http;

/**
 * Every field is a compile-time constant, so javac copies each value straight into any class that
 * reads it. Changing a number here does not reach callers that were compiled earlier until they
 * are rebuilt, so a value and its users must be rebuilt together.
 */
public final class R$drawable {
    /**
     * Worked split of this value: 0x7F080012 is 0x7F000000 (2130706432) plus 0x080000 (524288)
     * plus 0x12 (18), which gives 2131230738. The top bit is clear, so the value is a positive int
     * and can be stored or compared as an ordinary int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080012;
    /**
     * The values rise in the same order as the names sort, from 0x7F080012 here up to 0x7F080447
     * at the end, so a name's place in the sorted list tells roughly where its ID falls.
     */
    public static final int abc_action_bar_item_background_material = 0x7F080013;
    public static final int abc_btn_borderless_material = 0x7F080014;
    public static final int abc_btn_check_material = 0x7F080015;
    public static final int abc_btn_check_material_anim = 0x7F080016;
    /**
     * Names that differ only by a numeric suffix still get separate entries that are one apart,
     * 0x17 and 0x18 here, so each needs its own constant.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F080017;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F080018;
    public static final int abc_btn_colored_material = 0x7F080019;
    public static final int abc_btn_default_mtrl_shape = 0x7F08001A;
    public static final int abc_btn_radio_material = 0x7F08001B;
    public static final int abc_btn_radio_material_anim = 0x7F08001C;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F08001D;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F08001E;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F08001F;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080020;
    /**
     * Entries run one apart through the abc_ block, from index 0x12 up to 0x67.
     */
    public static final int abc_cab_background_internal_bg = 0x7F080021;
    public static final int abc_cab_background_top_material = 0x7F080022;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F080023;
    public static final int abc_control_background_material = 0x7F080024;
    public static final int abc_dialog_material_background = 0x7F080025;
    public static final int abc_edit_text_material = 0x7F080026;
    public static final int abc_ic_ab_back_material = 0x7F080027;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F080028;
    public static final int abc_ic_clear_material = 0x7F080029;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08002A;
    public static final int abc_ic_go_search_api_material = 0x7F08002B;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F08002C;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F08002D;
    public static final int abc_ic_menu_overflow_material = 0x7F08002E;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F08002F;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080030;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080031;
    public static final int abc_ic_search_api_material = 0x7F080032;
    public static final int abc_ic_star_black_16dp = 0x7F080033;
    public static final int abc_ic_star_black_36dp = 0x7F080034;
    public static final int abc_ic_star_black_48dp = 0x7F080035;
    public static final int abc_ic_star_half_black_16dp = 0x7F080036;
    public static final int abc_ic_star_half_black_36dp = 0x7F080037;
    public static final int abc_ic_star_half_black_48dp = 0x7F080038;
    public static final int abc_ic_voice_search_api_material = 0x7F080039;
    public static final int abc_item_background_holo_dark = 0x7F08003A;
    public static final int abc_item_background_holo_light = 0x7F08003B;
    /**
     * Adjacent values here, 0x3C and 0x3D, are distinct resources with no relation implied by
     * their closeness.
     */
    public static final int abc_list_divider_material = 0x7F08003C;
    public static final int abc_list_divider_mtrl_alpha = 0x7F08003D;
    public static final int abc_list_focused_holo = 0x7F08003E;
    public static final int abc_list_longpressed_holo = 0x7F08003F;
    public static final int abc_list_pressed_holo_dark = 0x7F080040;
    public static final int abc_list_pressed_holo_light = 0x7F080041;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F080042;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F080043;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F080044;
    public static final int abc_list_selector_disabled_holo_light = 0x7F080045;
    public static final int abc_list_selector_holo_dark = 0x7F080046;
    public static final int abc_list_selector_holo_light = 0x7F080047;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F080048;
    public static final int abc_popup_background_mtrl_mult = 0x7F080049;
    public static final int abc_ratingbar_indicator_material = 0x7F08004A;
    public static final int abc_ratingbar_material = 0x7F08004B;
    public static final int abc_ratingbar_small_material = 0x7F08004C;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08004D;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08004E;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08004F;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080050;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F080051;
    public static final int abc_seekbar_thumb_material = 0x7F080052;
    public static final int abc_seekbar_tick_mark_material = 0x7F080053;
    public static final int abc_seekbar_track_material = 0x7F080054;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F080055;
    public static final int abc_spinner_textfield_background_material = 0x7F080056;
    public static final int abc_switch_thumb_material = 0x7F080057;
    public static final int abc_switch_track_mtrl_alpha = 0x7F080058;
    public static final int abc_tab_indicator_material = 0x7F080059;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F08005A;
    public static final int abc_text_cursor_material = 0x7F08005B;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7F08005C;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7F08005D;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F08005E;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7F08005F;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7F080060;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7F080061;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F080062;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F080063;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080064;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080065;
    public static final int abc_textfield_search_material = 0x7F080066;
    /**
     * Entry index 0x67 is 103, and it closes the run of consecutive abc_ values.
     */
    public static final int abc_vector_test = 0x7F080067;
    public static final int avd_hide_password = 0x7F080068;
    public static final int avd_show_password = 0x7F080069;
    /**
     * The index jumps from 0x69 (105) on the line above to 0xED (237) here. Adding one to an ID
     * therefore does not reliably give the next drawable: 0x7F080069 plus 1 is 0x7F08006A, which
     * matches no field here. Look every ID up by name.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F0800ED;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0800EE;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F0800EF;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0800F0;
    public static final int btn_radio_off_mtrl = 0x7F0800F1;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0800F2;
    public static final int btn_radio_on_mtrl = 0x7F0800F3;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0800F4;
    /**
     * The design_ entries continue one apart straight on from the btn_ entries, through index 0xF5
     * to 0xFA.
     */
    public static final int design_bottom_navigation_item_background = 0x7F0800F5;
    public static final int design_fab_background = 0x7F0800F6;
    public static final int design_ic_visibility = 0x7F0800F7;
    public static final int design_ic_visibility_off = 0x7F0800F8;
    public static final int design_password_eye = 0x7F0800F9;
    public static final int design_snackbar_background = 0x7F0800FA;
    /**
     * Even neighbours in the list can skip: this is 0x199 and the next is 0x19B, with nothing here
     * at 0x19A.
     */
    public static final int ic_clock_black_24dp = 0x7F080199;
    public static final int ic_keyboard_black_24dp = 0x7F08019B;
    public static final int ic_mtrl_checked_circle = 0x7F08019C;
    public static final int ic_mtrl_chip_checked_black = 0x7F08019D;
    public static final int ic_mtrl_chip_checked_circle = 0x7F08019E;
    public static final int ic_mtrl_chip_close_circle = 0x7F08019F;
    /**
     * The index jumps again from 0x19F on the line above to 0x3DB (987) here, another point where
     * arithmetic on IDs fails.
     */
    public static final int material_cursor_drawable = 0x7F0803DB;
    public static final int material_ic_calendar_black_24dp = 0x7F0803DC;
    public static final int material_ic_clear_black_24dp = 0x7F0803DD;
    public static final int material_ic_edit_black_24dp = 0x7F0803DE;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0803DF;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0803E0;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0803E1;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0803E2;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0803E3;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0803E4;
    /**
     * The previous value is 0x3E4 and this one is 0x3E6, so no field here uses 0x3E5.
     */
    public static final int mtrl_dialog_background = 0x7F0803E6;
    public static final int mtrl_dropdown_arrow = 0x7F0803E7;
    public static final int mtrl_ic_arrow_drop_down = 0x7F0803E8;
    public static final int mtrl_ic_arrow_drop_up = 0x7F0803E9;
    public static final int mtrl_ic_cancel = 0x7F0803EA;
    public static final int mtrl_ic_error = 0x7F0803EB;
    public static final int mtrl_popupmenu_background = 0x7F0803EC;
    public static final int mtrl_popupmenu_background_dark = 0x7F0803ED;
    public static final int mtrl_tabs_default_indicator = 0x7F0803EE;
    public static final int navigation_empty_icon = 0x7F0803EF;
    /**
     * The notification_ and notify_ entries run one apart, from 0x3F0 up to 0x3FB.
     */
    public static final int notification_action_background = 0x7F0803F0;
    public static final int notification_bg = 0x7F0803F1;
    public static final int notification_bg_low = 0x7F0803F2;
    public static final int notification_bg_low_normal = 0x7F0803F3;
    public static final int notification_bg_low_pressed = 0x7F0803F4;
    public static final int notification_bg_normal = 0x7F0803F5;
    public static final int notification_bg_normal_pressed = 0x7F0803F6;
    public static final int notification_icon_background = 0x7F0803F7;
    public static final int notification_template_icon_bg = 0x7F0803F8;
    public static final int notification_template_icon_low_bg = 0x7F0803F9;
    public static final int notification_tile_bg = 0x7F0803FA;
    public static final int notify_panel_notification_icon_bg = 0x7F0803FB;
    /**
     * Index 0x425 (1061), well past the notify_ entry at 0x3FB above.
     */
    public static final int test_custom_background = 0x7F080425;
    /**
     * The two tooltip_ frames are one apart, 0x446 and 0x447; the second is the highest value in
     * the class.
     */
    public static final int tooltip_frame_dark = 0x7F080446;
    public static final int tooltip_frame_light = 0x7F080447;

    /**
     * Public no-argument constructor with an empty body. An instance carries no fields of its own,
     * so callers read the static constants directly and never need to create an object first.
     */
    public R$drawable() {
    }
}

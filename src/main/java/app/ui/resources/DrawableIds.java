/*
 * Holds a flat table of named int identifiers as static constants, with no methods or instance
 * state. Most fields are set where they are declared, so they are compile-time constants that
 * callers copy into their own code. Five are left blank and filled in by the static block when the
 * class is initialized, so callers read those from this class at run time. The values rise
 * strictly in declaration order and none repeats. The five late-assigned values sit exactly in the
 * gaps their declaration positions leave, so they keep that ordering too.
 */
package app.ui.resources;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, but every member is static and nothing here needs an instance.
 */
public final class DrawableIds {
    /**
     * Each field set at its declaration is a constant variable. A caller that reads it compiles
     * the literal into its own code and does not trigger initialization of this class. After a
     * value changes here, every caller must be recompiled, or it keeps the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_star_black_16dp = 2131230761;
    public static final int abc_ic_star_black_36dp = 2131230762;
    public static final int abc_ic_star_black_48dp = 2131230763;
    public static final int abc_ic_star_half_black_16dp = 2131230764;
    public static final int abc_ic_star_half_black_36dp = 2131230765;
    public static final int abc_ic_star_half_black_48dp = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_text_cursor_material = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    public static final int abc_vector_test = 2131230813;
    /**
     * The sequence jumps here from 2131230813 to 2131230967, so the values are not contiguous.
     * Deriving one identifier from another by adding an offset would give numbers that belong to
     * no field in this table.
     */
    public static final int avd_hide_password = 2131230967;
    public static final int avd_show_password = 2131230968;
    /**
     * Another jump, from 2131230968 to 2131231666. Lookups have to go by field name, not by
     * position in the table or arithmetic on neighbouring values.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231666;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231667;
    public static final int btn_checkbox_unchecked_mtrl = 2131231668;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231669;
    public static final int btn_radio_off_mtrl = 2131231680;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231681;
    public static final int btn_radio_on_mtrl = 2131231682;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231683;
    /**
     * These design_ entries run contiguously from 2131231824 to 2131231829, but one of them is
     * assigned late, in the static block.
     */
    public static final int design_bottom_navigation_item_background = 2131231824;
    public static final int design_fab_background = 2131231825;
    public static final int design_ic_visibility = 2131231826;
    public static final int design_ic_visibility_off = 2131231827;
    /**
     * This field is declared blank and gets its value only in the static block: 2131231828, one
     * more than design_ic_visibility_off and one less than design_snackbar_background. It is not a
     * constant variable, so it cannot serve as a switch case label or an annotation element value.
     * Reading it forces this class to be initialized first.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131231829;
    /**
     * The gaps widen here: 2131231829 to 2131232507, then to 2131232805 and 2131232878. The gap
     * sizes carry no meaning that any code in this table relies on.
     */
    public static final int ic_clock_black_24dp = 2131232507;
    public static final int ic_keyboard_black_24dp = 2131232805;
    public static final int ic_mtrl_checked_circle = 2131232878;
    public static final int ic_mtrl_chip_checked_black = 2131232879;
    public static final int ic_mtrl_chip_checked_circle = 2131232880;
    public static final int ic_mtrl_chip_close_circle = 2131232881;
    /**
     * This material_ group is contiguous, from 2131233809 through 2131233818, with every value set
     * at its declaration.
     */
    public static final int material_cursor_drawable = 2131233809;
    public static final int material_ic_calendar_black_24dp = 2131233810;
    public static final int material_ic_clear_black_24dp = 2131233811;
    public static final int material_ic_edit_black_24dp = 2131233812;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233813;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233814;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233815;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233816;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233817;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233818;
    /**
     * Starting at mtrl_dialog_background (2131233842), the blank fields interleave with the
     * initialized ones. The static block supplies 2131233843 and 2131233844 for the two fields
     * that follow. mtrl_ic_arrow_drop_up is set inline to 2131233845, mtrl_ic_cancel gets
     * 2131233846 from the block, and mtrl_ic_error is set inline to 2131233847.
     */
    public static final int mtrl_dialog_background = 2131233842;
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131233845;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131233847;
    public static final int mtrl_popupmenu_background = 2131233848;
    public static final int mtrl_popupmenu_background_dark = 2131233849;
    public static final int mtrl_tabs_default_indicator = 2131233850;
    /**
     * The static block assigns this field 2131233854. That is above mtrl_tabs_default_indicator at
     * 2131233850 and below notification_action_background at 2131234060, so the ascending order
     * holds across this blank field too.
     */
    public static final int navigation_empty_icon;
    /**
     * The notification_ and notify_ entries are contiguous, from 2131234060 to 2131234071.
     */
    public static final int notification_action_background = 2131234060;
    public static final int notification_bg = 2131234061;
    public static final int notification_bg_low = 2131234062;
    public static final int notification_bg_low_normal = 2131234063;
    public static final int notification_bg_low_pressed = 2131234064;
    public static final int notification_bg_normal = 2131234065;
    public static final int notification_bg_normal_pressed = 2131234066;
    public static final int notification_icon_background = 2131234067;
    public static final int notification_template_icon_bg = 2131234068;
    public static final int notification_template_icon_low_bg = 2131234069;
    public static final int notification_tile_bg = 2131234070;
    public static final int notify_panel_notification_icon_bg = 2131234071;
    /**
     * These last three values are the largest in the table. An entry added after
     * tooltip_frame_light keeps the ascending order only if its value exceeds 2131235116.
     */
    public static final int test_custom_background = 2131235110;
    public static final int tooltip_frame_dark = 2131235115;
    public static final int tooltip_frame_light = 2131235116;

    static {
        // The static block runs once, when the class is initialized, and gives each blank final
        // its only value. Java rejects the class unless each of the five is assigned exactly once
        // here, so a new blank field needs its own line in this block.
        design_password_eye = 2131231828;
        mtrl_dropdown_arrow = 2131233843;
        mtrl_ic_arrow_drop_down = 2131233844;
        mtrl_ic_cancel = 2131233846;
        // Once this line runs, all five late-assigned fields hold their values. Any code reading
        // them goes through this class at run time rather than using an inlined copy.
        navigation_empty_icon = 2131233854;
    }
}

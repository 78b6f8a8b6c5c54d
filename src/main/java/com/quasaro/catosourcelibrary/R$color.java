/*
 * Maps color resource names to the integer IDs that Android uses to look those resources up at run
 * time. Each public static final int constant pairs one name with one ID, and every ID shares the
 * high 16 bits 0x7f06, so only the low 16 bits tell the entries apart. The class holds no state
 * and runs no logic: callers read a constant and pass it to the platform's resource lookup, which
 * returns the color or color state list stored under that ID. Names are listed in text order, and
 * in that order every value is greater than the one before it, from 0x7f060013 at the top to
 * 0x7f06060c at the end.
 */
package com.quasaro.catosourcelibrary;

/**
 * Final with only a private constructor, so nothing can extend or create it and the fields are
 * used only through the class name. Each field is a static final int set from a literal, which
 * makes it a constant variable under Java rules. Code that reads one has the number copied into
 * its own class file at compile time, so changing a value here has no effect on that code until it
 * is recompiled. These ints are lookup keys, not ARGB colors. Passing one where a color value is
 * expected paints whatever color the key's bits happen to spell.
 */
public final class R$color {
    /**
     * The ID splits into bytes by the usual Android resource layout. For 0x7f060013 that gives
     * package byte 0x7f, type byte 0x06 and entry index 0x0013, which is 19. Every constant in
     * this class has the same first two bytes, so only the entry index differs.
     */
    public static final int _0b0b0c = 0x7f060013;
    /**
     * Entry indexes are not contiguous. This one is 0x0014 and the next is 0x0022, a jump of 14.
     * No ID may be worked out by adding an offset to a neighbour; each must be read from its own
     * field.
     */
    public static final int _101014 = 0x7f060014;
    /**
     * Names of this form are kept exactly as listed. Any code that builds a field name from a
     * string must match the leading underscore and every character, or the lookup finds nothing.
     */
    public static final int _222329 = 0x7f060022;
    public static final int _252428 = 0x7f060024;
    /**
     * Text order picks which of two close names comes first. _4d7c7c7f and _4dffffff match for
     * three characters, then '7' (0x37) sorts before 'f' (0x66). That places _4d7c7c7f at
     * 0x7f06004d, directly before _4dffffff at 0x7f06004e.
     */
    public static final int _4d7c7c7f = 0x7f06004d;
    public static final int _4dffffff = 0x7f06004e;
    public static final int _525255 = 0x7f060051;
    public static final int _7c7c7f = 0x7f060066;
    /**
     * Adjacent in the list but four entries apart in value: 0x7f060066 above and 0x7f06006a here.
     * Position in the list gives order, not spacing.
     */
    public static final int _80ffffff = 0x7f06006a;
    public static final int _835af7 = 0x7f06006b;
    public static final int _99ffffff = 0x7f060074;
    /**
     * From here the IDs jump again, from 0x7f060074 to 0x7f0600ec. Like the other gaps, it is one
     * more reason not to step through IDs by arithmetic.
     */
    public static final int _ccffffff = 0x7f0600ec;
    public static final int _de9e2f = 0x7f0600ed;
    /**
     * Names that begin with an underscore come before this one because '_' is 0x5F and 'a' is
     * 0x61. This entry starts a run of 25 names with the abc_ prefix. Their IDs are consecutive,
     * from 0x7f0600f0 through 0x7f060108, so inside this run each ID is exactly one above the
     * previous.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0600f0;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0600f1;
    public static final int abc_btn_colored_borderless_text_material = 0x7f0600f2;
    public static final int abc_btn_colored_text_material = 0x7f0600f3;
    public static final int abc_color_highlight_material = 0x7f0600f4;
    public static final int abc_decor_view_status_guard = 0x7f0600f5;
    public static final int abc_decor_view_status_guard_light = 0x7f0600f6;
    public static final int abc_hint_foreground_material_dark = 0x7f0600f7;
    public static final int abc_hint_foreground_material_light = 0x7f0600f8;
    /**
     * The _dark and _light forms of a name are two different entries with IDs one apart,
     * 0x7f0600f9 and 0x7f0600fa here. Picking the wrong suffix gives a real, different resource,
     * not an error.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0600f9;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0600fa;
    public static final int abc_primary_text_material_dark = 0x7f0600fb;
    public static final int abc_primary_text_material_light = 0x7f0600fc;
    /**
     * abc_search_url_text sorts before abc_search_url_text_normal because it is a prefix of that
     * longer name. That gives 0x7f0600fd here and 0x7f0600fe for the next.
     */
    public static final int abc_search_url_text = 0x7f0600fd;
    public static final int abc_search_url_text_normal = 0x7f0600fe;
    public static final int abc_search_url_text_pressed = 0x7f0600ff;
    public static final int abc_search_url_text_selected = 0x7f060100;
    public static final int abc_secondary_text_material_dark = 0x7f060101;
    public static final int abc_secondary_text_material_light = 0x7f060102;
    public static final int abc_tint_btn_checkable = 0x7f060103;
    public static final int abc_tint_default = 0x7f060104;
    public static final int abc_tint_edittext = 0x7f060105;
    public static final int abc_tint_seek_thumb = 0x7f060106;
    public static final int abc_tint_spinner = 0x7f060107;
    public static final int abc_tint_switch_track = 0x7f060108;
    /**
     * The abc_ run ends at 0x7f060108 and this entry takes the next index, 0x7f060109. After the
     * following name, the IDs jump to 0x7f060164.
     */
    public static final int accent_material_dark = 0x7f060109;
    public static final int accent_material_light = 0x7f06010a;
    /**
     * The IDs jump by 90 entries here, from 0x7f06010a to 0x7f060164. Neighbours in the list may
     * be far apart in value.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060164;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060165;
    public static final int background_floating_material_dark = 0x7f06016a;
    public static final int background_floating_material_light = 0x7f06016b;
    public static final int background_material_dark = 0x7f06016c;
    public static final int background_material_light = 0x7f06016d;
    /**
     * Not a color value for black. It is the lookup key 0x7f060173 and must be resolved through
     * the resources like every other field. Comparing it against a color int such as the
     * platform's Color.BLACK says nothing about the color stored under it.
     */
    public static final int black = 0x7f060173;
    public static final int bright_foreground_disabled_material_dark = 0x7f06017b;
    public static final int bright_foreground_disabled_material_light = 0x7f06017c;
    public static final int bright_foreground_inverse_material_dark = 0x7f06017d;
    public static final int bright_foreground_inverse_material_light = 0x7f06017e;
    public static final int bright_foreground_material_dark = 0x7f06017f;
    public static final int bright_foreground_material_light = 0x7f060180;
    /**
     * The button_material pair closes at 0x7f060191. The c_ names below carry on directly from
     * 0x7f060192.
     */
    public static final int button_material_dark = 0x7f060190;
    public static final int button_material_light = 0x7f060191;
    /**
     * Starts a run of seven c_ names with consecutive IDs, 0x7f060192 through 0x7f060198. The
     * order depends on the first character that differs, here '4' before '5'. That character comes
     * before the upper-case part of c_504E59, so case plays no part in placing these seven.
     */
    public static final int c_413957 = 0x7f060192;
    public static final int c_504E59 = 0x7f060193;
    public static final int c_72ff07 = 0x7f060194;
    public static final int c_877ca5 = 0x7f060195;
    public static final int c_d9d9d9 = 0x7f060196;
    public static final int c_ff0000 = 0x7f060197;
    public static final int c_ff1f23 = 0x7f060198;
    /**
     * The c_ run ends at 0x7f060198 and this entry is 0x7f06019b, two indexes later. The two
     * call_notification names then sit at consecutive values.
     */
    public static final int call_notification_answer_color = 0x7f06019b;
    public static final int call_notification_decline_color = 0x7f06019c;
    /**
     * The four cardview names run from 0x7f06019d to 0x7f0601a0 in text order. So shadow_end comes
     * before shadow_start, since 'e' sorts before 's'.
     */
    public static final int cardview_dark_background = 0x7f06019d;
    public static final int cardview_light_background = 0x7f06019e;
    public static final int cardview_shadow_end_color = 0x7f06019f;
    public static final int cardview_shadow_start_color = 0x7f0601a0;
    /**
     * Stands alone between the cardview run, ending at 0x7f0601a0, and the design_ run, starting
     * at 0x7f0601e9. That jump is 73 entries.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f0601a7;
    /**
     * Starts 38 design_ names with consecutive IDs, 0x7f0601e9 through 0x7f06020e. The dark forms
     * come before the plain design_default_ forms because "design_da" sorts before "design_de".
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0601e9;
    public static final int design_box_stroke_color = 0x7f0601ea;
    /**
     * In both the dark set (0x7f0601eb to 0x7f0601f7) and the plain set (0x7f0601f8 to
     * 0x7f060204), the entry for a given role has a different ID. The dark background is
     * 0x7f0601eb and the plain one is 0x7f0601f8, 13 apart.
     */
    public static final int design_dark_default_color_background = 0x7f0601eb;
    public static final int design_dark_default_color_error = 0x7f0601ec;
    public static final int design_dark_default_color_on_background = 0x7f0601ed;
    public static final int design_dark_default_color_on_error = 0x7f0601ee;
    public static final int design_dark_default_color_on_primary = 0x7f0601ef;
    public static final int design_dark_default_color_on_secondary = 0x7f0601f0;
    public static final int design_dark_default_color_on_surface = 0x7f0601f1;
    public static final int design_dark_default_color_primary = 0x7f0601f2;
    public static final int design_dark_default_color_primary_dark = 0x7f0601f3;
    public static final int design_dark_default_color_primary_variant = 0x7f0601f4;
    public static final int design_dark_default_color_secondary = 0x7f0601f5;
    public static final int design_dark_default_color_secondary_variant = 0x7f0601f6;
    public static final int design_dark_default_color_surface = 0x7f0601f7;
    public static final int design_default_color_background = 0x7f0601f8;
    public static final int design_default_color_error = 0x7f0601f9;
    public static final int design_default_color_on_background = 0x7f0601fa;
    public static final int design_default_color_on_error = 0x7f0601fb;
    public static final int design_default_color_on_primary = 0x7f0601fc;
    public static final int design_default_color_on_secondary = 0x7f0601fd;
    public static final int design_default_color_on_surface = 0x7f0601fe;
    public static final int design_default_color_primary = 0x7f0601ff;
    public static final int design_default_color_primary_dark = 0x7f060200;
    public static final int design_default_color_primary_variant = 0x7f060201;
    public static final int design_default_color_secondary = 0x7f060202;
    public static final int design_default_color_secondary_variant = 0x7f060203;
    public static final int design_default_color_surface = 0x7f060204;
    public static final int design_error = 0x7f060205;
    /**
     * The fab shadow names sort end, mid, start by letter, not by where each is used. So
     * 0x7f060206 is end and 0x7f060208 is start.
     */
    public static final int design_fab_shadow_end_color = 0x7f060206;
    public static final int design_fab_shadow_mid_color = 0x7f060207;
    public static final int design_fab_shadow_start_color = 0x7f060208;
    public static final int design_fab_stroke_end_inner_color = 0x7f060209;
    public static final int design_fab_stroke_end_outer_color = 0x7f06020a;
    public static final int design_fab_stroke_top_inner_color = 0x7f06020b;
    public static final int design_fab_stroke_top_outer_color = 0x7f06020c;
    public static final int design_icon_tint = 0x7f06020d;
    public static final int design_snackbar_background_color = 0x7f06020e;
    /**
     * The IDs after design_snackbar_background_color (0x7f06020e) go on without a gap to
     * 0x7f06020f here, through 0x7f060212.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f06020f;
    public static final int dim_foreground_disabled_material_light = 0x7f060210;
    public static final int dim_foreground_material_dark = 0x7f060211;
    public static final int dim_foreground_material_light = 0x7f060212;
    /**
     * A gap of two entries sits above this one, from 0x7f060212 to 0x7f060215. The pair below is
     * then consecutive.
     */
    public static final int error_color_material_dark = 0x7f060215;
    public static final int error_color_material_light = 0x7f060216;
    public static final int foreground_material_dark = 0x7f06021c;
    public static final int foreground_material_light = 0x7f06021d;
    /**
     * The only name in this part with the game_ prefix, at 0x7f060221. It sits between
     * foreground_material_light (0x7f06021d) and highlighted_text_material_dark (0x7f06022d).
     */
    public static final int game_detail_bottom_color = 0x7f060221;
    public static final int highlighted_text_material_dark = 0x7f06022d;
    public static final int highlighted_text_material_light = 0x7f06022e;
    /**
     * Starts the m3_ names, which run without a single gap for 315 entries, from 0x7f06024f
     * through 0x7f060389. Adding or removing any name inside them moves every later ID, and the
     * value of each field is the only place to read the current number.
     */
    public static final int m3_appbar_overlay_color = 0x7f06024f;
    public static final int m3_assist_chip_icon_tint_color = 0x7f060250;
    public static final int m3_assist_chip_stroke_color = 0x7f060251;
    public static final int m3_button_background_color_selector = 0x7f060252;
    public static final int m3_button_foreground_color_selector = 0x7f060253;
    public static final int m3_button_outline_color_selector = 0x7f060254;
    public static final int m3_button_ripple_color = 0x7f060255;
    public static final int m3_button_ripple_color_selector = 0x7f060256;
    public static final int m3_calendar_item_disabled_text = 0x7f060257;
    public static final int m3_calendar_item_stroke_color = 0x7f060258;
    public static final int m3_card_foreground_color = 0x7f060259;
    public static final int m3_card_ripple_color = 0x7f06025a;
    public static final int m3_card_stroke_color = 0x7f06025b;
    public static final int m3_chip_assist_text_color = 0x7f06025c;
    public static final int m3_chip_background_color = 0x7f06025d;
    public static final int m3_chip_ripple_color = 0x7f06025e;
    public static final int m3_chip_stroke_color = 0x7f06025f;
    public static final int m3_chip_text_color = 0x7f060260;
    /**
     * Dark, dynamic and plain forms of the same role are separate entries.
     * m3_dark_default_color_primary_text is 0x7f060261, m3_default_color_primary_text is
     * 0x7f060266 and m3_dynamic_dark_default_color_primary_text is 0x7f060268.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f060261;
    public static final int m3_dark_default_color_secondary_text = 0x7f060262;
    public static final int m3_dark_highlighted_text = 0x7f060263;
    public static final int m3_dark_hint_foreground = 0x7f060264;
    public static final int m3_dark_primary_text_disable_only = 0x7f060265;
    public static final int m3_default_color_primary_text = 0x7f060266;
    public static final int m3_default_color_secondary_text = 0x7f060267;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f060268;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060269;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f06026a;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f06026b;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f06026c;
    public static final int m3_dynamic_default_color_primary_text = 0x7f06026d;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f06026e;
    public static final int m3_dynamic_highlighted_text = 0x7f06026f;
    public static final int m3_dynamic_hint_foreground = 0x7f060270;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f060271;
    public static final int m3_elevated_chip_background_color = 0x7f060272;
    public static final int m3_highlighted_text = 0x7f060273;
    public static final int m3_hint_foreground = 0x7f060274;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060275;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060276;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f060277;
    public static final int m3_navigation_item_background_color = 0x7f060278;
    public static final int m3_navigation_item_icon_tint = 0x7f060279;
    public static final int m3_navigation_item_text_color = 0x7f06027a;
    public static final int m3_popupmenu_overlay_color = 0x7f06027b;
    public static final int m3_primary_text_disable_only = 0x7f06027c;
    public static final int m3_radiobutton_ripple_tint = 0x7f06027d;
    /**
     * Each palette group runs in text order, not numeric order, so a three-digit suffix lands
     * between one- and two-digit ones. neutral10 is 0x7f06027f, neutral100 is 0x7f060280 and
     * neutral20 is 0x7f060281. Each group has 13 names, 0 through 99 plus 100, so the first entry
     * of the next group is 13 above the first entry of this one.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06027e;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06027f;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060280;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060281;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060282;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f060283;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060284;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060285;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060286;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060287;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060288;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060289;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f06028a;
    /**
     * The neutral_variant group follows the neutral group directly. neutral99 is 0x7f06028a and
     * neutral_variant0 is 0x7f06028b, because "neutral9" sorts before "neutral_" ('9' is 0x39, '_'
     * is 0x5F).
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f06028b;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f06028c;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06028d;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06028e;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06028f;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060290;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060291;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060292;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060293;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060294;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060295;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060296;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060297;
    /**
     * The first entry of each dynamic palette group is 13 above the one before. neutral_variant0
     * is 0x7f06028b and primary0 is 0x7f060298, and 0x298 minus 0x28b is 13.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f060298;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f060299;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f06029a;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f06029b;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f06029c;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f06029d;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f06029e;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f06029f;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0602a0;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0602a1;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0602a2;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0602a3;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0602a4;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0602a5;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0602a6;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0602a7;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0602a8;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0602a9;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0602aa;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0602ab;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0602ac;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0602ad;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0602ae;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0602af;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0602b0;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0602b1;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0602b2;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0602b3;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0602b4;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0602b5;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0602b6;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0602b7;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0602b8;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0602b9;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0602ba;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0602bb;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0602bc;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0602bd;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0602be;
    /**
     * Among the m3_ref_palette_ groups, only the non-dynamic ones include an error group: 13
     * entries, 0x7f0602bf through 0x7f0602cb. No m3_ref_palette_dynamic_error field is declared,
     * so code that walks the dynamic groups by the same list of group names as the non-dynamic
     * ones has no field to read for error.
     */
    public static final int m3_ref_palette_error0 = 0x7f0602bf;
    public static final int m3_ref_palette_error10 = 0x7f0602c0;
    public static final int m3_ref_palette_error100 = 0x7f0602c1;
    public static final int m3_ref_palette_error20 = 0x7f0602c2;
    public static final int m3_ref_palette_error30 = 0x7f0602c3;
    public static final int m3_ref_palette_error40 = 0x7f0602c4;
    public static final int m3_ref_palette_error50 = 0x7f0602c5;
    public static final int m3_ref_palette_error60 = 0x7f0602c6;
    public static final int m3_ref_palette_error70 = 0x7f0602c7;
    public static final int m3_ref_palette_error80 = 0x7f0602c8;
    public static final int m3_ref_palette_error90 = 0x7f0602c9;
    public static final int m3_ref_palette_error95 = 0x7f0602ca;
    public static final int m3_ref_palette_error99 = 0x7f0602cb;
    /**
     * The non-dynamic neutral group starts at 0x7f0602cc, 78 entries above the dynamic neutral0 at
     * 0x7f06027e. Between them sit the five other dynamic groups and the error group, at 13
     * entries each.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f0602cc;
    public static final int m3_ref_palette_neutral10 = 0x7f0602cd;
    public static final int m3_ref_palette_neutral100 = 0x7f0602ce;
    public static final int m3_ref_palette_neutral20 = 0x7f0602cf;
    public static final int m3_ref_palette_neutral30 = 0x7f0602d0;
    public static final int m3_ref_palette_neutral40 = 0x7f0602d1;
    public static final int m3_ref_palette_neutral50 = 0x7f0602d2;
    public static final int m3_ref_palette_neutral60 = 0x7f0602d3;
    public static final int m3_ref_palette_neutral70 = 0x7f0602d4;
    public static final int m3_ref_palette_neutral80 = 0x7f0602d5;
    public static final int m3_ref_palette_neutral90 = 0x7f0602d6;
    public static final int m3_ref_palette_neutral95 = 0x7f0602d7;
    public static final int m3_ref_palette_neutral99 = 0x7f0602d8;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f0602d9;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f0602da;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f0602db;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f0602dc;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f0602dd;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f0602de;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f0602df;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f0602e0;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f0602e1;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f0602e2;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f0602e3;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f0602e4;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f0602e5;
    public static final int m3_ref_palette_primary0 = 0x7f0602e6;
    public static final int m3_ref_palette_primary10 = 0x7f0602e7;
    public static final int m3_ref_palette_primary100 = 0x7f0602e8;
    public static final int m3_ref_palette_primary20 = 0x7f0602e9;
    public static final int m3_ref_palette_primary30 = 0x7f0602ea;
    public static final int m3_ref_palette_primary40 = 0x7f0602eb;
    public static final int m3_ref_palette_primary50 = 0x7f0602ec;
    public static final int m3_ref_palette_primary60 = 0x7f0602ed;
    public static final int m3_ref_palette_primary70 = 0x7f0602ee;
    public static final int m3_ref_palette_primary80 = 0x7f0602ef;
    public static final int m3_ref_palette_primary90 = 0x7f0602f0;
    public static final int m3_ref_palette_primary95 = 0x7f0602f1;
    public static final int m3_ref_palette_primary99 = 0x7f0602f2;
    public static final int m3_ref_palette_secondary0 = 0x7f0602f3;
    public static final int m3_ref_palette_secondary10 = 0x7f0602f4;
    public static final int m3_ref_palette_secondary100 = 0x7f0602f5;
    public static final int m3_ref_palette_secondary20 = 0x7f0602f6;
    public static final int m3_ref_palette_secondary30 = 0x7f0602f7;
    public static final int m3_ref_palette_secondary40 = 0x7f0602f8;
    public static final int m3_ref_palette_secondary50 = 0x7f0602f9;
    public static final int m3_ref_palette_secondary60 = 0x7f0602fa;
    public static final int m3_ref_palette_secondary70 = 0x7f0602fb;
    public static final int m3_ref_palette_secondary80 = 0x7f0602fc;
    public static final int m3_ref_palette_secondary90 = 0x7f0602fd;
    public static final int m3_ref_palette_secondary95 = 0x7f0602fe;
    public static final int m3_ref_palette_secondary99 = 0x7f0602ff;
    /**
     * The tertiary group closes the palette entries. tertiary99 at 0x7f06030c is the last name
     * with the m3_ref_palette_ prefix, and m3_selection_control_button_tint follows at 0x7f06030d.
     */
    public static final int m3_ref_palette_tertiary0 = 0x7f060300;
    public static final int m3_ref_palette_tertiary10 = 0x7f060301;
    public static final int m3_ref_palette_tertiary100 = 0x7f060302;
    public static final int m3_ref_palette_tertiary20 = 0x7f060303;
    public static final int m3_ref_palette_tertiary30 = 0x7f060304;
    public static final int m3_ref_palette_tertiary40 = 0x7f060305;
    public static final int m3_ref_palette_tertiary50 = 0x7f060306;
    public static final int m3_ref_palette_tertiary60 = 0x7f060307;
    public static final int m3_ref_palette_tertiary70 = 0x7f060308;
    public static final int m3_ref_palette_tertiary80 = 0x7f060309;
    public static final int m3_ref_palette_tertiary90 = 0x7f06030a;
    public static final int m3_ref_palette_tertiary95 = 0x7f06030b;
    public static final int m3_ref_palette_tertiary99 = 0x7f06030c;
    /**
     * Selection control, slider and switch names sort by their full text. That puts m3_selection_
     * before m3_slider_ ('e' before 'l') and m3_slider_ before m3_switch_ ('l' before 'w').
     */
    public static final int m3_selection_control_button_tint = 0x7f06030d;
    public static final int m3_selection_control_ripple_color_selector = 0x7f06030e;
    public static final int m3_slider_active_track_color = 0x7f06030f;
    public static final int m3_slider_halo_color = 0x7f060310;
    public static final int m3_slider_inactive_track_color = 0x7f060311;
    public static final int m3_slider_thumb_color = 0x7f060312;
    public static final int m3_switch_thumb_tint = 0x7f060313;
    public static final int m3_switch_track_tint = 0x7f060314;
    /**
     * The dark set has 26 names, 0x7f060315 through 0x7f06032e, and includes error, on_error and
     * their container forms. The dynamic dark set that follows has 22 names, 0x7f06032f through
     * 0x7f060344, and lacks those four. So the same role sits at a different offset in each set:
     * dark primary is 0x7f060327, or offset 18, while dynamic dark primary is 0x7f06033d, or
     * offset 14.
     */
    public static final int m3_sys_color_dark_background = 0x7f060315;
    public static final int m3_sys_color_dark_error = 0x7f060316;
    public static final int m3_sys_color_dark_error_container = 0x7f060317;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060318;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f060319;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f06031a;
    public static final int m3_sys_color_dark_on_background = 0x7f06031b;
    public static final int m3_sys_color_dark_on_error = 0x7f06031c;
    public static final int m3_sys_color_dark_on_error_container = 0x7f06031d;
    public static final int m3_sys_color_dark_on_primary = 0x7f06031e;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f06031f;
    public static final int m3_sys_color_dark_on_secondary = 0x7f060320;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060321;
    public static final int m3_sys_color_dark_on_surface = 0x7f060322;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f060323;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f060324;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060325;
    public static final int m3_sys_color_dark_outline = 0x7f060326;
    public static final int m3_sys_color_dark_primary = 0x7f060327;
    public static final int m3_sys_color_dark_primary_container = 0x7f060328;
    public static final int m3_sys_color_dark_secondary = 0x7f060329;
    public static final int m3_sys_color_dark_secondary_container = 0x7f06032a;
    public static final int m3_sys_color_dark_surface = 0x7f06032b;
    public static final int m3_sys_color_dark_surface_variant = 0x7f06032c;
    public static final int m3_sys_color_dark_tertiary = 0x7f06032d;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f06032e;
    /**
     * Dynamic dark and dynamic light carry the same 22 role names in the same order. Each dynamic
     * light ID is exactly 22 above its dark twin: dynamic dark background is 0x7f06032f and
     * dynamic light background is 0x7f060345.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f06032f;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060330;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060331;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060332;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060333;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060334;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060335;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060336;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060337;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060338;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060339;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06033a;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06033b;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f06033c;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f06033d;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f06033e;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f06033f;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060340;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f060341;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060342;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060343;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060344;
    public static final int m3_sys_color_dynamic_light_background = 0x7f060345;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060346;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060347;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060348;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f060349;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f06034a;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f06034b;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f06034c;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06034d;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06034e;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06034f;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060350;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060351;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f060352;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f060353;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060354;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f060355;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060356;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f060357;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060358;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060359;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f06035a;
    /**
     * The light set mirrors the dark set with 26 names, including the error roles. Each light ID
     * is 70 above its dark twin, counting the 26 dark, 22 dynamic dark and 22 dynamic light names
     * between them. Light background is 0x7f06035b and dark background is 0x7f060315.
     */
    public static final int m3_sys_color_light_background = 0x7f06035b;
    public static final int m3_sys_color_light_error = 0x7f06035c;
    public static final int m3_sys_color_light_error_container = 0x7f06035d;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f06035e;
    public static final int m3_sys_color_light_inverse_primary = 0x7f06035f;
    public static final int m3_sys_color_light_inverse_surface = 0x7f060360;
    public static final int m3_sys_color_light_on_background = 0x7f060361;
    public static final int m3_sys_color_light_on_error = 0x7f060362;
    public static final int m3_sys_color_light_on_error_container = 0x7f060363;
    public static final int m3_sys_color_light_on_primary = 0x7f060364;
    public static final int m3_sys_color_light_on_primary_container = 0x7f060365;
    public static final int m3_sys_color_light_on_secondary = 0x7f060366;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f060367;
    public static final int m3_sys_color_light_on_surface = 0x7f060368;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f060369;
    public static final int m3_sys_color_light_on_tertiary = 0x7f06036a;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f06036b;
    public static final int m3_sys_color_light_outline = 0x7f06036c;
    public static final int m3_sys_color_light_primary = 0x7f06036d;
    public static final int m3_sys_color_light_primary_container = 0x7f06036e;
    public static final int m3_sys_color_light_secondary = 0x7f06036f;
    public static final int m3_sys_color_light_secondary_container = 0x7f060370;
    public static final int m3_sys_color_light_surface = 0x7f060371;
    public static final int m3_sys_color_light_surface_variant = 0x7f060372;
    public static final int m3_sys_color_light_tertiary = 0x7f060373;
    public static final int m3_sys_color_light_tertiary_container = 0x7f060374;
    /**
     * The m3_ run carries on with tabs, text button, text field and time picker names in text
     * order. It ends at m3_tonal_button_ripple_color_selector, 0x7f060389.
     */
    public static final int m3_tabs_icon_color = 0x7f060375;
    public static final int m3_tabs_ripple_color = 0x7f060376;
    public static final int m3_text_button_background_color_selector = 0x7f060377;
    public static final int m3_text_button_foreground_color_selector = 0x7f060378;
    public static final int m3_text_button_ripple_color_selector = 0x7f060379;
    public static final int m3_textfield_filled_background_color = 0x7f06037a;
    public static final int m3_textfield_indicator_text_color = 0x7f06037b;
    public static final int m3_textfield_input_text_color = 0x7f06037c;
    public static final int m3_textfield_label_color = 0x7f06037d;
    public static final int m3_textfield_stroke_color = 0x7f06037e;
    public static final int m3_timepicker_button_background_color = 0x7f06037f;
    public static final int m3_timepicker_button_ripple_color = 0x7f060380;
    public static final int m3_timepicker_button_text_color = 0x7f060381;
    public static final int m3_timepicker_clock_text_color = 0x7f060382;
    public static final int m3_timepicker_display_background_color = 0x7f060383;
    public static final int m3_timepicker_display_ripple_color = 0x7f060384;
    public static final int m3_timepicker_display_stroke_color = 0x7f060385;
    public static final int m3_timepicker_display_text_color = 0x7f060386;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060387;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060388;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f060389;
    /**
     * The five main_ names are not evenly spaced. Their IDs are 0x7f06038a, 0x7f06038c,
     * 0x7f06038e, 0x7f060390 and 0x7f060391, so the steps are 2, 2, 2 and 1, and no formula gives
     * one main_ ID from another.
     */
    public static final int main_bg_color = 0x7f06038a;
    public static final int main_bottom_color = 0x7f06038c;
    public static final int main_selected_color = 0x7f06038e;
    public static final int main_top_color = 0x7f060390;
    public static final int main_unselected_color = 0x7f060391;
    /**
     * The material_ names run from 0x7f060393 to 0x7f0603f6. There is no gap until the me_ names,
     * and the run comes after main_ because "mai" sorts before "mat".
     */
    public static final int material_blue_grey_800 = 0x7f060393;
    public static final int material_blue_grey_900 = 0x7f060394;
    public static final int material_blue_grey_950 = 0x7f060395;
    public static final int material_cursor_color = 0x7f060396;
    public static final int material_deep_teal_200 = 0x7f060397;
    public static final int material_deep_teal_500 = 0x7f060398;
    public static final int material_divider_color = 0x7f060399;
    /**
     * material_dynamic_ entries are separate from the m3_ref_palette_dynamic_ entries with the
     * same group and suffix. material_dynamic_neutral0 is 0x7f06039a, while
     * m3_ref_palette_dynamic_neutral0 is 0x7f06027e. Both groups order a three-digit suffix the
     * same way, so neutral100 at 0x7f06039c sits between neutral10 and neutral20.
     */
    public static final int material_dynamic_neutral0 = 0x7f06039a;
    public static final int material_dynamic_neutral10 = 0x7f06039b;
    public static final int material_dynamic_neutral100 = 0x7f06039c;
    public static final int material_dynamic_neutral20 = 0x7f06039d;
    public static final int material_dynamic_neutral30 = 0x7f06039e;
    public static final int material_dynamic_neutral40 = 0x7f06039f;
    public static final int material_dynamic_neutral50 = 0x7f0603a0;
    public static final int material_dynamic_neutral60 = 0x7f0603a1;
    public static final int material_dynamic_neutral70 = 0x7f0603a2;
    public static final int material_dynamic_neutral80 = 0x7f0603a3;
    public static final int material_dynamic_neutral90 = 0x7f0603a4;
    public static final int material_dynamic_neutral95 = 0x7f0603a5;
    public static final int material_dynamic_neutral99 = 0x7f0603a6;
    public static final int material_dynamic_neutral_variant0 = 0x7f0603a7;
    public static final int material_dynamic_neutral_variant10 = 0x7f0603a8;
    public static final int material_dynamic_neutral_variant100 = 0x7f0603a9;
    public static final int material_dynamic_neutral_variant20 = 0x7f0603aa;
    public static final int material_dynamic_neutral_variant30 = 0x7f0603ab;
    public static final int material_dynamic_neutral_variant40 = 0x7f0603ac;
    public static final int material_dynamic_neutral_variant50 = 0x7f0603ad;
    public static final int material_dynamic_neutral_variant60 = 0x7f0603ae;
    public static final int material_dynamic_neutral_variant70 = 0x7f0603af;
    public static final int material_dynamic_neutral_variant80 = 0x7f0603b0;
    public static final int material_dynamic_neutral_variant90 = 0x7f0603b1;
    public static final int material_dynamic_neutral_variant95 = 0x7f0603b2;
    public static final int material_dynamic_neutral_variant99 = 0x7f0603b3;
    /**
     * Like the palette groups, each material_dynamic_ group holds 13 names. Its first ID is 13
     * above the one before: neutral_variant0 is 0x7f0603a7 and primary0 is 0x7f0603b4.
     */
    public static final int material_dynamic_primary0 = 0x7f0603b4;
    public static final int material_dynamic_primary10 = 0x7f0603b5;
    public static final int material_dynamic_primary100 = 0x7f0603b6;
    public static final int material_dynamic_primary20 = 0x7f0603b7;
    public static final int material_dynamic_primary30 = 0x7f0603b8;
    public static final int material_dynamic_primary40 = 0x7f0603b9;
    public static final int material_dynamic_primary50 = 0x7f0603ba;
    public static final int material_dynamic_primary60 = 0x7f0603bb;
    public static final int material_dynamic_primary70 = 0x7f0603bc;
    public static final int material_dynamic_primary80 = 0x7f0603bd;
    public static final int material_dynamic_primary90 = 0x7f0603be;
    public static final int material_dynamic_primary95 = 0x7f0603bf;
    public static final int material_dynamic_primary99 = 0x7f0603c0;
    public static final int material_dynamic_secondary0 = 0x7f0603c1;
    public static final int material_dynamic_secondary10 = 0x7f0603c2;
    public static final int material_dynamic_secondary100 = 0x7f0603c3;
    public static final int material_dynamic_secondary20 = 0x7f0603c4;
    public static final int material_dynamic_secondary30 = 0x7f0603c5;
    public static final int material_dynamic_secondary40 = 0x7f0603c6;
    public static final int material_dynamic_secondary50 = 0x7f0603c7;
    public static final int material_dynamic_secondary60 = 0x7f0603c8;
    public static final int material_dynamic_secondary70 = 0x7f0603c9;
    public static final int material_dynamic_secondary80 = 0x7f0603ca;
    public static final int material_dynamic_secondary90 = 0x7f0603cb;
    public static final int material_dynamic_secondary95 = 0x7f0603cc;
    public static final int material_dynamic_secondary99 = 0x7f0603cd;
    public static final int material_dynamic_tertiary0 = 0x7f0603ce;
    public static final int material_dynamic_tertiary10 = 0x7f0603cf;
    public static final int material_dynamic_tertiary100 = 0x7f0603d0;
    public static final int material_dynamic_tertiary20 = 0x7f0603d1;
    public static final int material_dynamic_tertiary30 = 0x7f0603d2;
    public static final int material_dynamic_tertiary40 = 0x7f0603d3;
    public static final int material_dynamic_tertiary50 = 0x7f0603d4;
    public static final int material_dynamic_tertiary60 = 0x7f0603d5;
    public static final int material_dynamic_tertiary70 = 0x7f0603d6;
    public static final int material_dynamic_tertiary80 = 0x7f0603d7;
    public static final int material_dynamic_tertiary90 = 0x7f0603d8;
    public static final int material_dynamic_tertiary95 = 0x7f0603d9;
    public static final int material_dynamic_tertiary99 = 0x7f0603da;
    /**
     * The grey names follow the same text order. grey_100 (0x7f0603db) and grey_300 come before
     * grey_50 (0x7f0603dd), because '1' and '3' sort before '5'.
     */
    public static final int material_grey_100 = 0x7f0603db;
    public static final int material_grey_300 = 0x7f0603dc;
    public static final int material_grey_50 = 0x7f0603dd;
    public static final int material_grey_600 = 0x7f0603de;
    public static final int material_grey_800 = 0x7f0603df;
    public static final int material_grey_850 = 0x7f0603e0;
    public static final int material_grey_900 = 0x7f0603e1;
    /**
     * Each emphasis trio orders disabled, emphasis_high_type, emphasis_medium by text. For
     * background that gives 0x7f0603e2, 0x7f0603e3 and 0x7f0603e4, and on_primary and on_surface
     * repeat the pattern at the next IDs.
     */
    public static final int material_on_background_disabled = 0x7f0603e2;
    public static final int material_on_background_emphasis_high_type = 0x7f0603e3;
    public static final int material_on_background_emphasis_medium = 0x7f0603e4;
    public static final int material_on_primary_disabled = 0x7f0603e5;
    public static final int material_on_primary_emphasis_high_type = 0x7f0603e6;
    public static final int material_on_primary_emphasis_medium = 0x7f0603e7;
    public static final int material_on_surface_disabled = 0x7f0603e8;
    public static final int material_on_surface_emphasis_high_type = 0x7f0603e9;
    public static final int material_on_surface_emphasis_medium = 0x7f0603ea;
    public static final int material_on_surface_stroke = 0x7f0603eb;
    /**
     * The slider names alternate active and inactive forms by text order. active_tick_marks is
     * 0x7f0603ec and active_track is 0x7f0603ed, then halo at 0x7f0603ee sits before the inactive
     * forms.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f0603ec;
    public static final int material_slider_active_track_color = 0x7f0603ed;
    public static final int material_slider_halo_color = 0x7f0603ee;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0603ef;
    public static final int material_slider_inactive_track_color = 0x7f0603f0;
    public static final int material_slider_thumb_color = 0x7f0603f1;
    public static final int material_timepicker_button_background = 0x7f0603f2;
    public static final int material_timepicker_button_stroke = 0x7f0603f3;
    public static final int material_timepicker_clock_text_color = 0x7f0603f4;
    public static final int material_timepicker_clockface = 0x7f0603f5;
    public static final int material_timepicker_modebutton_tint = 0x7f0603f6;
    /**
     * IDs jump from the last material_timepicker_ entry (0x7f0603f6) to 0x7f060433, 61 indexes
     * later. The four me_ names after it are consecutive, through 0x7f060436.
     */
    public static final int me_id_color = 0x7f060433;
    public static final int me_item_color = 0x7f060434;
    public static final int me_item_text_color = 0x7f060435;
    public static final int me_subscriptions_content_color = 0x7f060436;
    /**
     * Starts 51 mtrl_ names with consecutive IDs, 0x7f060445 through 0x7f060477. Because of that,
     * these and the m3_ names cannot share offsets: mtrl_chip_background_color is 0x7f060451 and
     * m3_chip_background_color is 0x7f06025d.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060445;
    public static final int mtrl_btn_ripple_color = 0x7f060446;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060447;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060448;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060449;
    public static final int mtrl_btn_text_color_disabled = 0x7f06044a;
    public static final int mtrl_btn_text_color_selector = 0x7f06044b;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06044c;
    public static final int mtrl_calendar_item_stroke_color = 0x7f06044d;
    public static final int mtrl_calendar_selected_range = 0x7f06044e;
    public static final int mtrl_card_view_foreground = 0x7f06044f;
    public static final int mtrl_card_view_ripple = 0x7f060450;
    public static final int mtrl_chip_background_color = 0x7f060451;
    public static final int mtrl_chip_close_icon_tint = 0x7f060452;
    public static final int mtrl_chip_surface_color = 0x7f060453;
    public static final int mtrl_chip_text_color = 0x7f060454;
    public static final int mtrl_choice_chip_background_color = 0x7f060455;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060456;
    public static final int mtrl_choice_chip_text_color = 0x7f060457;
    public static final int mtrl_error = 0x7f060458;
    public static final int mtrl_fab_bg_color_selector = 0x7f060459;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06045a;
    public static final int mtrl_fab_ripple_color = 0x7f06045b;
    public static final int mtrl_filled_background_color = 0x7f06045c;
    public static final int mtrl_filled_icon_tint = 0x7f06045d;
    public static final int mtrl_filled_stroke_color = 0x7f06045e;
    public static final int mtrl_indicator_text_color = 0x7f06045f;
    /**
     * The navigation bar and item names sort bar before item ('b' before 'i'), then colored before
     * plain forms. That gives 0x7f060460 through 0x7f060466 in the listed order.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060460;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060461;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060462;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060463;
    public static final int mtrl_navigation_item_background_color = 0x7f060464;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060465;
    public static final int mtrl_navigation_item_text_color = 0x7f060466;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060467;
    public static final int mtrl_on_surface_ripple_color = 0x7f060468;
    public static final int mtrl_outlined_icon_tint = 0x7f060469;
    public static final int mtrl_outlined_stroke_color = 0x7f06046a;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06046b;
    public static final int mtrl_scrim_color = 0x7f06046c;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06046d;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06046e;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06046f;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060470;
    public static final int mtrl_tabs_ripple_color = 0x7f060471;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060472;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060473;
    public static final int mtrl_textinput_disabled_color = 0x7f060474;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060475;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060476;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060477;
    /**
     * After the mtrl_ run ends at 0x7f060477, the IDs jump to 0x7f060481. The two notification
     * names are consecutive.
     */
    public static final int notification_action_color_filter = 0x7f060481;
    public static final int notification_icon_bg_color = 0x7f060482;
    /**
     * The primary names put dark_material before material ('d' before 'm'), then text_default
     * before text_disabled. That gives eight consecutive IDs, 0x7f0604a0 through 0x7f0604a7.
     */
    public static final int primary_dark_material_dark = 0x7f0604a0;
    public static final int primary_dark_material_light = 0x7f0604a1;
    public static final int primary_material_dark = 0x7f0604a2;
    public static final int primary_material_light = 0x7f0604a3;
    public static final int primary_text_default_material_dark = 0x7f0604a4;
    public static final int primary_text_default_material_light = 0x7f0604a5;
    public static final int primary_text_disabled_material_dark = 0x7f0604a6;
    public static final int primary_text_disabled_material_light = 0x7f0604a7;
    /**
     * A gap of 48 entries sits above this one, from 0x7f0604a7 to 0x7f0604d7. The two ripple names
     * follow with one more skipped index.
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f0604d7;
    public static final int ripple_material_dark = 0x7f0604d9;
    public static final int ripple_material_light = 0x7f0604da;
    /**
     * The largest jump in this part is here: from ripple_material_light at 0x7f0604da to
     * 0x7f060568, 142 indexes later.
     */
    public static final int secondary_text_default_material_dark = 0x7f060568;
    public static final int secondary_text_default_material_light = 0x7f060569;
    public static final int secondary_text_disabled_material_dark = 0x7f06056a;
    public static final int secondary_text_disabled_material_light = 0x7f06056b;
    /**
     * The four subscription_ names are consecutive, 0x7f06059d through 0x7f0605a0. The
     * switch_thumb_ names carry on without a gap at 0x7f0605a1.
     */
    public static final int subscription_page_bg = 0x7f06059d;
    public static final int subscription_tab_color = 0x7f06059e;
    public static final int subscription_text_select_color = 0x7f06059f;
    public static final int subscription_text_unselect_color = 0x7f0605a0;
    /**
     * Each switch_thumb role has a dark and a light entry one apart, from 0x7f0605a1 to
     * 0x7f0605a6. disabled, plain and normal sort in that order because "_d" and "_m" come before
     * "_n".
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0605a1;
    public static final int switch_thumb_disabled_material_light = 0x7f0605a2;
    public static final int switch_thumb_material_dark = 0x7f0605a3;
    public static final int switch_thumb_material_light = 0x7f0605a4;
    public static final int switch_thumb_normal_material_dark = 0x7f0605a5;
    public static final int switch_thumb_normal_material_light = 0x7f0605a6;
    /**
     * The three test_ names are consecutive, 0x7f0605ab through 0x7f0605ad. They take part in the
     * ordering like any other field, so removing one would shift nothing shown here but would
     * change which ID each remaining test_ name holds.
     */
    public static final int test_color = 0x7f0605ab;
    public static final int test_mtrl_calendar_day = 0x7f0605ac;
    public static final int test_mtrl_calendar_day_selected = 0x7f0605ad;
    /**
     * The two tooltip names sit at 0x7f0605cb and 0x7f0605cc, dark before light, after a gap of 29
     * entries from the test_ names.
     */
    public static final int tooltip_background_dark = 0x7f0605cb;
    public static final int tooltip_background_light = 0x7f0605cc;
    /**
     * Not a zero alpha value. This is the lookup key 0x7f0605d4, and code that treats it as a
     * color int would draw using the key's bits rather than transparency.
     */
    public static final int transparent = 0x7f0605d4;
    /**
     * The last and highest ID in the class, 0x7f06060c. Its entry index 0x060c, or 1548, bounds
     * every other index here.
     */
    public static final int white = 0x7f06060c;

    /**
     * Private, so nothing outside the class can make an instance. With the class also final, the
     * only way to use it is through its static constants.
     */
    private R$color() {
    }
}

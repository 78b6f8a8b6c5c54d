/*
 * Holds 1214 named int constants, one per drawable, each a compile-time constant that code can
 * pass wherever an Android drawable resource ID is expected. The class has no state and no
 * methods, and its fields are its whole use. Every value has 0x7f08 as its upper 16 bits. The
 * values rise strictly down the file from 0x7f08002c to 0x7f080783, so no two fields share a
 * value. Fields with a shared name prefix sit together as one ascending run, and most runs are
 * separated by values that no field takes. Because each field is a constant expression, javac
 * copies its value into every class that reads it, so a changed value reaches a reader only when
 * that reader is recompiled.
 */
package com.quasaro.catologinlibrary;

/**
 * Drawable resource IDs.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. Split into halves, 0x7f08 sits in the upper 16 bits and 0x002c in
   * the lower 16, and only the lower half varies from field to field. The 44 values 0x7f080000
   * through 0x7f08002b have no field here, so a lookup of any of them finds no name in this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;

  /**
   * Each field in this opening stretch is one above the previous one: 0x2c, then 0x2d, then 0x2e.
   * The stretch holds this step only up to 0x7f08005c. Stepping by 1 from one field to reach the
   * next is correct only inside such a run and goes wrong at the first gap.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002d;

  /**
   * As a constant expression, this field, like every field here, is legal as a case label in a
   * switch over an int. Two labels taken from this class can never collide, because every value in
   * the class is distinct.
   */
  public static final int abc_btn_borderless_material = 0x7f08002e;

  public static final int abc_btn_check_material = 0x7f08002f;

  public static final int abc_btn_check_material_anim = 0x7f080030;

  /**
   * The _000 and _015 endings are name text, not offsets. This field is 0x31 and the _015 field
   * below is 0x32, one apart, so the digits in a name say nothing about the distance between two
   * IDs.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080031;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080032;

  public static final int abc_btn_colored_material = 0x7f080033;

  public static final int abc_btn_default_mtrl_shape = 0x7f080034;

  public static final int abc_btn_radio_material = 0x7f080035;

  public static final int abc_btn_radio_material_anim = 0x7f080036;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080037;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080038;

  /**
   * Same pattern as the pair above: the names ending 00001 and 00012 get 0x39 and 0x3a. The values
   * are adjacent even though the two digit strings differ by 11.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080039;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003a;

  public static final int abc_cab_background_internal_bg = 0x7f08003b;

  public static final int abc_cab_background_top_material = 0x7f08003c;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003d;

  public static final int abc_control_background_material = 0x7f08003e;

  public static final int abc_dialog_material_background = 0x7f08003f;

  /**
   * Sits at 0x40, the middle of the first run. Its neighbours on either side are exactly one away,
   * as they are for every field between 0x2c and 0x5c.
   */
  public static final int abc_edit_text_material = 0x7f080040;

  public static final int abc_ic_ab_back_material = 0x7f080041;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080042;

  public static final int abc_ic_clear_material = 0x7f080043;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_go_search_api_material = 0x7f080045;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_overflow_material = 0x7f080048;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080049;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004b;

  public static final int abc_ic_search_api_material = 0x7f08004c;

  public static final int abc_ic_voice_search_api_material = 0x7f08004d;

  /**
   * The _holo_dark and _holo_light endings come in pairs, dark first at 0x4e and light second at
   * 0x4f. The pairing follows name order, because "dark" sorts before "light".
   */
  public static final int abc_item_background_holo_dark = 0x7f08004e;

  public static final int abc_item_background_holo_light = 0x7f08004f;

  public static final int abc_list_divider_material = 0x7f080050;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080051;

  public static final int abc_list_focused_holo = 0x7f080052;

  public static final int abc_list_longpressed_holo = 0x7f080053;

  public static final int abc_list_pressed_holo_dark = 0x7f080054;

  public static final int abc_list_pressed_holo_light = 0x7f080055;

  /**
   * The four selector pairs below keep the same dark-then-light order. Each pair takes two
   * adjacent values, here 0x56 and 0x57, then 0x58 and 0x59, then 0x5a and 0x5b.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080056;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080057;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080058;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080059;

  public static final int abc_list_selector_holo_dark = 0x7f08005a;

  public static final int abc_list_selector_holo_light = 0x7f08005b;

  /**
   * Last field of the first contiguous run, 0x7f08005c. The next field is 0x7f08005e, so 0x5d is
   * the one value in this stretch that no field takes.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005c;

  /**
   * First value after the single skipped slot: 0x5e − 0x5c = 2. From here the values stay
   * contiguous for 75 fields, through 0x7f0800a8, across five name prefixes.
   */
  public static final int abc_popup_background_mtrl_mult = 0x7f08005e;

  public static final int abc_ratingbar_indicator_material = 0x7f08005f;

  public static final int abc_ratingbar_material = 0x7f080060;

  public static final int abc_ratingbar_small_material = 0x7f080061;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080062;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080063;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080064;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080065;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080066;

  public static final int abc_seekbar_thumb_material = 0x7f080067;

  public static final int abc_seekbar_tick_mark_material = 0x7f080068;

  public static final int abc_seekbar_track_material = 0x7f080069;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006a;

  public static final int abc_spinner_textfield_background_material = 0x7f08006b;

  /**
   * The full star at 0x6c and the half star at 0x6d are adjacent. The longer name follows the
   * shorter because "star_b" sorts before "star_h".
   */
  public static final int abc_star_black_48dp = 0x7f08006c;

  public static final int abc_star_half_black_48dp = 0x7f08006d;

  public static final int abc_switch_thumb_material = 0x7f08006e;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006f;

  public static final int abc_tab_indicator_material = 0x7f080070;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080071;

  public static final int abc_text_cursor_material = 0x7f080072;

  /**
   * The left, middle and right handles take 0x73, 0x74 and 0x75. Alphabetical order here matches
   * the left-to-right order in the names.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f080073;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080074;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080075;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080078;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080079;

  public static final int abc_textfield_search_material = 0x7f08007a;

  /**
   * Highest value with this prefix, 0x7b. The next prefix starts at 0x7c with no gap, so a change
   * of prefix is not always marked by values that no field takes.
   */
  public static final int abc_vector_test = 0x7f08007b;

  /**
   * First of three fields sharing one prefix, 0x7c, 0x7d and 0x7e. The names differ only in their
   * trailing words, and the third field is followed directly by 0x7f on a new prefix.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f08007c;

  public static final int admob_close_button_white_circle_black_cross = 0x7f08007d;

  public static final int admob_close_button_white_cross = 0x7f08007e;

  /**
   * Begins a 25-field run, 0x7f to 0x97. Its prefix sorts after that of the run which follows it
   * at 0x98, so the file is not alphabetical from top to bottom. Position and value agree with
   * each other throughout, but neither always follows the name.
   */
  public static final int lanlatia_button_solid = 0x7f08007f;

  public static final int lanlatia_card_selector = 0x7f080080;

  public static final int lanlatia_ic_amex = 0x7f080081;

  public static final int lanlatia_ic_back = 0x7f080082;

  public static final int lanlatia_ic_card_default = 0x7f080083;

  public static final int lanlatia_ic_chevron_down = 0x7f080084;

  public static final int lanlatia_ic_clear = 0x7f080085;

  public static final int lanlatia_ic_close = 0x7f080086;

  public static final int lanlatia_ic_cvv = 0x7f080087;

  public static final int lanlatia_ic_dialog = 0x7f080088;

  public static final int lanlatia_ic_diners = 0x7f080089;

  public static final int lanlatia_ic_discover = 0x7f08008a;

  public static final int lanlatia_ic_jcb = 0x7f08008b;

  public static final int lanlatia_ic_loading = 0x7f08008c;

  public static final int lanlatia_ic_mastercard = 0x7f08008d;

  public static final int lanlatia_ic_redirect = 0x7f08008e;

  public static final int lanlatia_ic_search = 0x7f08008f;

  public static final int lanlatia_ic_three_dots_vertical = 0x7f080090;

  public static final int lanlatia_ic_tick = 0x7f080091;

  public static final int lanlatia_ic_unionpay = 0x7f080092;

  public static final int lanlatia_ic_unsupported = 0x7f080093;

  public static final int lanlatia_ic_visa = 0x7f080094;

  public static final int lanlatia_ic_warning = 0x7f080095;

  public static final int lanlatia_line_divider = 0x7f080096;

  /**
   * Last of the 25-field run, at 0x97. The next field, 0x98, opens a different prefix with no
   * value left empty between them.
   */
  public static final int lanlatia_rate = 0x7f080097;

  /**
   * Opens an 11-field run, 0x98 to 0xa2. It is still part of the 75-field contiguous stretch that
   * began at 0x5e.
   */
  public static final int alipay_ac_dialog_top_shape = 0x7f080098;

  public static final int alipay_activity_halfland_bg_shape = 0x7f080099;

  public static final int alipay_antom_ic_close = 0x7f08009a;

  /**
   * The plain close icon at 0x9a and its _light variant at 0x9b are adjacent. The shorter name
   * comes first, as it does wherever one name is a prefix of another.
   */
  public static final int alipay_antom_ic_close_light = 0x7f08009b;

  public static final int alipay_bg_dropin = 0x7f08009c;

  public static final int alipay_h5_title_bar_back_bt = 0x7f08009d;

  public static final int alipay_h5_title_bar_back_btn_bg_selector = 0x7f08009e;

  /**
   * The numbered names 1, 2 and 3 take 0x9f, 0xa0 and 0xa1. Single-digit endings keep numeric
   * order and value order in step.
   */
  public static final int alipay_shape_circle1 = 0x7f08009f;

  public static final int alipay_shape_circle2 = 0x7f0800a0;

  public static final int alipay_shape_circle3 = 0x7f0800a1;

  public static final int alipay_web_loading_progress_bar = 0x7f0800a2;

  /**
   * Six fields, 0xa3 to 0xa8, close the 75-field contiguous stretch that began at 0x5e.
   */
  public static final int ams_arrow_back = 0x7f0800a3;

  public static final int ams_background_loading_progressbar = 0x7f0800a4;

  public static final int ams_background_payment_loading = 0x7f0800a5;

  public static final int ams_common_dialog_confirm_bg = 0x7f0800a6;

  public static final int ams_dismiss_dialog_bg = 0x7f0800a7;

  /**
   * 0x7f0800a8 is followed by 0x7f0800ae. The five values 0xa9 through 0xad take no field.
   */
  public static final int ams_loading_background_spinner = 0x7f0800a8;

  /**
   * Two-field group, 0xae and 0xaf. No field takes the 5 values below it or the 158 values above
   * it.
   */
  public static final int avd_hide_password = 0x7f0800ae;

  public static final int avd_show_password = 0x7f0800af;

  /**
   * After 0xaf the next value is 0x14e, so 0x14e − 0xaf − 1 = 158 values take no field here, the
   * second-widest gap in the class. This field opens a 144-field run that stays contiguous up to
   * 0x1dd.
   */
  public static final int bigo_ad_advertiser_background = 0x7f08014e;

  public static final int bigo_ad_arrow_right = 0x7f08014f;

  public static final int bigo_ad_banner_advertiser_background = 0x7f080150;

  public static final int bigo_ad_banner_button_bg_rectangle_blue = 0x7f080151;

  public static final int bigo_ad_banner_clickguide = 0x7f080152;

  public static final int bigo_ad_bg_ad_tag_white_border = 0x7f080153;

  public static final int bigo_ad_bg_mask = 0x7f080154;

  public static final int bigo_ad_btn_background = 0x7f080155;

  public static final int bigo_ad_btn_background_white = 0x7f080156;

  public static final int bigo_ad_btn_background_white_dark = 0x7f080157;

  public static final int bigo_ad_button_bg_circle_grey = 0x7f080158;

  public static final int bigo_ad_button_bg_rectangle_blue = 0x7f080159;

  public static final int bigo_ad_button_bg_rectangle_blue_2 = 0x7f08015a;

  public static final int bigo_ad_button_bg_rectangle_green = 0x7f08015b;

  public static final int bigo_ad_button_bg_rectangle_green_radius8 = 0x7f08015c;

  public static final int bigo_ad_button_countdown_close = 0x7f08015d;

  public static final int bigo_ad_button_stroke_circle_white = 0x7f08015e;

  public static final int bigo_ad_cardview_bg = 0x7f08015f;

  public static final int bigo_ad_click_guide = 0x7f080160;

  /**
   * The unnumbered name is 0x160 and this "2" variant is 0x161. The _landscape variant follows at
   * 0x162 because names are ordered character by character and '2' sorts before '_'.
   */
  public static final int bigo_ad_click_guide2 = 0x7f080161;

  public static final int bigo_ad_click_guide_landscape = 0x7f080162;

  public static final int bigo_ad_click_guide_shadow = 0x7f080163;

  public static final int bigo_ad_click_ripple = 0x7f080164;

  public static final int bigo_ad_close_btn_background = 0x7f080165;

  public static final int bigo_ad_default_base_image = 0x7f080166;

  public static final int bigo_ad_default_progressbar = 0x7f080167;

  public static final int bigo_ad_domain_left_drawable = 0x7f080168;

  public static final int bigo_ad_double_video_play = 0x7f080169;

  public static final int bigo_ad_double_video_small_play = 0x7f08016a;

  public static final int bigo_ad_edit_background = 0x7f08016b;

  public static final int bigo_ad_edit_background_dark = 0x7f08016c;

  public static final int bigo_ad_feeback_arrow_right = 0x7f08016d;

  public static final int bigo_ad_feedback_advertise_info_background = 0x7f08016e;

  public static final int bigo_ad_feedback_background = 0x7f08016f;

  public static final int bigo_ad_feedback_top_slide_bar = 0x7f080170;

  public static final int bigo_ad_flash = 0x7f080171;

  public static final int bigo_ad_form_icon_back_up = 0x7f080172;

  public static final int bigo_ad_gift_widget = 0x7f080173;

  public static final int bigo_ad_gradual_background = 0x7f080174;

  public static final int bigo_ad_grey_btn_background = 0x7f080175;

  public static final int bigo_ad_heart_widget = 0x7f080176;

  public static final int bigo_ad_ic_ad_label = 0x7f080177;

  public static final int bigo_ad_ic_arrow_down = 0x7f080178;

  public static final int bigo_ad_ic_arrow_right = 0x7f080179;

  public static final int bigo_ad_ic_back_gray = 0x7f08017a;

  public static final int bigo_ad_ic_close = 0x7f08017b;

  /**
   * The plain close icon above and the four numbered ones from here take 0x17b through 0x17f in
   * order. The _gray variants come only after them, at 0x180 and 0x181, since '5' sorts before
   * '_'.
   */
  public static final int bigo_ad_ic_close2 = 0x7f08017c;

  public static final int bigo_ad_ic_close3 = 0x7f08017d;

  public static final int bigo_ad_ic_close4 = 0x7f08017e;

  public static final int bigo_ad_ic_close5 = 0x7f08017f;

  public static final int bigo_ad_ic_close_gray = 0x7f080180;

  public static final int bigo_ad_ic_close_gray_light = 0x7f080181;

  public static final int bigo_ad_ic_download = 0x7f080182;

  public static final int bigo_ad_ic_download_box = 0x7f080183;

  public static final int bigo_ad_ic_download_box_white = 0x7f080184;

  /**
   * Three fields share the _everyone stem, 0x185 to 0x187. The _ic_info ending sorts before
   * _white, which decides their order.
   */
  public static final int bigo_ad_ic_everyone = 0x7f080185;

  public static final int bigo_ad_ic_everyone_ic_info = 0x7f080186;

  public static final int bigo_ad_ic_everyone_white = 0x7f080187;

  public static final int bigo_ad_ic_info = 0x7f080188;

  public static final int bigo_ad_ic_info_gray = 0x7f080189;

  public static final int bigo_ad_ic_info_popup = 0x7f08018a;

  public static final int bigo_ad_ic_info_white = 0x7f08018b;

  public static final int bigo_ad_ic_left_round_black = 0x7f08018c;

  public static final int bigo_ad_ic_left_round_white = 0x7f08018d;

  public static final int bigo_ad_ic_loading_gp = 0x7f08018e;

  /**
   * Mute at 0x18f and unmute at 0x192 are three apart, with pause and play between them. The order
   * follows the names, not any pairing of opposite icons.
   */
  public static final int bigo_ad_ic_media_mute = 0x7f08018f;

  public static final int bigo_ad_ic_media_pause = 0x7f080190;

  public static final int bigo_ad_ic_media_play = 0x7f080191;

  public static final int bigo_ad_ic_media_unmute = 0x7f080192;

  public static final int bigo_ad_ic_phone = 0x7f080193;

  public static final int bigo_ad_ic_phone_white = 0x7f080194;

  public static final int bigo_ad_ic_recommend = 0x7f080195;

  public static final int bigo_ad_ic_recommend_white = 0x7f080196;

  public static final int bigo_ad_ic_right_black = 0x7f080197;

  public static final int bigo_ad_ic_right_round_black = 0x7f080198;

  public static final int bigo_ad_ic_right_round_white = 0x7f080199;

  public static final int bigo_ad_ic_right_white = 0x7f08019a;

  public static final int bigo_ad_ic_safe = 0x7f08019b;

  public static final int bigo_ad_ic_star = 0x7f08019c;

  public static final int bigo_ad_ic_star2 = 0x7f08019d;

  public static final int bigo_ad_ic_star2_white = 0x7f08019e;

  public static final int bigo_ad_ic_star_half = 0x7f08019f;

  public static final int bigo_ad_ic_star_half_white = 0x7f0801a0;

  public static final int bigo_ad_ic_star_normal = 0x7f0801a1;

  public static final int bigo_ad_ic_star_normal_white = 0x7f0801a2;

  public static final int bigo_ad_ic_star_white = 0x7f0801a3;

  public static final int bigo_ad_ic_web = 0x7f0801a4;

  /**
   * The back icon is 0x1a5 and its _disable variant 0x1a6. The forward pair further down, 0x1a8
   * and 0x1a9, uses the ending _enable instead, so the two pairs are not named in parallel.
   */
  public static final int bigo_ad_ic_web_back = 0x7f0801a5;

  public static final int bigo_ad_ic_web_back_disable = 0x7f0801a6;

  public static final int bigo_ad_ic_web_copy = 0x7f0801a7;

  public static final int bigo_ad_ic_web_forward = 0x7f0801a8;

  public static final int bigo_ad_ic_web_forward_enable = 0x7f0801a9;

  public static final int bigo_ad_ic_web_open_browser = 0x7f0801aa;

  public static final int bigo_ad_ic_web_refresh = 0x7f0801ab;

  public static final int bigo_ad_ic_web_white = 0x7f0801ac;

  public static final int bigo_ad_icon_background = 0x7f0801ad;

  public static final int bigo_ad_icon_background_dark = 0x7f0801ae;

  public static final int bigo_ad_icon_default = 0x7f0801af;

  public static final int bigo_ad_icon_default_img = 0x7f0801b0;

  public static final int bigo_ad_icon_default_only_icon = 0x7f0801b1;

  /**
   * Here name order and numeric order disagree. radius22 at 0x1b2 comes before radius6 at 0x1b3,
   * because the digits are compared as characters and '2' sorts before '6'.
   */
  public static final int bigo_ad_icon_default_radius22 = 0x7f0801b2;

  public static final int bigo_ad_icon_default_radius6 = 0x7f0801b3;

  public static final int bigo_ad_icon_novideo_default = 0x7f0801b4;

  /**
   * Starts a nine-field block, 0x1b5 to 0x1bd, inside the larger run. Names with _landscape_phone
   * sort before the plain _phone ones of the same stem, for example 0x1b7 before 0x1b8.
   */
  public static final int bigo_ad_interaction_animation_bg = 0x7f0801b5;

  public static final int bigo_ad_interaction_shake_arrow = 0x7f0801b6;

  public static final int bigo_ad_interaction_shake_landscape_phone = 0x7f0801b7;

  public static final int bigo_ad_interaction_shake_phone = 0x7f0801b8;

  public static final int bigo_ad_interaction_slide_hand = 0x7f0801b9;

  public static final int bigo_ad_interaction_slide_line = 0x7f0801ba;

  public static final int bigo_ad_interaction_twist_arrow = 0x7f0801bb;

  public static final int bigo_ad_interaction_twist_landscape_phone = 0x7f0801bc;

  public static final int bigo_ad_interaction_twist_phone = 0x7f0801bd;

  public static final int bigo_ad_interstitial_landscape_ad_info_bg = 0x7f0801be;

  public static final int bigo_ad_interstitial_rich_video_end_landscape_mask = 0x7f0801bf;

  public static final int bigo_ad_label_advertiser_background_raduis7 = 0x7f0801c0;

  public static final int bigo_ad_label_background = 0x7f0801c1;

  public static final int bigo_ad_landing_bottom_bar_bg = 0x7f0801c2;

  public static final int bigo_ad_landing_progress_bar = 0x7f0801c3;

  public static final int bigo_ad_landing_top_bar_bg = 0x7f0801c4;

  public static final int bigo_ad_landing_top_indicator = 0x7f0801c5;

  public static final int bigo_ad_landscape_slide_view = 0x7f0801c6;

  public static final int bigo_ad_layer_gift_color = 0x7f0801c7;

  public static final int bigo_ad_layer_gift_shadow = 0x7f0801c8;

  public static final int bigo_ad_layer_heart_color = 0x7f0801c9;

  public static final int bigo_ad_layer_heart_shadow = 0x7f0801ca;

  public static final int bigo_ad_mid_page_ic_gp_right = 0x7f0801cb;

  public static final int bigo_ad_multi_img_advertiser_background = 0x7f0801cc;

  public static final int bigo_ad_multi_img_horizontal_mask = 0x7f0801cd;

  public static final int bigo_ad_multi_img_vertical_mask = 0x7f0801ce;

  public static final int bigo_ad_popup_ad_info_background = 0x7f0801cf;

  public static final int bigo_ad_progressbar_white = 0x7f0801d0;

  public static final int bigo_ad_ru_background = 0x7f0801d1;

  public static final int bigo_ad_slide = 0x7f0801d2;

  public static final int bigo_ad_slide_gesture = 0x7f0801d3;

  public static final int bigo_ad_splash_endpage_bg = 0x7f0801d4;

  public static final int bigo_ad_splash_endpage_slide_bg = 0x7f0801d5;

  public static final int bigo_ad_splash_header_bg = 0x7f0801d6;

  public static final int bigo_ad_star_icon = 0x7f0801d7;

  public static final int bigo_ad_success = 0x7f0801d8;

  public static final int bigo_ad_tag_background = 0x7f0801d9;

  public static final int bigo_ad_top_left_advertiser_background = 0x7f0801da;

  public static final int bigo_ad_view_ripple = 0x7f0801db;

  public static final int bigo_ad_warning_background_radius8 = 0x7f0801dc;

  /**
   * Last of the 144-field run, at 0x1dd. Check: 0x1dd − 0x14e + 1 = 144. The values 0x1de, 0x1df
   * and 0x1e0 take no field.
   */
  public static final int bigo_ad_web_loading_progress_bar = 0x7f0801dd;

  /**
   * Opens a five-field run, 0x1e1 to 0x1e5, after three values that no field takes.
   */
  public static final int btn_bg_creative = 0x7f0801e1;

  public static final int btn_checkbox_checked_mtrl = 0x7f0801e2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801e3;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801e4;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801e5;

  /**
   * The two values 0x1e6 and 0x1e7 are skipped between the previous field and this one. The four
   * fields from here run 0x1e8 to 0x1eb.
   */
  public static final int btn_radio_off_mtrl = 0x7f0801e8;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801e9;

  public static final int btn_radio_on_mtrl = 0x7f0801ea;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801eb;

  /**
   * After 0x1eb the next value is 0x1fa, so 14 values take no field. The 23 fields from here to
   * 0x210 share one prefix and are contiguous.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0801fa;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0801fb;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0801fc;

  public static final int com_facebook_button_background = 0x7f0801fd;

  public static final int com_facebook_button_icon = 0x7f0801fe;

  public static final int com_facebook_button_like_background = 0x7f0801ff;

  public static final int com_facebook_button_like_icon_selected = 0x7f080200;

  public static final int com_facebook_button_send_background = 0x7f080201;

  public static final int com_facebook_button_send_icon_blue = 0x7f080202;

  public static final int com_facebook_button_send_icon_white = 0x7f080203;

  public static final int com_facebook_close = 0x7f080204;

  public static final int com_facebook_favicon_blue = 0x7f080205;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080206;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080207;

  public static final int com_facebook_send_button_icon = 0x7f080208;

  public static final int com_facebook_tooltip_black_background = 0x7f080209;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f08020a;

  public static final int com_facebook_tooltip_black_topnub = 0x7f08020b;

  public static final int com_facebook_tooltip_black_xout = 0x7f08020c;

  public static final int com_facebook_tooltip_blue_background = 0x7f08020d;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08020e;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08020f;

  /**
   * Last of the 23-field run, at 0x210. The values 0x211 to 0x213 are skipped before the next
   * field.
   */
  public static final int com_facebook_tooltip_blue_xout = 0x7f080210;

  /**
   * Opens 19 contiguous fields, 0x214 to 0x226. All but this first one share a longer common stem.
   */
  public static final int common_full_open_on_phone = 0x7f080214;

  /**
   * The icon names come before the text names, 0x215 to 0x21d against 0x21e to 0x226, since "icon"
   * sorts before "text". Within each set the dark, disabled and light variants follow name order.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080215;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080216;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080217;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080218;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080219;

  public static final int common_google_signin_btn_icon_light = 0x7f08021a;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08021b;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08021c;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08021d;

  public static final int common_google_signin_btn_text_dark = 0x7f08021e;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08021f;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080220;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080221;

  public static final int common_google_signin_btn_text_disabled = 0x7f080222;

  public static final int common_google_signin_btn_text_light = 0x7f080223;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080224;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080225;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080226;

  /**
   * Ten values, 0x227 to 0x230, take no field. The five fields from here run 0x231 to 0x235.
   */
  public static final int design_fab_background = 0x7f080231;

  public static final int design_ic_visibility = 0x7f080232;

  public static final int design_ic_visibility_off = 0x7f080233;

  public static final int design_password_eye = 0x7f080234;

  public static final int design_snackbar_background = 0x7f080235;

  /**
   * A standalone field at 0x239. Three values below it (0x236 to 0x238) and twelve above it (0x23a
   * to 0x245) take no field.
   */
  public static final int dislike_icon = 0x7f080239;

  /**
   * Two fields, 0x246 and 0x247. No field takes the 12 values below them or the 39 above.
   */
  public static final int fingerprint_dialog_error = 0x7f080246;

  public static final int fingerprint_dialog_fp_icon = 0x7f080247;

  /**
   * The 39 values 0x248 through 0x26e are skipped before this field. It and the next three fields
   * run 0x26f to 0x272.
   */
  public static final int googleg_disabled_color_18 = 0x7f08026f;

  public static final int googleg_standard_color_18 = 0x7f080270;

  public static final int gpay_logo_generic_dark = 0x7f080271;

  public static final int gpay_logo_generic_light = 0x7f080272;

  /**
   * The 40 values 0x273 through 0x29a take no field. The seven fields from here run contiguously
   * to 0x2a1.
   */
  public static final int ic_call_answer = 0x7f08029b;

  /**
   * Each call icon has a _low variant right after it, here 0x29b then 0x29c. The video pair
   * follows at 0x29d and 0x29e, because "answer_l" sorts before "answer_v".
   */
  public static final int ic_call_answer_low = 0x7f08029c;

  public static final int ic_call_answer_video = 0x7f08029d;

  public static final int ic_call_answer_video_low = 0x7f08029e;

  public static final int ic_call_decline = 0x7f08029f;

  public static final int ic_call_decline_low = 0x7f0802a0;

  /**
   * 0x2a1 is followed by 0x2a3 on the next line, so 0x2a2 takes no field.
   */
  public static final int ic_clock_black_24dp = 0x7f0802a1;

  /**
   * First of 215 flag fields, 0x2a3 through 0x379, contiguous and sorted by suffix. Because the
   * run has no holes, the flag at position n in file order, counting from 0, has the value
   * 0x7f0802a3 + n. For example, the next field is 0x2a4 at n = 1. That relation holds for the
   * values as written and is not fixed by anything else in this class.
   */
  public static final int ic_flag_ad = 0x7f0802a3;

  public static final int ic_flag_ae = 0x7f0802a4;

  public static final int ic_flag_af = 0x7f0802a5;

  public static final int ic_flag_ag = 0x7f0802a6;

  public static final int ic_flag_ai = 0x7f0802a7;

  public static final int ic_flag_al = 0x7f0802a8;

  public static final int ic_flag_am = 0x7f0802a9;

  public static final int ic_flag_an = 0x7f0802aa;

  public static final int ic_flag_ao = 0x7f0802ab;

  public static final int ic_flag_aq = 0x7f0802ac;

  public static final int ic_flag_ar = 0x7f0802ad;

  public static final int ic_flag_at = 0x7f0802ae;

  public static final int ic_flag_au = 0x7f0802af;

  public static final int ic_flag_aw = 0x7f0802b0;

  public static final int ic_flag_ax = 0x7f0802b1;

  public static final int ic_flag_az = 0x7f0802b2;

  public static final int ic_flag_ba = 0x7f0802b3;

  public static final int ic_flag_bb = 0x7f0802b4;

  public static final int ic_flag_bd = 0x7f0802b5;

  public static final int ic_flag_be = 0x7f0802b6;

  public static final int ic_flag_bf = 0x7f0802b7;

  public static final int ic_flag_bg = 0x7f0802b8;

  public static final int ic_flag_bh = 0x7f0802b9;

  public static final int ic_flag_bi = 0x7f0802ba;

  public static final int ic_flag_bj = 0x7f0802bb;

  public static final int ic_flag_bm = 0x7f0802bc;

  public static final int ic_flag_bn = 0x7f0802bd;

  public static final int ic_flag_bo = 0x7f0802be;

  public static final int ic_flag_br = 0x7f0802bf;

  public static final int ic_flag_bs = 0x7f0802c0;

  public static final int ic_flag_bt = 0x7f0802c1;

  public static final int ic_flag_bw = 0x7f0802c2;

  public static final int ic_flag_by = 0x7f0802c3;

  public static final int ic_flag_bz = 0x7f0802c4;

  public static final int ic_flag_ca = 0x7f0802c5;

  /**
   * Not every suffix has two letters. caf, cas and ceu take 0x2c6, 0x2c7 and 0x2c9 among the
   * two-letter ones, where character-by-character order puts them, so caf and cas follow ca and
   * come before cd.
   */
  public static final int ic_flag_caf = 0x7f0802c6;

  public static final int ic_flag_cas = 0x7f0802c7;

  public static final int ic_flag_cd = 0x7f0802c8;

  public static final int ic_flag_ceu = 0x7f0802c9;

  public static final int ic_flag_cf = 0x7f0802ca;

  public static final int ic_flag_cg = 0x7f0802cb;

  public static final int ic_flag_ch = 0x7f0802cc;

  public static final int ic_flag_ci = 0x7f0802cd;

  public static final int ic_flag_cl = 0x7f0802ce;

  public static final int ic_flag_cm = 0x7f0802cf;

  public static final int ic_flag_cn = 0x7f0802d0;

  public static final int ic_flag_co = 0x7f0802d1;

  public static final int ic_flag_cr = 0x7f0802d2;

  public static final int ic_flag_cu = 0x7f0802d3;

  public static final int ic_flag_cv = 0x7f0802d4;

  public static final int ic_flag_cy = 0x7f0802d5;

  public static final int ic_flag_cz = 0x7f0802d6;

  public static final int ic_flag_de = 0x7f0802d7;

  public static final int ic_flag_dj = 0x7f0802d8;

  public static final int ic_flag_dk = 0x7f0802d9;

  public static final int ic_flag_dm = 0x7f0802da;

  public static final int ic_flag_do = 0x7f0802db;

  public static final int ic_flag_dz = 0x7f0802dc;

  public static final int ic_flag_ec = 0x7f0802dd;

  public static final int ic_flag_ee = 0x7f0802de;

  public static final int ic_flag_eg = 0x7f0802df;

  public static final int ic_flag_er = 0x7f0802e0;

  public static final int ic_flag_es = 0x7f0802e1;

  public static final int ic_flag_et = 0x7f0802e2;

  /**
   * Sits at 0x2e3 between et (0x2e2) and fi (0x2e4). The flag run follows name order strictly,
   * with no suffix out of place.
   */
  public static final int ic_flag_eu = 0x7f0802e3;

  public static final int ic_flag_fi = 0x7f0802e4;

  public static final int ic_flag_fj = 0x7f0802e5;

  public static final int ic_flag_fk = 0x7f0802e6;

  public static final int ic_flag_fm = 0x7f0802e7;

  public static final int ic_flag_fr = 0x7f0802e8;

  public static final int ic_flag_ga = 0x7f0802e9;

  public static final int ic_flag_gb = 0x7f0802ea;

  public static final int ic_flag_gd = 0x7f0802eb;

  public static final int ic_flag_ge = 0x7f0802ec;

  public static final int ic_flag_gg = 0x7f0802ed;

  public static final int ic_flag_gh = 0x7f0802ee;

  public static final int ic_flag_gi = 0x7f0802ef;

  public static final int ic_flag_gm = 0x7f0802f0;

  public static final int ic_flag_gn = 0x7f0802f1;

  public static final int ic_flag_gq = 0x7f0802f2;

  public static final int ic_flag_gr = 0x7f0802f3;

  public static final int ic_flag_gt = 0x7f0802f4;

  public static final int ic_flag_gw = 0x7f0802f5;

  public static final int ic_flag_gy = 0x7f0802f6;

  public static final int ic_flag_hk = 0x7f0802f7;

  public static final int ic_flag_hn = 0x7f0802f8;

  public static final int ic_flag_hr = 0x7f0802f9;

  public static final int ic_flag_ht = 0x7f0802fa;

  public static final int ic_flag_hu = 0x7f0802fb;

  public static final int ic_flag_id = 0x7f0802fc;

  public static final int ic_flag_ie = 0x7f0802fd;

  public static final int ic_flag_il = 0x7f0802fe;

  public static final int ic_flag_im = 0x7f0802ff;

  public static final int ic_flag_in = 0x7f080300;

  public static final int ic_flag_iq = 0x7f080301;

  public static final int ic_flag_ir = 0x7f080302;

  public static final int ic_flag_is = 0x7f080303;

  public static final int ic_flag_it = 0x7f080304;

  public static final int ic_flag_je = 0x7f080305;

  public static final int ic_flag_jm = 0x7f080306;

  public static final int ic_flag_jo = 0x7f080307;

  public static final int ic_flag_jp = 0x7f080308;

  public static final int ic_flag_ke = 0x7f080309;

  public static final int ic_flag_kg = 0x7f08030a;

  public static final int ic_flag_kh = 0x7f08030b;

  public static final int ic_flag_km = 0x7f08030c;

  public static final int ic_flag_kn = 0x7f08030d;

  public static final int ic_flag_kp = 0x7f08030e;

  public static final int ic_flag_kr = 0x7f08030f;

  public static final int ic_flag_kw = 0x7f080310;

  public static final int ic_flag_ky = 0x7f080311;

  public static final int ic_flag_kz = 0x7f080312;

  public static final int ic_flag_la = 0x7f080313;

  public static final int ic_flag_lb = 0x7f080314;

  public static final int ic_flag_lc = 0x7f080315;

  public static final int ic_flag_li = 0x7f080316;

  public static final int ic_flag_lk = 0x7f080317;

  public static final int ic_flag_lr = 0x7f080318;

  public static final int ic_flag_ls = 0x7f080319;

  public static final int ic_flag_lt = 0x7f08031a;

  public static final int ic_flag_lu = 0x7f08031b;

  public static final int ic_flag_lv = 0x7f08031c;

  public static final int ic_flag_ly = 0x7f08031d;

  public static final int ic_flag_ma = 0x7f08031e;

  public static final int ic_flag_mc = 0x7f08031f;

  public static final int ic_flag_md = 0x7f080320;

  public static final int ic_flag_me = 0x7f080321;

  public static final int ic_flag_mg = 0x7f080322;

  public static final int ic_flag_mk = 0x7f080323;

  public static final int ic_flag_ml = 0x7f080324;

  public static final int ic_flag_mm = 0x7f080325;

  public static final int ic_flag_mn = 0x7f080326;

  public static final int ic_flag_mo = 0x7f080327;

  public static final int ic_flag_mr = 0x7f080328;

  public static final int ic_flag_ms = 0x7f080329;

  public static final int ic_flag_mt = 0x7f08032a;

  public static final int ic_flag_mu = 0x7f08032b;

  public static final int ic_flag_mv = 0x7f08032c;

  public static final int ic_flag_mw = 0x7f08032d;

  public static final int ic_flag_mx = 0x7f08032e;

  public static final int ic_flag_my = 0x7f08032f;

  public static final int ic_flag_mz = 0x7f080330;

  public static final int ic_flag_na = 0x7f080331;

  public static final int ic_flag_ne = 0x7f080332;

  public static final int ic_flag_ng = 0x7f080333;

  public static final int ic_flag_ni = 0x7f080334;

  public static final int ic_flag_nl = 0x7f080335;

  public static final int ic_flag_no = 0x7f080336;

  public static final int ic_flag_np = 0x7f080337;

  public static final int ic_flag_nz = 0x7f080338;

  public static final int ic_flag_om = 0x7f080339;

  public static final int ic_flag_pa = 0x7f08033a;

  public static final int ic_flag_pe = 0x7f08033b;

  public static final int ic_flag_pf = 0x7f08033c;

  public static final int ic_flag_pg = 0x7f08033d;

  public static final int ic_flag_ph = 0x7f08033e;

  public static final int ic_flag_pk = 0x7f08033f;

  public static final int ic_flag_pl = 0x7f080340;

  public static final int ic_flag_pr = 0x7f080341;

  public static final int ic_flag_pt = 0x7f080342;

  public static final int ic_flag_pw = 0x7f080343;

  public static final int ic_flag_py = 0x7f080344;

  public static final int ic_flag_qa = 0x7f080345;

  public static final int ic_flag_ro = 0x7f080346;

  public static final int ic_flag_rs = 0x7f080347;

  public static final int ic_flag_ru = 0x7f080348;

  public static final int ic_flag_rw = 0x7f080349;

  public static final int ic_flag_sa = 0x7f08034a;

  public static final int ic_flag_sb = 0x7f08034b;

  public static final int ic_flag_sc = 0x7f08034c;

  public static final int ic_flag_sd = 0x7f08034d;

  public static final int ic_flag_se = 0x7f08034e;

  public static final int ic_flag_sg = 0x7f08034f;

  public static final int ic_flag_sh = 0x7f080350;

  public static final int ic_flag_si = 0x7f080351;

  public static final int ic_flag_sk = 0x7f080352;

  public static final int ic_flag_sl = 0x7f080353;

  public static final int ic_flag_sm = 0x7f080354;

  public static final int ic_flag_sn = 0x7f080355;

  public static final int ic_flag_so = 0x7f080356;

  public static final int ic_flag_sr = 0x7f080357;

  public static final int ic_flag_st = 0x7f080358;

  public static final int ic_flag_sv = 0x7f080359;

  public static final int ic_flag_sy = 0x7f08035a;

  public static final int ic_flag_sz = 0x7f08035b;

  public static final int ic_flag_tc = 0x7f08035c;

  public static final int ic_flag_td = 0x7f08035d;

  public static final int ic_flag_tg = 0x7f08035e;

  public static final int ic_flag_th = 0x7f08035f;

  public static final int ic_flag_tj = 0x7f080360;

  public static final int ic_flag_tl = 0x7f080361;

  public static final int ic_flag_tm = 0x7f080362;

  public static final int ic_flag_tn = 0x7f080363;

  public static final int ic_flag_to = 0x7f080364;

  public static final int ic_flag_tr = 0x7f080365;

  public static final int ic_flag_tt = 0x7f080366;

  public static final int ic_flag_tw = 0x7f080367;

  public static final int ic_flag_tz = 0x7f080368;

  public static final int ic_flag_ua = 0x7f080369;

  public static final int ic_flag_ug = 0x7f08036a;

  public static final int ic_flag_us = 0x7f08036b;

  public static final int ic_flag_uy = 0x7f08036c;

  public static final int ic_flag_uz = 0x7f08036d;

  public static final int ic_flag_vc = 0x7f08036e;

  public static final int ic_flag_ve = 0x7f08036f;

  public static final int ic_flag_vg = 0x7f080370;

  public static final int ic_flag_vn = 0x7f080371;

  public static final int ic_flag_vu = 0x7f080372;

  /**
   * world at 0x373 lies between vu (0x372) and ws (0x374). Comparing the second characters, 'o'
   * sorts before 's', so a longer suffix can fall among the two-letter ones.
   */
  public static final int ic_flag_world = 0x7f080373;

  public static final int ic_flag_ws = 0x7f080374;

  /**
   * ww at 0x375 follows ws, and the run keeps name order through to the last flag.
   */
  public static final int ic_flag_ww = 0x7f080375;

  public static final int ic_flag_ye = 0x7f080376;

  public static final int ic_flag_za = 0x7f080377;

  public static final int ic_flag_zm = 0x7f080378;

  /**
   * Last flag, at 0x379. Check: 0x379 − 0x2a3 = 214, so the run holds 215 fields, one per
   * declaration from the first flag down to this one.
   */
  public static final int ic_flag_zw = 0x7f080379;

  /**
   * 0x37a is skipped, so this field stands alone at 0x37b. Three more values, 0x37c to 0x37e,
   * follow with no field.
   */
  public static final int ic_keyboard_black_24dp = 0x7f08037b;

  /**
   * Opens an eleven-field contiguous run, 0x37f to 0x389, whose names all begin with ic_.
   */
  public static final int ic_m3_chip_check = 0x7f08037f;

  public static final int ic_m3_chip_checked_circle = 0x7f080380;

  public static final int ic_m3_chip_close = 0x7f080381;

  public static final int ic_mobile_redirect = 0x7f080382;

  /**
   * The four _mtrl_ names take 0x383 to 0x386. _checked_circle sorts before _chip_ because 'e'
   * sorts before 'i' in the third character after "c".
   */
  public static final int ic_mtrl_checked_circle = 0x7f080383;

  public static final int ic_mtrl_chip_checked_black = 0x7f080384;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080385;

  public static final int ic_mtrl_chip_close_circle = 0x7f080386;

  public static final int ic_other_sign_in = 0x7f080387;

  public static final int ic_passkey = 0x7f080388;

  public static final int ic_password = 0x7f080389;

  /**
   * The 21 values 0x38a to 0x39e take no field. Eight fields follow contiguously up to 0x3a6.
   */
  public static final int m3_appbar_background = 0x7f08039f;

  public static final int m3_popupmenu_background_overlay = 0x7f0803a0;

  public static final int m3_radiobutton_ripple = 0x7f0803a1;

  public static final int m3_selection_control_ripple = 0x7f0803a2;

  public static final int m3_tabs_background = 0x7f0803a3;

  public static final int m3_tabs_line_indicator = 0x7f0803a4;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0803a5;

  public static final int m3_tabs_transparent_background = 0x7f0803a6;

  /**
   * Eight values, 0x3a7 to 0x3ae, are skipped before this field. It opens ten fields with one
   * prefix up to 0x3b8, and the values then continue without a break into the next prefix at
   * 0x3b9.
   */
  public static final int material_cursor_drawable = 0x7f0803af;

  public static final int material_ic_calendar_black_24dp = 0x7f0803b0;

  public static final int material_ic_clear_black_24dp = 0x7f0803b1;

  public static final int material_ic_edit_black_24dp = 0x7f0803b2;

  /**
   * The four arrow fields run left, next, previous, right at 0x3b3 to 0x3b6. Alphabetical order
   * interleaves the two direction pairs rather than grouping them.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803b3;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803b4;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803b5;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803b6;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803b7;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803b8;

  /**
   * Starts a 155-field run, 0x3b9 to 0x453. Many names here reappear with another prefix in the
   * run starting at 0x4ee, but the two copies are not a fixed distance apart. The first pair
   * differs by 0x4ee − 0x3b9 = 0x135, while the _cm_backward pair, 0x3c6 against 0x4fa, differs by
   * 0x134, so one value cannot be computed from the other.
   */
  public static final int mbridge_arrow_down_white = 0x7f0803b9;

  public static final int mbridge_arrow_down_white_blackbg = 0x7f0803ba;

  public static final int mbridge_arrow_up_black = 0x7f0803bb;

  public static final int mbridge_arrow_up_white = 0x7f0803bc;

  public static final int mbridge_banner_close = 0x7f0803bd;

  public static final int mbridge_bottom_media_control = 0x7f0803be;

  /**
   * The alert view block holds seven fields, 0x3bf to 0x3c5. The base name of each button precedes
   * its _nor and _pressed variants.
   */
  public static final int mbridge_cm_alertview_bg = 0x7f0803bf;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0803c0;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0803c1;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0803c2;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0803c3;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0803c4;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0803c5;

  /**
   * The backward, forward and refresh fields each have variants, and each base name sorts ahead of
   * them. For example, backward is 0x3c6 and its three variants take 0x3c7 to 0x3c9.
   */
  public static final int mbridge_cm_backward = 0x7f0803c6;

  public static final int mbridge_cm_backward_disabled = 0x7f0803c7;

  public static final int mbridge_cm_backward_nor = 0x7f0803c8;

  public static final int mbridge_cm_backward_selected = 0x7f0803c9;

  public static final int mbridge_cm_browser = 0x7f0803ca;

  public static final int mbridge_cm_btn_shake = 0x7f0803cb;

  public static final int mbridge_cm_circle_50black = 0x7f0803cc;

  public static final int mbridge_cm_end_animation = 0x7f0803cd;

  public static final int mbridge_cm_exits = 0x7f0803ce;

  public static final int mbridge_cm_exits_nor = 0x7f0803cf;

  public static final int mbridge_cm_exits_selected = 0x7f0803d0;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0803d1;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0803d2;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0803d3;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0803d4;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0803d5;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0803d6;

  public static final int mbridge_cm_forward = 0x7f0803d7;

  public static final int mbridge_cm_forward_disabled = 0x7f0803d8;

  public static final int mbridge_cm_forward_nor = 0x7f0803d9;

  public static final int mbridge_cm_forward_selected = 0x7f0803da;

  public static final int mbridge_cm_head = 0x7f0803db;

  public static final int mbridge_cm_highlight = 0x7f0803dc;

  public static final int mbridge_cm_progress = 0x7f0803dd;

  public static final int mbridge_cm_progress_drawable = 0x7f0803de;

  public static final int mbridge_cm_progress_icon = 0x7f0803df;

  public static final int mbridge_cm_refresh = 0x7f0803e0;

  public static final int mbridge_cm_refresh_nor = 0x7f0803e1;

  public static final int mbridge_cm_refresh_selected = 0x7f0803e2;

  public static final int mbridge_cm_tail = 0x7f0803e3;

  public static final int mbridge_cta_bg = 0x7f0803e4;

  /**
   * The star pair, 0x3e5 and 0x3e6, differs only in its last three letters. No field in this run
   * ties one to the other beyond their adjacent values.
   */
  public static final int mbridge_demo_star_nor = 0x7f0803e5;

  public static final int mbridge_demo_star_sel = 0x7f0803e6;

  public static final int mbridge_finger_media_control = 0x7f0803e7;

  public static final int mbridge_icon_click_circle = 0x7f0803e8;

  public static final int mbridge_icon_click_hand = 0x7f0803e9;

  public static final int mbridge_icon_play_bg = 0x7f0803ea;

  public static final int mbridge_interstitial_close = 0x7f0803eb;

  public static final int mbridge_interstitial_over = 0x7f0803ec;

  public static final int mbridge_native_advanced_close_icon = 0x7f0803ed;

  public static final int mbridge_native_bg_loading_camera = 0x7f0803ee;

  public static final int mbridge_nativex_close = 0x7f0803ef;

  /**
   * Four fields combine _land or _por with _nor or _pre and take 0x3f0 to 0x3f3. The land pair
   * comes first because 'l' sorts before 'p'.
   */
  public static final int mbridge_nativex_cta_land_nor = 0x7f0803f0;

  public static final int mbridge_nativex_cta_land_pre = 0x7f0803f1;

  public static final int mbridge_nativex_cta_por_nor = 0x7f0803f2;

  public static final int mbridge_nativex_cta_por_pre = 0x7f0803f3;

  public static final int mbridge_nativex_full_land_close = 0x7f0803f4;

  public static final int mbridge_nativex_full_protial_close = 0x7f0803f5;

  public static final int mbridge_nativex_fullview_background = 0x7f0803f6;

  public static final int mbridge_nativex_pause = 0x7f0803f7;

  public static final int mbridge_nativex_play = 0x7f0803f8;

  public static final int mbridge_nativex_play_bg = 0x7f0803f9;

  public static final int mbridge_nativex_play_progress = 0x7f0803fa;

  /**
   * Eight numbered fields, 1 to 8, take 0x3fb through 0x402 in order, so the field numbered n
   * holds 0x7f0803fa + n as written. Single-digit numbers keep name order and numeric order in
   * step, unlike the multi-digit endings elsewhere.
   */
  public static final int mbridge_nativex_sound1 = 0x7f0803fb;

  public static final int mbridge_nativex_sound2 = 0x7f0803fc;

  public static final int mbridge_nativex_sound3 = 0x7f0803fd;

  public static final int mbridge_nativex_sound4 = 0x7f0803fe;

  public static final int mbridge_nativex_sound5 = 0x7f0803ff;

  public static final int mbridge_nativex_sound6 = 0x7f080400;

  public static final int mbridge_nativex_sound7 = 0x7f080401;

  public static final int mbridge_nativex_sound8 = 0x7f080402;

  public static final int mbridge_nativex_sound_animation = 0x7f080403;

  public static final int mbridge_nativex_sound_bg = 0x7f080404;

  public static final int mbridge_nativex_sound_close = 0x7f080405;

  public static final int mbridge_nativex_sound_open = 0x7f080406;

  public static final int mbridge_order_layout_list_bg = 0x7f080407;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080408;

  public static final int mbridge_reward_close = 0x7f080409;

  public static final int mbridge_reward_close_ec = 0x7f08040a;

  public static final int mbridge_reward_end_card_shape_bg = 0x7f08040b;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f08040c;

  public static final int mbridge_reward_end_land_shape = 0x7f08040d;

  public static final int mbridge_reward_end_pager_logo = 0x7f08040e;

  public static final int mbridge_reward_end_shape_oval = 0x7f08040f;

  /**
   * The _cn and _en flags here, 0x410 and 0x411, are unrelated to the 215-field flag run above.
   * They share no prefix with it and sit about 0x100 higher.
   */
  public static final int mbridge_reward_flag_cn = 0x7f080410;

  public static final int mbridge_reward_flag_en = 0x7f080411;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f080412;

  public static final int mbridge_reward_notice = 0x7f080413;

  public static final int mbridge_reward_popview_close = 0x7f080414;

  public static final int mbridge_reward_shape_choice = 0x7f080415;

  public static final int mbridge_reward_shape_choice_rl = 0x7f080416;

  public static final int mbridge_reward_shape_end_pager = 0x7f080417;

  public static final int mbridge_reward_shape_mf_selector = 0x7f080418;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f080419;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f08041a;

  public static final int mbridge_reward_shape_order = 0x7f08041b;

  public static final int mbridge_reward_shape_order_history = 0x7f08041c;

  public static final int mbridge_reward_shape_progress = 0x7f08041d;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f08041e;

  public static final int mbridge_reward_sound_close = 0x7f08041f;

  public static final int mbridge_reward_sound_open = 0x7f080420;

  /**
   * The title fields pair a _land and a _por ending for each word, with land first, here 0x421
   * then 0x422.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f080421;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f080422;

  public static final int mbridge_reward_two_title_en_land = 0x7f080423;

  public static final int mbridge_reward_two_title_en_por = 0x7f080424;

  public static final int mbridge_reward_two_title_france_land = 0x7f080425;

  public static final int mbridge_reward_two_title_france_por = 0x7f080426;

  public static final int mbridge_reward_two_title_germany_land = 0x7f080427;

  public static final int mbridge_reward_two_title_germany_por = 0x7f080428;

  public static final int mbridge_reward_two_title_japan_land = 0x7f080429;

  public static final int mbridge_reward_two_title_japan_por = 0x7f08042a;

  public static final int mbridge_reward_two_title_korea_land = 0x7f08042b;

  public static final int mbridge_reward_two_title_korea_por = 0x7f08042c;

  public static final int mbridge_reward_two_title_russian_land = 0x7f08042d;

  public static final int mbridge_reward_two_title_russian_por = 0x7f08042e;

  /**
   * The last two title fields have neither ending. _zh sorts before _zh_trad because the shorter
   * name is a prefix of the longer, giving 0x42f and 0x430.
   */
  public static final int mbridge_reward_two_title_zh = 0x7f08042f;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f080430;

  public static final int mbridge_reward_user = 0x7f080431;

  public static final int mbridge_reward_vast_end_close = 0x7f080432;

  public static final int mbridge_reward_vast_end_ok = 0x7f080433;

  public static final int mbridge_reward_video_icon = 0x7f080434;

  public static final int mbridge_reward_video_progress_bg = 0x7f080435;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f080436;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f080437;

  public static final int mbridge_shape_btn = 0x7f080438;

  public static final int mbridge_shape_corners_bg = 0x7f080439;

  public static final int mbridge_shape_line = 0x7f08043a;

  public static final int mbridge_shape_splash_circle_14 = 0x7f08043b;

  public static final int mbridge_shape_splash_corners_14 = 0x7f08043c;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f08043d;

  public static final int mbridge_slide_hand = 0x7f08043e;

  public static final int mbridge_slide_rightarrow = 0x7f08043f;

  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f080440;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f080441;

  public static final int mbridge_splash_btn_arrow_right = 0x7f080442;

  public static final int mbridge_splash_btn_circle = 0x7f080443;

  public static final int mbridge_splash_btn_finger = 0x7f080444;

  public static final int mbridge_splash_btn_go = 0x7f080445;

  public static final int mbridge_splash_btn_light = 0x7f080446;

  /**
   * Three button backgrounds, 0x447 to 0x449. _gray precedes _gray_55 as its prefix, and both
   * precede _green because 'a' sorts before 'e'.
   */
  public static final int mbridge_splash_button_bg_gray = 0x7f080447;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f080448;

  public static final int mbridge_splash_button_bg_green = 0x7f080449;

  public static final int mbridge_splash_close_bg = 0x7f08044a;

  public static final int mbridge_splash_m_circle = 0x7f08044b;

  public static final int mbridge_splash_notice = 0x7f08044c;

  public static final int mbridge_splash_pop_ad = 0x7f08044d;

  public static final int mbridge_splash_pop_ad_en = 0x7f08044e;

  public static final int mbridge_splash_popview_close = 0x7f08044f;

  public static final int mbridge_splash_popview_default = 0x7f080450;

  public static final int mbridge_video_common_full_star = 0x7f080451;

  public static final int mbridge_video_common_full_while_star = 0x7f080452;

  /**
   * Last of the 155-field run, at 0x453. Check: 0x453 − 0x3b9 + 1 = 155. The five values 0x454 to
   * 0x458 take no field.
   */
  public static final int mbridge_video_common_half_star = 0x7f080453;

  /**
   * Opens a nine-field run, 0x459 to 0x461, with _large before _small and blue before white within
   * each size.
   */
  public static final int messenger_bubble_large_blue = 0x7f080459;

  public static final int messenger_bubble_large_white = 0x7f08045a;

  public static final int messenger_bubble_small_blue = 0x7f08045b;

  public static final int messenger_bubble_small_white = 0x7f08045c;

  public static final int messenger_button_blue_bg_round = 0x7f08045d;

  public static final int messenger_button_blue_bg_selector = 0x7f08045e;

  public static final int messenger_button_send_round_shadow = 0x7f08045f;

  public static final int messenger_button_white_bg_round = 0x7f080460;

  public static final int messenger_button_white_bg_selector = 0x7f080461;

  /**
   * 0x462 is skipped. Ten fields follow up to 0x46c.
   */
  public static final int mtrl_dialog_background = 0x7f080463;

  public static final int mtrl_dropdown_arrow = 0x7f080464;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080465;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080466;

  public static final int mtrl_ic_cancel = 0x7f080467;

  public static final int mtrl_ic_error = 0x7f080468;

  public static final int mtrl_navigation_bar_item_background = 0x7f080469;

  public static final int mtrl_popupmenu_background = 0x7f08046a;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08046b;

  public static final int mtrl_tabs_default_indicator = 0x7f08046c;

  /**
   * Seven values, 0x46d to 0x473, take no field. This field and the 15 after it run without a
   * break to 0x483.
   */
  public static final int navigation_empty_icon = 0x7f080474;

  public static final int notification_action_background = 0x7f080475;

  /**
   * The _bg variants take 0x476 to 0x47b. _low and its two variants come before _normal, and each
   * base name precedes its longer forms.
   */
  public static final int notification_bg = 0x7f080476;

  public static final int notification_bg_low = 0x7f080477;

  public static final int notification_bg_low_normal = 0x7f080478;

  public static final int notification_bg_low_pressed = 0x7f080479;

  public static final int notification_bg_normal = 0x7f08047a;

  public static final int notification_bg_normal_pressed = 0x7f08047b;

  public static final int notification_icon_background = 0x7f08047c;

  public static final int notification_oversize_large_icon_bg = 0x7f08047d;

  public static final int notification_template_icon_bg = 0x7f08047e;

  public static final int notification_template_icon_low_bg = 0x7f08047f;

  public static final int notification_tile_bg = 0x7f080480;

  public static final int notify_panel_notification_icon_bg = 0x7f080481;

  public static final int offline_dialog_background = 0x7f080482;

  public static final int offline_dialog_default_icon_42dp = 0x7f080483;

  /**
   * One value, 0x484, precedes this four-field run, which ends at 0x488. The dark and light names
   * alternate, first for the plain background and then for the _mask one.
   */
  public static final int pay_button_generic_background_dark = 0x7f080485;

  public static final int pay_button_generic_background_light = 0x7f080486;

  public static final int pay_button_generic_background_mask_dark = 0x7f080487;

  public static final int pay_button_generic_background_mask_light = 0x7f080488;

  /**
   * The 41 values 0x489 to 0x4b1 take no field. A 60-field run with one prefix begins here and
   * reaches 0x4ed, and the next prefix continues at 0x4ee with no gap.
   */
  public static final int sdk_pay_action_button_background = 0x7f0804b2;

  public static final int sdk_pay_background_initial_dialog = 0x7f0804b3;

  public static final int sdk_pay_bank_app_logo_background = 0x7f0804b4;

  public static final int sdk_pay_bg_accumulate_bonuses = 0x7f0804b5;

  public static final int sdk_pay_bg_accumulate_bonuses_count = 0x7f0804b6;

  public static final int sdk_pay_bg_bottom_island_item = 0x7f0804b7;

  public static final int sdk_pay_bg_coupon_count = 0x7f0804b8;

  /**
   * Segments a to d come in two sets. The plain set takes 0x4b9 to 0x4bc and the _selected_ set
   * 0x4bd to 0x4c0, because "segment" sorts before "selected" ('g' before 'l').
   */
  public static final int sdk_pay_bg_coupon_segment_a = 0x7f0804b9;

  public static final int sdk_pay_bg_coupon_segment_b = 0x7f0804ba;

  public static final int sdk_pay_bg_coupon_segment_c = 0x7f0804bb;

  public static final int sdk_pay_bg_coupon_segment_d = 0x7f0804bc;

  public static final int sdk_pay_bg_coupon_selected_segment_a = 0x7f0804bd;

  public static final int sdk_pay_bg_coupon_selected_segment_b = 0x7f0804be;

  public static final int sdk_pay_bg_coupon_selected_segment_c = 0x7f0804bf;

  public static final int sdk_pay_bg_coupon_selected_segment_d = 0x7f0804c0;

  public static final int sdk_pay_bg_drop_handle = 0x7f0804c1;

  public static final int sdk_pay_bg_island_item = 0x7f0804c2;

  public static final int sdk_pay_bg_product_details = 0x7f0804c3;

  public static final int sdk_pay_bg_selected_coupon = 0x7f0804c4;

  public static final int sdk_pay_bg_snack_bar = 0x7f0804c5;

  public static final int sdk_pay_bg_test_mode = 0x7f0804c6;

  public static final int sdk_pay_bg_top_island_item = 0x7f0804c7;

  public static final int sdk_pay_bg_user_info = 0x7f0804c8;

  public static final int sdk_pay_coupon_item_bg = 0x7f0804c9;

  public static final int sdk_pay_coupon_list_item_background = 0x7f0804ca;

  public static final int sdk_pay_coupon_list_item_selected_background = 0x7f0804cb;

  public static final int sdk_pay_custom_email_cursor = 0x7f0804cc;

  public static final int sdk_pay_ic_arrow_back_outline = 0x7f0804cd;

  public static final int sdk_pay_ic_arrow_down = 0x7f0804ce;

  public static final int sdk_pay_ic_arrow_right = 0x7f0804cf;

  public static final int sdk_pay_ic_bank_logo = 0x7f0804d0;

  public static final int sdk_pay_ic_bonuses = 0x7f0804d1;

  public static final int sdk_pay_ic_clear = 0x7f0804d2;

  public static final int sdk_pay_ic_close = 0x7f0804d3;

  public static final int sdk_pay_ic_coupon = 0x7f0804d4;

  public static final int sdk_pay_ic_coupon_item = 0x7f0804d5;

  public static final int sdk_pay_ic_done = 0x7f0804d6;

  public static final int sdk_pay_ic_empty_bank_logo = 0x7f0804d7;

  public static final int sdk_pay_ic_mobile_phone = 0x7f0804d8;

  public static final int sdk_pay_ic_new_card = 0x7f0804d9;

  public static final int sdk_pay_ic_product_image_placeholder = 0x7f0804da;

  public static final int sdk_pay_ic_right = 0x7f0804db;

  public static final int sdk_pay_ic_rustore_logo_sdk_pay = 0x7f0804dc;

  public static final int sdk_pay_ic_sberpay_logo = 0x7f0804dd;

  public static final int sdk_pay_ic_sbp = 0x7f0804de;

  public static final int sdk_pay_ic_selected_coupon = 0x7f0804df;

  public static final int sdk_pay_ic_snackbar_error = 0x7f0804e0;

  public static final int sdk_pay_illustration_fail_result = 0x7f0804e1;

  public static final int sdk_pay_illustration_mail_success = 0x7f0804e2;

  public static final int sdk_pay_illustration_sber_pay_logo = 0x7f0804e3;

  public static final int sdk_pay_illustration_sbp_full_logo = 0x7f0804e4;

  public static final int sdk_pay_illustration_success_result = 0x7f0804e5;

  public static final int sdk_pay_im_coupon_connection_error = 0x7f0804e6;

  public static final int sdk_pay_medium_button_background = 0x7f0804e7;

  public static final int sdk_pay_no_user_avatar = 0x7f0804e8;

  public static final int sdk_pay_payment_method_background = 0x7f0804e9;

  public static final int sdk_pay_payment_method_item_background = 0x7f0804ea;

  public static final int sdk_pay_ripple_foreground = 0x7f0804eb;

  public static final int sdk_pay_selected_payment_method_background = 0x7f0804ec;

  /**
   * Last of the 60-field run, at 0x4ed. Check: 0x4ed − 0x4b2 + 1 = 60.
   */
  public static final int sdk_pay_selected_payment_method_item_background = 0x7f0804ed;

  /**
   * Opens the longest single-prefix run in the class: 239 contiguous fields from 0x4ee to 0x5dc.
   * Many of its names repeat endings from the run at 0x3b9, with a shifting distance between the
   * two copies.
   */
  public static final int sdm_arrow_down_white = 0x7f0804ee;

  public static final int sdm_arrow_down_white_blackbg = 0x7f0804ef;

  public static final int sdm_arrow_up_black = 0x7f0804f0;

  public static final int sdm_arrow_up_white = 0x7f0804f1;

  public static final int sdm_banner_close = 0x7f0804f2;

  public static final int sdm_bottom_media_control = 0x7f0804f3;

  /**
   * Six browser icons, 0x4f4 to 0x4f9, have no counterpart in the run at 0x3b9. They are what
   * moves the distance between mirrored names from 0x135 to 0x134 by the time _cm_backward
   * appears.
   */
  public static final int sdm_browser_close_icon = 0x7f0804f4;

  public static final int sdm_browser_left_icon = 0x7f0804f5;

  public static final int sdm_browser_refresh_icon = 0x7f0804f6;

  public static final int sdm_browser_right_icon = 0x7f0804f7;

  public static final int sdm_browser_unleft_icon = 0x7f0804f8;

  public static final int sdm_browser_unright_icon = 0x7f0804f9;

  public static final int sdm_cm_backward = 0x7f0804fa;

  public static final int sdm_cm_backward_disabled = 0x7f0804fb;

  public static final int sdm_cm_backward_nor = 0x7f0804fc;

  public static final int sdm_cm_backward_selected = 0x7f0804fd;

  public static final int sdm_cm_browser = 0x7f0804fe;

  public static final int sdm_cm_circle_50black = 0x7f0804ff;

  public static final int sdm_cm_end_animation = 0x7f080500;

  public static final int sdm_cm_exits = 0x7f080501;

  public static final int sdm_cm_exits_nor = 0x7f080502;

  public static final int sdm_cm_exits_selected = 0x7f080503;

  public static final int sdm_cm_feedback_btn_bg = 0x7f080504;

  public static final int sdm_cm_feedback_choice_btn_bg = 0x7f080505;

  public static final int sdm_cm_feedback_choice_btn_bg_nor = 0x7f080506;

  public static final int sdm_cm_feedback_choice_btn_bg_pressed = 0x7f080507;

  public static final int sdm_cm_feedback_dialog_view_bg = 0x7f080508;

  public static final int sdm_cm_feedback_dialog_view_btn_bg = 0x7f080509;

  public static final int sdm_cm_forward = 0x7f08050a;

  public static final int sdm_cm_forward_disabled = 0x7f08050b;

  public static final int sdm_cm_forward_nor = 0x7f08050c;

  public static final int sdm_cm_forward_selected = 0x7f08050d;

  public static final int sdm_cm_head = 0x7f08050e;

  public static final int sdm_cm_highlight = 0x7f08050f;

  public static final int sdm_cm_progress = 0x7f080510;

  public static final int sdm_cm_refresh = 0x7f080511;

  public static final int sdm_cm_refresh_nor = 0x7f080512;

  public static final int sdm_cm_refresh_selected = 0x7f080513;

  public static final int sdm_cm_tail = 0x7f080514;

  public static final int sdm_core_blue_corner_button_bg = 0x7f080515;

  public static final int sdm_core_icon_close = 0x7f080516;

  public static final int sdm_core_loading = 0x7f080517;

  public static final int sdm_core_warn_icon = 0x7f080518;

  /**
   * Seven alert view fields, 0x519 to 0x51f, follow the same base-before-_nor-before-_pressed
   * order as the similar block at 0x3bf.
   */
  public static final int sdm_expressad_alertview_bg = 0x7f080519;

  public static final int sdm_expressad_alertview_cancel_bg = 0x7f08051a;

  public static final int sdm_expressad_alertview_cancel_bg_nor = 0x7f08051b;

  public static final int sdm_expressad_alertview_cancel_bg_pressed = 0x7f08051c;

  public static final int sdm_expressad_alertview_confirm_bg = 0x7f08051d;

  public static final int sdm_expressad_alertview_confirm_bg_nor = 0x7f08051e;

  public static final int sdm_expressad_alertview_confirm_bg_pressed = 0x7f08051f;

  public static final int sdm_expressad_backward = 0x7f080520;

  public static final int sdm_expressad_exits = 0x7f080521;

  public static final int sdm_expressad_forward = 0x7f080522;

  public static final int sdm_expressad_progress_drawable = 0x7f080523;

  public static final int sdm_expressad_refresh = 0x7f080524;

  public static final int sdm_finger_media_control = 0x7f080525;

  public static final int sdm_icon_click_circle = 0x7f080526;

  public static final int sdm_icon_click_hand = 0x7f080527;

  public static final int sdm_icon_play_bg = 0x7f080528;

  /**
   * Begins a 115-field sub-run with one longer shared stem, 0x529 to 0x59b. Check: 0x59b − 0x529 +
   * 1 = 115.
   */
  public static final int sdm_myoffer_ad_logo = 0x7f080529;

  public static final int sdm_myoffer_ad_logo_default = 0x7f08052a;

  public static final int sdm_myoffer_arrow_down_v2 = 0x7f08052b;

  public static final int sdm_myoffer_arrow_up = 0x7f08052c;

  public static final int sdm_myoffer_banner_close = 0x7f08052d;

  public static final int sdm_myoffer_base_close_icon = 0x7f08052e;

  public static final int sdm_myoffer_base_skip_icon = 0x7f08052f;

  public static final int sdm_myoffer_bg_ambience_border = 0x7f080530;

  public static final int sdm_myoffer_bg_banner = 0x7f080531;

  public static final int sdm_myoffer_bg_banner_ad_choice = 0x7f080532;

  public static final int sdm_myoffer_bg_banner_native = 0x7f080533;

  public static final int sdm_myoffer_bg_bottom_banner = 0x7f080534;

  public static final int sdm_myoffer_bg_btn_cta_banner = 0x7f080535;

  public static final int sdm_myoffer_bg_btn_cta_banner_radius_24 = 0x7f080536;

  public static final int sdm_myoffer_bg_btn_player_action_36 = 0x7f080537;

  public static final int sdm_myoffer_bg_button_radius_12 = 0x7f080538;

  public static final int sdm_myoffer_bg_button_round_border_white = 0x7f080539;

  public static final int sdm_myoffer_bg_circle_white = 0x7f08053a;

  public static final int sdm_myoffer_bg_feedback_button = 0x7f08053b;

  public static final int sdm_myoffer_bg_feedback_dialog = 0x7f08053c;

  public static final int sdm_myoffer_bg_feedback_submit = 0x7f08053d;

  /**
   * The submit background and its _normal and _pressed forms take 0x53d to 0x53f. The base name
   * comes first, and "normal" sorts before "pressed".
   */
  public static final int sdm_myoffer_bg_feedback_submit_normal = 0x7f08053e;

  public static final int sdm_myoffer_bg_feedback_submit_pressed = 0x7f08053f;

  public static final int sdm_myoffer_bg_feedback_textview = 0x7f080540;

  public static final int sdm_myoffer_bg_feedback_textview_color = 0x7f080541;

  public static final int sdm_myoffer_bg_feedback_textview_cta_color = 0x7f080542;

  public static final int sdm_myoffer_bg_feedback_textview_normal = 0x7f080543;

  public static final int sdm_myoffer_bg_feedback_textview_pressed = 0x7f080544;

  public static final int sdm_myoffer_bg_red_radius_4 = 0x7f080545;

  public static final int sdm_myoffer_bg_shake_border_thumb = 0x7f080546;

  public static final int sdm_myoffer_bg_shake_native_border_thumb = 0x7f080547;

  public static final int sdm_myoffer_bg_shake_thumb_hint = 0x7f080548;

  public static final int sdm_myoffer_bg_single_pic_splash_shake = 0x7f080549;

  public static final int sdm_myoffer_bg_splash_bottom = 0x7f08054a;

  public static final int sdm_myoffer_bg_splash_card_bottom = 0x7f08054b;

  public static final int sdm_myoffer_bg_splash_card_cta = 0x7f08054c;

  public static final int sdm_myoffer_bg_splash_card_top = 0x7f08054d;

  public static final int sdm_myoffer_bg_white_radius_14 = 0x7f08054e;

  public static final int sdm_myoffer_close_icon = 0x7f08054f;

  public static final int sdm_myoffer_dash_white_line = 0x7f080550;

  public static final int sdm_myoffer_feedback_dialog_close = 0x7f080551;

  public static final int sdm_myoffer_feedback_icon = 0x7f080552;

  public static final int sdm_myoffer_finger_white_v1 = 0x7f080553;

  public static final int sdm_myoffer_g2c_fullori_bg = 0x7f080554;

  public static final int sdm_myoffer_g2c_fullori_corner_bg = 0x7f080555;

  public static final int sdm_myoffer_g2c_fullori_finger = 0x7f080556;

  public static final int sdm_myoffer_g2c_gesture_arrow = 0x7f080557;

  public static final int sdm_myoffer_g2c_gesture_bg = 0x7f080558;

  public static final int sdm_myoffer_g2c_gift_chop = 0x7f080559;

  public static final int sdm_myoffer_g2c_jump_confirm_bg = 0x7f08055a;

  public static final int sdm_myoffer_g2c_jump_confirm_cta_bg = 0x7f08055b;

  public static final int sdm_myoffer_g2c_lucky_bag_arrow = 0x7f08055c;

  public static final int sdm_myoffer_g2c_lucky_bag_mask = 0x7f08055d;

  public static final int sdm_myoffer_g2c_question_dialog_bg = 0x7f08055e;

  public static final int sdm_myoffer_g2c_question_dialog_cta_bg = 0x7f08055f;

  public static final int sdm_myoffer_g2c_seek_bar_bg = 0x7f080560;

  public static final int sdm_myoffer_g2c_slide_finger = 0x7f080561;

  public static final int sdm_myoffer_g2c_white_line = 0x7f080562;

  public static final int sdm_myoffer_g2c_white_line_2 = 0x7f080563;

  public static final int sdm_myoffer_g2c_white_point = 0x7f080564;

  public static final int sdm_myoffer_half_screen_bg_feedback_normal = 0x7f080565;

  public static final int sdm_myoffer_half_screen_bg_feedback_pressed = 0x7f080566;

  public static final int sdm_myoffer_icon_close_with_border = 0x7f080567;

  public static final int sdm_myoffer_icon_red_packet = 0x7f080568;

  public static final int sdm_myoffer_invalid_button_shape = 0x7f080569;

  public static final int sdm_myoffer_invalid_button_shape_radius_24 = 0x7f08056a;

  public static final int sdm_myoffer_left_white_arrow = 0x7f08056b;

  public static final int sdm_myoffer_letter_bottom = 0x7f08056c;

  public static final int sdm_myoffer_loading = 0x7f08056d;

  public static final int sdm_myoffer_mask_half_shadow_bg = 0x7f08056e;

  public static final int sdm_myoffer_native_bg_desc = 0x7f08056f;

  public static final int sdm_myoffer_open_icon_gold = 0x7f080570;

  public static final int sdm_myoffer_panel_textview_2 = 0x7f080571;

  public static final int sdm_myoffer_panel_textview_banner = 0x7f080572;

  public static final int sdm_myoffer_player_fail = 0x7f080573;

  public static final int sdm_myoffer_player_replay = 0x7f080574;

  public static final int sdm_myoffer_player_resume = 0x7f080575;

  public static final int sdm_myoffer_red_packet_bottom_half = 0x7f080576;

  public static final int sdm_myoffer_red_packet_cta_button = 0x7f080577;

  public static final int sdm_myoffer_red_packet_ec_bottom = 0x7f080578;

  public static final int sdm_myoffer_red_packet_ec_icon = 0x7f080579;

  /**
   * Six numbered frames, 0x57a through 0x57f, in step with their digits because each number is a
   * single character.
   */
  public static final int sdm_myoffer_red_packet_frame1 = 0x7f08057a;

  public static final int sdm_myoffer_red_packet_frame2 = 0x7f08057b;

  public static final int sdm_myoffer_red_packet_frame3 = 0x7f08057c;

  public static final int sdm_myoffer_red_packet_frame4 = 0x7f08057d;

  public static final int sdm_myoffer_red_packet_frame5 = 0x7f08057e;

  public static final int sdm_myoffer_red_packet_frame6 = 0x7f08057f;

  public static final int sdm_myoffer_red_packet_receive_page_top = 0x7f080580;

  public static final int sdm_myoffer_reward_icon = 0x7f080581;

  public static final int sdm_myoffer_right_arrow = 0x7f080582;

  public static final int sdm_myoffer_rp_second_endcard_bg = 0x7f080583;

  public static final int sdm_myoffer_second_endcard_bg = 0x7f080584;

  public static final int sdm_myoffer_seek_bar_icon = 0x7f080585;

  public static final int sdm_myoffer_shake_icon = 0x7f080586;

  public static final int sdm_myoffer_skip_icon = 0x7f080587;

  /**
   * Three numbered arrows, 0x588 to 0x58a, follow the same single-digit pattern as the frames
   * above.
   */
  public static final int sdm_myoffer_slide_up_arrow_1 = 0x7f080588;

  public static final int sdm_myoffer_slide_up_arrow_2 = 0x7f080589;

  public static final int sdm_myoffer_slide_up_arrow_3 = 0x7f08058a;

  public static final int sdm_myoffer_splash_ad_label_bg = 0x7f08058b;

  public static final int sdm_myoffer_splash_bg_info = 0x7f08058c;

  /**
   * Five names extend one stem in steps, 0x58d to 0x591. Each longer name follows the shorter one
   * it starts with, and _asseblem sorts before _close.
   */
  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f08058d;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f08058e;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f08058f;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f080590;

  public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f080591;

  public static final int sdm_myoffer_splash_bg_shake_hint_text = 0x7f080592;

  public static final int sdm_myoffer_splash_bg_skip = 0x7f080593;

  public static final int sdm_myoffer_splash_star = 0x7f080594;

  public static final int sdm_myoffer_splash_star_gray = 0x7f080595;

  /**
   * The mute icons take 0x596 to 0x599. _mute_icon precedes _mute_icon_s as its prefix, and
   * _mute_v2 precedes _no_mute_v2 because 'm' sorts before 'n'.
   */
  public static final int sdm_myoffer_video_mute_icon = 0x7f080596;

  public static final int sdm_myoffer_video_mute_icon_s = 0x7f080597;

  public static final int sdm_myoffer_video_mute_v2 = 0x7f080598;

  public static final int sdm_myoffer_video_no_mute_v2 = 0x7f080599;

  public static final int sdm_myoffer_webview_bg_reload_button = 0x7f08059a;

  public static final int sdm_myoffer_webview_reload_icon = 0x7f08059b;

  public static final int sdm_native_advanced_close_icon = 0x7f08059c;

  public static final int sdm_order_layout_list_bg = 0x7f08059d;

  public static final int sdm_player_view_placeholder_icon = 0x7f08059e;

  public static final int sdm_reward_activity_ad_end_land_des_rl_hot = 0x7f08059f;

  public static final int sdm_reward_close = 0x7f0805a0;

  public static final int sdm_reward_close_ec = 0x7f0805a1;

  public static final int sdm_reward_end_card_shape_bg = 0x7f0805a2;

  public static final int sdm_reward_end_close_shape_oval = 0x7f0805a3;

  public static final int sdm_reward_end_land_shape = 0x7f0805a4;

  public static final int sdm_reward_end_pager_logo = 0x7f0805a5;

  public static final int sdm_reward_end_shape_oval = 0x7f0805a6;

  public static final int sdm_reward_flag_cn = 0x7f0805a7;

  public static final int sdm_reward_flag_en = 0x7f0805a8;

  public static final int sdm_reward_more_offer_default_bg = 0x7f0805a9;

  public static final int sdm_reward_notice = 0x7f0805aa;

  public static final int sdm_reward_popview_close = 0x7f0805ab;

  public static final int sdm_reward_shape_choice = 0x7f0805ac;

  public static final int sdm_reward_shape_choice_rl = 0x7f0805ad;

  public static final int sdm_reward_shape_end_pager = 0x7f0805ae;

  public static final int sdm_reward_shape_mf_selector = 0x7f0805af;

  public static final int sdm_reward_shape_mof_like_normal = 0x7f0805b0;

  public static final int sdm_reward_shape_mof_like_pressed = 0x7f0805b1;

  public static final int sdm_reward_shape_order = 0x7f0805b2;

  public static final int sdm_reward_shape_order_history = 0x7f0805b3;

  public static final int sdm_reward_shape_progress = 0x7f0805b4;

  public static final int sdm_reward_shape_videoend_buttonbg = 0x7f0805b5;

  public static final int sdm_reward_sound_close = 0x7f0805b6;

  public static final int sdm_reward_sound_open = 0x7f0805b7;

  /**
   * These two fields, 0x5b8 and 0x5b9, have no counterpart in the run at 0x3b9. This is another
   * point where the distance between mirrored names changes along the two runs.
   */
  public static final int sdm_reward_tips_icon = 0x7f0805b8;

  public static final int sdm_reward_tips_icon_check = 0x7f0805b9;

  public static final int sdm_reward_user = 0x7f0805ba;

  public static final int sdm_reward_vast_end_close = 0x7f0805bb;

  public static final int sdm_reward_vast_end_ok = 0x7f0805bc;

  public static final int sdm_reward_video_icon = 0x7f0805bd;

  public static final int sdm_reward_video_progressbar_bg = 0x7f0805be;

  public static final int sdm_reward_video_time_count_num_bg = 0x7f0805bf;

  public static final int sdm_shape_corners_bg = 0x7f0805c0;

  public static final int sdm_shape_splash_circle_14 = 0x7f0805c1;

  public static final int sdm_shape_splash_corners_14 = 0x7f0805c2;

  public static final int sdm_shape_splash_rightbottom_corners_10 = 0x7f0805c3;

  public static final int sdm_slide_hand = 0x7f0805c4;

  public static final int sdm_slide_rightarrow = 0x7f0805c5;

  public static final int sdm_splash_ad = 0x7f0805c6;

  public static final int sdm_splash_ad_en = 0x7f0805c7;

  public static final int sdm_splash_ad_right_bottom_corner_en = 0x7f0805c8;

  public static final int sdm_splash_ad_right_bottom_corner_zh = 0x7f0805c9;

  public static final int sdm_splash_btn_arrow_right = 0x7f0805ca;

  public static final int sdm_splash_btn_circle = 0x7f0805cb;

  public static final int sdm_splash_btn_finger = 0x7f0805cc;

  public static final int sdm_splash_btn_go = 0x7f0805cd;

  public static final int sdm_splash_btn_light = 0x7f0805ce;

  public static final int sdm_splash_btn_shake = 0x7f0805cf;

  public static final int sdm_splash_button_bg_gray = 0x7f0805d0;

  public static final int sdm_splash_button_bg_gray_55 = 0x7f0805d1;

  public static final int sdm_splash_button_bg_green = 0x7f0805d2;

  public static final int sdm_splash_close_bg = 0x7f0805d3;

  public static final int sdm_splash_m_circle = 0x7f0805d4;

  public static final int sdm_splash_notice = 0x7f0805d5;

  public static final int sdm_splash_pop_ad = 0x7f0805d6;

  public static final int sdm_splash_pop_ad_en = 0x7f0805d7;

  public static final int sdm_splash_popview_close = 0x7f0805d8;

  public static final int sdm_splash_popview_default = 0x7f0805d9;

  public static final int sdm_video_common_full_star = 0x7f0805da;

  public static final int sdm_video_common_full_while_star = 0x7f0805db;

  /**
   * Last of the 239-field run, at 0x5dc. The next field is 0x6e6, so 0x6e6 − 0x5dc − 1 = 265
   * values take no field, the widest gap in the class.
   */
  public static final int sdm_video_common_half_star = 0x7f0805dc;

  /**
   * Two fields with this prefix take 0x6e6 and 0x6e7. They are public static final ints like every
   * other field, with nothing here setting them apart.
   */
  public static final int test_custom_background = 0x7f0806e6;

  public static final int test_level_drawable = 0x7f0806e7;

  /**
   * Opens a 33-field run, 0x6e8 to 0x708, whose names reuse endings from the run at 0x4ee. The
   * distance between copies shifts as the two sets differ: it is 0x6ea − 0x516 = 0x1d4 for the
   * _core_icon_close pair but 0x6ee − 0x52a = 0x1c4 for the _myoffer_ad_logo_default pair.
   */
  public static final int thinkup_browser_close_icon = 0x7f0806e8;

  public static final int thinkup_core_blue_corner_button_bg = 0x7f0806e9;

  public static final int thinkup_core_icon_close = 0x7f0806ea;

  public static final int thinkup_core_loading = 0x7f0806eb;

  public static final int thinkup_core_warn_icon = 0x7f0806ec;

  public static final int thinkup_interstitial_loading_default = 0x7f0806ed;

  public static final int thinkup_myoffer_ad_logo_default = 0x7f0806ee;

  public static final int thinkup_myoffer_arrow_down_v2 = 0x7f0806ef;

  public static final int thinkup_myoffer_base_close_icon = 0x7f0806f0;

  public static final int thinkup_myoffer_bg_banner = 0x7f0806f1;

  public static final int thinkup_myoffer_bg_banner_native = 0x7f0806f2;

  public static final int thinkup_myoffer_bg_btn_cta_banner_radius_24 = 0x7f0806f3;

  public static final int thinkup_myoffer_bg_circle_white = 0x7f0806f4;

  public static final int thinkup_myoffer_bg_feedback_button = 0x7f0806f5;

  public static final int thinkup_myoffer_bg_shake_thumb_hint = 0x7f0806f6;

  public static final int thinkup_myoffer_close_icon = 0x7f0806f7;

  public static final int thinkup_myoffer_feedback_icon = 0x7f0806f8;

  public static final int thinkup_myoffer_finger_white_v1 = 0x7f0806f9;

  public static final int thinkup_myoffer_half_screen_bg_feedback_normal = 0x7f0806fa;

  public static final int thinkup_myoffer_half_screen_bg_feedback_pressed = 0x7f0806fb;

  public static final int thinkup_myoffer_invalid_button_shape = 0x7f0806fc;

  public static final int thinkup_myoffer_left_white_arrow = 0x7f0806fd;

  public static final int thinkup_myoffer_native_bg_desc = 0x7f0806fe;

  public static final int thinkup_myoffer_panel_textview_banner = 0x7f0806ff;

  public static final int thinkup_myoffer_shake_icon = 0x7f080700;

  public static final int thinkup_myoffer_splash_ad_label_bg = 0x7f080701;

  public static final int thinkup_myoffer_splash_bg_info = 0x7f080702;

  public static final int thinkup_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f080703;

  public static final int thinkup_myoffer_splash_bg_skip = 0x7f080704;

  public static final int thinkup_myoffer_video_mute_icon = 0x7f080705;

  public static final int thinkup_myoffer_video_mute_v2 = 0x7f080706;

  public static final int thinkup_myoffer_video_no_mute_v2 = 0x7f080707;

  /**
   * Last of the 33-field run, at 0x708. The next prefix follows at 0x709 with no gap.
   */
  public static final int thinkup_player_view_placeholder_icon = 0x7f080708;

  /**
   * Two fields at 0x709 and 0x70a sit between two longer runs, with no empty value on either side,
   * dark before light.
   */
  public static final int tooltip_frame_dark = 0x7f080709;

  public static final int tooltip_frame_light = 0x7f08070a;

  /**
   * Opens a 98-field run, 0x70b to 0x76c. Check: 0x76c − 0x70b + 1 = 98.
   */
  public static final int tt_ad_arrow_backward = 0x7f08070b;

  public static final int tt_ad_arrow_forward = 0x7f08070c;

  public static final int tt_ad_arrow_right = 0x7f08070d;

  public static final int tt_ad_bg_header_gradient = 0x7f08070e;

  /**
   * The number pairs in these names are name text only. The fields take 0x70f and 0x710 by name
   * order, and _300_250 precedes _320_50 because '0' sorts before '2' in the second digit.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f08070f;

  public static final int tt_ad_closed_background_320_50 = 0x7f080710;

  public static final int tt_ad_feedback = 0x7f080711;

  public static final int tt_ad_feedback_new = 0x7f080712;

  public static final int tt_ad_link = 0x7f080713;

  public static final int tt_ad_logo = 0x7f080714;

  public static final int tt_ad_refresh = 0x7f080715;

  public static final int tt_ad_threedots = 0x7f080716;

  public static final int tt_ad_xmark = 0x7f080717;

  public static final int tt_ad_zoom_down = 0x7f080718;

  public static final int tt_ad_zoom_up = 0x7f080719;

  public static final int tt_app_open_top_bg = 0x7f08071a;

  public static final int tt_blue_hand = 0x7f08071b;

  public static final int tt_button_back = 0x7f08071c;

  public static final int tt_button_blue_back = 0x7f08071d;

  public static final int tt_close_btn = 0x7f08071e;

  public static final int tt_close_move_details_normal = 0x7f08071f;

  public static final int tt_close_move_details_pressed = 0x7f080720;

  public static final int tt_dislike_icon = 0x7f080721;

  /**
   * The "2" variant follows the plain name directly, 0x721 then 0x722. Both precede _dislike_toast
   * because a digit sorts before '_'.
   */
  public static final int tt_dislike_icon2 = 0x7f080722;

  public static final int tt_dislike_toast = 0x7f080723;

  public static final int tt_enlarge_video = 0x7f080724;

  public static final int tt_item_background_material = 0x7f080725;

  public static final int tt_lefterbackicon_titlebar = 0x7f080726;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080727;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f080728;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080729;

  public static final int tt_more_browser_icon = 0x7f08072a;

  public static final int tt_more_copy_icon = 0x7f08072b;

  public static final int tt_more_history_icon = 0x7f08072c;

  public static final int tt_more_report_icon = 0x7f08072d;

  public static final int tt_more_retry_icon = 0x7f08072e;

  /**
   * Mute here is 0x72f and unmute is 0x761, so 0x761 − 0x72f = 50 fields lie between two names
   * that read as a pair.
   */
  public static final int tt_mute = 0x7f08072f;

  public static final int tt_new_pause_video = 0x7f080730;

  public static final int tt_new_pause_video_press = 0x7f080731;

  public static final int tt_new_play_video = 0x7f080732;

  public static final int tt_normalscreen_loading = 0x7f080733;

  public static final int tt_pangle_ad_close_drawable = 0x7f080734;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080735;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080736;

  public static final int tt_report_ad_arrow = 0x7f080737;

  public static final int tt_reward_full_feedback = 0x7f080738;

  public static final int tt_reward_full_mute = 0x7f080739;

  public static final int tt_reward_full_unmute = 0x7f08073a;

  public static final int tt_shadow_fullscreen_top = 0x7f08073b;

  public static final int tt_shadow_lefterback_titlebar = 0x7f08073c;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f08073d;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08073e;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f08073f;

  public static final int tt_shrink_fullscreen = 0x7f080740;

  public static final int tt_shrink_video = 0x7f080741;

  public static final int tt_skip_btn = 0x7f080742;

  public static final int tt_splash_hand = 0x7f080743;

  public static final int tt_splash_hand2 = 0x7f080744;

  public static final int tt_splash_rock = 0x7f080745;

  public static final int tt_splash_shake_hand = 0x7f080746;

  public static final int tt_splash_slide_right_bg = 0x7f080747;

  public static final int tt_splash_slide_right_circle = 0x7f080748;

  /**
   * The _10 ending sorts before the letter endings of the same stem, since '1' comes before 'a'.
   * That places it at 0x749, ahead of _arrow at 0x74a.
   */
  public static final int tt_splash_slide_up_10 = 0x7f080749;

  public static final int tt_splash_slide_up_arrow = 0x7f08074a;

  public static final int tt_splash_slide_up_bg = 0x7f08074b;

  public static final int tt_splash_slide_up_circle = 0x7f08074c;

  public static final int tt_splash_slide_up_finger = 0x7f08074d;

  public static final int tt_splash_twist = 0x7f08074e;

  public static final int tt_splash_unlock_btn_bg = 0x7f08074f;

  public static final int tt_splash_unlock_icon_empty = 0x7f080750;

  public static final int tt_splash_unlock_image_arrow = 0x7f080751;

  public static final int tt_splash_unlock_image_go = 0x7f080752;

  public static final int tt_star = 0x7f080753;

  public static final int tt_star_thick = 0x7f080754;

  public static final int tt_star_thick_dark = 0x7f080755;

  public static final int tt_suggestion_logo = 0x7f080756;

  public static final int tt_titlebar_backward = 0x7f080757;

  public static final int tt_titlebar_close_drawable = 0x7f080758;

  public static final int tt_titlebar_close_for_dark = 0x7f080759;

  /**
   * The close fields take 0x758 to 0x75c. _drawable, _for_dark and _new come before _press and
   * _press_for_dark because 'd', 'f' and 'n' all sort before 'p'.
   */
  public static final int tt_titlebar_close_new = 0x7f08075a;

  public static final int tt_titlebar_close_press = 0x7f08075b;

  public static final int tt_titlebar_close_press_for_dark = 0x7f08075c;

  public static final int tt_titlebar_forward = 0x7f08075d;

  public static final int tt_titlebar_lock = 0x7f08075e;

  public static final int tt_titlebar_more = 0x7f08075f;

  public static final int tt_ugen_rating_star = 0x7f080760;

  public static final int tt_unmute = 0x7f080761;

  public static final int tt_up_slide = 0x7f080762;

  public static final int tt_user = 0x7f080763;

  public static final int tt_user_info = 0x7f080764;

  public static final int tt_video_close_drawable = 0x7f080765;

  public static final int tt_white_hand = 0x7f080766;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f080767;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080768;

  public static final int tt_white_righterbackicon_titlebar = 0x7f080769;

  public static final int tt_white_slide_up = 0x7f08076a;

  public static final int tt_wriggle_union = 0x7f08076b;

  /**
   * Last of the 98-field run, at 0x76c. The 22 values 0x76d to 0x782 take no field.
   */
  public static final int tt_wriggle_union_white = 0x7f08076c;

  /**
   * Highest value in the class, 0x7f080783. From the first field at 0x2c to this one the range
   * spans 0x783 − 0x2c + 1 = 1880 values. Of these, 1214 take a field and 666 do not, which
   * matches the sum of the 24 gaps between runs.
   */
  public static final int warning_background = 0x7f080783;

  /**
   * Private and empty, so no code outside the class can create an instance. Together with the
   * final modifier, this leaves the static fields, read through the class name, as the class's
   * only use.
   */
  private R$drawable() {
  }
}

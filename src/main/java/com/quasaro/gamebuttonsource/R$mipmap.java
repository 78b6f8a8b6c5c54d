/*
 * Holds named int constants, one per image asset, which other code reads by name and passes on as
 * identifiers. Nothing here runs or stores state at run time. Each field is a static final int set
 * from a literal, so each is a compile-time constant that the Java compiler copies into any class
 * that references it. The final class with a private constructor can be neither instantiated nor
 * subclassed. From the first declaration to the last the values only rise, with gaps in places, so
 * callers can rely only on each name mapping to its own distinct value.
 */
package com.quasaro.gamebuttonsource;

/**
 * The '$' is part of the class identifier, so code refers to these constants as R$mipmap.name. The
 * fields are declared in ascending character order of their names, and the values ascend in that
 * same order.
 */
public final class R$mipmap {
	/**
	 * As a constant variable, a reference such as R$mipmap.bg_ad_first_recharge compiles to the
	 * literal 2131689472 inside the calling class. Changing the number here therefore has no
	 * effect on classes already compiled against it until they are rebuilt.
	 */
	public static final int bg_ad_first_recharge = 2131689472;
	public static final int bg_archive_item = 2131689473;
	public static final int bg_archive_size_selected = 2131689474;
	public static final int bg_archive_size_unselect = 2131689475;
	public static final int bg_archive_upload = 2131689476;
	public static final int bg_archives = 2131689477;
	public static final int bg_asset_tip = 2131689478;
	public static final int bg_base_tip_dialog = 2131689479;
	public static final int bg_cancel_queue_tip = 2131689480;
	public static final int bg_control_first_welcome_tip = 2131689481;
	public static final int bg_custom_layout = 2131689482;
	/**
	 * bg_discount is 2131689484 and the entry before it is 2131689482, so 2131689483 is bound to
	 * no name in this class. Code must never derive one identifier by adding an offset to another.
	 */
	public static final int bg_discount = 2131689484;
	public static final int bg_game_guide_forbidden_mouse = 2131689487;
	public static final int bg_game_keyboard_edit_combine = 2131689488;
	public static final int bg_game_keyboard_rocker = 2131689490;
	/**
	 * The _selected and _unselected names come in pairs, and each value is distinct, so a lookup
	 * by either name yields its own asset. Adjacency is not a rule: here the pair is 2131689494
	 * and 2131689495, but icon_google_review_selected and icon_google_review_unselect further down
	 * are 2131689847 and 2131689849.
	 */
	public static final int bg_game_set_control_method_selected = 2131689494;
	public static final int bg_game_set_control_method_unselected = 2131689495;
	public static final int bg_game_set_tab_selected = 2131689496;
	public static final int bg_game_set_tab_unselected = 2131689497;
	public static final int bg_game_set_tip_keyboard = 2131689498;
	public static final int bg_gaming_notice = 2131689501;
	public static final int bg_gaming_pay_type = 2131689502;
	public static final int bg_gaming_time_item = 2131689503;
	public static final int bg_gaming_vip_tip = 2131689504;
	public static final int bg_get_vip_banner = 2131689505;
	public static final int bg_google_review_light = 2131689507;
	public static final int bg_google_review_tip_v2 = 2131689509;
	public static final int bg_home_vip_buy = 2131689510;
	public static final int bg_home_vip_normal = 2131689511;
	public static final int bg_invite_code = 2131689513;
	public static final int bg_invite_code_cancel = 2131689514;
	public static final int bg_invite_code_input = 2131689515;
	public static final int bg_invite_code_sure = 2131689516;
	/**
	 * The _normal and _pressed pairs work the same way as the selected pairs: two separate
	 * constants that a caller names explicitly. Neither value can be worked out from the other.
	 */
	public static final int bg_keyboard_normal = 2131689517;
	public static final int bg_keyboard_pressed = 2131689518;
	public static final int bg_login_type = 2131689519;
	public static final int bg_main_vip_banner = 2131689520;
	public static final int bg_main_vip_tip = 2131689521;
	public static final int bg_me_top = 2131689522;
	public static final int bg_membership_brnrfits = 2131689523;
	public static final int bg_mouse_mode_selected = 2131689524;
	public static final int bg_mouse_mode_unselected = 2131689525;
	public static final int bg_mt_method_btn = 2131689526;
	public static final int bg_my_method = 2131689527;
	public static final int bg_my_method_selected = 2131689528;
	public static final int bg_my_method_unselected = 2131689529;
	public static final int bg_my_method_v2 = 2131689530;
	public static final int bg_my_method_v2_selected = 2131689531;
	public static final int bg_my_method_v2_unselected = 2131689532;
	public static final int bg_notice_board = 2131689533;
	public static final int bg_play_game = 2131689534;
	public static final int bg_promotion_rate = 2131689535;
	public static final int bg_queue_tip_gif = 2131689536;
	public static final int bg_queue_vip_tip = 2131689537;
	public static final int bg_queuing_normal = 2131689538;
	public static final int bg_queuing_vip = 2131689539;
	public static final int bg_review_popups = 2131689541;
	public static final int bg_review_popups_left = 2131689542;
	public static final int bg_seekbar_default = 2131689544;
	public static final int bg_seekbar_loading = 2131689545;
	public static final int bg_set_title = 2131689546;
	public static final int bg_start_notice_board = 2131689550;
	public static final int bg_sub_default = 2131689551;
	public static final int bg_sub_first = 2131689552;
	public static final int bg_sub_most = 2131689553;
	public static final int bg_sub_tip = 2131689554;
	public static final int bg_subscription = 2131689555;
	public static final int bg_subscription_v2 = 2131689556;
	public static final int bg_subscriptions_item_select = 2131689557;
	public static final int bg_subscriptions_item_select_first = 2131689558;
	public static final int bg_task_award = 2131689559;
	public static final int bg_task_top = 2131689560;
	public static final int bg_top_transparent = 2131689561;
	public static final int bg_touch_mode_selected = 2131689562;
	public static final int bg_touch_mode_unselected = 2131689563;
	public static final int bg_turtorial_skip_tip = 2131689564;
	public static final int bg_tutorial_file_frame = 2131689565;
	public static final int bg_tutorial_skip_arrow_tip = 2131689566;
	public static final int bg_tutorial_skip_btn_tip = 2131689567;
	public static final int bg_tutorial_skip_name_tip = 2131689568;
	public static final int bg_tutorial_start_v2 = 2131689569;
	public static final int bg_update = 2131689570;
	public static final int bg_version = 2131689571;
	public static final int bg_version_tip = 2131689572;
	public static final int bg_version_tip_v2 = 2131689573;
	public static final int bg_vip_banner = 2131689574;
	public static final int bg_week_award_item = 2131689575;
	public static final int bg_week_award_ok = 2131689576;
	public static final int bg_week_award_top = 2131689577;
	public static final int bg_week_sign = 2131689578;
	public static final int bg_week_sign_list = 2131689579;
	public static final int box_sub_time = 2131689580;
	/**
	 * The btn_ entries continue the same ascending run without a break: box_sub_time is 2131689580
	 * and btn_ad_first_recharge is 2131689581. A prefix such as bg_, btn_, ic_ or icon_ therefore
	 * groups the names only and cannot be read back from a value.
	 */
	public static final int btn_ad_first_recharge = 2131689581;
	public static final int btn_buy_black = 2131689582;
	public static final int btn_buy_white = 2131689583;
	public static final int btn_cancel_queue_tip = 2131689584;
	public static final int btn_gaming_time_item = 2131689585;
	public static final int btn_main_banner_close = 2131689586;
	public static final int btn_main_vip_tip = 2131689587;
	public static final int btn_queue_vip_tip = 2131689588;
	public static final int btn_sub_default = 2131689589;
	public static final int btn_sub_first = 2131689590;
	public static final int btn_sub_most = 2131689591;
	public static final int btn_sub_unclick = 2131689592;
	public static final int btn_tutorial_left_click = 2131689593;
	/**
	 * These four btn_week_sign_ constants differ only in the suffixes _cht, _en, _pt and _spa, and
	 * the same suffix set recurs in groups such as icon_method_, icon_recharge_, icon_set_title_
	 * and icon_week_sign_name_. Code that picks one by suffix needs all four names. The values are
	 * not always consecutive: icon_method_search (2131689916) sits between icon_method_pt
	 * (2131689915) and icon_method_spa (2131689917).
	 */
	public static final int btn_week_sign_cht = 2131689594;
	public static final int btn_week_sign_en = 2131689595;
	public static final int btn_week_sign_pt = 2131689596;
	public static final int btn_week_sign_spa = 2131689597;
	public static final int cato_bg = 2131689598;
	public static final int cato_logo = 2131689599;
	public static final int cato_logo_bg = 2131689600;
	public static final int cato_logo_icon = 2131689601;
	public static final int game_loading_progress_bg = 2131689602;
	public static final int game_loading_tip_bg = 2131689603;
	public static final int gif_gif_star = 2131689604;
	/**
	 * home and home_s have adjacent values, as do library and library_s and also me and me_s
	 * further down. These are still separate constants, so any code that switches between a base
	 * name and its _s form must name both.
	 */
	public static final int home = 2131689605;
	public static final int home_s = 2131689606;
	/**
	 * The numbering jumps here from 2131689606 to 2131689613, leaving six values unnamed. This is
	 * another case where only the names, not arithmetic on the values, reach a valid entry.
	 */
	public static final int ic_btn_l = 2131689613;
	public static final int ic_btn_r = 2131689614;
	public static final int ic_direction_rocker_bg = 2131689632;
	public static final int ic_direction_rocker_selected = 2131689633;
	public static final int ic_game_circle_combine_wheel = 2131689636;
	public static final int ic_game_circle_wheel = 2131689637;
	public static final int ic_game_circle_wheel_btn_text = 2131689638;
	public static final int ic_game_circle_wheel_normal = 2131689639;
	public static final int ic_game_custom_layout_edit_pull_to_hide = 2131689640;
	public static final int ic_game_custom_layout_edit_pull_to_show = 2131689641;
	public static final int ic_game_edit_setting = 2131689667;
	public static final int ic_game_image_scale = 2131689669;
	public static final int ic_game_keyboard_back = 2131689671;
	public static final int ic_game_keyboard_back_normal = 2131689672;
	public static final int ic_game_keyboard_btn_delete = 2131689673;
	public static final int ic_game_keyboard_btn_normal = 2131689674;
	public static final int ic_game_keyboard_btn_pressed = 2131689675;
	public static final int ic_game_keyboard_combine_btn_normal = 2131689676;
	public static final int ic_game_keyboard_combine_btn_pressed = 2131689677;
	public static final int ic_game_keyboard_combine_lrb_normal = 2131689682;
	public static final int ic_game_keyboard_combine_lrb_pressed = 2131689683;
	public static final int ic_game_keyboard_combine_lrt_normal = 2131689684;
	public static final int ic_game_keyboard_combine_lrt_pressed = 2131689685;
	public static final int ic_game_keyboard_custom_edit_close = 2131689686;
	public static final int ic_game_keyboard_custom_edit_ok = 2131689688;
	public static final int ic_game_keyboard_edit_combine_plus = 2131689689;
	public static final int ic_game_keyboard_edit_delete = 2131689690;
	public static final int ic_game_keyboard_edit_direction = 2131689691;
	public static final int ic_game_keyboard_edit_direction_selected = 2131689692;
	public static final int ic_game_keyboard_edit_mode_checked = 2131689693;
	public static final int ic_game_keyboard_edit_mode_normal = 2131689694;
	public static final int ic_game_keyboard_edit_rename = 2131689695;
	public static final int ic_game_keyboard_lrb_normal = 2131689696;
	public static final int ic_game_keyboard_lrb_pressed = 2131689697;
	public static final int ic_game_keyboard_lrt_normal = 2131689698;
	public static final int ic_game_keyboard_lrt_pressed = 2131689699;
	public static final int ic_game_keyboard_rocker_direction = 2131689700;
	public static final int ic_game_keyboard_rocker_left = 2131689701;
	public static final int ic_game_keyboard_rocker_right = 2131689702;
	public static final int ic_game_keyboard_size_seekbar_thumb = 2131689703;
	public static final int ic_game_keyboard_start = 2131689704;
	public static final int ic_game_keyboard_start_normal = 2131689705;
	public static final int ic_game_mouse_edit_add_mouse_rl = 2131689709;
	public static final int ic_game_mouse_edit_add_mouse_rr = 2131689710;
	public static final int ic_game_mouse_edit_down = 2131689711;
	public static final int ic_game_mouse_edit_left = 2131689712;
	public static final int ic_game_mouse_edit_middle = 2131689713;
	public static final int ic_game_mouse_edit_right = 2131689714;
	public static final int ic_game_mouse_edit_up = 2131689715;
	public static final int ic_game_mouse_mouse_rl = 2131689716;
	public static final int ic_game_pressed_lock_normal = 2131689718;
	public static final int ic_game_pressed_locked = 2131689719;
	public static final int ic_game_pressed_move_normal = 2131689720;
	public static final int ic_game_pressed_move_pressed = 2131689721;
	public static final int ic_queue_vip_tip_close = 2131689756;
	public static final int ic_queue_vip_tip_normal = 2131689757;
	public static final int ic_select_keyboard_mode_handle = 2131689759;
	public static final int ic_select_keyboard_mode_keyboard = 2131689760;
	public static final int ic_tutorial_skip_tip = 2131689761;
	/**
	 * The icon_ names begin one past the last ic_ entry (2131689761). The next entry,
	 * icon_account_delete, skips 2131689763, so even within one prefix the values are not
	 * contiguous.
	 */
	public static final int icon_account_add = 2131689762;
	public static final int icon_account_delete = 2131689764;
	public static final int icon_account_edit = 2131689765;
	public static final int icon_active = 2131689766;
	public static final int icon_ad_first_close = 2131689767;
	public static final int icon_add_img = 2131689768;
	public static final int icon_archive_del_selected = 2131689769;
	public static final int icon_archive_del_unselect = 2131689770;
	public static final int icon_archive_delete = 2131689771;
	public static final int icon_archive_edit_selected = 2131689772;
	public static final int icon_archive_edit_unselect = 2131689773;
	public static final int icon_archive_load = 2131689774;
	public static final int icon_back_box = 2131689775;
	public static final int icon_back_white = 2131689776;
	public static final int icon_be_vip_info_banner_logo = 2131689777;
	public static final int icon_be_vip_item_first = 2131689778;
	public static final int icon_be_vip_item_four = 2131689779;
	public static final int icon_be_vip_item_second = 2131689780;
	public static final int icon_be_vip_item_third = 2131689781;
	public static final int icon_cancel_off = 2131689782;
	public static final int icon_cancel_queue_close = 2131689783;
	public static final int icon_cancel_queue_tip = 2131689784;
	public static final int icon_cato_default = 2131689785;
	public static final int icon_cato_get_vip = 2131689786;
	public static final int icon_cato_vip = 2131689787;
	public static final int icon_control_button = 2131689788;
	public static final int icon_control_first_welcome_add = 2131689789;
	public static final int icon_control_first_welcome_mouse = 2131689790;
	public static final int icon_control_first_welcome_skip_tip = 2131689791;
	public static final int icon_control_first_welcome_touch = 2131689792;
	public static final int icon_control_handle = 2131689793;
	public static final int icon_control_method_set = 2131689794;
	public static final int icon_control_pad = 2131689795;
	public static final int icon_control_tutorial_halo = 2131689796;
	public static final int icon_copy_share = 2131689797;
	public static final int icon_daily_check = 2131689798;
	public static final int icon_daily_free_time = 2131689799;
	public static final int icon_delete_alert = 2131689800;
	public static final int icon_delete_gray = 2131689801;
	public static final int icon_disable = 2131689802;
	public static final int icon_discord_contact = 2131689803;
	public static final int icon_discord_share = 2131689804;
	public static final int icon_edit_camera = 2131689805;
	public static final int icon_epic_select = 2131689806;
	public static final int icon_epic_unselect = 2131689807;
	public static final int icon_exchange_code_copy = 2131689809;
	public static final int icon_expired = 2131689810;
	public static final int icon_facebook_share = 2131689811;
	public static final int icon_fast_queue = 2131689812;
	public static final int icon_file_shield = 2131689813;
	public static final int icon_floatball_close = 2131689815;
	public static final int icon_floatball_close2 = 2131689816;
	public static final int icon_free_duration = 2131689817;
	public static final int icon_game = 2131689818;
	public static final int icon_game_account_tip = 2131689821;
	public static final int icon_game_detail_collect = 2131689823;
	public static final int icon_game_detail_collect_selected = 2131689824;
	public static final int icon_game_detail_review_in = 2131689825;
	public static final int icon_game_keyboard_edit_direction_rocker = 2131689826;
	public static final int icon_game_keyboard_edit_rocker_l = 2131689827;
	public static final int icon_game_keyboard_edit_rocker_r = 2131689828;
	public static final int icon_game_set = 2131689830;
	public static final int icon_game_set_archive_selected = 2131689831;
	public static final int icon_game_set_archive_unselected = 2131689832;
	public static final int icon_game_set_control_selected = 2131689833;
	public static final int icon_game_set_control_unselected = 2131689834;
	public static final int icon_game_set_feedback_selected = 2131689835;
	public static final int icon_game_set_feedback_unselected = 2131689836;
	public static final int icon_game_set_screen_selected = 2131689837;
	public static final int icon_game_set_screen_unselected = 2131689838;
	public static final int icon_game_set_touch_tip = 2131689839;
	public static final int icon_gaming_pay_type_close = 2131689840;
	public static final int icon_get_time = 2131689841;
	public static final int icon_gif_cato = 2131689842;
	public static final int icon_gif_close = 2131689843;
	public static final int icon_gift = 2131689844;
	public static final int icon_google_pay = 2131689845;
	public static final int icon_google_review_like = 2131689846;
	/**
	 * The selected state here is 2131689847 and the unselect state is 2131689849, with 2131689848
	 * unnamed between them. This is the pair that shows selection variants cannot be reached by
	 * adding one.
	 */
	public static final int icon_google_review_selected = 2131689847;
	public static final int icon_google_review_unselect = 2131689849;
	public static final int icon_gray_back = 2131689850;
	public static final int icon_gs_switch_sel = 2131689851;
	public static final int icon_gs_switch_unsel = 2131689852;
	public static final int icon_home_vip = 2131689853;
	public static final int icon_home_vip_select = 2131689854;
	public static final int icon_img_del = 2131689855;
	public static final int icon_in_gray = 2131689856;
	public static final int icon_in_white = 2131689857;
	public static final int icon_input_email = 2131689858;
	public static final int icon_input_password = 2131689859;
	public static final int icon_ins_share = 2131689860;
	public static final int icon_invoice_refunded = 2131689861;
	public static final int icon_invoice_refunding = 2131689862;
	public static final int icon_item_select = 2131689863;
	public static final int icon_item_select_left = 2131689864;
	public static final int icon_item_select_left_yellow = 2131689865;
	public static final int icon_iv_mouse_down = 2131689866;
	public static final int icon_iv_mouse_left = 2131689867;
	public static final int icon_iv_mouse_middle = 2131689868;
	public static final int icon_iv_mouse_right = 2131689869;
	public static final int icon_iv_mouse_up = 2131689870;
	public static final int icon_keyboard_del = 2131689871;
	public static final int icon_keyboard_hind = 2131689873;
	public static final int icon_keyboard_num_left = 2131689875;
	public static final int icon_keyboard_num_right = 2131689876;
	public static final int icon_keyboard_other = 2131689877;
	public static final int icon_language_select = 2131689880;
	public static final int icon_launch_bg = 2131689881;
	public static final int icon_load_failed = 2131689882;
	public static final int icon_loading = 2131689883;
	public static final int icon_login_agree = 2131689884;
	public static final int icon_login_in = 2131689885;
	public static final int icon_login_tip = 2131689886;
	/**
	 * Because these fields are constant expressions, they may serve as case labels in a switch
	 * over an int. The compiler rejects duplicate labels, and the strictly rising values here
	 * never produce one.
	 */
	public static final int icon_main_home_selected = 2131689887;
	public static final int icon_main_home_unselected = 2131689888;
	public static final int icon_main_library_selected = 2131689889;
	public static final int icon_main_library_unselected = 2131689890;
	public static final int icon_main_me_selected = 2131689891;
	public static final int icon_main_me_unselected = 2131689892;
	public static final int icon_main_more = 2131689893;
	public static final int icon_main_vip_banner_close = 2131689895;
	public static final int icon_main_vip_banner_tip = 2131689896;
	public static final int icon_maxi_num = 2131689897;
	public static final int icon_me_contact_us = 2131689899;
	public static final int icon_me_copy = 2131689900;
	public static final int icon_me_edit = 2131689901;
	public static final int icon_me_feedback = 2131689902;
	public static final int icon_me_notice = 2131689904;
	public static final int icon_me_recharge = 2131689905;
	public static final int icon_me_set = 2131689906;
	public static final int icon_me_whale = 2131689907;
	public static final int icon_me_wishlist = 2131689908;
	public static final int icon_mem_benefits_top = 2131689909;
	public static final int icon_message = 2131689910;
	public static final int icon_message_question_square = 2131689911;
	public static final int icon_message_tip = 2131689912;
	public static final int icon_method_cht = 2131689913;
	public static final int icon_method_en = 2131689914;
	public static final int icon_method_pt = 2131689915;
	public static final int icon_method_search = 2131689916;
	public static final int icon_method_spa = 2131689917;
	public static final int icon_more_share = 2131689918;
	public static final int icon_mouse_left = 2131689920;
	public static final int icon_mouse_right = 2131689921;
	public static final int icon_my_method_add = 2131689922;
	public static final int icon_my_method_close = 2131689923;
	public static final int icon_my_method_delete = 2131689924;
	public static final int icon_my_method_edit = 2131689925;
	public static final int icon_my_method_rename = 2131689926;
	public static final int icon_my_method_use = 2131689927;
	public static final int icon_no_archive = 2131689929;
	public static final int icon_no_comments = 2131689930;
	public static final int icon_no_content = 2131689931;
	public static final int icon_no_enouth_time_tip = 2131689932;
	public static final int icon_notice = 2131689933;
	public static final int icon_notice_board = 2131689934;
	public static final int icon_notice_queue = 2131689935;
	public static final int icon_notice_queue_seuccessful = 2131689936;
	public static final int icon_notice_small = 2131689937;
	public static final int icon_notice_tip = 2131689938;
	public static final int icon_offline_select = 2131689939;
	public static final int icon_offline_unselect = 2131689940;
	public static final int icon_online_unselect = 2131689942;
	public static final int icon_order_num_copy = 2131689943;
	public static final int icon_order_refund_succed = 2131689944;
	public static final int icon_order_success = 2131689945;
	public static final int icon_out_game = 2131689946;
	public static final int icon_out_game_small = 2131689947;
	public static final int icon_pay_type_bottom = 2131689949;
	public static final int icon_paypal_pay = 2131689950;
	public static final int icon_play_game = 2131689953;
	public static final int icon_progress_loading = 2131689954;
	public static final int icon_purchase = 2131689955;
	public static final int icon_pwd_no_view = 2131689956;
	public static final int icon_pwd_view = 2131689957;
	public static final int icon_queuing_down = 2131689958;
	public static final int icon_queuing_in = 2131689959;
	public static final int icon_queuing_rotate = 2131689960;
	public static final int icon_queuing_rotate_vip = 2131689961;
	public static final int icon_queuing_up = 2131689962;
	public static final int icon_recharge_cht = 2131689963;
	public static final int icon_recharge_en = 2131689964;
	public static final int icon_recharge_pt = 2131689965;
	public static final int icon_recharge_spa = 2131689966;
	public static final int icon_remote_direction = 2131689967;
	public static final int icon_review_btn = 2131689969;
	public static final int icon_review_edit = 2131689970;
	public static final int icon_review_in = 2131689971;
	public static final int icon_review_like = 2131689972;
	public static final int icon_review_liked = 2131689973;
	public static final int icon_review_more = 2131689974;
	public static final int icon_review_msg = 2131689975;
	public static final int icon_review_time = 2131689976;
	public static final int icon_scroll_gif = 2131689977;
	public static final int icon_search_clean = 2131689978;
	public static final int icon_search_empty = 2131689979;
	public static final int icon_seekbar_btn = 2131689980;
	public static final int icon_set_back = 2131689981;
	public static final int icon_set_repair = 2131689989;
	public static final int icon_set_restart_tip_arrow = 2131689990;
	public static final int icon_set_surplus_time = 2131689991;
	public static final int icon_set_tip_arrow = 2131689992;
	public static final int icon_set_tip_cat = 2131689993;
	public static final int icon_set_title_cht = 2131689994;
	public static final int icon_set_title_en = 2131689995;
	public static final int icon_set_title_pt = 2131689996;
	public static final int icon_set_title_spa = 2131689997;
	/**
	 * The values skip from 2131689997 to 2131690000 at this entry, so 2131689998 and 2131689999
	 * have no name in this class.
	 */
	public static final int icon_share_in_game = 2131690000;
	public static final int icon_sign_bottom_left = 2131690001;
	public static final int icon_sign_bottom_right = 2131690002;
	public static final int icon_sign_video = 2131690004;
	public static final int icon_social = 2131690007;
	public static final int icon_social_tip = 2131690008;
	public static final int icon_steam_select = 2131690010;
	public static final int icon_steam_unselect = 2131690011;
	public static final int icon_stripe_pay = 2131690012;
	public static final int icon_sub_first_lab = 2131690013;
	public static final int icon_sub_lab = 2131690014;
	public static final int icon_sub_tab = 2131690015;
	public static final int icon_sub_tab_left = 2131690016;
	public static final int icon_sub_tab_new = 2131690017;
	public static final int icon_submit_loading = 2131690018;
	public static final int icon_submit_success = 2131690019;
	public static final int icon_subscribe = 2131690020;
	public static final int icon_subscribe_tip = 2131690021;
	public static final int icon_subscribed_tip = 2131690022;
	public static final int icon_subscription_duration = 2131690023;
	public static final int icon_swipe = 2131690024;
	public static final int icon_swipe_gif = 2131690025;
	public static final int icon_task = 2131690026;
	public static final int icon_task_award = 2131690027;
	public static final int icon_task_center = 2131690028;
	public static final int icon_telegram_contact = 2131690029;
	public static final int icon_telegram_share = 2131690030;
	public static final int icon_tick = 2131690031;
	public static final int icon_tiktok_share = 2131690032;
	public static final int icon_tip = 2131690033;
	public static final int icon_touch = 2131690034;
	public static final int icon_touch_gif = 2131690035;
	public static final int icon_tutorial_border_selected = 2131690036;
	public static final int icon_tutorial_border_unselect = 2131690037;
	public static final int icon_tutorial_file = 2131690038;
	public static final int icon_tutorial_finger = 2131690039;
	public static final int icon_tutorial_keyboard = 2131690040;
	public static final int icon_tutorial_keyboard_right = 2131690041;
	public static final int icon_tutorial_keyboard_top = 2131690042;
	public static final int icon_tutorial_menu = 2131690043;
	public static final int icon_tutorial_mouse = 2131690044;
	public static final int icon_tutorial_move_screen_left_tip = 2131690045;
	public static final int icon_tutorial_move_screen_tip = 2131690046;
	public static final int icon_tutorial_move_tip = 2131690047;
	public static final int icon_tutorial_step_fourth = 2131690048;
	public static final int icon_tutorial_step_num = 2131690049;
	public static final int icon_tutorial_step_one = 2131690050;
	public static final int icon_tutorial_step_second = 2131690051;
	public static final int icon_tutorial_step_third = 2131690052;
	public static final int icon_tutorial_success = 2131690053;
	public static final int icon_tutorial_third_one_selected = 2131690054;
	public static final int icon_tutorial_third_one_unselect = 2131690055;
	public static final int icon_tutorial_third_two_selected = 2131690056;
	public static final int icon_tutorial_third_two_unselect = 2131690057;
	public static final int icon_type_handle = 2131690058;
	public static final int icon_type_pad = 2131690059;
	public static final int icon_universal_duration = 2131690060;
	public static final int icon_version = 2131690062;
	public static final int icon_vip = 2131690063;
	public static final int icon_week_sign_apple = 2131690065;
	public static final int icon_week_sign_back = 2131690066;
	public static final int icon_week_sign_banana = 2131690067;
	public static final int icon_week_sign_close = 2131690068;
	public static final int icon_week_sign_default = 2131690069;
	public static final int icon_week_sign_melon = 2131690070;
	public static final int icon_week_sign_name_cht = 2131690071;
	public static final int icon_week_sign_name_en = 2131690072;
	public static final int icon_week_sign_name_pt = 2131690073;
	public static final int icon_week_sign_name_spa = 2131690074;
	public static final int icon_week_sign_rules_cht = 2131690075;
	public static final int icon_week_sign_rules_en = 2131690076;
	public static final int icon_week_sign_rules_pt = 2131690077;
	public static final int icon_week_sign_rules_spa = 2131690078;
	public static final int icon_week_sign_rules_top_cht = 2131690079;
	public static final int icon_week_sign_rules_top_en = 2131690080;
	public static final int icon_week_sign_rules_top_pt = 2131690081;
	public static final int icon_week_sign_rules_top_spa = 2131690082;
	public static final int icon_week_sign_tip = 2131690083;
	public static final int icon_week_sign_title = 2131690084;
	public static final int icon_whatsapp_share = 2131690085;
	/**
	 * library (2131690089) follows icon_whatsapp_share (2131690085), leaving three values unnamed
	 * between the two groups.
	 */
	public static final int library = 2131690089;
	public static final int library_s = 2131690090;
	public static final int login_email_logo = 2131690091;
	public static final int login_facebook_logo = 2131690092;
	public static final int login_google_logo = 2131690093;
	public static final int login_tiktok_logo = 2131690094;
	public static final int logo_launch = 2131690095;
	public static final int me = 2131690096;
	public static final int me_s = 2131690097;
	public static final int progress_loading = 2131690098;
	/**
	 * This is the largest value in the class. With the first value, 2131689472, it bounds every
	 * constant here: a span of 627 that contains fewer names than numbers, which is why the gaps
	 * noted above exist.
	 */
	public static final int tip_gaming_time_item = 2131690099;

	/**
	 * Only private constructor and no other declared, so no code outside the class can create an
	 * instance. Since the class is also final, all access goes through the static fields.
	 */
	private R$mipmap() {
	}
}

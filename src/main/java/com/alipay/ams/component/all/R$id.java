/*
 * Holds the 31 view ID constants that com.alipay.ams.component.R$id re-exports, so any rename here
 * must also be made there or that class will not compile.
 */
package com.alipay.ams.component.all;

public final class R$id
{

    private R$id()
    {
    }

    /**
     * The values are not consecutive: bottomLine is 2131362023 and btnconfirm is 2131362310, so
     * each ID must be referred to by name and never computed.
     */
    public static final int bottomLine = 2131362023;
    public static final int btnconfirm = 2131362310;
    public static final int circle1 = 2131362360;
    public static final int circle2 = 2131362361;
    public static final int circle3 = 2131362362;
    public static final int dialog_cancel = 2131362489;
    public static final int dialog_confirm = 2131362490;
    public static final int dialog_layout = 2131362491;
    public static final int dialog_message = 2131362494;
    public static final int dialog_title = 2131362496;
    /**
     * h5NaviBarIcClose through halfland_root_view do form one run, 2131362892 to 2131362899, with
     * eight entries for eight numbers.
     */
    public static final int h5NaviBarIcClose = 2131362892;
    public static final int h5NaviBarIcCloseImage = 2131362893;
    public static final int h5NaviBarIcFloatingClose = 2131362894;
    public static final int h5_ll_lv_nav_title = 2131362895;
    public static final int h5_ll_lv_title_loading = 2131362896;
    public static final int h5_lv_nav_back_loading = 2131362897;
    public static final int h5_v_divider_loading = 2131362898;
    public static final int halfland_root_view = 2131362899;
    public static final int loadingProgressBar = 2131363580;
    public static final int loading_layout = 2131363581;
    public static final int mainTitle = 2131363595;
    public static final int root_activity = 2131364034;
    public static final int root_activity_wrapper = 2131364035;
    public static final int splash_icon = 2131364627;
    public static final int splash_name = 2131364628;
    public static final int subtitle = 2131364675;
    public static final int tab_page_container = 2131364682;
    public static final int title_layout = 2131364851;
    public static final int viewHolder = 2131365525;
    public static final int web_progress = 2131365554;
    public static final int web_view_container = 2131365555;
}

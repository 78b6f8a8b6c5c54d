/*
 * Mirrors all 31 view IDs from com.alipay.ams.component.all.R$id one for one, so views in this
 * package can be looked up through a local R$id class. Each value is copied from a constant field,
 * so R$id.dialog_title here reads 2131362496, the same number as in the all class. The two classes
 * must stay in step, because an entry removed or renamed there stops this one from compiling.
 */
package com.alipay.ams.component;

public final class R$id {
  public static final int bottomLine = com.alipay.ams.component.all.R$id.bottomLine;
  public static final int btnconfirm = com.alipay.ams.component.all.R$id.btnconfirm;
  public static final int circle1 = com.alipay.ams.component.all.R$id.circle1;
  public static final int circle2 = com.alipay.ams.component.all.R$id.circle2;
  public static final int circle3 = com.alipay.ams.component.all.R$id.circle3;
  /**
   * The five dialog_ IDs take the values 2131362489, 2131362490, 2131362491, 2131362494 and
   * 2131362496 in the all class, so they are not consecutive and none can be derived by adding an
   * offset to another.
   */
  public static final int dialog_cancel = com.alipay.ams.component.all.R$id.dialog_cancel;
  public static final int dialog_confirm = com.alipay.ams.component.all.R$id.dialog_confirm;
  public static final int dialog_layout = com.alipay.ams.component.all.R$id.dialog_layout;
  public static final int dialog_message = com.alipay.ams.component.all.R$id.dialog_message;
  public static final int dialog_title = com.alipay.ams.component.all.R$id.dialog_title;
  public static final int h5NaviBarIcClose = com.alipay.ams.component.all.R$id.h5NaviBarIcClose;
  public static final int h5NaviBarIcCloseImage = com.alipay.ams.component.all.R$id.h5NaviBarIcCloseImage;
  public static final int h5NaviBarIcFloatingClose = com.alipay.ams.component.all.R$id.h5NaviBarIcFloatingClose;
  public static final int h5_ll_lv_nav_title = com.alipay.ams.component.all.R$id.h5_ll_lv_nav_title;
  public static final int h5_ll_lv_title_loading = com.alipay.ams.component.all.R$id.h5_ll_lv_title_loading;
  public static final int h5_lv_nav_back_loading = com.alipay.ams.component.all.R$id.h5_lv_nav_back_loading;
  public static final int h5_v_divider_loading = com.alipay.ams.component.all.R$id.h5_v_divider_loading;
  public static final int halfland_root_view = com.alipay.ams.component.all.R$id.halfland_root_view;
  public static final int loadingProgressBar = com.alipay.ams.component.all.R$id.loadingProgressBar;
  public static final int loading_layout = com.alipay.ams.component.all.R$id.loading_layout;
  public static final int mainTitle = com.alipay.ams.component.all.R$id.mainTitle;
  public static final int root_activity = com.alipay.ams.component.all.R$id.root_activity;
  public static final int root_activity_wrapper = com.alipay.ams.component.all.R$id.root_activity_wrapper;
  public static final int splash_icon = com.alipay.ams.component.all.R$id.splash_icon;
  public static final int splash_name = com.alipay.ams.component.all.R$id.splash_name;
  public static final int subtitle = com.alipay.ams.component.all.R$id.subtitle;
  public static final int tab_page_container = com.alipay.ams.component.all.R$id.tab_page_container;
  public static final int title_layout = com.alipay.ams.component.all.R$id.title_layout;
  public static final int viewHolder = com.alipay.ams.component.all.R$id.viewHolder;


  /**
   * The blank lines above do not affect anything; web_progress and web_view_container take their
   * values by name, just like the entries before them.
   */
  public static final int web_progress = com.alipay.ams.component.all.R$id.web_progress;
  public static final int web_view_container = com.alipay.ams.component.all.R$id.web_view_container;
}

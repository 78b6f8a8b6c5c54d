/*
 * Hosts the web page in a full-screen popup window and registers itself as the PopupController
 * service, so page calls reach the base activity's popup controls. Unlike H5TransparentActivity,
 * it makes no setupWindow or updateContainerLayout call of its own.
 */
package com.alipay.plus.webview.card.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.quasaro.cloudgame.R;
import com.alipay.plus.webview.kit.log.AlipayLog;

import popup.PopupController;

import util.StatusBarUtils;

public class FullScreenPopupActivity extends H5TransparentBaseActivity implements PopupController {

    @Override
    public int getLayoutId() {
        return R.layout.alipay_activity_fullscreen_popup_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        useDefaultWindowStyle = false;
        // Both window settings are applied before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        initViews();
        StatusBarUtils.setStatusBarColor(FullScreenPopupActivity.this, getResources().getColor(R.color.alipay_color_black));
        getWebViewPresenter().registerService(PopupController.class, this); // 注入半屏页对外API
        AlipayLog.debug("FullScreenPopupActivity", "lifecycle-h5sub-H5SubTransparentActivity:onCreate()");
    }

}

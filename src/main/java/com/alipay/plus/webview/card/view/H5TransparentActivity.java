/*
 * Hosts the web page as a bottom popup in a transparent window and reports screen changes to the
 * page. onCreate locks portrait unless the fit mode is AUTO_FIT_SYSTEM, sizes the window and
 * container through the base class, registers itself as the PopupController service and can make a
 * tap outside the content close the popup. Rotations and keyboard changes go out through
 * EventDispatcher as onOrientationChanged and onKeyboardVisibleChanged events.
 */
package com.alipay.plus.webview.card.view;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alipay.ams.component.config.FitMode;
import com.quasaro.cloudgame.R;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import org.json.JSONException;
import org.json.JSONObject;

import popup.PopupController;

import screen.ScreenUtils;

import util.EventDispatcher;

/**
 * 半屏弹窗大容器
 */
public class H5TransparentActivity extends H5TransparentBaseActivity implements PopupController, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Outer view around the content; it takes outside taps, and its layout passes drive keyboard
     * detection.
     */
    public View rootActivityWrapper;
    /**
     * Last reported keyboard state and the time of that report, so onGlobalLayout sends only real
     * changes.
     */
    public boolean keyboardVisible = false; // 输入法的可见性
    public long lastKeyboardChangeTime = 0;

    /**
     * Sends an outside tap through the close button's own listener, so it takes the same
     * performClose path as a direct tap.
     */
    public final void clickCloseButton(View v) {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.alipay_activity_h5_transparent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Pixels divided by density give dp, e.g. 1080 px at density 3.0 gives 360.
        int screenWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);
        int screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        int orientation = newConfig.orientation;
        JSONObject params = new JSONObject();
        try {
            params.put("screenWidth", screenWidth);
            params.put("screenHeight", screenHeight);
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.put("type", "portrait");
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.put("type", "landscape");
            }
            EventDispatcher.getInstance().dispatch("onOrientationChanged", params);
        } catch (Exception e) {
            BridgeLog.error("H5TransparentActivity.onConfigurationChanged", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        useDefaultWindowStyle = false;
        super.onCreate(savedInstanceState);
        try {
            if(H5Config.fitMode != FitMode.AUTO_FIT_SYSTEM ) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //only portrait
            }
        } catch (Throwable t) {
            BridgeLog.error("H5TransparentActivity.onCreate", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + t);
        }
        setupWindow();
        initViews();
        // Also assigns rootContainer, which the outside-tap wiring below reads.
        updateContainerLayout();
        if (getWebViewPresenter() != null) {
            getWebViewPresenter().registerService(PopupController.class, this); // 注入半屏页对外API
        } else {
            BridgeLog.error("onCreate", "getWebViewPresenter null");
        }
        AlipayLog.debug("H5TransparentActivity", "lifecycle-h5-H5TransparentActivityTag:onCreate()");
        rootActivityWrapper = findViewById(R.id.root_activity_wrapper);
        if (H5Config.clickOutsideToClose) {
            if (rootContainer != null) {
                // Consumes taps on the content so they do not reach the wrapper's listener and
                // close the popup.
                rootContainer.setOnClickListener(v -> {
                    // 占位触点事件
                });
                rootActivityWrapper.setOnClickListener(v -> {
                    clickCloseButton(v);
                });
            }
        }
        // Removed again in onDestroy; each layout pass in between runs the keyboard check.
        rootActivityWrapper.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootActivityWrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootActivityWrapper.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootActivityWrapper.getRootView().getHeight();
        // The part of the root view outside the visible frame counts as keyboard, and more than
        // 15% of the root means shown. For example, a 2400 px root with a 1500 px frame gives 900
        // px, above the 360 px threshold.
        int keypadHeight = screenHeight - (rect.bottom - rect.top);
        boolean isVisible = keypadHeight > screenHeight * 0.15;
        long now = System.currentTimeMillis();
        // A repeat of the last state, or a change within 300 ms of the last report, sends nothing.
        if (isVisible == keyboardVisible || now - lastKeyboardChangeTime < 300) {
            return; // 状态没有变化或变化太快，忽略
        }
        lastKeyboardChangeTime = now;
        keyboardVisible = isVisible;
        JSONObject params = new JSONObject();
        // 回调状态变化
        if (isVisible) {
            try {
                params.put("status", "show");
                // The shown height is converted to dp.
                params.put("height", ScreenUtils.pxToDp(this, keypadHeight));
                EventDispatcher.getInstance().dispatch("onKeyboardVisibleChanged", params);
            } catch (JSONException e) {
                BridgeLog.error("H5TransparentActivity.onGlobalLayout", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + e);
            }
        } else {
            try {
                // 收起
                params.put("status", "hide");
                // The hide event carries keypadHeight in pixels, without conversion.
                params.put("height", keypadHeight);
                EventDispatcher.getInstance().dispatch("onKeyboardVisibleChanged", params);
            } catch (JSONException e) {
                BridgeLog.error("H5TransparentActivity.onGlobalLayout", "SDK:" + Build.VERSION.SDK_INT + "Exception:" + e);
            }
        }
    }

}

/*
 * Base activity for web popups. It sizes the window and the content container, wires the close
 * buttons and implements the PopupController operations that page calls reach. Closing runs
 * through requestCloseWindow: the page's closeWindow handler gets the first chance if the bridge
 * can reach it, otherwise handleCloseButtonClick emits EVENT_POPUP_CLOSE_BUTTON_CLICK and finishes
 * only when nothing subscribes. The static popupHeight is written by page calls, read when laying
 * out the container and reset to zero in finish.
 */
package com.alipay.plus.webview.card.view;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alipay.ams.component.config.FitMode;
import com.alipay.ams.component.transparent.TransparentWebFragment;
import com.alipay.ams.component.roundcorner.RoundCornerWebView;
import com.quasaro.cloudgame.R;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.alipay.plus.webview.render.page.StandardWebActivity;

import event.EventBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import jsbridge.JsBridge;

import logging.BridgeLog;

import org.json.JSONObject;

import popup.PopupController;

import screen.ScreenUtils;

import unit.UnitUtils;

public class H5TransparentBaseActivity extends StandardWebActivity implements PopupController {

    /**
     * When set, window animations are turned off in setupWindow and again in onPause.
     */
    public boolean disableWindowAnimation = false;
    /**
     * A full-screen popup ignores resize requests and takes the whole screen height in
     * updateContainerLayout.
     */
    public boolean fullScreen = false;
    /**
     * These views are assigned in initViews, and rootContainer in updateContainerLayout; each
     * stays null until then, which is why methods below test them.
     */
    public ImageView closeButtonImage = null;
    public View closeButton = null;
    public View floatingCloseButton = null;
    public ViewGroup rootContainer = null;
    /**
     * Requested popup height in dp, shared by all instances. 0 means unset (60% of the screen in
     * portrait), -1 means fill the parent, and finish resets it to 0.
     */
    public static float popupHeight = 0f;

    /**
     * 状态栏处理
     */
    private void initStatusBar(String alpha) {
        AlipayLog.debug("H5TransparentActivityTag", "initStatusBar " + alpha);
        View titleLayout = findViewById(R.id.title_layout);
        //如果隐藏titlebar
        boolean hideTitleBar = TextUtils.equals("always", alpha) || TextUtils.equals("auto", alpha);
        // "always" or "auto" removes the title layout with GONE, "none" keeps its space as
        // INVISIBLE, and any other value, null included, shows it.
        if (titleLayout != null) {
            if (hideTitleBar) {
                titleLayout.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals("none", alpha)) {
                    titleLayout.setVisibility(View.INVISIBLE);
                } else {
                    titleLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Round corners are switched on here and may be cleared again below when
        // clearWebViewRoundCorner is set.
        if (webView instanceof RoundCornerWebView) {
            ((RoundCornerWebView) webView).roundCornerEnabled = true;
        }
        //默认隐藏关闭按钮
        if (H5Config.hideCloseButtonByDefault) {
            // Runs inside initViews after closeButton is assigned, so this default hiding takes
            // effect.
            hideCloseButton();
        }
        //清除原来WebView的Corner
        if (H5Config.clearWebViewRoundCorner) {
            if (webView instanceof RoundCornerWebView) {
                ((RoundCornerWebView) webView).clearRoundCorner();
            }
        }
    }

    /**
     * A repeated call after finish has begun neither notifies the page nor finishes again.
     */
    public final void closeActivity() {
        if (!isFinishing()) {
            notifyPageClose();
            finish(); // 关闭当前页面
        }
    }

    public static void performClose(H5TransparentBaseActivity activity) {
        activity.requestCloseWindow();
    }

    /**
     * Gives the page the first chance to handle closing. If the bridge cannot handle closeWindow
     * for the current URL, or the call cannot be sent, it falls back to handleCloseButtonClick at
     * once; otherwise the page's answer decides in onCloseWindowCallback.
     */
    public final void requestCloseWindow() {
        // 不能处理close接口 那就认为关闭自身
        if (!JsBridge.getInstance(webContext).canHandle(getPageUrl(), "closeWindow")) {
            handleCloseButtonClick();
            return;
        }
        // Handed to the callback, which sets it once the page answers.
        AtomicBoolean flag = new AtomicBoolean(false);
        if (!JsBridge.getInstance(webContext).callMethod(webView, "closeWindow", null, (result, response) -> onCloseWindowCallback(flag, result, response))) {
            //调用未能发出，则直接执行close
            handleCloseButtonClick();
        }
    }

    /**
     * Receives the page's answer to closeWindow. A false result still closes natively, while true
     * does nothing further here.
     */
    public final void onCloseWindowCallback(AtomicBoolean flag, boolean result, JSONObject response) {
        AlipayLog.debug("H5TransparentActivityTag", "onCloseWindow: onWebCallback " + result);
        flag.set(true);
        // 兜底：如果关闭失败，也需要关闭当前Activity
        if (!result) {
            handleCloseButtonClick();
        }
    }

    // 设置半屏页高度
    public final boolean updateContentSize(int width, int height) {
        // Returns true when full screen, when there is no container, when the height is negative,
        // or after applying a new height. It returns false only when popupHeight is nonzero and
        // the converted height already equals the current one.
        if (fullScreen) {
            return true;
        }
        // 半屏页
        if (rootContainer != null) {
            ViewGroup.LayoutParams params = rootContainer.getLayoutParams();
            Integer currentHeight = params.height; // 当前高度
            BridgeLog.info("H5TransparentActivityTag", String.format("updateContentSize#height=%s & setHeight=%s", currentHeight, UnitUtils.dpToPx(this, height)));
            if (height >= 0) {
                // 仅在高度变化时更新
                if (popupHeight == 0 || UnitUtils.dpToPx(this, height) != params.height) {
                    // Caps the request at the screen height, e.g. a converted 2700 px request on a
                    // 2400 px screen becomes 2400.
                    float maxHeight = ScreenUtils.getScreenHeight(this) * 1f;
                    params.height = Math.min(UnitUtils.dpToPx(this, height), (int) (maxHeight));
                    rootContainer.setLayoutParams(params);
                } else {
                    // 不变
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Subscribers to the close event get it first; when any subscriber exists, closing is left to
     * them and the activity stays open.
     */
    public final void handleCloseButtonClick() {
        //对外发送popup钩子
        boolean hasEventSubscription = EventBridge.getInstance(webContext).dispatch("EVENT_POPUP_CLOSE_BUTTON_CLICK", new JSONObject());
        if (!hasEventSubscription) {
            //没有任何要监听此事件的 则直接关闭
            closeActivity();
        }
    }

    public void updateContainerLayout() {
        // Also assigns rootContainer, which updateContentSize and the outside-tap wiring depend
        // on.
        rootContainer = (ViewGroup) findViewById(R.id.root_activity);
        ViewGroup.LayoutParams params = rootContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int orientation = getResources().getConfiguration().orientation;
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        AlipayLog.debug("H5TransparentActivityTag", "page is Portrait : " + portrait); // 判断是否为竖屏，并打印结果
        // Full screen takes the whole screen height. Portrait follows popupHeight, and landscape
        // fills the parent under AUTO_FIT_SYSTEM and otherwise uses the full screen height.
        if (fullScreen) {
            params.height = ScreenUtils.getScreenHeight(this);
        } else if (portrait) {
            AlipayLog.debug("H5TransparentActivityTag", "setHeight : " + popupHeight);
            if (popupHeight == 0f) {
                // E.g. a 2400 px screen gives 1440 px.
                params.height = (int) (ScreenUtils.getScreenHeight(this) * 0.6f); //固定为60%屏幕高度
            } else if (popupHeight == -1f) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // The ratio is multiplied back by the same screen height, so the result is the
                // converted height apart from float truncation, e.g. 600 px on a 2000 px screen
                // gives 0.3 and then 600.
                float heightRatio = UnitUtils.dpToPx(this, (int) popupHeight) / (float) ScreenUtils.getScreenHeight(this);
                AlipayLog.debug("H5TransparentActivityTag", "set page Height: " + heightRatio);
                params.height = (int) (ScreenUtils.getScreenHeight(this) * heightRatio);
            }
        } else {
            if (H5Config.fitMode == FitMode.AUTO_FIT_SYSTEM) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.height = (int) (ScreenUtils.getScreenHeight(this) * 1f); //fullScreen
            }
        }
        rootContainer.setLayoutParams(params); // 设置布局参数
    }

    /**
     * 初始化view、设置view相关属性、图片等
     */
    public void initViews() {
        // 初始化关闭按钮
        View closeButtonContainer = findViewById(R.id.h5NaviBarIcClose);
        View floatingButtonContainer = findViewById(R.id.h5NaviBarIcFloatingClose);
        closeButton = closeButtonContainer;
        closeButtonImage = (ImageView) findViewById(R.id.h5NaviBarIcCloseImage);
        //浮动关闭按钮
        floatingCloseButton = floatingButtonContainer;
        // The embedded and floating close buttons both route taps through performClose and so
        // through requestCloseWindow.
        if (closeButtonContainer != null) {
            closeButtonContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClose(H5TransparentBaseActivity.this);
                }
            });
        }
        if (floatingButtonContainer != null) {
            floatingButtonContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClose(H5TransparentBaseActivity.this);
                }
            });
        }
        // Called after closeButton is assigned, because initStatusBar may hide it by default.
        initStatusBar(getPageParams().titleBarMode);
        //默认白色背景
        String backgroundColor = H5Config.backgroundColor;
        if (backgroundColor == null) {
            setWebViewBackgroundColor("#FFFFFF");
        } else {
            setWebViewBackgroundColor(backgroundColor);
        }
        //遮罩透明度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets how strongly content behind the window is dimmed, from 0 (none) to 1 (fully dark).
        layoutParams.dimAmount = H5Config.dimAmount;
        getWindow().setAttributes(layoutParams);
    }

    public void setWebViewBackgroundColor(String color) {
        // Only strings starting with "#" are tried, and a value that Color.parseColor rejects is
        // caught and logged, leaving the background unchanged.
        if (webView != null && color != null && color.startsWith("#")) {
            try {
                webView.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                BridgeLog.error("H5TransparentActivityTag", "setWebViewBackgroundColor error:" + e.getMessage());
            }
        }
    }

    /**
     * Makes the window full width and anchors it bottom-left. Height fills the parent in portrait,
     * where the container sets the visible part, and in landscape under AUTO_FIT_SYSTEM; other
     * landscape cases take 80% of the screen height, e.g. 1080 px gives 864.
     */
    public void setupWindow() {
        if (disableWindowAnimation) {
            //去掉APP自带动画
            getWindow().setWindowAnimations(0);
        }
        Window window = getWindow();
        // 消除 default padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获取Window的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置宽度为屏幕宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 检查屏幕方向
        int orientation = getResources().getConfiguration().orientation;
        // 如果是竖屏，则设置高度为全屏
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (H5Config.fitMode == FitMode.AUTO_FIT_SYSTEM) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // 否则设置高度为屏幕高度的80%
                params.height = (int) (ScreenUtils.getScreenHeight(this) * 0.8);
            }
        }
        // 将更改应用到Window
        window.setAttributes(params);
        // 设置窗口位置，左下对齐
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        // The transparent decor background lets whatever lies behind show around the container.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void finish() {
        // popupHeight is reset after super.finish so the next popup starts at the 60% default
        // unless a page sets a height again.
        super.finish();
        //reset
        popupHeight = 0f;
        // Called right after finish so it applies to this exit; 0, 0 turns the transition off.
        if (H5Config.disableTransitionAnimation) {
            overridePendingTransition(0, 0);
        } else {
            // 动画
            int exitAnimation = R.anim.alipay_bottom_exit_anim;
            int enterAnimation = R.anim.alipay_bottom_enter_anim;
            overridePendingTransition(enterAnimation, exitAnimation);
        }
    }


    @Override
    public void onBackPressed() {
        // Back presses go to handleBackPressed instead of super.onBackPressed.
        handleBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disableWindowAnimation) {
            //去掉APP自带动画
            getWindow().setWindowAnimations(0);
        }
    }

    @Override
    public String getFragmentClassName() {
        return TransparentWebFragment.class.getName();
    }

    @Override
    public boolean setPopupSize(int width, int height) {
        // Height requests from SetPopupViewHeightJSPluginImpl arrive here with width -1.
        return updateContentSize(width, height);
    }

    @Override
    public void setCloseButtonStyle(String style) {
        // An empty or "gray" style sets the default icon and "light" the light icon, while any
        // other value keeps the current image. Whenever the button exists, it is made visible.
        if (closeButton != null) {
            if (TextUtils.isEmpty(style)) {
                //默认
                closeButtonImage.setImageResource(R.drawable.alipay_antom_ic_close);
            } else if (style.equals("gray")) {
                closeButtonImage.setImageResource(R.drawable.alipay_antom_ic_close);
            } else if (style.equals("light")) {
                closeButtonImage.setImageResource(R.drawable.alipay_antom_ic_close_light);
            }
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMaskCloseButtonHidden(boolean hidden) {
        // true removes the floating button from layout with GONE rather than INVISIBLE.
        if (floatingCloseButton != null) {
            floatingCloseButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

}

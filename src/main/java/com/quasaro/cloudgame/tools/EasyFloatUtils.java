/*
 * Shows promotional floating balls over the current activity, driven by a JSON list cached in
 * SpUtils. CurrentNeedShowAndCreate skips a fixed set of launch, login, game and layout-editing
 * screens. For each cached entry it calls createActivityBall with a page name chosen by page_type.
 * Each ball is registered with FloatWindowManager under the tag "id_pageName", and
 * getCloseAllActivityBall rebuilds the same tags to dismiss them, so both sides must keep that
 * format in step.
 */
package com.quasaro.cloudgame.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quasaro.cato.ui.launch.CatoLaunchActivity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cloudgame.C;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.bean.ActivityFloatBallRep;
import com.quasaro.cloudgame.bean.JumpPageBean;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.cloudgame.ui.activity.CustomGamePadLayoutActivity;
import com.quasaro.cloudgame.ui.activity.CustomKeyMouseLayoutActivity;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import imageloader.ImageLoader;
import util.SpUtils;

import com.quasaro.cloudgame.weight.xuanfu.FloatWindowManager;

public class EasyFloatUtils {

    /**
     * Converts a screen fraction into a pixel offset along the width or the height. Above 0.9, the
     * ball's own pixel size is subtracted so the ball is not pushed past the far edge. With a
     * width of 1080 px, 0.95 and a 100 px ball give (int)1026.0 - 100 = 926, while 0.5 gives 540
     * with no subtraction.
     */
    private static int Calculation(float persent, int sizeOfBall, Boolean isWidth) {
        if (persent > 0.9) {
            if (isWidth) {
                return (int) ((persent) * ScreenUtils.getScreenWidth()) - (sizeOfBall);
            } else {
                return (int) ((persent) * ScreenUtils.getScreenHeight()) - (sizeOfBall);
            }
        } else {
            if (isWidth) {
                return (int) ((persent) * ScreenUtils.getScreenWidth());
            } else {
                return (int) ((persent) * ScreenUtils.getScreenHeight());
            }
        }

    }

    /**
     * Returns null rather than an empty list when nothing is cached or when the parsed response or
     * its data is null, so callers must null-check the result.
     */
    public static List<ActivityFloatBallRep.DataBean.ListBean> getActivityBallList() {
        // 读取本地缓存的活动悬浮球列表 JSON
        String contentValue = SpUtils.getString(C.FLOAT_BALL_ACTIVITY_LIST_CONTENT, "");
        if (!TextUtils.isEmpty(contentValue) && !TextUtils.equals(contentValue, "")) {
            ActivityFloatBallRep activityFloatBallRep = GsonUtils.fromJson(contentValue, ActivityFloatBallRep.class);
            if (activityFloatBallRep != null && activityFloatBallRep.getData() != null) {
                return activityFloatBallRep.getData().getList();
            }
        }
        return null;
    }

    /**
     * Does nothing if either argument is null or if a ball with the same tag is already showing on
     * this activity, which keeps repeated calls from stacking duplicates.
     */
    public static void createActivityBall(Activity activity, ActivityFloatBallRep.DataBean.ListBean listBean, String pageName) {
        if (activity != null && listBean != null) {
            if (FloatWindowManager.isShowing(activity, listBean.getId() + "_" + pageName)) {
                return;
            }
            ActivityFloatBallRep.DataBean.ListBean.PositionBean position_ = listBean.getPosition();
            // Size and position both come from the same dp values, so the offset subtracted in
            // Calculation matches the size the image is actually given.
            FloatWindowManager.Builder builder = FloatWindowManager.with(activity).setLayout(R.layout.activity_ball_easy_float, view -> {
                // 为 easyFloat 的 view 对象设置点击事件 和 图片地址
                ImageView iv = view.findViewById(R.id.iv);
                ImageLoader.load(iv, listBean.getImg_url());
                /*
                 *调整 easyFloat 的属性
                 */
                if (position_ != null) {
                    // Width and height are in dp and are converted to pixels here; without a
                    // position the layout's own size is kept.
                    iv.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(position_.getWidth()), SizeUtils.dp2px(position_.getHeight())));
                }
                iv.setOnClickListener(v -> {
                    //点击事件
                    // 跳转页面
                    if (listBean.getIs_login() == 1) {
                        // Entries with is_login 1 need a token. When the token is null, the login
                        // flow is started with the source "activity_float" and no jump happens.
                        String token = SysTools.getTOKEN();
                        if (token == null) {
                            SysTools.isLogin(activity, true, "activity_float");
                            return;
                        }
                    }
                    JumpPageBean jump_bean = new JumpPageBean();
                    jump_bean.setJump_type(listBean.getJump_type());
                    jump_bean.setJump_page(listBean.getJump_page());
                    // jump_id is converted to a String for the JumpPageBean.
                    jump_bean.setJump_id(String.valueOf(listBean.getJump_id()));
                    jump_bean.setUrl(listBean.getUrl());
                    jump_bean.setFrom(listBean.getFrom());
                    jump_bean.setExtra(listBean.getExtra());
                    InAppJumpUtil.Jump(activity, jump_bean, "首页");
                });
            }).setAnimator(null)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setTag(listBean.getId() + "_" + pageName);
            // The left and top fractions become pixel coordinates; when position is null, no
            // location is set on the builder.
            if (position_ != null) {
                builder.setLocation(Calculation(position_.getLeft(), SizeUtils.dp2px(position_.getWidth()), true), Calculation(position_.getTop(), SizeUtils.dp2px(position_.getHeight()), false));
            }
            builder.show();
        }
    }

    /**
     * currentActivity must not be null, because the class-name checks call getLocalClassName on
     * it.
     */
    public static void CurrentNeedShowAndCreate(Activity currentActivity) {
        if (currentActivity instanceof CatoLaunchActivity) {
            return;
        }
        if (currentActivity instanceof CloudGameActivity) {
            return;
        }

        if (currentActivity instanceof LoginTypeActivity) {
            return;
        }

        if (currentActivity instanceof CustomKeyMouseLayoutActivity) {
            return;
        }
        if (currentActivity instanceof CustomGamePadLayoutActivity) {
            return;
        }
        if (currentActivity.getLocalClassName().contains("LoginAuthActivity")) {
            return;
        }
        if (currentActivity.getLocalClassName().contains("AppActivity")) {
            return;
        }
        // 获取需要显示的 悬浮页面列表
        List<ActivityFloatBallRep.DataBean.ListBean> activityList = getActivityBallList();
        if (activityList != null) {
            for (ActivityFloatBallRep.DataBean.ListBean listBean : activityList) {
                int page_type = listBean.getPage_type();
                // page_type 1 shows the ball on every allowed screen with an empty page name,
                // giving the tag "id_". page_type 2 tries each listed page name and creates one
                // ball per name that isCurrentPage accepts. Any other value shows nothing.
                switch (page_type) {
                    case 1:
                        // 显示所有页面
                        // 创建并显示 ActivityBall EasyFloat
                        createActivityBall(currentActivity, listBean, "");
                        break;
                    case 2: {
                        // 识别是 page的那种
                        List<String> page = listBean.getPage();
                        if (page != null) {
                            for (int i = 0; i < page.size(); i++) {
                                if (isCurrentPage(currentActivity, page.get(i))) {
                                    // 创建并显示 ActivityBall EasyFloat
                                    createActivityBall(currentActivity, listBean, page.get(i));
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    // 关闭所有悬浮
    public static void getCloseAllActivityBall(Activity activity, Boolean isShow) {
        // Dismisses by rebuilding every tag createActivityBall may have used: "id_" for page_type
        // 1, and "id_page" for every listed page whatever the type.
        List<ActivityFloatBallRep.DataBean.ListBean> activityList = getActivityBallList();
        if (activityList != null) {
            for (ActivityFloatBallRep.DataBean.ListBean listBean : activityList) {
                if (listBean.getPage_type() == 1) {
                    FloatWindowManager.dismiss(activity, listBean.getId() + "_" + "");
                }
                List<String> page = listBean.getPage();
                if (page != null) {
                    for (int i = 0; i < page.size(); i++) {
                        FloatWindowManager.dismiss(activity, listBean.getId() + "_" + page.get(i));
                    }
                }
            }
        }
        // When isShow is true, the balls are created again for this activity right after being
        // dismissed, which refreshes them from the current cache.
        if (isShow) {
            // 重新显示所有 Float
            CurrentNeedShowAndCreate(activity);
        }
    }

    public static Boolean isCurrentPage(Activity currentActivity, String page) {
        return false;
    }
}

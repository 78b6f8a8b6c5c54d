/*
 * Routes a navigation target, received as a banner bean or a message bean, to the matching screen.
 * Both entry points read a jump type: "jump_page" picks a screen by a page key, "jump_url" opens
 * the url and title in a WebFragment, and any other type is ignored. Banner jumps put the task
 * center, recharge and weekly sign pages behind CatoLoginManager's login check, while message
 * jumps open their pages directly. Game-detail jumps pull an optional game key out of a JSON extra
 * string before calling JumpUtils.
 */
package com.quasaro.cloudgame.tools;

import android.app.Activity;
import android.text.TextUtils;

import com.android.common.base.BaseApplication;
import com.blankj.utilcode.util.Utils;
import com.quasaro.cato.bean.MessageJump;
import com.quasaro.cato.manager.CatoAdsManager;
import com.quasaro.cato.manager.CatoEventBusManager;
import com.quasaro.cato.manager.CatoLoginManager;
import com.quasaro.cato.ui.adgame.AdGameActivity;
import com.quasaro.cato.ui.sign.SignInActivity;
import com.quasaro.cato.ui.subscription.SubscriptionActivity;
import com.quasaro.cato.utils.jump.JumpUtils;
import com.quasaro.cloudgame.api.ApiService;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.api.RetrofitClient;
import com.quasaro.cloudgame.bean.GetCouponRep;
import com.quasaro.cloudgame.bean.JumpPageBean;
import com.quasaro.cloudgame.module.web.WebFragment;
import com.quasaro.cloudgame.module.web.WebParams;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import subscriber.PaymentPresenter;

import toast.ToastUtils2;

public class InAppJumpUtil {

    /**
     * banner 跳转相关
     */
    public static void Jump(Activity activity, JumpPageBean jumpPageBean, String where) {
        // A null bean or a blank jump type ends the call with no navigation.
        if (jumpPageBean == null || TextUtils.isEmpty(jumpPageBean.getJump_type())) {
            return;
        }
        if (jumpPageBean.getJump_type().equals("jump_page")) {
            // Page keys that match none of the cases below fall through the switch and do nothing.
            switch (jumpPageBean.getJump_page()) {
                case "task_center": {
                    // Each gated page opens only when CatoLoginManager.INSTANCE.isLogin returns
                    // true for this activity and source.
                    if (CatoLoginManager.INSTANCE.isLogin(activity, where)) {
                        // The task configuration is fetched first, and the sign-in activity
                        // launches only from the callback when that fetch succeeded; the lambda
                        // returns null because the callback type requires a return value.
                        CatoAdsManager.INSTANCE.getTaskConfig(isSuccess -> {
                            if (isSuccess) {
                                SignInActivity.launch(activity, "消息界面");
                            }
                            return null;
                        });
                    }
                    break;
                }
                case "recharge_center": {
                    if (CatoLoginManager.INSTANCE.isLogin(activity, where)) {
                        SubscriptionActivity.launch(activity, 0, "通用跳转-Banner");
                    }
                    break;
                }
                case "sign_week": {
                    if (CatoLoginManager.INSTANCE.isLogin(activity, where)) {
                        AdGameActivity.launch(activity, "通用跳转-Banner");
                    }
                    break;
                }
                case "index": {
                    // Goes to the index through CatoEventBusManager, with no login check.
                    CatoEventBusManager.INSTANCE.jumpIndex();
                    break;
                }
                case "game_detail": {
                    // gameKey stays null when extra is empty or is not valid JSON; valid JSON
                    // without game_key gives an empty string from optString. Example: extra
                    // {"game_key":"k1"} yields "k1".
                    String gameKey = null;
                    if (!TextUtils.isEmpty(jumpPageBean.getExtra())) {
                        try {
                            JSONObject jsonObject = new JSONObject(jumpPageBean.getExtra());
                            gameKey = jsonObject.optString("game_key");
                        } catch (JSONException e) {
                        }
                    }
                    // The jump id is passed whatever the key parse produced, so the detail jump
                    // still happens with a null key.
                    JumpUtils.INSTANCE.gotoDetail(activity, jumpPageBean.getJump_id(), gameKey, where);

                    break;
                }
            }
        } else if (jumpPageBean.getJump_type().equals("jump_url")) {
            // The url target ignores login state; the source label is passed through unchanged.
            WebFragment.Companion.start(activity, new WebParams(jumpPageBean.getUrl(), jumpPageBean.getTitle(), null), true, where);
        }
    }

    private static void getCoupon(String id) {
        RequestParams params = new RequestParams(ContentType.FORM_DATA);
        params.put("coupon_id", id);
        RetrofitClient.INSTANCE.getRetrofit().create(ApiService.class)
                .getCoupon(params.getRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentPresenter<GetCouponRep>(Utils.getApp(), false) {
                    @Override
                    public void onSuccess(GetCouponRep GetCouponRep) {
                        if (GetCouponRep.getStatus() == 200) {
                            ToastUtils2.show(Utils.getApp(), "领取成功");
                        } else {
                            ToastUtils2.show(Utils.getApp(), GetCouponRep.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils2.show(BaseApplication.getAppContext(), msg);
                    }
                });
    }

    public static void messageJump(Activity activity, MessageJump jumpPageBean, String where) {
        if (jumpPageBean == null || TextUtils.isEmpty(jumpPageBean.getJumpType())) {
            return;
        }
        if (jumpPageBean.getJumpType().equals("jump_page")) {
            switch (jumpPageBean.getJumpPage()) {
                case "task_center": {
                    // Same success-only callback as in Jump, but started without any login check.
                    CatoAdsManager.INSTANCE.getTaskConfig(isSuccess -> {
                        if (isSuccess) {
                            SignInActivity.launch(activity, "消息界面");
                        }
                        return null;
                    });
                    break;
                }
                case "recharge_center": {
                    // The referer depends on where: exactly "通知界面" selects the notification label,
                    // and any other source selects the message label.
                    String referer = where.equals("通知界面") ? "通用跳转-通知" : "通用跳转-消息";
                    SubscriptionActivity.launch(activity, 0, referer);
                    break;
                }
                case "index": {
                    CatoEventBusManager.INSTANCE.jumpIndex();
                    break;
                }
                case "game_detail": {
                    // Same extra parsing as in Jump: malformed JSON is ignored and leaves gameKey
                    // null.
                    String gameKey = null;
                    if (!TextUtils.isEmpty(jumpPageBean.getExtra())) {
                        try {
                            JSONObject jsonObject = new JSONObject(jumpPageBean.getExtra());
                            gameKey = jsonObject.optString("game_key");
                        } catch (JSONException e) {
                        }
                    }
                    JumpUtils.INSTANCE.gotoDetail(activity, jumpPageBean.getJump_id(), gameKey, where);

                    break;
                }
            }
        } else if (jumpPageBean.getJumpType().equals("jump_url")) {
            WebFragment.Companion.start(activity, new WebParams(jumpPageBean.getUrl(), jumpPageBean.getTitle(), null), true, where);
        }
    }
}

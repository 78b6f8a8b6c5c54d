/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. GetMultiConfigFormTool
 * returns a JSON object holding the config values the page asks for. isAlbumPer and getPer check
 * and request camera and storage permissions. GameIntroductionSet reads or writes a JSON string
 * kept in preferences under "GameIS". The activity passed to the constructor is kept to finish it
 * in closeHelp and to host the denial dialog in getPer.
 */
package com.quasaro.cloudgame.js;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.quasaro.cloudgame.App;
import com.quasaro.cloudgame.tools.JsonUtil;
import com.quasaro.cloudgame.tools.SysTools;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.quasaro.cloudgame.weight.dialog.BaseTipDialog;

import java.util.HashMap;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import util.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class YaoQingJavaScriptMethod {

    AppCompatActivity context;
    public YaoQingJavaScriptMethod(AppCompatActivity context) {
        this.context=context;
    }


    @JavascriptInterface
    public String GetMultiConfigFormTool(String json) {
        new StringBuilder().append("GetMultiConfigFormTool=").append(json);
        HashMap mHashMap=JsonUtil.parseJson(json);


        // The "key" entry must be a String of comma-separated names; if it holds any other type,
        // this cast throws ClassCastException.
        String keys = (String) mHashMap.get("key");
        HashMap<String, Object> arg= new HashMap<>();
        // With no "key" entry, the empty map is serialized and returned.
        if (keys!=null){
            // Names are not trimmed, so with "os,model,foo" the result is
            // {"os":"Android","model":Build.MODEL}. Unknown names such as "foo", or " model" with
            // a leading space, match no case and are skipped, and a repeated name overwrites the
            // same entry.
            String[] key_arr = keys.split(",");
            for (String key : key_arr) {
                switch (key) {
                    case "AlbumPermissions":
                        new StringBuilder().append("相册权限---").append(isAlbumPer());
                        // The value is the string "1" or "0", not a boolean.
                        arg.put(key, isAlbumPer());
                        break;
                    case "version_name":
                        arg.put(key, "1.20.0");
                        break;
                    case "version_code":
                        // version_code is sent as the string "200", not as a number.
                        arg.put(key, String.valueOf(200));
                        break;
                    case "sn":
                        arg.put(key, SysTools.generateSN());
                        break;
                    case "os":
                        arg.put(key, "Android");
                        break;
                    case "device_name":
                    // Both names map to the same device model value.
                    case "model":
                        arg.put(key, Build.MODEL);
                        break;
                    case "language":
                        arg.put(key, App.lang);
                        break;
                    case "nickname":
                        arg.put(key, SpUtils.getString("nick_name", ""));
                        break;
                    case "channel_key":
                        arg.put(key, CommonHelper.INSTANCE.getJYGameChannel());
                        break;
                    case "user_token":
                        String userToken = CommonHelper.getUserToken();

                        // An empty or null token leaves the key out entirely, so the page sees no
                        // user_token field rather than an empty string.
                        if (!TextUtils.isEmpty(userToken)) {
                            arg.put(key, userToken);
                        }
                        break;
                }
            }
        }

        new StringBuilder().append("GetMultiConfigFormTool=").append(JsonUtil.toJson(arg));
        return JsonUtil.toJson(arg);
    }

    @JavascriptInterface
    public void closeHelp() {
        // Finishes the hosting activity, which closes the page with it.
        context.finish();
    }

    @JavascriptInterface
    public String isAlbumPer(){
        // Returns "1" only when every listed permission is granted, and "0" otherwise.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)&&
                PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)&&
                PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            return "1";
        }
        return "0";
    }



    @SuppressLint("WrongConstant")
    @JavascriptInterface
    public void getPer() {
        // Requests camera and storage read together, and returns before the user answers. On grant
        // nothing happens; on any denial a tip dialog is shown whose callbacks do nothing. The
        // page has to call isAlbumPer again to learn the outcome.
        PermissionUtils .permission( Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                    }
                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                         @NonNull List<String> permissionsDenied) {
                        new BaseTipDialog(context,"温馨提示","需要相机和存储权限，请到设置页面打开",null,"好的", false, false,new BaseTipDialog.Call() {
                            @Override
                            public void sure() {
                            }

                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void OnDismissListener() {
                            }
                        });
                    }
                }).request();
    }





    @JavascriptInterface
    public String GameIntroductionSet(String json) {
        //读写GameIS
        try {
            // A missing "deed", a malformed request, or a "set" without a "datainner" object
            // throws JSONException, which is caught; nothing is written and "" is returned.
            JSONObject request = new JSONObject(json);
            String deed = request.getString("deed");
            if (deed.equals("get")) {
                String readString = SpUtils.getString("GameIS", "");
                // A stored empty string and a missing value both return "", so the page cannot
                // tell them apart.
                if (readString!=null&&!readString.equals("")) {
                    return readString;
                }
                return "";

            } else if (deed.equals("set")) {
                // After a successful "set" the method still returns "" through the final return.
                SpUtils.putString("GameIS", GsonUtils.toJson(request.getJSONObject("datainner")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

}

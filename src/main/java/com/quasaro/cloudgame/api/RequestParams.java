/*
 * Collects request parameters in a map and turns them into an OkHttp RequestBody whose encoding
 * depends on the ContentType fixed at construction. Every constructor first fills the map with
 * app, device and locale values, and callers then add their own through put(), which drops keys
 * blocked by ParamKeyFilter and overwrites existing keys. getRequestBody() reads the map when it
 * is called, so later puts do not change a body already built. JSON types serialize all values
 * with Gson, while the form encodings send only String values and, for multipart, File values.
 */
package com.quasaro.cloudgame.api;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RomUtils;
import com.quasaro.cloudgame.tools.SysTools;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import filter.ParamKeyFilter;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import config.VeConfig;

/**
 * 请求参数：自动附带应用及设备的基础参数，并按 ContentType 生成 RequestBody
 */
public class RequestParams {

    private final ContentType contentType;
    /**
     * Keys are unique, so a later put replaces an earlier value; which value types reach the body
     * depends on contentType.
     */
    private final HashMap<String, Object> hashMap = new HashMap<String, Object>();

    /**
     * 构造函数-----指定参数类型-----
     */
    public RequestParams(@NonNull ContentType contentType) {
        this.contentType = contentType;
        // Base params go in before any caller value, so a caller's put with the same key wins.
        buildBasicParams();// 构建基础参数
    }

    /**
     * 构造函数-----默认 FORM_DATA-----
     */
    public RequestParams() {
        this.contentType = ContentType.FORM_DATA;
        buildBasicParams();// 构建基础参数
    }

    /**
     * 构造函数-----指定 token-----
     */
    public RequestParams(@NonNull ContentType contentType,
                         String userToken) {
        this.contentType = contentType;
        buildBasicParams();// 构建基础参数
        // Put after the base params, so this token replaces the one read from SysTools.getTOKEN();
        // a null token is stored as null and skipped by both form encodings.
        this.put("user_token", userToken);
    }

    /**
     * 基础参数
     */
    private void buildBasicParams() {
        String versionCode;// 版本号
        String versionName;// 版本名称
        String sn;// 设备号
        String model;// 机型
        String manufacturer;// 品牌
        String channel;// 渠道
        String token;// 登录 token
        String cpu;// 硬件
        String language;// 语言
        String androidId;// Android 设备 id
        String oaid;// OAID
        String timezone;// 时区
        String adIdStr;// GMS 广告 id
        String asid;// App Set ID
        String appInstanceId;// App 实例 id
        String ve;// ve 参数

        // 版本号
        try {
            // Each lookup sits in its own try, so a failing source only drops its own key and the
            // other values are still collected.
            versionCode = String.valueOf(SysTools.getVersionCode());
            put("version_code", versionCode);
        } catch (Exception e) {
        }

        // 版本名称
        try {
            versionName = String.valueOf(SysTools.getVersionName());
            put("version_name", versionName);
        } catch (Exception e) {
        }

        // SN
        try {
            sn = SysTools.generateSN();
            put("sn", sn);
        } catch (Exception e) {
        }

        // 机型并添加
        model = CommonHelper.INSTANCE.getDeviceModel();
        // model, model_name and device_name carry the same value, and none is sent when it is null
        // or empty; this lookup, like the cpu and language ones, is not wrapped in try, so an
        // exception from it leaves the constructor.
        if (model != null && !TextUtils.isEmpty(model)) {
            put("model", model);
            put("model_name", model);
            put("device_name", model);
        }

        // 品牌
        try {
            // manufacturer is always sent: the ROM name when RomUtils reports a non-empty one,
            // otherwise the literal "manufacturer", which is also used when the lookup throws.
            String defaultManufacturer = "manufacturer";
            RomUtils.RomInfo deviceUtils = RomUtils.getRomInfo();
            if (deviceUtils != null && !TextUtils.isEmpty(deviceUtils.getName())) {
                manufacturer = deviceUtils.getName();
            } else {
                manufacturer = defaultManufacturer;
            }
        } catch (Exception e) {
            manufacturer = "manufacturer";
        }
        put("manufacturer", manufacturer);

        // 设备类型
        put("os", "android");

        // 渠道
        try {
            channel = SysTools.getChannel();
            put("channel_key", channel);
        } catch (Exception e) {
        }

        // 登录 token
        try {
            token = SysTools.getTOKEN();
            put("user_token", token);
        } catch (Exception e) {
        }

        // 硬件
        cpu = SysTools.getCpuName();
        // cpu and language are put without an emptiness check, unlike the identifiers below.
        put("cpu", cpu);

        // 语言
        language = CommonHelper.getLanguages();
        put("language", language);

        // IMEI
        try {
            String imeiStatus = SysTools.getIMIEStatus();
            // The imei key is added only for a non-empty status string.
            if (!TextUtils.isEmpty(imeiStatus)) {
                put("imei", imeiStatus);
            }
        } catch (Exception e) {
        }

        // Android 设备 id
        try {
            androidId = SysTools.getAndroidId();
            if (!TextUtils.isEmpty(androidId)) {
                put("androidid", androidId);
            }
        } catch (Exception e) {
        }

        // OAID
        try {
            oaid = CommonHelper.INSTANCE.getDeviceOaid();
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                put("oaid", oaid);
            }
        } catch (Exception e) {
        }

        // 获取设备时区id
        try {
            // The default zone ID, e.g. "Asia/Shanghai", is sent as text.
            timezone = TimeZone.getDefault().getID();
            if (timezone != null && !TextUtils.isEmpty(timezone)) {
                put("timezone", timezone);
            }
        } catch (Exception e) {
        }

        // 广告 id
        try {
            adIdStr = CommonHelper.getAdIdStr();
            if (adIdStr != null && !TextUtils.isEmpty(adIdStr)) {
                put("aifa", adIdStr);
            }
        } catch (Exception e) {
        }

        // App 实例 id
        try {
            appInstanceId = CommonHelper.getAppInstanceId();
            if (appInstanceId != null && !TextUtils.isEmpty(appInstanceId)) {
                put("app_instance_id", appInstanceId);
            }
        } catch (Exception e) {
        }

        // App Set 标识符
        try {
            asid = CommonHelper.getAppSetIdStr();
            if (asid != null && !TextUtils.isEmpty(asid)) {
                put("asid", asid);
            }
        } catch (Exception e) {
        }

        // ve 参数
        try {
            // Concatenating with "" gives a String for any return type, so a null value becomes
            // "null" and only an empty string is skipped.
            ve = VeConfig.INSTANCE.getVe() + "";
            if (!TextUtils.isEmpty(ve)) {
                put("ve", ve);
            }
        } catch (Exception e) {
        }

    }

    /**
     * 获取到mime type
     */
    private String getMimeType(File filePath) {
        String type = "file/*";
        if (filePath == null) return type;

        if (!filePath.exists()) return type;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // For a file it cannot parse, setDataSource throws a RuntimeException, which is caught
            // below and leaves the default type.
            retriever.setDataSource(filePath.getPath());

            String mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

            if (!TextUtils.isEmpty(mime)) {
                type = mime;
            }

            return type;
        } catch (RuntimeException e) {
            // 无法解析时使用默认类型
        } finally {
            try {
                // release() runs on every path, including the early return, and its own errors are
                // ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return type;
    }

    /**
     * 获取请求参数
     */
    public RequestBody getRequestBody() {
        // 根据参数类型选择
        switch (contentType) {
            case NONE:
            case TEXT_JSON:
            case TEXT_XML:
            case TEXT_HTML:
            case TEXT_PLAIN:
            case TEXT_JAVASCRIPT:
                // NONE and every TEXT_ type send the whole map as application/json through Gson,
                // including non-String values.
                return RequestBody.create(
                        MediaType.parse("application/json"),
                        new Gson().toJson(hashMap)
                );
            case X_WWW_FORM_URLENCODED:
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                // Only String values are added; File and other objects are skipped without notice.
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    if (entry.getValue() == null) continue;
                    try {
                        if (entry.getValue() instanceof String) {
                            String tmpValue = (String) entry.getValue();
                            formBodyBuilder.add(entry.getKey(), tmpValue);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return formBodyBuilder.build();
            case FORM_DATA:
            default:
                // FORM_DATA and any constant not listed above build a multipart/form-data body.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MultipartBody.FORM);

                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    if (entry.getValue() == null) continue;

                    if (entry.getValue() instanceof File) {
                        File tmpFile = (File) entry.getValue();
                        String fileName;
                        try {
                            // 文件名 URL 编码
                            fileName = URLEncoder.encode(tmpFile.getName(), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            fileName = tmpFile.getName();
                        }
                        try {
                            // The part's media type comes from getMimeType; if building the part
                            // throws, that file is left out and the remaining entries are still
                            // added.
                            multipartBuilder.addFormDataPart(entry.getKey(), fileName,
                                    RequestBody.create(MediaType.parse(getMimeType(tmpFile)), tmpFile));
                        } catch (Exception e) {
                        }
                    } else if (entry.getValue() instanceof String) {
                        // Values that are neither File nor String are left out of multipart
                        // bodies.
                        String tmpValue = (String) entry.getValue();
                        multipartBuilder.addFormDataPart(entry.getKey(), tmpValue);
                    }
                }
                return multipartBuilder.build();
        }
    }

    /**
     * 添加参数
     */
    public void put(@NonNull String key, Object value) {
        // Blocked keys are dropped silently; this also applies to base params, since
        // buildBasicParams goes through put.
        if (ParamKeyFilter.isBlocked(key)) {
            return;
        }
        hashMap.put(key, value);
    }
}

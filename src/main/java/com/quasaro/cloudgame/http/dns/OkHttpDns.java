/*
 * Resolves host names for OkHttp through the system resolver. A flag stored in preferences only
 * changes whether each lookup is logged as the fallback path and counted by trackEvent. The single
 * instance is built lazily by InstanceHolder, and its constructor reads the stored flag once.
 * setNeedOpenAliDNSLookUp turns the flag on in memory and in preferences, so later lookups and
 * later process starts take the fallback branch. No shown method turns the flag back off.
 */
package com.quasaro.cloudgame.http.dns;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Dns;

/**
 * 该类用于OkHttp的DNS解析
 */
public class OkHttpDns implements Dns {

    private static final String KEY_NEED_OPEN_ALI_DNS = "key_need_open_ali_dns";
    private boolean needOpenAliDNSLookUp;//是否需要使用阿里云DNS解析

    private boolean hasPreload = false;
    private static final String TAG = "OkHttpDns";

    /**
     * 最多记录3次
     */
    private int trackCount = 0;

    private OkHttpDns() {
        needOpenAliDNSLookUp = checkIfNeedOpenAliDNS();//SP中默认为false
        LogUtils.d(TAG, "是否需要使用阿里云DNS解析 " + needOpenAliDNSLookUp);
    }

    public static boolean checkIfNeedOpenAliDNS() {
        return SPUtils.getInstance().getBoolean(KEY_NEED_OPEN_ALI_DNS, false);
    }

    /**
     * 静态内部类，包含一个静态实例
     * 静态内部类单例模式：第一次加载OkHttpDns类时并不会初始化instance
     * 只有instance第一次被调用的时候JVM才会加载InstanceHolder并初始化instance
     * 并且instance是由final关键字进行修饰的，确保了只被初始化一次。
     */
    public static final class InstanceHolder {
        /**
         * Built on the first getInstance call, and it reads the preference at that moment.
         */
        static final OkHttpDns instance = new OkHttpDns();

        private InstanceHolder() {
        }
    }

    public static OkHttpDns getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 构建事件参数，最多3次
     *
     * @param ip        使用的ip或解析方式说明
     * @param exception 出现的异常
     */
    private void trackEvent(String ip, String exception) {
        // Caps the counted calls at three: calls after the third return before incrementing, so
        // trackCount never goes above 3.
        if (trackCount >= 3) {
            return;
        }
        trackCount++;
        HashMap<String, String> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so neither key is added for null or empty
        // values.
        if (!TextUtils.isEmpty(ip)) {
            params.put("dns_ip", ip);
        }
        if (!TextUtils.isEmpty(exception)) {
            params.put("dns_exception", exception);
        }
    }

    /**
     * dns解析
     * 未开启阿里云DNS解析时直接使用系统DNS；开启后记录事件，仍交给系统DNS解析
     */
    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        // Reads the field on every call, so enabling the flag affects the very next lookup;
        // Dns.SYSTEM throws UnknownHostException when the name cannot be resolved.
        if (!needOpenAliDNSLookUp) {
            LogUtils.d(TAG, "连接" + hostname + "服务器没有异常，使用系统DNS服务解析");
            return Dns.SYSTEM.lookup(hostname);
        }
        LogUtils.d(TAG, "连接不到服务器，使用阿里云DNS服务解析");
        // Both branches return the same system lookup; enabling the flag only adds the log line
        // and the capped trackEvent call.
        trackEvent("使用系统DNS服务解析", null);
        return Dns.SYSTEM.lookup(hostname);
    }

    /**
     * 只标记一次预加载
     */
    public void preloadDomains() {
        if (!hasPreload) {
            hasPreload = true;
        }
    }

    public void setNeedOpenAliDNSLookUp() {
        needOpenAliDNSLookUp = true;
        preloadDomains();//开启时，才预加载
        // Persisting the flag lets the constructor read true on the next process start.
        SPUtils.getInstance().put(KEY_NEED_OPEN_ALI_DNS, needOpenAliDNSLookUp);
    }
}

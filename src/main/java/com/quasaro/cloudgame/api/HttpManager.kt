/*
 * Builds an optional OkHttp certificate pinner from the server cert config saved in preferences,
 * and resets the shared HTTP client factories.
 */
package com.quasaro.cloudgame.api

import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quasaro.cato.bean.ServiceCertEntity
import com.quasaro.cloudgame.utils.CommonPrefUtils
import okhttp3.CertificatePinner
import okio.ByteString.Companion.decodeBase64

object HttpManager {

    /**
     * Returns null, meaning no pinning, when the config is missing, status is 0, NetworkUtils.isConnected()
     * is false, the hash is empty or not base64, or building throws.
     */
    fun generateCertificatePinner(): CertificatePinner? {
        val config = CommonPrefUtils.loadServerCertConfig() ?: return null
        // 0：关闭
        val status = config.status
        if (status == 0) {
            return null
        }

        if (!NetworkUtils.isConnected()) {
            return null
        }

        val hash = config.hash
        if (TextUtils.isEmpty(hash)) {
            return null
        }

        return try {
            // The hash gets the sha256/ prefix OkHttp expects, so the startsWith test always
            // passes and the check comes down to whether the hash decodes as base64.
            val sha256 = "sha256/$hash"
            if (sha256.startsWith("sha256/")) {
                if (sha256.substring("sha256/".length).decodeBase64() == null) {
                    return null
                }
            }
            // The same pin is applied to the test host and to the wildcard pattern, which in
            // OkHttp covers one subdomain level of cloud.example.
            CertificatePinner.Builder()
                    // 测试服
                    .add("test.api.cloud.example", sha256)
                    // 正式服
                    .add("*.cloud.example", sha256)
                    .build()
        } catch (_: Exception) {
            null
        }
    }


    fun refreshNet() {
        OKHttpFactory.INSTANCE.reset()
        RetrofitClient.INSTANCE.reset()
        ApiFactory.reset()
    }

}

/*
 * OkHttp interceptor that sets the User-Agent header from CommonHelper.generateUserAgent on each
 * request, replacing any existing value; a null or empty value leaves the request unchanged.
 */
package com.quasaro.cloudgame.api.interceptor

import com.quasaro.cloudgame.utils.CommonHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class CustomUAInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val ua = CommonHelper.generateUserAgent()
        if (ua.isNullOrEmpty()) {
            return chain.proceed(originalRequest)
        }

        // If building the new request throws, for example when the value has characters OkHttp
        // rejects in headers, the request goes on unchanged.
        val requestWithUserAgent = try {
            originalRequest.newBuilder()
                    .header("User-Agent", ua)
                    .build()
        } catch (t: Throwable) {
            originalRequest
        }
        return chain.proceed(requestWithUserAgent)
    }

}

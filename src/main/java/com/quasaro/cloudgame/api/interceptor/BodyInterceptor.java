/*
 * Rewrites form-encoded requests so that each one also carries version, serial, model and OS
 * fields, and lets other bodies pass through unchanged. The original fields are copied first and
 * the fixed ones appended after them. The request is then rebuilt with its original method.
 */
package com.quasaro.cloudgame.api.interceptor;

import android.os.Build;

import com.quasaro.cloudgame.tools.SysTools;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求表单中的body参数拦截
 */
public class BodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.body() instanceof FormBody) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            //把原来的参数添加到新的构造器
            for (int i = 0; i < formBody.size(); i++) {
                // addEncoded keeps names and values in their already-encoded form, so they are not
                // encoded a second time.
                bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }


            // A serial is generated anew for each intercepted form request.
            String sn = SysTools.generateSN();
            //添加固定参数
            bodyBuilder.add("version_code", SysTools.getVersionCode() + "");
            bodyBuilder.add("version_name", SysTools.getVersionName() + "");
            bodyBuilder.add("sn", "" + sn);
            String model = Build.MODEL;
            bodyBuilder.add("model", "" + model);
            bodyBuilder.add("manufacturer", "");
            bodyBuilder.add("os", "android");
            bodyBuilder.add("device_name", "" + model);

            //创建一个新的FormBody
            FormBody formBodyNew = bodyBuilder.build();
            //把新的FromBody添加到RequestBuilder
            builder.method(request.method(), formBodyNew);
        }
        // Requests without a form body reach here with an unchanged builder and go out as they
        // came in.
        return chain.proceed(builder.build());
    }
}

/*
 * Chooses the engine that sends a request: HttpURLConnection by default, and OkHttp only when the
 * feature switch reports it available and an OkHttp service was supplied. When OkHttp cannot build
 * the request, the failure is logged and the same request is sent again through HttpURLConnection.
 * A nested chain steps through an interceptor list by position and, once past the end, hands the
 * request to the router.
 */
package app.http;

import com.alipay.ams.component.exception.RequestBuildException;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import java.util.List;

import network.HttpRequest;
import network.HttpResponse;
import network.InterceptorChainBase;

import coil.intercept.a_2;

import config.FeatureSwitch;

@SuppressWarnings("rawtypes")
public class HttpServiceRouter {

    public HttpUrlConnectionService urlConnectionService;
    public OkHttpService okHttpService;

    public HttpServiceRouter(HttpUrlConnectionService urlConnectionService, OkHttpService okHttpService){
        this.urlConnectionService = urlConnectionService;
        this.okHttpService = okHttpService;
    }

    /**
     * Only a RequestBuildException triggers the fallback below; any other exception from the
     * OkHttp path, such as an I/O failure during the call, reaches the caller with no retry.
     */
    public HttpResponse execute(HttpRequest request) {
        //default use urlConnection
        if(!FeatureSwitch.isOkHttpAvailable() || okHttpService == null){
            return urlConnectionService.execute(request);
        }
        //if use okhttp,try it
        try {
            return okHttpService.execute2(request);
        } catch (RequestBuildException nCExp) {
            BridgeLog.logException(request.getContext(), "OKHttpService#ExpectException", nCExp);
        }
        //if the okhttp request could not be built,switch to urlConnection
        return urlConnectionService.execute(request);
    }

    /**
     * Each link holds the shared interceptor list and router plus its own position, and the next
     * link is built with that position plus one.
     */
    public static class ApplicationInterceptorChain extends InterceptorChainBase {
        public final int index;
        public final List interceptors;
        public final HttpServiceRouter router;

        public ApplicationInterceptorChain(HttpRequest httpRequest,
                                     int i, List<Object> list, HttpServiceRouter router) {
            super(httpRequest);
            this.index = i;
            this.interceptors = list;
            this.router = router;
        }

        @Override
        public HttpResponse intercept(HttpRequest request) {
            // With an empty list, or once the position reaches the list size, the request goes
            // straight to the router.
            if (this.index < this.interceptors.size()) {
                Object eInterceptor = this.interceptors.get(this.index);
                ApplicationInterceptorChain applicationInterceptorChain
                        = new ApplicationInterceptorChain(getRequest(), this.index + 1, this.interceptors, this.router);
                a_2.a(eInterceptor);
                throw null;
            }
            return getRealResponse(request);
        }

        public final HttpResponse getRealResponse(HttpRequest request) {
            AlipayLog.debug("ApplicationInterceptorChain", "getRealResponse start");
            return router.execute(request);
        }
    }
}

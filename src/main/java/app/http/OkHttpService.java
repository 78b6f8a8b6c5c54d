/*
 * Sends an HttpRequest through OkHttp in two stages with different failure handling. The first
 * turns headers, URL, method and body into an OkHttp Request and derives a client with the
 * request's timeout; any throwable there becomes a RequestBuildException, which the router treats
 * as a cue to fall back. The second runs the call synchronously, reads the body only on success,
 * closes the response and, when tracing is on, sends the NetworkTrace carried as a request tag.
 * Errors in the second stage are rethrown unchanged.
 */
package app.http;

import com.alipay.ams.component.exception.RequestBuildException;
import com.alipay.ams.component.framework.http.impl.eventListener.AMSOKHttpEventListener;
import com.alipay.ams.component.log.LogEvent;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import network.HttpRequest;
import network.HttpResponse;

import util.NetworkTrace;
import util.OkHttpUtils;
import util.ResponseFormatter;

import config.FeatureSwitch;

@SuppressWarnings("rawtypes")
public class OkHttpService{
    public String serviceName = "OkHttp";

    public ConnectionPool connectionPool;
    public OkHttpClient client;

    public OkHttpService(){
        if(FeatureSwitch.isOkHttpAvailable()) {
            // Keeps up to 5 idle connections for 5 minutes; when OkHttp is unavailable the pool
            // stays null.
            this.connectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
        } else {
            AlipayLog.warn("OKHttpService#NoClass","okhttp3.OkHttpClient");
        }

    }

    /**
     * The base client, with event listener and pool, is built only while client is null; each call
     * then derives a new client through newBuilder and sets connect, write and read timeouts in
     * milliseconds, so 15000 gives 15 seconds for each.
     */
    public final OkHttpClient buildClient(int timeout)
    {
        if(client == null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .eventListener(new AMSOKHttpEventListener())
                    .connectionPool(connectionPool);
            OkHttpUtils.configureBuilder(builder);
            client = builder.build();
        }
        OkHttpClient.Builder builder = client.newBuilder();
        OkHttpUtils.configureBuilder(builder);
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(timeout,TimeUnit.MILLISECONDS);
        return builder.build();
    }

    public HttpResponse execute2(HttpRequest request) throws RequestBuildException
    {
        String url = request.getUrl();
        String method = request.getMethod();
        Map<String, String> headers = request.getHeaders();
        String body = request.getBody();

        Request req = null;
        Response rsp = null;
        OkHttpClient okHttp;
        try
        {
            Headers.Builder headBBuilder = new Headers.Builder();
            // Null values are skipped; an invalid header name or value, or a malformed URL, makes
            // OkHttp throw, which the catch below turns into RequestBuildException.
            if(headers != null) {
                Set<String> keys = headers.keySet();
                for(String key : keys) {
                    String value = headers.get(key);
                    if(value != null) {
                        headBBuilder.add(key, value);
                    }
                }
            }

            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .headers(headBBuilder.build());
            //set trace
            if(request.isTraceEnabled()){
                NetworkTrace networkTrace = new NetworkTrace();
                // The trace is tagged by its class before build so it can be read back from the
                // built Request after the call.
                builder.tag(NetworkTrace.class, networkTrace);
                networkTrace.setServiceName("OKHttpService");
                networkTrace.setUrl(url);
                networkTrace.setMethod(method);
                if(headers != null){
                    networkTrace.setOperationType(headers.get("Operation-Type"));
                }
            }

            RequestBody requestBody = null;
            if (request.hasBody()) {
                // The body is always sent as JSON in UTF-8, whatever the request charset; a GET
                // with a body makes OkHttp throw, ending in RequestBuildException.
                requestBody = OkHttpUtils.createRequestBody(body, "application/json; charset=utf-8");
                req = builder.method(method, requestBody).build();
            } else {
                // Without a body the request is sent with the method asked, or as GET when none is given.
                req = (method == null || "GET".equalsIgnoreCase(method)) ? builder.get().build() : builder.method(method, null).build();
            }
            // The derived client is stored back into client, so the next call derives from this
            // one rather than from the first client built.
            okHttp = client = buildClient(request.getTimeout());
        }
        catch(Throwable throwable)
        {
            BridgeLog.logException(request.getContext(), serviceName + ".Request.Builder#exception", throwable);

            // Only the message is carried over; the stack trace reaches just the log above.
            throw new RequestBuildException(throwable.getMessage());
        }
        try
        {
            rsp = okHttp.newCall(req).execute();
            HttpResponse httpResponse;
            if(request.getResponseType()==2) {
                byte[] result = null;
                // For binary responses a failed call leaves the result null, while a success
                // without a body gives an empty array.
                if (rsp.isSuccessful()){
                    if (rsp.body() != null) {
                        result = rsp.body().bytes();
                    } else {
                        result = new byte[0];
                    }
                }

                httpResponse = new HttpResponse(rsp.code(), rsp.headers().toMultimap(), result);
            } else {
                String result = null;
                // For text, a success without a body and a failed call both give a null result.
                if (rsp.isSuccessful() && rsp.body() != null){
                    result = rsp.body().string();
                }
                httpResponse = new HttpResponse(rsp.code(), rsp.headers().toMultimap(), result);
            }
            rsp.close();

            //get trace data
            try {
                NetworkTrace networkTrace = (NetworkTrace)req.tag(NetworkTrace.class);
                if(networkTrace != null) {
                    networkTrace.setStatusCode(String.valueOf(httpResponse.getStatusCode()));
                    networkTrace.setResponseInfo(ResponseFormatter.format(httpResponse));
                    LogEvent.create(request.getContext(), "a3753.b101271.c388193.d588372").putAll(networkTrace.toMap()).sendPerformance();
                }
            } catch (Exception e){
                AlipayLog.error("OKHttpService", e.getMessage(), e);
            }

            httpResponse.setMessage(rsp.message());
            httpResponse.putExtra("executeEngine", serviceName);
            // OkHttp protocol names are upper-cased, so "http/1.1" becomes "HTTP/1.1" and "h2"
            // becomes "H2".
            httpResponse.putExtra("httpVersion", rsp.protocol().toString().toUpperCase());
            return httpResponse;
        }
        catch(Exception e)
        {
            // Failures during the call close any response and rethrow the original exception, so
            // the router does not fall back for them.
            BridgeLog.logException(request.getContext(), serviceName + ".execute#exception", e);
            if(rsp != null) {
                try {
                    rsp.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

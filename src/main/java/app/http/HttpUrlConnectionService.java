/*
 * Sends an HttpRequest over HttpURLConnection and converts the reply into an HttpResponse.
 * openConnection configures the connection, execute writes any body, and only a 2xx reply has its
 * body read, as bytes for response type 2 and as text otherwise. When the request enables tracing,
 * a NetworkTrace gathers URL, method, timings, status and a formatted response and is sent as a
 * performance event. Trace failures are only logged, while I/O errors are rethrown unchecked.
 */
package app.http;

import android.text.TextUtils;

import com.alipay.ams.component.log.LogEvent;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import network.HttpRequest;
import network.HttpResponse;

import util.NetworkTrace;
import util.ResponseFormatter;

public class HttpUrlConnectionService {

    public String serviceName = "HttpURLConnection";

    /**
     * Treats only 200 through 299 as success: 204 passes, while 199 and 300 send execute down the
     * error branch.
     */
    public final boolean isSuccessCode(int responseCode){
        return responseCode >= 200 && responseCode < 300;
    }

    public HttpResponse execute(HttpRequest httpRequest) {
        NetworkTrace trace = null;
        // This one flag decides both whether a trace exists and whether the event is sent, so
        // trace is non-null exactly when isMini is true.
        boolean isMini = httpRequest.isTraceEnabled();
        if (isMini) {
            trace = new NetworkTrace();
            trace.setServiceName("HttpURLConnectionService");
        }
        // A failure while filling the trace, such as a null header map, is only logged so the
        // request is still sent.
        try {
            if (trace != null) {
                trace.setUrl(httpRequest.getUrl());
                trace.setMethod(httpRequest.getMethod());
                long timestamp = System.currentTimeMillis();
                trace.put("callStartTime", String.valueOf(timestamp));
                trace.setOperationType((String) httpRequest.getHeaders().get("Operation-Type"));
            }
        } catch (Exception e){
            AlipayLog.error("HttpURLConnectionService", e.getMessage(), e);
        }

        HttpResponse httpResponse = null;
        String body = httpRequest.getBody();
        try {
            HttpURLConnection httpConn = openConnection(httpRequest);

            //3.if the request has a body, write it out
            if (httpRequest.hasBody()) {
                OutputStream out = httpConn.getOutputStream();

                try {
                    // The body is encoded with the request's charset; if hasBody is true but the
                    // body is null, the stream is opened and closed with nothing written.
                    if (body != null) out.write(body.getBytes(httpRequest.getCharset()));
                    out.flush();
                } finally {
                    out.close();
                }
            }
            //4.get response

            int rspCode = httpConn.getResponseCode();
            // Headers are read before branching, so success and error responses both carry them.
            Map<String, List<String>> responseHeader = httpConn.getHeaderFields();

            if(isSuccessCode(rspCode)){
                String ret = null;
                InputStream inputStream = httpConn.getInputStream();
                String message = httpConn.getResponseMessage();
                //5.get body from inputStream
                if (httpRequest.getResponseType() == 2) {
                    byte[] binRet;
                    // Copies in 1024-byte chunks until read returns -1; reads of 1024, 1024 and
                    // 452 bytes give a 2500-byte array.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int ll = -1;
                    while (-1 != (ll = inputStream.read(buffer))) {
                        bos.write(buffer, 0, ll);
                    }
                    binRet = bos.toByteArray();
                    inputStream.close();
                    httpResponse = new HttpResponse(rspCode, responseHeader, binRet);
                    httpResponse.setMessage(message);
                } else {
                    // readLine drops line terminators, so a body of "a\nb" becomes "ab", and the
                    // reader decodes with the platform default charset rather than the request
                    // charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    while ((ret = reader.readLine()) != null) {
                        sb.append(ret);
                    }
                    reader.close();
                    ret = sb.toString();
                    httpResponse = new HttpResponse(rspCode, responseHeader, ret);
                    httpResponse.setMessage(message);
                }
            } else {
                BridgeLog.logMessage(httpRequest.getContext(), serviceName + ".request#responseCode", "http response code=" + rspCode);
                // The error body is closed unread and the connection disconnected, so the response
                // has the code and headers but a null body.
                InputStream errorStream = httpConn.getErrorStream();
                if (errorStream != null) errorStream.close();
                httpConn.disconnect();
                httpResponse = new HttpResponse(rspCode, responseHeader, (String) null);
            }
        } catch (IOException e) {
            // An I/O failure while connecting, writing or reading is recorded in the trace and
            // rethrown unchanged, which skips the end time and the performance event below.
            if(trace != null){
                trace.setException(e);
            }
            throw sneakyThrow(e);
        }

        try{
            if(trace != null) {
                long timestamp = System.currentTimeMillis();
                trace.put("callEndTime", String.valueOf(timestamp));
                trace.setStatusCode(String.valueOf(httpResponse.getStatusCode()));
                trace.setResponseInfo(ResponseFormatter.format(httpResponse));
            }
        }catch (Exception e){
            AlipayLog.error("HttpURLConnectionService", e.getMessage(), e);
        }
        httpResponse.putExtra("executeEngine", serviceName);
        httpResponse.putExtra("httpVersion", "HTTP/1.1");
        if (isMini) {
            try {
                LogEvent.create(httpRequest.getContext(), "a3753.b101271.c388193.d588372").putAll(trace.toMap()).sendPerformance();
            }catch (Exception e){
                AlipayLog.error("HttpURLConnectionService", e.getMessage(), e);
            }
        }
        return httpResponse;
    }

    /**
     * Uses the request timeout in milliseconds for both connect and read, enables output only when
     * there is a body, and copies each header whose value is neither null nor empty.
     */
    public final HttpURLConnection openConnection(HttpRequest request) throws IOException {
        HttpURLConnection httpConn = null;
        String url = request.getUrl();
        URL u = new URL(url);
        httpConn = (HttpURLConnection) u.openConnection();
        httpConn.setRequestMethod(request.getMethod());


        //set time out
        httpConn.setReadTimeout(request.getTimeout());
        httpConn.setConnectTimeout(request.getTimeout());

        //set doOutput ,if need
        if (request.hasBody()) {
            httpConn.setDoOutput(true);
        }

        //must set input
        httpConn.setDoInput(true);

        //6.set request header
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                String value = headers.get(key);
                if (!TextUtils.isEmpty(value)) {
                    httpConn.setRequestProperty(key, value);
                }
            }
        }
        return httpConn;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original exception propagate, and the return type lets callers write throw
        // sneakyThrow(e).
        throw (T) throwable;
    }
}

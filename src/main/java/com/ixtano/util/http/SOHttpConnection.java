/*
 * Minimal HTTP GET client: get builds the URL, runs read on a new thread per call, then sorts the
 * reply on the main thread into an HTTP error, a server code error or a success, always ending
 * with onFinished. The reply's code comes from SOJsonMapper, and only "0" counts as success.
 */
package com.ixtano.util.http;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class SOHttpConnection {
    /**
     * Swapped for the manifest's hc_api_host when set; a URL not containing it passes unchanged.
     */
    private static final String API_HOST = "https://api.sdk-host.example";

    /**
     * GETs url?params on a worker thread and answers on the main thread. The manifest meta-data
     * hc_api_host, when set, takes the place of the API host. A null value is left out.
     */
    public static void get(Context context, final SORequestParams params, final SOCallBack.SOCommonCallBack<String> callBack) {
        String url = params.getUrl();
        try {
            // Any failure here is printed and the original url kept.
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.getString("hc_api_host") != null) {
                url = url.replace(API_HOST, meta.getString("hc_api_host"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
                if (entry.getValue() != null) {
                    // E.g. {app_id=1001, order_id=a b} gives ?app_id=1001&order_id=a+b, in HashMap
                    // order.
                    query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            }
        } catch (IOException e) {
            // UnsupportedEncodingException is the only IOException here, and Java always supports
            // UTF-8.
            throw new IllegalStateException(e);
        }
        final String fullUrl = url + query;
        // Main looper, so callbacks run on the UI thread whatever thread called get.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Throwable error = null;
                try {
                    body = read(fullUrl);
                } catch (Exception e) {
                    error = e;
                }
                final String result = body;
                final Throwable ex = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A non-JSON body gives an empty array, which skips the code check and
                            // reaches onSuccess as it is.
                            String[] datas = result == null ? null : SOJsonMapper.fromJson(result);
                            if (ex != null) {
                                callBack.onHttpError(ex, false);
                            } else if (datas.length > 0 && !"0".equals(datas[0])) {
                                // E.g. {"code":"1","msg":"x"} gives a code error "x"; a missing
                                // code reads as "" and is also an error.
                                callBack.onCodeError(new SOCallBack.CodeErrorException(datas[2]));
                            } else {
                                callBack.onSuccess(result);
                            }
                        } finally {
                            // In finally, so onFinished fires even when a callback throws.
                            callBack.onFinished();
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            // Any status other than 200 fails with the status and url in the message.
            if (conn.getResponseCode() != 200) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end; the loop also stops on 0.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Disconnects on both the success and the throwing path.
            conn.disconnect();
        }
    }
}

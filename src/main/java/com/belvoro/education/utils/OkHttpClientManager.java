/*
 * Sends multipart uploads and file downloads on one shared OkHttp client and hands each outcome to
 * a ResultCallback on the main thread. Both public methods build a request and enqueue it, then
 * pass every result through sendResultCallback or sendFailedCallback, which post to the
 * main-looper Handler, so callbacks may touch views. postAsyn can take the upload's scheme, host
 * and port from the belvoro.server system property. downloadAsyn writes the body to a file named
 * after the URL's last path segment.
 */
package com.belvoro.education.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件上传(multipart)和下载，结果回到主线程
 */
public class OkHttpClientManager {
    /**
     * Shared by every call, so all uploads and downloads use one dispatcher and one connection
     * pool.
     */
    private static OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * OkHttp runs enqueue callbacks on its own worker threads; posting through this Handler moves
     * onError and onResponse onto the main thread.
     */
    private static Handler mDelivery = new Handler(Looper.getMainLooper());

    /**
     * 上传文件：file 放在表单字段 fileKey 下，再加上 params
     */
    public static void postAsyn(String url, final ResultCallback<String> callback, File file, String fileKey, Param... params) throws IOException {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        // Text fields are added first, in the order given; with no params only the file part is
        // sent.
        for (Param param : params) {
            builder.addFormDataPart(param.key, param.value);
        }
        builder.addFormDataPart(fileKey, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        HttpUrl httpUrl = HttpUrl.parse(url);
        // 设置 belvoro.server 时，上传与 OkHttpUtils 的请求去同一台服务器
        String server = System.getProperty("belvoro.server");
        if (server != null && server.length() > 0) {
            HttpUrl base = HttpUrl.parse(server);
            // Only the scheme, host and port come from the property, so path and query stay as
            // given. base.port() gives the scheme's default port when the property names none.
            httpUrl = httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        final Request request = new Request.Builder().url(httpUrl).post(builder.build()).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                sendFailedCallback(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read here, on the worker thread, so the main thread only
                    // receives the finished string.
                    sendResultCallback(response.body().string(), callback);
                } catch (IOException e) {
                    sendFailedCallback(request, e, callback);
                }
            }
        });
    }

    /**
     * 下载文件到 destFileDir，成功时 onResponse 收到文件路径
     */
    public static void downloadAsyn(final String url, final String destFileDir, final ResultCallback callback) {
        final Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                sendFailedCallback(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // A non-2xx status becomes an IOException so the one catch below reports it: a
                    // 404 arrives in onError as "HTTP 404", and no file is opened.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    // destFileDir must already exist; a file of the same name there is truncated
                    // and rewritten.
                    File file = new File(destFileDir, getFileName(url));
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[2048];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // The absolute path is sent only after the whole body was copied and flushed.
                    sendResultCallback(file.getAbsolutePath(), callback);
                } catch (IOException e) {
                    sendFailedCallback(request, e, callback);
                } finally {
                    // Both streams are closed on success and failure alike; a close error is
                    // dropped, since the outcome was already posted.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        // already reported or delivered
                    }
                }
            }
        });
    }

    private static String getFileName(String url) {
        // A URL ending in "files/report.pdf" gives "report.pdf"; a string with no slash is
        // returned whole.
        int separatorIndex = url.lastIndexOf("/");
        return (separatorIndex < 0) ? url : url.substring(separatorIndex + 1);
    }

    private static void sendFailedCallback(final Request request, final Exception e, final ResultCallback callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    private static void sendResultCallback(final String body, final ResultCallback<String> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(body);
            }
        });
    }

    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);

        // The callers override it; nothing here calls it.
        public abstract void jsonError();
    }
}

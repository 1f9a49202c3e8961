// Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp, not served by any registry): the one
// chain the app uses, post().url().params()[.tag()].build().execute(callback), sent as a
// form-encoded POST through okhttp 2. The system property belvoro.server, when set, replaces the
// scheme, host and port of every URL.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private String url;
        private Map<String, String> params;
        private Object tag;

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostFormBuilder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * Here the tag is only attached to the okhttp Request. This stub has no cancelTag, unlike
         * okhttputils, where cancelTag cancels every call carrying that tag.
         */
        public PostFormBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestCall build() {
            HttpUrl httpUrl = HttpUrl.parse(url);
            String server = System.getProperty("belvoro.server");
            if (server != null && server.length() > 0) {
                HttpUrl base = HttpUrl.parse(server);
                httpUrl = httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            }
            FormEncodingBuilder form = new FormEncodingBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            Request.Builder builder = new Request.Builder().url(httpUrl).post(form.build());
            if (tag != null) {
                builder.tag(tag);
            }
            return new RequestCall(builder.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final StringCallback callback) {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // Only onError and onResponse are called. The onBefore, onAfter and inProgress
                    // hooks of okhttputils' callbacks are never called in this stub.
                    deliverError(callback, request, e);
                }

                @Override
                public void onResponse(Response response) {
                    final String body;
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        deliverError(callback, response.request(), e);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(callback, response.request(), new IOException("HTTP " + response.code()));
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body);
                        }
                    });
                }
            });
        }
    }

    private static void deliverError(final StringCallback callback, final Request request, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }
}

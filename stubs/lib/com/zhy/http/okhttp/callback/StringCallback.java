// Stand-in for okhttputils' StringCallback (com.zhy.http.okhttp, not served by any registry):
// the two callbacks the app overrides, both run on the main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

public abstract class StringCallback {

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(String response);
}

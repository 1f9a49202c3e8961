/*
 * Wraps server HTML in a page with a device-width viewport and CSS that caps image width, then
 * loads it into the WebView.
 */
package com.belvoro.education.utils;

import android.webkit.WebView;

/**
 * 服务器返回的富文本(HTML)显示到WebView，图片不超过WebView宽度
 */
public class WidgetLimitUtils {

    public static void showInfo(WebView webView, String info) {
        // A WebView already unbound (null) is passed over.
        if (webView == null) {
            return;
        }
        String html = "<html><head>"
                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;} body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + info + "</body></html>";
        // loadDataWithBaseURL takes the markup unescaped; with a null base, relative links in info
        // have nothing to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}

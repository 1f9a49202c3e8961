/*
 * Binds a title TextView and a WebView from the layout into UserDealActivity's fields, using the
 * window's decor view as the root when only the activity is given. There are no click handlers, so
 * unbind only nulls the two fields and the stored activity.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class UserDealActivity_ViewBinding implements Unbinder {
    private UserDealActivity target;

    @UiThread
    public UserDealActivity_ViewBinding(UserDealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDealActivity_ViewBinding(UserDealActivity target, View source) {
        this.target = target;

        target.user_deal_titile = Utils.findRequiredViewAsType(source, R.id.user_deal_titile, "field 'user_deal_titile'", TextView.class);
        target.user_deal_web = Utils.findRequiredViewAsType(source, R.id.user_deal_web, "field 'user_deal_web'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDealActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_deal_titile = null;
        target.user_deal_web = null;
    }
}

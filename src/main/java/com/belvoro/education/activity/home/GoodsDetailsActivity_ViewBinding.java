/*
 * Binds GoodsDetailsActivity's annotated fields to views found under a root view, and sends clicks
 * on the buy, subtract, quantity and add views to its OnClick. The one-argument constructor uses
 * the window's decor view as the root. Each of the four clickable views is also kept in its own
 * field so that unbind can detach its listener. unbind nulls the activity's view fields and these
 * references, and a second call throws IllegalStateException.
 */
package com.belvoro.education.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in unbind, which is how a repeated unbind is
     * detected.
     */
    private GoodsDetailsActivity target;

    /**
     * These four fields hold the clickable views only so that unbind can clear their listeners
     * later.
     */
    private View view2131558648;
    private View view2131558655;
    private View view2131558656;
    private View view2131558657;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // The decor view covers the whole window, so the views are found only if the activity's
        // layout is already in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ivGoodsDetailsGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetails_goodsPic, "field 'ivGoodsDetailsGoodsPic'", ImageView.class);
        target.tvGoodsDetailsGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetails_goodsTitle, "field 'tvGoodsDetailsGoodsTitle'", TextView.class);
        target.tvGoodsDetailsGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetails_goodsPrice, "field 'tvGoodsDetailsGoodsPrice'", TextView.class);
        target.tvGoodsDetailsGoodsMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetails_goodsMarketPrice, "field 'tvGoodsDetailsGoodsMarketPrice'", TextView.class);
        target.tvGoodsDetailsGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetails_goodsType, "field 'tvGoodsDetailsGoodsType'", TextView.class);
        // The view is needed twice, once cast into the activity's field and once as a click
        // source. The description string names the field and method for the error raised when the
        // id is absent or the type differs.
        view = Utils.findRequiredView(source, R.id.tv_goodsDetails_bug, "field 'tvGoodsDetailsBug' and method 'OnClick'");
        target.tvGoodsDetailsBug = Utils.castView(view, R.id.tv_goodsDetails_bug, "field 'tvGoodsDetailsBug'", TextView.class);
        view2131558648 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap on buy starts ConfirmOrderActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goodsDetails_subtract, "field 'tvGoodsDetailsSubtract' and method 'OnClick'");
        target.tvGoodsDetailsSubtract = Utils.castView(view, R.id.tv_goodsDetails_subtract, "field 'tvGoodsDetailsSubtract'", TextView.class);
        view2131558655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The quantity EditText gets the same handler, though OnClick only re-reads its number
        // when it is tapped.
        view = Utils.findRequiredView(source, R.id.tv_goodsDetails_goodsNum, "field 'tvGoodsDetailsGoodsNum' and method 'OnClick'");
        target.tvGoodsDetailsGoodsNum = Utils.castView(view, R.id.tv_goodsDetails_goodsNum, "field 'tvGoodsDetailsGoodsNum'", EditText.class);
        view2131558656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goodsDetails_add, "field 'tvGoodsDetailsAdd' and method 'OnClick'");
        target.tvGoodsDetailsAdd = Utils.castView(view, R.id.tv_goodsDetails_add, "field 'tvGoodsDetailsAdd'", TextView.class);
        view2131558657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These remaining views have no listener, so they are looked up and cast in one step.
        target.wvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.wv_goodsDetails, "field 'wvGoodsDetails'", WebView.class);
        target.rvGoodsDetailsRecommend = Utils.findRequiredViewAsType(source, R.id.rv_goodsDetails_recommend, "field 'rvGoodsDetailsRecommend'", RecyclerView.class);
        target.activityMallDetails = Utils.findRequiredViewAsType(source, R.id.activity_mall_details, "field 'activityMallDetails'", RelativeLayout.class);
        target.tvGoodsDetailsBugNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetails_bugNum, "field 'tvGoodsDetailsBugNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so even if a later step throws, the next
        // call still fails the guard.
        this.target = null;

        target.ivGoodsDetailsGoodsPic = null;
        target.tvGoodsDetailsGoodsTitle = null;
        target.tvGoodsDetailsGoodsPrice = null;
        target.tvGoodsDetailsGoodsMarketPrice = null;
        target.tvGoodsDetailsGoodsType = null;
        target.tvGoodsDetailsBug = null;
        target.tvGoodsDetailsSubtract = null;
        target.tvGoodsDetailsGoodsNum = null;
        target.tvGoodsDetailsAdd = null;
        target.wvGoodsDetails = null;
        target.rvGoodsDetailsRecommend = null;
        target.activityMallDetails = null;
        target.tvGoodsDetailsBugNum = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the views no
        // longer keep the activity reachable.
        view2131558648.setOnClickListener(null);
        view2131558648 = null;
        view2131558655.setOnClickListener(null);
        view2131558655 = null;
        view2131558656.setOnClickListener(null);
        view2131558656 = null;
        view2131558657.setOnClickListener(null);
        view2131558657 = null;
    }
}

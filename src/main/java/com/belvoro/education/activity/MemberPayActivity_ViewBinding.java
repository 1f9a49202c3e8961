/*
 * Connects MemberPayActivity's fields to the views in its layout and sends clicks on pay_zhi,
 * pay_weixin and pay_pay to onViewClicked. Each view is looked up under the source root together
 * with a description that is used in the error if the view is missing or has the wrong type.
 * unbind reverses this work: it clears the activity's fields and detaches the three click
 * listeners, and it can be called only once.
 */
package com.belvoro.education.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.education.R;

public class MemberPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MemberPayActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131558739;
  private View view2131558742;
  private View view2131558747;

  @UiThread
  public MemberPayActivity_ViewBinding(MemberPayActivity target) {
    // Uses the window's decor view as the root, so every bound view must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPayActivity_ViewBinding(final MemberPayActivity target, View source) {
    this.target = target;

    View view;
    target.mPayZhiSelcet = Utils.findRequiredViewAsType(source, R.id.pay_zhi_selcet, "field 'mPayZhiSelcet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_zhi, "field 'mPayZhi' and method 'onViewClicked'");
    target.mPayZhi = Utils.castView(view, R.id.pay_zhi, "field 'mPayZhi'", RelativeLayout.class);
    view2131558739 = view;
    // Passes the clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayWeixinSelcet = Utils.findRequiredViewAsType(source, R.id.pay_weixin_selcet, "field 'mPayWeixinSelcet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_weixin, "field 'mPayWeixin' and method 'onViewClicked'");
    target.mPayWeixin = Utils.castView(view, R.id.pay_weixin, "field 'mPayWeixin'", RelativeLayout.class);
    view2131558742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayExplain = Utils.findRequiredViewAsType(source, R.id.pay_explain, "field 'mPayExplain'", TextView.class);
    target.mPayExplainmore = Utils.findRequiredViewAsType(source, R.id.pay_explainmore, "field 'mPayExplainmore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_pay, "field 'mPayPay' and method 'onViewClicked'");
    target.mPayPay = Utils.castView(view, R.id.pay_pay, "field 'mPayPay'", TextView.class);
    view2131558747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayMonth = Utils.findRequiredViewAsType(source, R.id.pay_month, "field 'mPayMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayZhiSelcet = null;
    target.mPayZhi = null;
    target.mPayWeixinSelcet = null;
    target.mPayWeixin = null;
    target.mPayExplain = null;
    target.mPayExplainmore = null;
    target.mPayPay = null;
    target.mPayMonth = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view2131558739.setOnClickListener(null);
    view2131558739 = null;
    view2131558742.setOnClickListener(null);
    view2131558742 = null;
    view2131558747.setOnClickListener(null);
    view2131558747 = null;
  }
}
